// Shim: the renamed buildSerialDescriptor of kotlinx.serialization; the builder lambda may be one
// of the app's merged function objects.
package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorBuilder {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Any?
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
}
