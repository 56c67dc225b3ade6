/*
 * Forwards each click to an IndexListener along with the index fixed at construction, letting one
 * listener distinguish many clicked views.
 */
package app.click2;

import android.view.View;

/**
 * 根据 index 进行区分
 */

public final class IndexClickListener implements View.OnClickListener {
    private final IndexListener listener;

    private final int index;

    public IndexClickListener(IndexListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onIndexClick(index, v);
    }

    public interface IndexListener {
        void onIndexClick(int index, View v);
    }
}
