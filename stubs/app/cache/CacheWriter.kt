// Shim: kotlinx.serialization-json's InternalJsonWriter (what its composers print to) under its
// renamed name; internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache

internal typealias CacheWriter = kotlinx.serialization.json.internal.InternalJsonWriter
