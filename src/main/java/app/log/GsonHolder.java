package app.log;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app. Callers reach it under several names (a field for Kotlin,
 * getters for Java), all returning the same instance.
 */
public final class GsonHolder {
    /**
     * Gson instances are thread-safe, so this single one may be shared across threads.
     */
    public static final Gson gson = new Gson();

    private GsonHolder() {
    }

    public static Gson gson() {
        return gson;
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson getInstance() {
        return gson;
    }

    public static Gson instance() {
        return gson;
    }

    public static Gson get() {
        return gson;
    }
}
