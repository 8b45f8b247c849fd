/*
 * Converts NewFollowerPayloadUser to and from a structure of four strings, slug, username,
 * displayName and iconUrl, at indices 0 to 3. The descriptor names the keys and marks each one
 * required, childSerializers lists a string serializer per index, and serialize writes the four
 * values in that index order. Deserialize either reads all four in sequence or loops over whatever
 * indices the decoder reports. It sets one mask bit per field seen and passes the mask with the
 * strings to the NewFollowerPayloadUser constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NewFollowerPayloadUserSerializer : GeneratedSerializer<NewFollowerPayloadUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationNewFollowerPayloadUser",
            generatedSerializer = this,
            elementsCount = 4
        ).apply {
        // The order of these calls defines indices 0 to 3, which every branch below uses. false
        // means the key is not optional.
        addElement("slug", false)
        addElement("username", false)
        addElement("displayName", false)
        addElement("iconUrl", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        /*slug getter*/ StringSerializer,
        /*username getter*/ StringSerializer,
        /*displayName getter*/ StringSerializer,
        /*iconUrl getter*/ StringSerializer
        )

    override fun deserialize(decoder: Decoder): NewFollowerPayloadUser {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Properties
        var slugDecoded: String
        var usernameDecoded: String
        var displayNameDecoded: String
        var iconUrlDecoded: String

        var bitMask0 = 0
        // Sequential mode reads the four strings by fixed index and sets every bit, giving mask
        // 15.
        if (compositeDecoder.decodeSequentially()) {
            slugDecoded = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
            usernameDecoded = compositeDecoder.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or (1 shl 1)
            displayNameDecoded = compositeDecoder.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or (1 shl 2)
            iconUrlDecoded = compositeDecoder.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or (1 shl 3)
        } else {
            // Empty strings only keep the vars assigned. For input holding just slug and iconUrl,
            // the loop sets bits 0 and 3, so the mask is 1 or 8, which is 9, while username and
            // displayName stay empty.
            slugDecoded = ""
            usernameDecoded = ""
            displayNameDecoded = ""
            iconUrlDecoded = ""
            var done = false
            while (!done) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier string.
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slugDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        usernameDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        displayNameDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    3 -> {
                        iconUrlDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Called in both branches after every element has been read, and before the model is
        // constructed.
        compositeDecoder.endStructure(descriptor)

        return NewFollowerPayloadUser(
        bitMask0,
        slugDecoded,
        usernameDecoded,
        displayNameDecoded,
        iconUrlDecoded,
        )
    }

    /**
     * Writes every field, empty strings included, in index order so the output lines up with the
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: NewFollowerPayloadUser) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
        compositeEncoder.encodeStringElement(descriptor, 1, value.username)
        compositeEncoder.encodeStringElement(descriptor, 2, value.displayName)
        compositeEncoder.encodeStringElement(descriptor, 3, value.iconUrl)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Dd.f0_2.b
}
