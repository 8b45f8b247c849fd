// Written in the plugin-generated form, so it uses kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [PostUsersRequest]. */
object PostUsersRequestSerializer : GeneratedSerializer<PostUsersRequest> {

    /**
     * Declares both elements as non-optional: user at index 0 (bit 0b01) and
     * registrationInvitationSlug at index 1 (bit 0b10). The slug may carry null but must still be
     * present.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "org.openapitools.client.models.PostV2UsersRequest", generatedSerializer = this, elementsCount = 2).apply {
        addElement("user", isOptional = false)
        addElement("registrationInvitationSlug", isOptional = false)
    }

    /**
     * Index 1 uses the nullable form of StringSerializer so that the descriptor allows a null
     * slug; index 0 uses PostUserRequestSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PostUserRequestSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): PostUsersRequest {
        val d = decoder.beginStructure(descriptor)
        val sequential = d.decodeSequentially()
        var bitMask0 = 0
        // Declare properties.
        var user: PostV2UsersRequestUser? = null
        var registrationInvitationSlug: String? = null
        if (sequential) {
            user = d.decodeSerializableElement(descriptor, 0, PostUserRequestSerializer)
            bitMask0 = bitMask0 or 0b00000000000000000000000000000001
            // decodeNullableSerializableElement lets an explicit null through for the slug while
            // still counting the element as read.
            registrationInvitationSlug = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            bitMask0 = bitMask0 or 0b00000000000000000000000000000010
        } else {
            var index = 0
            loop@ while (index != CompositeDecoder.DECODE_DONE) {
                // Keys may come in any order, and each branch sets its own bit. DECODE_DONE ends
                // the loop, and any other index throws UnknownFieldException.
                when (d.decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previous user value is handed back so that a repeated key can build
                        // on it.
                        user = d.decodeSerializableElement(descriptor, 0, PostUserRequestSerializer, user)
                        bitMask0 = bitMask0 or 0b00000000000000000000000000000001
                    }
                    1 -> {
                        registrationInvitationSlug = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, registrationInvitationSlug)
                        bitMask0 = bitMask0 or 0b00000000000000000000000000000010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        d.endStructure(descriptor)
        // Both properties are required, even though the slug may be null.
        if (0b11 != (bitMask0 and 0b11)) {
            // For example, an input with only user gives 0b01, so the check fails and the
            // exception names registrationInvitationSlug. An explicit null for the slug still sets
            // 0b10 and passes.
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }
        // The !! on user holds because bit 0b01 was checked above, and the slug keeps whatever
        // nullable value was read. The constructor takes only the two properties, so no mask is
        // passed.
        return PostUsersRequest(user!!, registrationInvitationSlug)
    }

    override fun serialize(encoder: Encoder, value: PostUsersRequest) {
        val output = encoder.beginStructure(descriptor)
        val user = value.user
        output.encodeSerializableElement(descriptor, 0, PostUserRequestSerializer, user)
        val registrationInvitationSlug = value.registrationInvitationSlug
        // The slug is written through the nullable encoder, so a null value is encoded as null
        // rather than failing.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, registrationInvitationSlug)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
