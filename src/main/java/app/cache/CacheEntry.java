/*
 * Groups an image, an untyped attribute map and a long timestamp in final fields that only the
 * constructor sets.
 */
package app.cache;

import java.util.Map;

import coil3.Image;

public final class CacheEntry {
    public final Image request;
    public final Map attributes;
    public final long timestamp;

    public CacheEntry(Image request, Map attributes, long timestamp) {
        this.request = request;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }
}
