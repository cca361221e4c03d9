/*
 * Lazily creates one media3 SimpleCache for the whole process, kept under the app's cache
 * directory and trimmed by least-recently-used eviction.
 */
package com.privanix.website;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public class VideoCache {

    private static SimpleCache simpleCache;

    /**
     * Synchronized so that two first calls made at the same time cannot build two caches over the
     * same folder.
     */
    public static synchronized SimpleCache getInstance(Context context) {
        if (simpleCache == null) {
            File cacheDirectory = new File(context.getCacheDir(), "video_cache");
            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
            // The limit works out to 262,144,000 bytes.
            LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(250 * 1024 * 1024); // 250 MB cache size
            simpleCache = new SimpleCache(cacheDirectory, cacheEvictor, databaseProvider);
        }
        return simpleCache;
    }
}
