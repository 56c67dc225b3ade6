/*
 * Wraps the library's standard video player, keeps its progress bar disabled, and passes player
 * state changes on to one optional listener. Each override calls the superclass first, so the
 * player finishes its own state handling before the listener is told.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd subclass that disables progressBar after init() and reports the overridden calls to one listener.
 */
public class NoProgressJzvd extends JzvdStd {
    /**
     * Only one listener is held; setListener replaces any earlier one, and passing null stops the
     * callbacks.
     */
    private PlayStateListener playStateListener;
    public NoProgressJzvd(Context context) {
        super(context);
    }

    public NoProgressJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * progressBar is disabled after super.init(), so it stays disabled once setup completes.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        progressBar.setEnabled(false);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (playStateListener != null){
            // onPrepared is passed on under the same name, while the playing, pause and
            // auto-complete states map to onPlay, onPause and onComplete.
            playStateListener.onPrepared();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playStateListener != null){
            playStateListener.onPlay();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playStateListener != null){
            playStateListener.onPause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (playStateListener != null){
            // An error state is reported as onStop, since the listener has no separate error
            // callback.
            playStateListener.onStop();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playStateListener != null){
            playStateListener.onComplete();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (playStateListener != null){
            // A return to the normal state is reported as onRelease.
            playStateListener.onRelease();
        }
    }



    public void setListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public interface PlayStateListener{
        void onPlay();
        void onPause();
        void onComplete();
        void onStop();
        void onPrepared();

        void onRelease();
    }
}
