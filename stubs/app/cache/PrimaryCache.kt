// Shim: the renamed strong-reference memory cache of coil (internal there), by its size in bytes.
package app.cache

interface PrimaryCache {
    val maxSize: Long
}
