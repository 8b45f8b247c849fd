// Shim: the renamed weak-reference memory cache of coil (internal there), as its empty strong
// cache hands each entry on to it: store is its set.
package app.cache

import caching.CacheValue

interface CacheBackend {
    fun store(key: CacheKey?, image: CacheValue?, extras: Map<*, *>?, size: Long)
}
