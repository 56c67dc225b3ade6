/*
 * Receives a command's error code, its name and its result object.
 */
package app.bridge2;

public interface ResultListener {

    void onResult(int errCode, String command, Object result);
}
