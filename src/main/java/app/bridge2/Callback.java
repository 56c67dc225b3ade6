package app.bridge2;

/**
 * 回调, 携带结果
 */

public interface Callback<T> {

    /**
     * Gets the result when the work finishes.
     */
    void call(T result);
}
