/*
 * Runs an OnCanceledListener on a given executor once a finished task turns out to be canceled;
 * cancel detaches the listener, so any pending or later call does nothing.
 */
package task.internal;

import task.ExecuteResult;
import task.OnCanceledListener;
import task.Task;

import java.util.concurrent.Executor;

/**
 * 内部类 抽象出一个取消的任务分发器,可以添加回调函数的监听
 */
public final class CancelDispatcher<TResult> implements ExecuteResult<TResult> {
    private final Object lock = new Object();
    private Executor executor;
    private OnCanceledListener listener;

    public CancelDispatcher(Executor executor, OnCanceledListener listener){
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel(){
        synchronized (this.lock){
            this.listener=null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task){
        if(!task.isCanceled()){
            //未取消的任务直接返回
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The listener is re-checked under the same lock cancel uses, so a cancel before
                // the runnable runs suppresses the callback, and a cancel during it waits until it
                // returns.
                synchronized (CancelDispatcher.this.lock){
                    if(CancelDispatcher.this.listener!=null){
                        CancelDispatcher.this.listener.onCanceled();

                    }
                }
            }
        });
    }
}
