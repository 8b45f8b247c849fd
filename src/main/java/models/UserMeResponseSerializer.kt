/*
 * Converts UserProfileResponse to and from a five-element structure: slug, biography, displayName,
 * avatarImageUrl and iconUrl. Four of the elements are plain strings. avatarImageUrl at index 3 is
 * the only nullable one, and it goes through the nullable encode and decode calls with
 * StringSerializer. deserialize gathers the fields in sequential or keyed mode, builds a presence
 * bit mask, and passes it as seen1 to the UserProfileResponse constructor together with the
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * 更新後のユーザー情報
 */
@OptIn(InternalSerializationApi::class)
object UserMeResponseSerializer : GeneratedSerializer<UserProfileResponse> {

    override val descriptor: SerialDescriptor
    init {
        // Five elements are registered under this serial name; the order below defines indexes 0
        // to 4, which are used everywhere else in the object.
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PutV2UsersMe200Response", this, 5)
                serialDescriptor.addElement("slug", false)
                serialDescriptor.addElement("biography", false)
                serialDescriptor.addElement("displayName", false)
                serialDescriptor.addElement("avatarImageUrl", false)
                serialDescriptor.addElement("iconUrl", false)
    descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UserProfileResponse) {
        val serialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    output.encodeStringElement(serialDescriptor, 0,value.slug)
        output.encodeStringElement(serialDescriptor, 1,value.biography)
        output.encodeStringElement(serialDescriptor, 2,value.displayName)
        // The nullable call lets a null avatarImageUrl be handed to the encoder as null; the other
        // four fields use encodeStringElement, which takes a non-null String.
        output.encodeNullableSerializableElement(serialDescriptor, 3,StringSerializer, value.avatarImageUrl)
        output.encodeStringElement(serialDescriptor, 4,value.iconUrl)
        output.endStructure(serialDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UserProfileResponse {
        val serialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var slug: String
        var biography: String
        var displayName: String
        var avatarImageUrl: String?
        var iconUrl: String
        var slugCount: Int = 0
        var biographyCount: Int = 0
        var displayNameCount: Int = 0
        var avatarImageUrlCount: Int = 0
        var iconUrlCount: Int = 0
        slug = ""
        biography = ""
        displayName = ""
        // avatarImageUrl starts as null rather than as a placeholder string, matching its nullable
        // type.
        avatarImageUrl = null
        iconUrl = ""
        if (input.decodeSequentially()) {
            slug = input.decodeStringElement(descriptor, 0)
            slugCount = slugCount or 0b1
            biography = input.decodeStringElement(descriptor, 1)
            biographyCount = biographyCount or 0b10
            displayName = input.decodeStringElement(descriptor, 2)
            displayNameCount = displayNameCount or 0b100
            // The result is null when the input holds an explicit null for this element, and the
            // bit is set either way.
            avatarImageUrl = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, avatarImageUrl)
            avatarImageUrlCount = avatarImageUrlCount or 0b1000
            iconUrl = input.decodeStringElement(descriptor, 4)
            iconUrlCount = iconUrlCount or 0b10000
        } else {
            // Keyed mode loops until -1, so fields may come in any order; an index outside 0 to 4
            // throws UnknownFieldException.
            output@ while (true) {
                val index: Int = input.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> break@output
                    0 -> {
                        slug = input.decodeStringElement(descriptor, 0)
                        slugCount = slugCount or 0b1
                    }
                    1 -> {
                        biography = input.decodeStringElement(descriptor, 1)
                        biographyCount = biographyCount or 0b10
                    }
                    2 -> {
                        displayName = input.decodeStringElement(descriptor, 2)
                        displayNameCount = displayNameCount or 0b100
                    }
                    3 -> {
                        avatarImageUrl = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, avatarImageUrl)
                        avatarImageUrlCount = avatarImageUrlCount or 0b1000
                    }
                    4 -> {
                        iconUrl = input.decodeStringElement(descriptor, 4)
                        iconUrlCount = iconUrlCount or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDescriptor)
        // The five bits are distinct: all fields present gives 0b11111 (31), while an input
        // lacking avatarImageUrl gives 0b10111 (23) and leaves avatarImageUrl null.
        return UserProfileResponse(
                seen1 = slugCount or biographyCount or displayNameCount or avatarImageUrlCount or iconUrlCount,
                slug = slug,
                biography = biography,
                displayName = displayName,
                avatarImageUrl = avatarImageUrl,
                iconUrl = iconUrl
)
    }

    /**
     * Index 3 uses StringSerializer.nullable, so the child list matches the nullable element
     * handled in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
