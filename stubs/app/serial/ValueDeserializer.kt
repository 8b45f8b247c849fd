// Shim: the renamed name of kotlinx.serialization's DeserializationStrategy.
package app.serial

typealias ValueDeserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
