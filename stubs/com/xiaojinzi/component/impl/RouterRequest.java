// Stand-in for the xiaojinzi Component router library (not served): one route request as it moves
// along the interceptor chain.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.support.Action;

import java.util.ArrayList;
import java.util.List;

public class RouterRequest {
    final Context context;
    final Fragment fragment;
    final String host;
    final String path;
    final Bundle bundle;
    final List<Integer> intentFlags;
    final Integer requestCode;
    final Action beforeAction;
    final Action afterAction;
    final List<String> interceptorNames;

    RouterRequest(Navigator navigator) {
        this.context = navigator.context;
        this.fragment = navigator.fragment;
        this.host = navigator.host;
        this.path = navigator.path;
        this.bundle = navigator.bundle;
        this.intentFlags = new ArrayList<>(navigator.intentFlags);
        this.requestCode = navigator.requestCode;
        this.beforeAction = navigator.beforeAction;
        this.afterAction = navigator.afterAction;
        this.interceptorNames = new ArrayList<>(navigator.interceptorNames);
    }

    /**
     * The route key, {@code scheme://host/path}, as the generated route tables write it.
     */
    public String getUrl() {
        return Component.getConfig().getDefaultScheme() + "://" + host + "/" + path;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Context getRawContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    /**
     * The Activity of the caller (its context or its fragment's host), else the top live Activity.
     */
    public Activity getRawOrTopActivity() {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        return Component.getTopActivity();
    }

    /**
     * A builder holding this request's values, for an interceptor that redirects.
     */
    public Navigator toBuilder() {
        return new Navigator(this);
    }
}
