// Shim: the renamed empty strong memory cache of coil (internal there): it holds nothing.
package app.support

import app.cache.FallbackCache
import app.cache.PrimaryCache

class CacheVariant(val weak: FallbackCache, kind: Int) : PrimaryCache {
    override val maxSize: Long get() = 0L
}
