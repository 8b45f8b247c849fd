// Shim: the renamed Image of coil, as its memory caches hold it.
package caching

typealias CacheValue = coil3.Image
