/*
 * Converts GetV2TimelinePosts200ResponseIncluded to and from a structure with one required
 * element, users. The element's serializer is not named directly. serialize and both decode paths
 * fetch index 0 of childSerializers and cast it, so the list and its IncludedUsersInnerSerializer
 * entries are configured in one place. Decoding marks the element in seen1 and throws if it never
 * arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.GetV2TimelinePosts200ResponseIncludedUsersInner as IncludedUsersInner

object GetV2TimelinePosts200ResponseIncludedSerializer : GeneratedSerializer<GetV2TimelinePosts200ResponseIncluded> {
    /**
     * One element, whose name "users" is the key a format such as JSON matches.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseIncluded", this, 1).apply {
            addElement("users", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: GetV2TimelinePosts200ResponseIncluded) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Each call builds a fresh childSerializers array. The cast is unchecked, so entry 0 must
        // stay a serializer of List<IncludedUsersInner>.
        compositeOutput.encodeSerializableElement(descriptor, 0, childSerializers()[0] as KSerializer<List<IncludedUsersInner>>, value.users)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GetV2TimelinePosts200ResponseIncluded {
        val compositeInput = decoder.beginStructure(descriptor)
        var usersField: List<IncludedUsersInner>? = null
        var input: Int
        var seen1 = 0
        if (compositeInput.decodeSequentially()) {
            usersField = compositeInput.decodeSerializableElement(descriptor, 0, childSerializers()[0] as KSerializer<List<IncludedUsersInner>>, null)
            seen1 = 1
        } else {
            loop@ while (true) {
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A repeated users key passes the list decoded so far as the previous
                        // value. Assigning 1 rather than or-ing suffices because there is only one
                        // bit.
                        usersField = compositeInput.decodeSerializableElement(descriptor, 0, childSerializers()[0] as KSerializer<List<IncludedUsersInner>>, usersField)
                        seen1 = 1
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // The single element is required
        if (1 != (seen1 and 1)) {
            // Example: an empty object gives seen1 = 0, and 1 and 0 = 0, so users is reported
            // missing.
            throwMissingFieldException(seen1, 1, descriptor)
        }
        return GetV2TimelinePosts200ResponseIncluded (
            users = requireNotNull(usersField)
        )
    }

    /**
     * Entry 0 supplies the descriptor's element type as well as the encode and decode calls above,
     * so changing it alters all of them.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ListSerializer(IncludedUsersInnerSerializer),
        )
}
