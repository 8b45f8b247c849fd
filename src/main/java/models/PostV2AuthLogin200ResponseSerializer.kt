/*
 * Converts an AuthLoginResponse to and from an eleven-element structure for kotlinx.serialization.
 * The descriptor fixes names and indices, and childSerializers gives one serializer per index in
 * that order. deserialize and serialize read and write those same indices with matching primitive,
 * nullable or nested serializers. Decoding either reads every element in order, when the decoder
 * allows it, or loops over keys in any order, recording each seen element as a bit before checking
 * that all eleven arrived. The list serializer for element 7 comes from AuthLoginResponse's
 * companion serializers array, so both sides share one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opting in allows the internal GeneratedSerializer and PluginGeneratedSerialDescriptor, and
 * experimental calls such as decodeSequentially.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PostV2AuthLogin200ResponseSerializer : GeneratedSerializer<models.AuthLoginResponse> {
    /**
     * Eleven required elements; their order fixes indices 0 to 10 and the bit positions in
     * nonZeroBits. The serial name follows the wire schema, not AuthLoginResponse.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2AuthLogin200Response", this, 11)
        .apply {
            // Every element has isOptional = false, including the nullable 4, 9 and 10. Their keys
            // are still required, even when the value they carry is null.
            addElement("user", isOptional = false)
            addElement("userCoinBalance", isOptional = false)
            addElement("isUserAdult", isOptional = false)
            addElement("contentPublishAbilityFlag", isOptional = false)
            addElement("openStream", isOptional = false)
            addElement("followingCount", isOptional = false)
            addElement("followerCount", isOptional = false)
            addElement("userAvatars", isOptional = false)
            addElement("shareUrl", isOptional = false)
            addElement("latestInAppNotificationUpdatedAt", isOptional = false)
            addElement("invitationUrl", isOptional = false)
        }

    /**
     * Slot 7 of AuthLoginResponse.serializers must be non-null, or the !! below throws while this
     * array is built.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        // Order must match the addElement calls. Elements 4, 9 and 10 are wrapped in nullable to
        // match their nullable reads and writes, and element 7 takes its list serializer from
        // AuthLoginResponse.serializers slot 7.
        return arrayOf(
            models.UserWithPrivateInfoSerializer,
            models.UserCoinBalanceSerializer,
            Boolean.serializer(),
            models.UserContentPublishAbilityFlagSerializer,
            models.OpenStreamSerializer.nullable,
            Int.serializer(),
            Int.serializer(),
            models.AuthLoginResponse.Companion.serializers[7]!!,
            String.serializer(),
            InstantIso8601Serializer.nullable,
            String.serializer().nullable
        )
    }

    /**
     * Fills eleven locals, one per index branch, and calls the AuthLoginResponse constructor only
     * after the presence mask shows that all eleven keys were read.
     */
    override fun deserialize(decoder: Decoder): models.AuthLoginResponse {
        return decoder.decodeStructure(descriptor) {
            // Every local starts as null because it has a value only after its element is read.
            // For 4, 9 and 10, null is also a legal decoded value, which is why presence is kept
            // in nonZeroBits rather than in the locals.
            var local0: models.UserWithPrivateInfo? = null
            var local1: models.UserCoinBalance? = null
            var local2: kotlin.Boolean? = null
            var local3: models.UserContentPublishAbilityFlag? = null
            var local4: models.OpenStream? = null
            var local5: kotlin.Int? = null
            var local6: kotlin.Int? = null
            var local7: kotlin.collections.List<models.DisplayPlatform>? = null
            var local8: kotlin.String? = null
            var local9: Instant? = null
            var local10: kotlin.String? = null
            // Bit i marks element i as seen; 2047 is 2^11 - 1, all eleven bits set.
            var nonZeroBits = 0
            // decodeSequentially is true only for decoders that promise every element in index
            // order, so this branch skips the key loop.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 0, models.UserWithPrivateInfoSerializer)
                local1 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 1, models.UserCoinBalanceSerializer)
                local2 = decodeBooleanElement(PostV2AuthLogin200ResponseSerializer.descriptor, 2)
                local3 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 3, models.UserContentPublishAbilityFlagSerializer)
                // openStream may decode to null, yet its bit is still set, so presence is tracked
                // apart from the value.
                local4 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 4, models.OpenStreamSerializer)
                // The two counts use primitive Int reads, which take no previous value.
                local5 = decodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor, 5)
                local6 = decodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor, 6)
                // The cast assumes AuthLoginResponse.serializers slot 7 holds a serializer for a
                // List of DisplayPlatform; serialize uses the same slot.
                local7 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 7, models.AuthLoginResponse.Companion.serializers[7] as KSerializer<kotlin.collections.List<models.DisplayPlatform>>)
                // shareUrl is read as a required plain string. invitationUrl at index 10 instead
                // goes through the nullable String serializer.
                local8 = decodeStringElement(PostV2AuthLogin200ResponseSerializer.descriptor, 8)
                // InstantIso8601Serializer reads the timestamp as an ISO 8601 string into an
                // Instant, and a null value stays null.
                local9 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 9, InstantIso8601Serializer)
                local10 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 10, String.serializer())
                // Sequential mode reads all eleven elements in order, so every bit is set at once.
                nonZeroBits = 2047
            } else {
                // last flips only on DECODE_DONE, so the loop runs until the decoder has no more
                // keys, whether or not all eleven were seen.
                var last = false
                while (!last) {
                    // Keys may arrive in any order; an unknown index throws and DECODE_DONE ends
                    // the loop.
                    val index = decodeElementIndex(PostV2AuthLogin200ResponseSerializer.descriptor)
                    when (index) {
                        0 -> {
                            // Passing local0 as the old value lets a repeated key hand the earlier
                            // result to the serializer.
                            local0 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 0, models.UserWithPrivateInfoSerializer, local0)
                            nonZeroBits = nonZeroBits or 1
                        }
                        1 -> {
                            local1 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 1, models.UserCoinBalanceSerializer, local1)
                            nonZeroBits = nonZeroBits or 2
                        }
                        // Primitive branches such as this one simply overwrite on a repeated key,
                        // since there is no old value to merge.
                        2 -> {
                            local2 = decodeBooleanElement(PostV2AuthLogin200ResponseSerializer.descriptor, 2)
                            nonZeroBits = nonZeroBits or 4
                        }
                        3 -> {
                            local3 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 3, models.UserContentPublishAbilityFlagSerializer, local3)
                            nonZeroBits = nonZeroBits or 8
                        }
                        4 -> {
                            // A null value here still counts as present and sets bit 16.
                            local4 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 4, models.OpenStreamSerializer, local4)
                            nonZeroBits = nonZeroBits or 16
                        }
                        5 -> {
                            local5 = decodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor, 5)
                            nonZeroBits = nonZeroBits or 32
                        }
                        6 -> {
                            local6 = decodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor, 6)
                            nonZeroBits = nonZeroBits or 64
                        }
                        7 -> {
                            local7 = decodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 7, models.AuthLoginResponse.Companion.serializers[7] as KSerializer<kotlin.collections.List<models.DisplayPlatform>>, local7)
                            nonZeroBits = nonZeroBits or 128
                        }
                        8 -> {
                            local8 = decodeStringElement(PostV2AuthLogin200ResponseSerializer.descriptor, 8)
                            nonZeroBits = nonZeroBits or 256
                        }
                        9 -> {
                            local9 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 9, InstantIso8601Serializer, local9)
                            nonZeroBits = nonZeroBits or 512
                        }
                        10 -> {
                            local10 = decodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 10, String.serializer(), local10)
                            nonZeroBits = nonZeroBits or 1024
                        }
                        // DECODE_DONE ends the loop, and any index outside 0 to 10 throws
                        // UnknownFieldException. Keys never seen leave their bits clear for the
                        // mask check below.
                        CompositeDecoder.DECODE_DONE -> last = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // every element is required, nullable ones included
            if ((nonZeroBits and 2047) != 2047) {
                // Example: nonZeroBits 1535 lacks only bit 512, so the exception names
                // latestInAppNotificationUpdatedAt.
                throw MissingFieldException(
                    (0 until 11).filter { (nonZeroBits and (1 shl it)) == 0 }
                        .map { PostV2AuthLogin200ResponseSerializer.descriptor.getElementName(it) },
                    PostV2AuthLogin200ResponseSerializer.descriptor.serialName
                )
            }
            // Locals 4, 9 and 10 go through without !! because null is a valid value for them; the
            // others were proven assigned by the bit check.
            models.AuthLoginResponse(
                local0!!,
                local1!!,
                local2!!,
                local3!!,
                local4,
                local5!!,
                local6!!,
                local7!!,
                local8!!,
                local9,
                local10
            )
        }
    }

    /**
     * Writes all eleven elements in descriptor order with the same indices and serializers
     * deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: models.AuthLoginResponse) {
        // encodeStructure opens the structure, runs these eleven writes, and closes it after the
        // last one.
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 0, models.UserWithPrivateInfoSerializer, value.user)
            encodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 1, models.UserCoinBalanceSerializer, value.userCoinBalance)
            // isUserAdult, the two counts and shareUrl use primitive encode calls, matching the
            // primitive decode calls in deserialize.
            encodeBooleanElement(PostV2AuthLogin200ResponseSerializer.descriptor,2, value.isUserAdult)
            encodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 3, models.UserContentPublishAbilityFlagSerializer, value.contentPublishAbilityFlag)
            // A null openStream is passed to the encoder as null, and OpenStreamSerializer is used
            // only for a non-null value.
            encodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 4, models.OpenStreamSerializer, value.openStream)
            encodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor,5, value.followingCount)
            encodeIntElement(PostV2AuthLogin200ResponseSerializer.descriptor,6, value.followerCount)
            // The same cast slot-7 serializer that deserialize reads with is used here, so
            // userAvatars goes out and comes back through one serializer.
            encodeSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 7, models.AuthLoginResponse.Companion.serializers[7] as KSerializer<kotlin.collections.List<models.DisplayPlatform>>, value.userAvatars)
            encodeStringElement(PostV2AuthLogin200ResponseSerializer.descriptor,8, value.shareUrl)
            // A non-null Instant is written as an ISO 8601 string, the form the decode side
            // expects.
            encodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 9, InstantIso8601Serializer, value.latestInAppNotificationUpdatedAt)
            encodeNullableSerializableElement(PostV2AuthLogin200ResponseSerializer.descriptor, 10, String.serializer(), value.invitationUrl)
        }
    }

    /**
     * AuthLoginResponse has no type parameters, so there are no type-argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
}
