// Shim: the renamed memory cache of coil (RealMemoryCache, internal there), built by coil's own
// MemoryCache.Builder from the strong cache's size; a size of 0 gives coil's empty strong cache.
package app.cache

import coil3.memory.MemoryCache

fun MemoryCacheStore(strong: PrimaryCache, weak: FallbackCache): MemoryCache =
    MemoryCache.Builder().maxSizeBytes(strong.maxSize).build()
