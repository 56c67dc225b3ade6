/*
 * Provides the executors tasks run on: a main-thread executor that posts runnables to the main
 * Looper, shared through one static instance, and a factory for new background thread pools sized
 * from the CPU count.
 */
package task.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 管理线程池
 */
public final class TaskExecutors {
    public static final class MainThreadExecutor implements Executor{
        private MainThreadExecutor(){
        }

        @Override
        public final void execute(Runnable runnable){
            // A Handler is made per call; runnables run later on the main thread, never inline.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
    public static final int corePoolSize;
    public static final int maxPoolSize;
    private static final int cpuCount;
    private static final TaskExecutors instance = new TaskExecutors();
    private final Executor mainExecutor;
    public TaskExecutors(){
        this.mainExecutor = new TaskExecutors.MainThreadExecutor();
    }

    static {
        cpuCount=Runtime.getRuntime().availableProcessors();
        corePoolSize = cpuCount +1;//核心线程数
        // For example 4 processors give 5 core and 9 maximum threads.
        maxPoolSize = cpuCount * 2 +1;//最大线程数
    }
    public static ExecutorService newBackgroundExecutor(){
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // With the one-second keep-alive, even core threads end after a second idle, so an unused
        // pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);//核心线程内部也可以回收
        return threadPoolExecutor;
    }
    public static Executor getMainThreadExecutor(){
        return TaskExecutors.instance.mainExecutor;
    }

}
