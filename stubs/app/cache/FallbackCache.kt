// Shim: the renamed weak-reference memory cache of coil (internal there); MemoryCacheStore hands it
// on as coil's weakReferencesEnabled.
package app.cache

class FallbackCache(val kind: Int)
