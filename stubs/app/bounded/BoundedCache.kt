// Shim: the renamed size-bounded strong memory cache of coil (internal there).
package app.bounded

import app.cache.FallbackCache
import app.cache.PrimaryCache

class BoundedCache(override val maxSize: Long, val weak: FallbackCache) : PrimaryCache
