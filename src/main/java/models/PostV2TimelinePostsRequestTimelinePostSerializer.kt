/*
 * A kotlinx.serialization serializer for a timeline post request whose only element is a required
 * string body. Init builds a one-element descriptor. Deserialize reads body either in sequential
 * mode or by looping over keyed indices until DECODE_DONE, and it marks the read in a one-bit
 * mask. Serialize writes the body string directly as element 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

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

@OptIn(InternalSerializationApi::class)
object PostV2TimelinePostsRequestTimelinePostSerializer : GeneratedSerializer<PostV2TimelinePostsRequestTimelinePost> {

    override val descriptor: SerialDescriptor

    init {
        val h = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsRequestTimelinePost", this, 1)
        // Not optional, so input without a body key fails the check in deserialize.
        h.addElement("body", false)
        descriptor = h
    }

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer())

    override fun deserialize(decoder: Decoder): PostV2TimelinePostsRequestTimelinePost {
        val d = decoder.beginStructure(descriptor)
        // Only bit 1 is used, and it is set once body has been read.
        var seen = 0
        var body: String? = null
        if (d.decodeSequentially()) {
            // sequential mode: every element is present, in declaration order
            for (index in 0..0) {
                body = d.decodeStringElement(descriptor, index).also { seen = seen or 1 }
            }
        } else {
            while (true) {
                val index = d.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE)
                    break
                when (index) {
                    0 -> {
                        body = d.decodeStringElement(descriptor, index).also { seen = seen or 1 }
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        d.endStructure(descriptor)
        // Example: an empty object ends the loop at once with seen at 0, so this throws the
        // missing-field error naming body.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // body is non-null here because bit 1 is set only after decodeStringElement has assigned
        // it.
        return PostV2TimelinePostsRequestTimelinePost(
            body = body as String,
        )
    }


    override fun serialize(encoder: Encoder, value: PostV2TimelinePostsRequestTimelinePost) {
        val d = encoder.beginStructure(descriptor)
        d.encodeStringElement(descriptor, 0, value.body)
        d.endStructure(descriptor)
    }
}
