// Stand-in for the xiaojinzi Component router library (not served): entry point of routing.
package com.xiaojinzi.component.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Router {

    private Router() {
    }

    /**
     * A route started from the top live Activity (or the Application when none is alive).
     */
    public static Navigator with() {
        return new Navigator(null, null);
    }

    public static Navigator with(Context context) {
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(null, fragment);
    }
}
