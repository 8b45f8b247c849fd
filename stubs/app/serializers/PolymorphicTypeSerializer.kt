// Shim: the renamed PolymorphicSerializer of kotlinx.serialization.
package app.serializers

typealias PolymorphicTypeSerializer = kotlinx.serialization.PolymorphicSerializer<*>
