package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd subclass that disables m after s() and reports the overridden calls to one listener.
 */
public class NoProgressJzvd extends JzvdStd {
    private PlayStateListener playStateListener;
    public NoProgressJzvd(Context context) {
        super(context);
    }

    public NoProgressJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * m is disabled after super.s(), so it stays disabled once setup completes.
     */
    @Override
    public void s(Context context) {
        super.s(context);
        m.setEnabled(false);
    }

    /**
     * Each override below calls super first, then notifies the listener only if one is set.
     */
    @Override
    public void A() {
        super.A();
        if (playStateListener != null){
            playStateListener.onPrepared();
        }
    }

    @Override
    public void B() {
        super.B();
        if (playStateListener != null){
            playStateListener.onPlay();
        }
    }

    @Override
    public void C() {
        super.C();
        if (playStateListener != null){
            playStateListener.onPause();
        }
    }

    @Override
    public void D() {
        super.D();
        if (playStateListener != null){
            playStateListener.onStop();
        }
    }

    @Override
    public void E() {
        super.E();
        if (playStateListener != null){
            playStateListener.onComplete();
        }
    }

    @Override
    public void z() {
        super.z();
        if (playStateListener != null){
            playStateListener.onRelease();
        }
    }



    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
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
