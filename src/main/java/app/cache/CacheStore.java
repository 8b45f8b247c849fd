/*
 * Declares a store of image entries keyed by memory cache keys, with lookup, insertion, full
 * clearing, timestamp-based eviction and size reporting.
 */
package app.cache;

import java.util.Map;

import coil3.Image;
import coil3.memory.MemoryCache;

public interface CacheStore {
    boolean containsKey(MemoryCache.Key key);
    CacheEntry lookup(MemoryCache.Key key);
    void put(MemoryCache.Key key, Image request, Map attributes, long timestamp);
    void clear();
    void evictOlderThan(long timestamp);
    long sizeBytes();
}
