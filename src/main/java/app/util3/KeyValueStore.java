/*
 * Wraps one SharedPreferences file per name behind typed put, get, remove and clear calls, opened
 * through the context returned by Utils.getApp(). Stores come from a static cache keyed by file
 * name, so callers asking for the same name share one object and one file. Each write opens a
 * fresh editor holding a single change; the variants ending in 2 always apply, while the Sync
 * variants take the choice as a flag. Reads fall back to fixed defaults when a key is absent.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.kunminx.architecture.utils.Utils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 基于SharedPreferences的Key-Value型本地持久化数据工具
 */
@SuppressLint("ApplySharedPref")
public final class KeyValueStore {

    /**
     * Cache of created stores keyed by resolved file name; entries are never removed, so a name
     * keeps its instance for as long as the class is loaded.
     */
    private static final Map<String, KeyValueStore> instances = new HashMap<>();

    private final SharedPreferences preferences;

    private KeyValueStore(String name) {
        this.preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static KeyValueStore getDefault() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static KeyValueStore getDefaultWithMode(int mode) {
        return getInstance("", mode);
    }

    public static KeyValueStore getNamed(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the cached store for name, creating it on first use. MODE only matters on that first
     * creation: a later call with the same name but another mode gets the instance opened with the
     * first mode.
     */
    public static KeyValueStore getInstance(String name, int MODE){
        if(isBlank(name)) name = "spUtils";
        // Looked up once without the lock, then again under the class lock before creating, so a
        // caller that waited on the lock finds the instance the previous holder stored.
        KeyValueStore instance = instances.get(name);
        if (null == instance) {
            synchronized (KeyValueStore.class) {
                instance = instances.get(name);
                if (null == instance) {
                    instance = new KeyValueStore(name, MODE);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    private KeyValueStore(String name, int MODE) {
        this.preferences = Utils.getApp().getSharedPreferences(name, MODE);
    }

    /**
     * Null, the empty string and whitespace-only text count as blank by Character.isWhitespace; "
     * " is blank, " a" is not.
     */
    private static boolean isBlank(String str) {
        if (null == str) return true;
        for (int i = 0, length = str.length(); i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /*
     *   ............. putXxx方法 ..............
     *   useCommit 为 true 时使用 commit，否则使用 apply
     */

    public void putLongSync(@NonNull String key, long variable, boolean useCommit){
        // commit writes to disk on the calling thread and returns a success flag that is discarded
        // here; apply updates memory at once and writes in the background, so a following get on
        // this store sees the value either way.
        if(useCommit)
            preferences.edit().putLong(key, variable).commit();
        else
            preferences.edit().putLong(key, variable).apply();
    }

    /**
     * A null value removes the key, as SharedPreferences treats putString with null.
     */
    public void putString2(@NonNull String key, String value) {
        putStringSync(key, value, false);
    }

    public void putStringSync(@NonNull String key, String value, boolean useCommit) {
        if(useCommit)
            preferences.edit().putString(key, value).commit();
        else
            preferences.edit().putString(key, value).apply();
    }

    public void putStringSet2(@NonNull String key, Set<String> values) {
        putStringSetSync(key, values, false);
    }

    public void putStringSetSync(@NonNull String key, Set<String> values, boolean useCommit) {
        if(useCommit)
            preferences.edit().putStringSet(key, values).commit();
        else
            preferences.edit().putStringSet(key, values).apply();
    }

    public void putBoolean2(@NonNull String key, boolean value) {
        putBooleanSync(key, value, false);
    }

    public void putBooleanSync(@NonNull String key, boolean value, boolean useCommit) {
        if(useCommit)
            preferences.edit().putBoolean(key, value).commit();
        else
            preferences.edit().putBoolean(key, value).apply();
    }

    public void putFloat2(@NonNull String key, float value) {
        putFloatSync(key, value, false);
    }

    public void putFloatSync(@NonNull String key, float value, boolean useCommit) {
        if(useCommit)
            preferences.edit().putFloat(key, value).commit();
        else
            preferences.edit().putFloat(key, value).apply();
    }

    public void putInt2(@NonNull String key, int value) {
        putIntSync(key, value, false);
    }

    public void putIntSync(@NonNull String key, int value, boolean useCommit) {
        if(useCommit)
            preferences.edit().putInt(key, value).commit();
        else
            preferences.edit().putInt(key, value).apply();
    }

    /**
     * Same as putLongSync with useCommit false, so the write is applied asynchronously.
     */
    public void putLong2(@NonNull String key, long value) {
        putLongSync(key, value, false);
    }

    /** getXxx方法  */

    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() { return preferences.getAll(); }

    /**
     * A missing key yields false, which looks the same as a stored false; use contains to tell
     * them apart.
     */
    public boolean getBoolean(@NonNull String key) {
        return getBooleanWithDefault(key, false);
    }
    public boolean getBooleanWithDefault(@NonNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(@NonNull String key) {
        return getFloatWithDefault(key, -1f);
    }
    public float getFloatWithDefault(@NonNull String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * A missing key yields -1, the same sentinel getFloat and getLong use, so a stored -1 looks
     * absent unless contains is checked.
     */
    public int getInt(@NonNull String key) {
        return getIntWithDefault(key, -1);
    }
    /**
     * A key stored under another type, such as a String, makes SharedPreferences throw
     * ClassCastException instead of returning the default.
     */
    public int getIntWithDefault(@NonNull String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        return getLongWithDefault(key, -1L);
    }
    public long getLongWithDefault(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * A missing key yields the empty string, not null; getStringWithDefault can still return null
     * when null is passed as the default.
     */
    public String getString(@NonNull String key) {
        return getStringWithDefault(key, "");
    }
    public String getStringWithDefault(@NonNull String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * A missing key yields the immutable set from Collections.emptySet.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSetWithDefault(key, Collections.emptySet());
    }
    public Set<String> getStringSetWithDefault(@NonNull String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /** removeXxx方法 */
    public void remove2(@NonNull String key){
        removeSync(key, false);
    }
    public void removeSync(@NonNull String key, boolean useCommit){
        if(useCommit)
            preferences.edit().remove(key).commit();
        else
            preferences.edit().remove(key).apply();
    }

    public void clear2() {
        clearSync(false);
    }

    /**
     * Removes every key in this store's file; other named stores keep their data.
     */
    public void clearSync(boolean useCommit) {
        if(useCommit)
            preferences.edit().clear().commit();
        else
            preferences.edit().clear().apply();
    }
}
