/*
 * Converts the user update fields between a kotlinx encoder structure and PutV2UsersMeRequestUser.
 * All five are nullable strings marked optional, so decode keeps no presence mask and never
 * reports a missing field. Decode reads them sequentially or by index, leaving any absent one
 * null. Encode writes only non-null fields unless the format forces defaults, so a value with just
 * one field set produces a body with just that key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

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

@OptIn(InternalSerializationApi::class)
object PutV2UsersMeRequestUserSerializer : GeneratedSerializer<PutV2UsersMeRequestUser> {
    /**
     * Every element is flagged optional (true). Decode therefore accepts any subset of these five
     * keys, including an empty object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PutV2UsersMeRequestUser", this, 5).apply {
        addElement("displayName", true)
        addElement("biography", true)
        addElement("avatarImageUrl", true)
        addElement("iconUrl", true)
        addElement("username", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable String serializer is shared across all five indices, because each element
        // has the same type.
        val s = String.serializer().nullable
        return arrayOf(s, s, s, s, s)
    }

    override fun deserialize(decoder: Decoder): PutV2UsersMeRequestUser {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Starting every field at null is what makes an absent key come out as null in the
        // constructed value.
        var displayName: String? = null
        var biography: String? = null
        var avatarImageUrl: String? = null
        var iconUrl: String? = null
        var username: String? = null
        // In the sequential path each field is read in index order with no previous value. An
        // explicit null decodes as null.
        if (input.decodeSequentially()) {
            displayName = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), null)
            biography = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), null)
            avatarImageUrl = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), null)
            iconUrl = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), null)
            username = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), null)
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    // A repeated key replaces the earlier value. Absent and explicit-null keys
                    // both leave the field null, so the two cases cannot be told apart after
                    // decoding.
                    0 -> displayName = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), displayName)
                    1 -> biography = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), biography)
                    2 -> avatarImageUrl = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), avatarImageUrl)
                    3 -> iconUrl = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), iconUrl)
                    4 -> username = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), username)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Every element is optional and defaults to null.
        return PutV2UsersMeRequestUser(displayName, biography, avatarImageUrl, iconUrl, username)
    }

    override fun serialize(encoder: Encoder, value: PutV2UsersMeRequestUser) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Example: with only displayName set and defaults not forced, only index 0 passes its
        // check. The output holds the single displayName key, and null fields are omitted rather
        // than written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.displayName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.displayName)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.biography != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.biography)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.avatarImageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.avatarImageUrl)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.iconUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.iconUrl)
        }
        // The same rule applies to every index. When the format forces defaults, all five keys are
        // written, with null for unset fields.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.username != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.username)
        }
        output.endStructure(serialDesc)
    }
}
