package callback;

import android.view.View;

/**
 * Click listener that a binding creates once per clickable view: a click is handed to the binding
 * together with the view's source id.
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ClickHandler mListener;
    private final int mSourceId;

    /**
     * One instance per clickable view; the id tells the handler which view was clicked.
     */
    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Hands the clicked view on unchanged, together with the id fixed at creation.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
