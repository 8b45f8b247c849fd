package app.cache;

import java.util.Map;

import image.ImageData;

/**
 * Fields are final, but the attributes map is kept by reference as passed, not copied.
 */
public final class CacheEntry {
    public final ImageData request;
    public final Map attributes;
    public final long timestamp;

    public CacheEntry(ImageData request, Map attributes, long timestamp) {
        this.request = request;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }
}
