// Shim: the renamed MemoryCache.Key of coil.
package app.cache

import coil3.memory.MemoryCache

typealias CacheKey = MemoryCache.Key
