/*
 * A cancellation token whose requested state is the completed flag: registering a runnable runs it
 * at once when completed is set and otherwise queues it in pendingTasks.
 */
package task.internal;

import task.CancellationToken;

import java.util.ArrayList;
import java.util.List;

/**
 *实现绑定方法和等待任务队列
 */
public final class PendingTaskQueue extends CancellationToken{
    public final List<Runnable> pendingTasks = new ArrayList<Runnable>();
    public final Object lock = new Object();
    public boolean completed = false;

    @Override
    public final boolean isCancellationRequested(){
        return this.completed;
    }

    @Override
    public final CancellationToken register(Runnable runnable){
        synchronized (this.lock){
            // The runnable runs on the caller's thread while lock is held.
            if(this.completed){
                //已经完成就直接执行
                runnable.run();
            }
            else {
                //没有完成就添加
                this.pendingTasks.add(runnable);
            }
            return this;
        }
    }
}
