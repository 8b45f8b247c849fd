package app.cache;

import java.util.Map;

import image.ImageData;

public interface CacheStore {
    boolean containsKey(CacheKey key);
    CacheValue lookup(CacheKey key);
    /**
     * Takes the key plus the same three values a CacheEntry holds.
     */
    void put(CacheKey key, ImageData request, Map attributes, long timestamp);
    void clear();
    void evictOlderThan(long timestamp);
    long sizeBytes();
}
