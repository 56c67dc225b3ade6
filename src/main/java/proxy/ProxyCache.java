/*
 * Contract for a video cache layer: cache a URL ahead of playback, set up caching for a player's
 * URL with request headers and a cache directory, report progress through CacheAvailableListener,
 * and clear or release cached resources.
 */
package proxy;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface ProxyCache {

    boolean cachePreview(Context context, File cacheDir, String url);

    void doCacheLogic(Context context,
                      IMediaPlayer mediaPlayer,
                      String originUrl,
                      Map<String, String> header,
                      File cacheDir);

    /**
     * 是否已经缓存
     */
    public boolean hadCached();

    /**
     * 设置缓存监听
     */
    public void setCacheAvailableListener(CacheAvailableListener cacheAvailableListener);


    /**
     * 清除缓存
     */
    void clearCache(Context context, File cacheDir, String url);

    /**
     * 释放资源
     */
    void release();

    /**
     * Callback that receives the cache file, its URL and an int percentage of the content that is
     * available.
     */
    interface CacheAvailableListener {

        /**
         * 缓存百分比
         */
        public void onCacheAvailable(File file, String cacheUrl, int percentsAvailable);
    }
}
