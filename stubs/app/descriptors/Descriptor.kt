// Shim: the renamed SerialDescriptor of kotlinx.serialization.
package app.descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
