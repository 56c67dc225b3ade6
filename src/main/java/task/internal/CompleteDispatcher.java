/*
 * Passes every finished task, whatever its outcome, to an OnCompleteListener on the given
 * executor; cancel detaches the listener.
 */
package task.internal;

import task.ExecuteResult;
import task.OnCompleteListener;
import task.Task;

import java.util.concurrent.Executor;

/**
 * 内部类 完成的任务分发器,通过executor执行完成的方法
 */
public final class CompleteDispatcher<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    private final Object lock = new Object();
    private OnCompleteListener<TResult> listener;

    public CompleteDispatcher(Executor executor, OnCompleteListener<TResult> listener){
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
        // Unlike the success, failure and cancel dispatchers, no outcome filter is applied here.
        this.executor.execute(new Runnable() {
            @Override
            public final void run(){
                // Holding lock while calling the listener means cancel blocks until a running
                // callback ends, and a cancel that takes the lock first prevents the call.
                synchronized (CompleteDispatcher.this.lock){
                    if(CompleteDispatcher.this.listener!=null){
                        CompleteDispatcher.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}
