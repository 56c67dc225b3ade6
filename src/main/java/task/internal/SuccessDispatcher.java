/*
 * Hands a successful task's result to an OnSuccessListener on the given executor; failed or
 * canceled tasks are skipped, and cancel detaches the listener.
 */
package task.internal;

import task.ExecuteResult;
import task.OnSuccessListener;
import task.Task;

import java.util.concurrent.Executor;

/**
 * 内部类 抽象出一个成功的任务分发器,可以添加回调函数的监听
 */
public final class SuccessDispatcher<TResult> implements ExecuteResult<TResult> {
    private final Object lock = new Object();
    private OnSuccessListener<TResult> listener;
    private Executor executor;

    //构造器
    public SuccessDispatcher(Executor executor, OnSuccessListener<TResult> listener){
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel(){
        synchronized (this.lock){
            //清除所有的监听
            this.listener=null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task){
        // A task reported as successful but also canceled is still skipped.
        if((!task.isSuccessful())||task.isCanceled()){
            //如果没成功或已取消直接返回
            return;
        }
        this.executor.execute(new Runnable(){
            @Override
            public final void run(){
                // The listener is checked and called under lock, so a cancel racing with delivery
                // either prevents the call or waits for it to finish; getResult is read on the
                // executor's thread.
                synchronized (SuccessDispatcher.this.lock){
                    //简单判断是否是空,多线程中加锁都是基本操作
                    if(SuccessDispatcher.this.listener != null){
                        //调用成功,并且转交task结果
                        SuccessDispatcher.this.listener.onSuccess(task.getResult());
                    }
                }
            }

        });

    }

}
