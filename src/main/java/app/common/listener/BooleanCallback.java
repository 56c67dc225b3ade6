/*
 * Callback interface that hands one boolean, named show, to onChanged.
 */
package app.common.listener;

public interface BooleanCallback {
    void onChanged(boolean show);
}
