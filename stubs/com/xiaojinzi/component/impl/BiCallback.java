// Stand-in for the xiaojinzi Component router library (not served): the outcome of a route that
// carries a value, e.g. the ActivityResult of forwardForResult.
package com.xiaojinzi.component.impl;

public interface BiCallback<T> {
    void onSuccess(RouterResult result, T t);

    void onError(RouterErrorResult errorResult);

    class BiCallbackAdapter<T> implements BiCallback<T> {
        @Override
        public void onSuccess(RouterResult result, T t) {
        }

        @Override
        public void onError(RouterErrorResult errorResult) {
        }
    }
}
