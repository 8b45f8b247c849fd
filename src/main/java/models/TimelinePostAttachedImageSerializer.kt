/*
 * Serializer for TimelinePostAttachedImage with three required elements: a slug string at index 0,
 * a position integer at index 1 and a url string at index 2. The descriptor, childSerializers,
 * deserialize and serialize all use that index order. Decoding rejects input that lacks any of the
 * three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimelinePostAttachedImageSerializer : GeneratedSerializer<TimelinePostAttachedImage> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostAttachedImagesInnerTimelinePostAttachedImage",
        this, 3
    ).apply {
        addElement("slug", false)
        addElement("position", false)
        addElement("url", false)
    }

    /**
     * Int.serializer at index 1 matches the position element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): TimelinePostAttachedImage =
        decoder.beginStructure(descriptor).run {
            var slug: String? = null
            // position starts at 0 because an Int can't be null; the required check, not this
            // default, decides whether it was actually read.
            var position: Int = 0
            var url: String? = null
            // Bits: slug 1, position 2, url 4.
            var seen = 0

            // In sequential mode all three are read in order and seen is set to 7 directly.
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                position = decodeIntElement(descriptor, 1)
                url = decodeStringElement(descriptor, 2)
                seen = 7
            } else {
                while (true) {
                    // Keyed path: -1 ends the loop and unknown indices throw. Input with slug and
                    // url but no position gives seen 1 or 4 = 5, and 5 and 7 is 5, so decoding
                    // throws rather than building an image with position 0.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            slug = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            position = decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            url = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

            // position needs no !! since it is already non-null; the check above guarantees that
            // slug and url are set.
            TimelinePostAttachedImage(
                slug = slug!!,
                position = position,
                url = url!!
            )
        }

    /**
     * Writes slug, then position as an int element, then url.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostAttachedImage) =
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.slug)
            encodeIntElement(descriptor, 1, value.position)
            encodeStringElement(descriptor, 2, value.url)

            endStructure(descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
