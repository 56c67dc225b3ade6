package app.news.config

import android.text.TextUtils
import app.log.GsonHolder
import com.google.gson.reflect.TypeToken
import com.quavibex.user.news.model.KeyWord
import com.tencent.mmkv.MMKV

/**
 * Keeps the news search history in MMKV as a JSON list. Saving null stores an empty value, which
 * loads back as null.
 */
object SearchHistoryStore {
    private const val SEARCH_HISTORY_KEY = "news_search_history"

    fun save(words: List<KeyWord>?) {
        // Stores an empty string rather than removing the key; load treats empty and missing the
        // same.
        val json = if (words == null) "" else GsonHolder.getGson().toJson(words)
        MMKV.defaultMMKV().encode(SEARCH_HISTORY_KEY, json)
    }

    fun load(): MutableList<KeyWord>? {
        val json = MMKV.defaultMMKV().decodeString(SEARCH_HISTORY_KEY)
        if (TextUtils.isEmpty(json)) return null
        // The TypeToken keeps the element type, so Gson builds KeyWord objects rather than maps.
        return GsonHolder.getGson().fromJson(json, object : TypeToken<MutableList<KeyWord>>() {}.type)
    }
}
