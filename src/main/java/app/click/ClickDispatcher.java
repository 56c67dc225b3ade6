/*
 * Adapts a Callback to View.OnClickListener: each click passes the actionId fixed at construction
 * together with the clicked view, so one callback can tell several views apart.
 */
package app.click;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public interface Callback {
        void invoke(int actionId, View view);
    }

    public final Callback callback;
    public final int actionId;

    public ClickDispatcher(Callback callback, int actionId) {
        this.callback = callback;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(actionId, view);
    }
}
