// Shim: the renamed name of kotlinx.serialization's ClassSerialDescriptorBuilder.
package descriptors

typealias SerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
