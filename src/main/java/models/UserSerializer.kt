/*
 * Converts a User to and from nine elements. Seven are non-null values (slug, createdAt,
 * updatedAt, username, displayName, iconUrl and biography), and two more, avatarImageUrl and
 * selectedAvatarSlug, must appear but may be null. createdAt and updatedAt go through yd.b_2, the
 * nullable pair through String.serializer(), and the rest as primitive strings. Decoding sets one
 * bit per index in seen1, from 1 for index 0 up to 0x100 for index 8, and requires all nine bits,
 * 511, before building the User. Descriptor order, bits, serialize calls and childSerializers must
 * change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserSerializer : GeneratedSerializer<User> {
    /**
     * The count 9 must equal the number of addElement calls. The mask 511 below is 2^9 − 1, one
     * bit per element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.User", this, 9).apply {
            addElement("slug", isOptional = false)
            addElement("createdAt", isOptional = false)
            addElement("updatedAt", isOptional = false)
            addElement("username", isOptional = false)
            addElement("displayName", isOptional = false)
            addElement("iconUrl", isOptional = false)
            addElement("biography", isOptional = false)
            addElement("avatarImageUrl", isOptional = false)
            // None of the nine is marked optional in the descriptor, which agrees with the mask
            // check rejecting input that lacks any of them.
            addElement("selectedAvatarSlug", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: User) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.slug)
        // createdAt and updatedAt share the same yd.b_2 instance, used again in deserialize and
        // childSerializers.
        compositeOutput.encodeSerializableElement(descriptor, 1, yd.b_2, value.createdAt)
        compositeOutput.encodeSerializableElement(descriptor, 2, yd.b_2, value.updatedAt)
        compositeOutput.encodeStringElement(descriptor, 3, value.username)
        compositeOutput.encodeStringElement(descriptor, 4, value.displayName)
        compositeOutput.encodeStringElement(descriptor, 5, value.iconUrl)
        compositeOutput.encodeStringElement(descriptor, 6, value.biography)
        // The nullable call hands the encoder elements 7 and 8 whatever their value, null
        // included.
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.avatarImageUrl)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.selectedAvatarSlug)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): User {
        val compositeInput = decoder.beginStructure(descriptor)
        var slugField: String? = null
        // Typed nullable only to start empty. The mask check ensures both timestamps are set
        // before construction.
        var createdAtField: sd.e_2? = null
        var updatedAtField: sd.e_2? = null
        var usernameField: String? = null
        var displayNameField: String? = null
        var iconUrlField: String? = null
        var biographyField: String? = null
        // Unlike the other fields, these two may legally stay null after decoding, so null here
        // does not mean absent.
        var avatarImageUrlField: String? = null
        var selectedAvatarSlugField: String? = null
        var input: Int
        var seen1 = 0
        // With a sequential decoder every index is read in order, so seen1 jumps straight to 511.
        if (compositeInput.decodeSequentially()) {
            slugField = compositeInput.decodeStringElement(descriptor, 0)
            createdAtField = compositeInput.decodeSerializableElement(descriptor, 1, yd.b_2, null)
            updatedAtField = compositeInput.decodeSerializableElement(descriptor, 2, yd.b_2, null)
            usernameField = compositeInput.decodeStringElement(descriptor, 3)
            displayNameField = compositeInput.decodeStringElement(descriptor, 4)
            iconUrlField = compositeInput.decodeStringElement(descriptor, 5)
            biographyField = compositeInput.decodeStringElement(descriptor, 6)
            avatarImageUrlField = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            selectedAvatarSlugField = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            seen1 = 511
        } else {
            loop@ while (true) {
                // The decoder may return indexes in any order, so the bits, not the order, record
                // what was seen.
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        slugField = compositeInput.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        createdAtField = compositeInput.decodeSerializableElement(descriptor, 1, yd.b_2, createdAtField)
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        updatedAtField = compositeInput.decodeSerializableElement(descriptor, 2, yd.b_2, updatedAtField)
                        seen1 = seen1 or 4
                    }
                    3 -> {
                        usernameField = compositeInput.decodeStringElement(descriptor, 3)
                        seen1 = seen1 or 8
                    }
                    4 -> {
                        displayNameField = compositeInput.decodeStringElement(descriptor, 4)
                        // From index 4 the bits are written in hex: 0x10 = 16 for index 4,
                        // doubling up to 0x100 = 256 for index 8.
                        seen1 = seen1 or 0x10
                    }
                    5 -> {
                        iconUrlField = compositeInput.decodeStringElement(descriptor, 5)
                        seen1 = seen1 or 0x20
                    }
                    6 -> {
                        biographyField = compositeInput.decodeStringElement(descriptor, 6)
                        seen1 = seen1 or 0x40
                    }
                    7 -> {
                        // The value so far, null on first sight, is passed as the previous value.
                        // A repeated key may replace a string with null.
                        avatarImageUrlField = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), avatarImageUrlField)
                        seen1 = seen1 or 0x80
                    }
                    8 -> {
                        selectedAvatarSlugField = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), selectedAvatarSlugField)
                        seen1 = seen1 or 0x100
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if (511 != (seen1 and 511)) {
            // Example: input without biography (bit 0x40 = 64) gives seen1 = 511 − 64 = 447, and
            // 447 and 511 = 447, not 511, so the error reports biography as missing.
            throwMissingFieldException(seen1, 511, descriptor)
        }
        // requireNotNull applies only to the seven non-nullable fields. The two nullable ones pass
        // through as decoded, null included.
        return User (
            slug = requireNotNull(slugField),
            createdAt = requireNotNull(createdAtField),
            updatedAt = requireNotNull(updatedAtField),
            username = requireNotNull(usernameField),
            displayName = requireNotNull(displayNameField),
            iconUrl = requireNotNull(iconUrlField),
            biography = requireNotNull(biographyField),
            avatarImageUrl = avatarImageUrlField,
            selectedAvatarSlug = selectedAvatarSlugField,
        )
    }

    /**
     * Entries are in index order. The two .nullable wrappers mark elements 7 and 8 as nullable in
     * the descriptor, matching the nullable decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            yd.b_2,
            yd.b_2,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )
}
