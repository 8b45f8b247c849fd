/*
 * Serializes ImageViewerNavArgs with kotlinx.serialization as three required string elements:
 * displayName, username and imageUri at indices 0 to 2. Decoding takes either the sequential path,
 * where the format supplies every element in order, or a loop that reads elements by index in any
 * order. Each element sets one bit of a mask, and the mask must reach 7 before the object is
 * built. Encoding writes the three strings in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dranetra

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageViewerNavArgsSerializer :
    GeneratedSerializer<ImageViewerNavArgs> {
    /**
     * The element names and their order fix the indices used by both deserialize and serialize, so
     * reordering them changes the encoded layout.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvivia.avvy.feature.post_timeline.DraneTraDestination.ImageViewer.NavArgs",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("displayName", false)
        addElement("username", false)
        addElement("imageUri", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ImageViewerNavArgs {
        val dec = decoder.beginStructure(descriptor)
        var displayName: String? = null
        var username: String? = null
        var imageUri: String? = null
        var seen = 0

        // Formats that decode sequentially skip decodeElementIndex, so all three strings are read
        // in order and the mask is set to 7 at once.
        if (dec.decodeSequentially()) {
            displayName = dec.decodeStringElement(descriptor, 0)
            username = dec.decodeStringElement(descriptor, 1)
            imageUri = dec.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            loop@ while (true) {
                // Each index sets its own bit: 0 gives 1, 1 gives 2 and 2 gives 4, while an index
                // outside 0 to 2 throws UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        displayName = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        username = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        imageUri = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)

        // every field is required
        if (7 != (seen and 7)) {
            // For example, input with only displayName and imageUri leaves the mask at 5, so this
            // throws and names the missing username.
            throwMissingFieldException(seen, 7, descriptor)
        }

        return ImageViewerNavArgs(
            displayName = displayName!!,
            username = username!!,
            imageUri = imageUri!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ImageViewerNavArgs
    ) {
        val comp = encoder.beginStructure(descriptor)
        comp.encodeStringElement(descriptor, 0, value.displayName)
        comp.encodeStringElement(descriptor, 1, value.username)
        comp.encodeStringElement(descriptor, 2, value.imageUri)
        comp.endStructure(descriptor)
    }
}
