/*
 * Counts the outcomes of a fixed number of tasks, acting as their success, failure and cancel
 * listener, and finishes completionSource once all have reported. Every callback increments count
 * under lock and then runs checkCompletion.
 */
package task.internal;

import task.OnCanceledListener;
import task.OnFailureListener;
import task.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class CountDownCompletion<TResult> implements OnCanceledListener,OnFailureListener,OnSuccessListener<TResult> {

    private final Object lock = new Object();
    private final int expectedCount;
    private final com.huawei.hmf.tasks.a.a_2<Void> completionSource;
    private int count;

    private Exception exception;

    private void checkCompletion() {
        // With expectedCount 3 and outcomes success, failure, success, the third call finds count
        // 3 and a stored exception, so z receives an ExecutionException; a failure outranks a
        // cancellation (B), which outranks success (A with null).
        if(this.count>=expectedCount){
            if(this.exception!=null){
                this.completionSource.z(new ExecutionException("a task failed",this.exception));
            }
            else if(this.cancelled){
                this.completionSource.B();
            }
            else {
                this.completionSource.A(null);
            }
        }
    }

    private boolean cancelled;

    public CountDownCompletion(int count, com.huawei.hmf.tasks.a.a_2<Void> completionSource){
        this.expectedCount = count;
        this.completionSource = completionSource;
    }
    @Override
    public final void onCanceled(){
        synchronized (this.lock){
            ++this.count;
            this.cancelled=true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (this.lock){
            ++this.count;
            // A later failure replaces an earlier stored exception.
            this.exception=e;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(TResult result) {
        synchronized (this.lock){
            ++this.count;
            checkCompletion();
        }
    }
}
