// Shim: the renamed name of kotlinx.serialization's SerializersModule.
package app.serialmodule

typealias SerializerRegistry = kotlinx.serialization.modules.SerializersModule
