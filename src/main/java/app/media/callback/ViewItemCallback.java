/*
 * Callback that reports a click on a view together with its item position.
 */
package app.media.callback;

import android.view.View;

public interface ViewItemCallback {
    void onItemClick(View v, int pos);
}
