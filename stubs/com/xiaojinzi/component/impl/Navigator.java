// Stand-in for the xiaojinzi Component router library (not served): builds a route request and
// starts it (forward*).
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.support.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Navigator {
    private static final Random RANDOM = new Random();

    final Context context;
    final Fragment fragment;
    String host;
    String path;
    Bundle bundle = new Bundle();
    final List<Integer> intentFlags = new ArrayList<>();
    Integer requestCode;
    Action beforeAction;
    Action afterAction;
    final List<String> interceptorNames = new ArrayList<>();

    Navigator(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    Navigator(RouterRequest request) {
        this(request.context, request.fragment);
        host = request.host;
        path = request.path;
        bundle = request.bundle;
        intentFlags.addAll(request.intentFlags);
        requestCode = request.requestCode;
        beforeAction = request.beforeAction;
        afterAction = request.afterAction;
        interceptorNames.addAll(request.interceptorNames);
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path.startsWith("/") ? path.substring(1) : path;
        return this;
    }

    /**
     * "tools/SubsidyActivity": the host is the text before the first '/', the path the rest.
     */
    public Navigator hostAndPath(String hostAndPath) {
        int slash = hostAndPath.indexOf('/');
        if (slash < 0) {
            throw new IllegalArgumentException("hostAndPath has no '/': " + hostAndPath);
        }
        host = hostAndPath.substring(0, slash);
        return path(hostAndPath.substring(slash + 1));
    }

    public Navigator interceptorNames(String... names) {
        interceptorNames.addAll(Arrays.asList(names));
        return this;
    }

    public Navigator beforeAction(Action action) {
        beforeAction = action;
        return this;
    }

    public Navigator afterAction(Action action) {
        afterAction = action;
        return this;
    }

    public Navigator addIntentFlags(int... flags) {
        for (int flag : flags) {
            intentFlags.add(flag);
        }
        return this;
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Navigator putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Navigator putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public Navigator putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Navigator putAll(Bundle values) {
        bundle.putAll(values);
        return this;
    }

    public Navigator requestCodeRandom() {
        requestCode = 1 + RANDOM.nextInt(0xFFFF);
        return this;
    }

    public RouterRequest build() {
        if (host == null || path == null) {
            throw new IllegalStateException("host and path must be set");
        }
        return new RouterRequest(this);
    }

    public void forward() {
        forward(null);
    }

    public void forward(final Callback callback) {
        RouterCenter.route(build(), false, new RouterCenter.Outcome() {
            @Override
            public void success(RouterResult result, ActivityResult activityResult) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void error(RouterErrorResult errorResult) {
                if (callback != null) callback.onError(errorResult);
            }
        });
    }

    /**
     * Needs requestCodeRandom(); the callback gets the target's result once it finishes.
     */
    public void forwardForResult(final BiCallback<ActivityResult> callback) {
        RouterCenter.route(build(), true, new RouterCenter.Outcome() {
            @Override
            public void success(RouterResult result, ActivityResult activityResult) {
                callback.onSuccess(result, activityResult);
            }

            @Override
            public void error(RouterErrorResult errorResult) {
                callback.onError(errorResult);
            }
        });
    }

    /**
     * Like forwardForResult, but succeeds only when the target finishes with RESULT_OK; any other
     * result code is an error.
     */
    public void forwardForResultCodeMatch(final Callback callback) {
        final RouterRequest request = build();
        RouterCenter.route(request, true, new RouterCenter.Outcome() {
            @Override
            public void success(RouterResult result, ActivityResult activityResult) {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(new RouterErrorResult(request, new IllegalStateException(
                            "result code " + activityResult.resultCode + " is not RESULT_OK")));
                }
            }

            @Override
            public void error(RouterErrorResult errorResult) {
                callback.onError(errorResult);
            }
        });
    }
}
