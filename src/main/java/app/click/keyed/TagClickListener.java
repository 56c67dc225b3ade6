/*
 * Binds a tag fixed at construction to a click handler, so one TagListener can serve many views
 * and tell them apart by that tag.
 */
package app.click.keyed;

import android.view.View;

/**
 * 根据 tag 进行区分
 */

public final class TagClickListener implements View.OnClickListener{


    private final TagListener listener;

    private final int tag;

    public TagClickListener(TagListener listener, int tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        listener.onTagClick(tag, v);
    }


    public interface TagListener {
        void onTagClick(int tag, View v);
    }
}
