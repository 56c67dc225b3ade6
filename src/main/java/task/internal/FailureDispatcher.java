/*
 * Delivers a finished task's exception to an OnFailureListener on the given executor, but only for
 * tasks that neither succeeded nor were canceled; cancel detaches the listener.
 */
package task.internal;

import task.ExecuteResult;
import task.OnFailureListener;
import task.Task;

import java.util.concurrent.Executor;

/**
 * 内部类 抽象出一个失败的任务分发器,可以添加回调函数的监听
 */
public final class FailureDispatcher<TResult> implements ExecuteResult<TResult> {
    private final Object lock = new Object();
    private Executor executor;
    private OnFailureListener listener;

    public FailureDispatcher(Executor executor, OnFailureListener listener){
        this.listener=listener;
        this.executor=executor;
    }

    @Override
    public final void cancel(){
        synchronized (this.lock){
            this.listener=null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task){
        //取消的不分发
        if(task.isSuccessful()||task.isCanceled()){
            return;
        }
        this.executor.execute(new Runnable() {
            //重写runnable
            @Override
            public final void run(){
                // The null check runs under the lock cancel takes, so a cancel before the runnable
                // runs stops the callback; getException is read only then, on the executor's
                // thread.
                synchronized (FailureDispatcher.this.lock){
                    if(FailureDispatcher.this.listener!=null){
                        //触发失败
                        FailureDispatcher.this.listener.onFailure(task.getException());
                    }
                }
            }

        });
    }

}
