/*
 * Converts FirestoreStream to and from kotlinx.serialization encoders and decoders as a structure
 * of ten elements, and FirestoreStream's @Serializable annotation points here. The descriptor,
 * childSerializers, deserialize and serialize all share element indices 0 to 9, so they must
 * change together. closedReason and status use the serializers stored in
 * FirestoreStream.fieldSerializers at positions 0 and 6, and the three time fields use s_2.b.
 * deserialize tracks which elements it has read in a bit mask and requires only the low eight
 * bits. serialize can leave out the two counters when they hold 0, and deserialize fills them back
 * in with that same default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializers

import Dd.f0_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import tb.q_2
import tb.s_2

/**
 * The type Firestore stream serializer.
 */
@OptIn(InternalSerializationApi::class)
object FirestoreStreamSerializer : GeneratedSerializer<FirestoreStream> {
    /**
     * Only elements 8 and 9 are optional, which matches the defaults of 0 in FirestoreStream.
     * Elements 0, 2 and 3 can hold null, but they still count as required here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvivia.persona.domain.model.firestore.FirestoreStream", this, 10).apply {
        addElement("closedReason", false)
        addElement("createdAt", false)
        addElement("openedAt", false)
        addElement("closedAt", false)
        addElement("creatingUser", false)
        addElement("databaseSlug", false)
        addElement("status", false)
        addElement("title", false)
        addElement("uniqueVisitorsCount", true)
        addElement("likeCount", true)
    }

    /**
     * Element 0 wraps fieldSerializers[0] in .nullable because closedReason may be null, and
     * elements 2 and 3 do the same with s_2.b. Element 6 asserts that fieldSerializers[6] is
     * non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (FirestoreStream.fieldSerializers[0] as KSerializer<CloseReason>).nullable,
        s_2.b,
        s_2.b.nullable,
        s_2.b.nullable,
        String.serializer(),
        String.serializer(),
        FirestoreStream.fieldSerializers[6]!!,
        String.serializer(),
        Int.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): FirestoreStream {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var closedReason: CloseReason? = null
        var createdAt: q_2? = null
        var openedAt: q_2? = null
        var closedAt: q_2? = null
        var creatingUser: String? = null
        var databaseSlug: String? = null
        var status: StreamStatus? = null
        var title: String? = null
        // The counters start at 0 so that an element that never arrives gives the same value as
        // the data class default; these two defaults must stay equal.
        var uniqueVisitorsCount: Int = 0
        var likeCount: Int = 0
        var index = 0
        // In sequential mode all ten elements are read, including the optional counters, and the
        // mask is set to 1023 (bits 0 to 9).
        if (compositeDecoder.decodeSequentially()) {
                    // decodeNullableSerializableElement lets a null closedReason through, and the
                    // non-null cast serializer is used only when a value is present.
                    closedReason =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 0, FirestoreStream.fieldSerializers[0] as KSerializer<CloseReason>, closedReason) as CloseReason?
                    createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, s_2.b, createdAt) as q_2?
                    openedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, s_2.b, openedAt) as q_2?
                    closedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, s_2.b, closedAt) as q_2?
                    creatingUser = compositeDecoder.decodeStringElement(descriptor, 4)
                    databaseSlug = compositeDecoder.decodeStringElement(descriptor, 5)
                    status = compositeDecoder.decodeSerializableElement(descriptor, 6, FirestoreStream.fieldSerializers[6] as KSerializer<StreamStatus>, status) as StreamStatus?
                    title = compositeDecoder.decodeStringElement(descriptor, 7)
                    uniqueVisitorsCount = compositeDecoder.decodeIntElement(descriptor, 8)
                    likeCount = compositeDecoder.decodeIntElement(descriptor, 9)
                    index = 1023
        } else {
            var decode = true
            while (decode) {
                // Each case from 0 to 9 sets bit 1 shl index, from 1 up to 512. -1 stops the loop,
                // and an index of 10 or more is rejected.
                when (val element = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> decode = false
                    0 -> {
                        closedReason =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, 0, FirestoreStream.fieldSerializers[0] as KSerializer<CloseReason>, closedReason) as CloseReason?
                        index = index or 1
                    }
                    1 -> {
                        createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, s_2.b, createdAt) as q_2?
                        index = index or 2
                    }
                    2 -> {
                        openedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, s_2.b, openedAt) as q_2?
                        index = index or 4
                    }
                    3 -> {
                        closedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, s_2.b, closedAt) as q_2?
                        index = index or 8
                    }
                    4 -> {
                        creatingUser = compositeDecoder.decodeStringElement(descriptor, 4)
                        index = index or 16
                    }
                    5 -> {
                        databaseSlug = compositeDecoder.decodeStringElement(descriptor, 5)
                        index = index or 32
                    }
                    6 -> {
                        status = compositeDecoder.decodeSerializableElement(descriptor, 6, FirestoreStream.fieldSerializers[6] as KSerializer<StreamStatus>, status) as StreamStatus?
                        index = index or 64
                    }
                    7 -> {
                        title = compositeDecoder.decodeStringElement(descriptor, 7)
                        index = index or 128
                    }
                    8 -> {
                        uniqueVisitorsCount = compositeDecoder.decodeIntElement(descriptor, 8)
                        index = index or 256
                    }
                    9 -> {
                        likeCount = compositeDecoder.decodeIntElement(descriptor, 9)
                        index = index or 512
                    }
                    else -> throw UnknownFieldException(element)

                }
            }
        }
        // The structure is closed only after every element has been consumed, and before the mask
        // is checked.
        compositeDecoder.endStructure(descriptor)
        // The first eight elements are required; the two counters default to 0.
        if (255 != (index and 255)) {
            // Example: a record that lacks only likeCount gives a mask of 511; 511 and 255 is 255,
            // so it passes and likeCount stays 0. A record that lacks title gives a mask without
            // 128, so the result is not 255 and f0_2.k is called.
            f0_2.k(index, 255, descriptor)
        }
        // closedReason, openedAt and closedAt pass through as they were read and may be null; the
        // other required fields are asserted non-null.
        return FirestoreStream(
            closedReason = closedReason,
            createdAt = createdAt!!,
            openedAt = openedAt,
            closedAt = closedAt,
            creatingUser = creatingUser!!,
            databaseSlug = databaseSlug!!,
            status = status!!,
            title = title!!,
            uniqueVisitorsCount = uniqueVisitorsCount,
            likeCount = likeCount,
        )
    }

    override fun serialize(encoder: Encoder, value: FirestoreStream) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The non-nullable fieldSerializers[0] is used here because
        // encodeNullableSerializableElement writes a null itself and calls the serializer only for
        // a value.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, FirestoreStream.fieldSerializers[0] as KSerializer<CloseReason>, value.closedReason)
        compositeEncoder.encodeSerializableElement(descriptor, 1, s_2.b, value.createdAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, s_2.b, value.openedAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, s_2.b, value.closedAt)
        compositeEncoder.encodeStringElement(descriptor, 4, value.creatingUser)
        compositeEncoder.encodeStringElement(descriptor, 5, value.databaseSlug)
        compositeEncoder.encodeSerializableElement(descriptor, 6, FirestoreStream.fieldSerializers[6] as KSerializer<StreamStatus>, value.status)
        compositeEncoder.encodeStringElement(descriptor, 7, value.title)
        // The counters are skipped when they hold the default and defaults are not encoded.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.uniqueVisitorsCount != 0)) {
            compositeEncoder.encodeIntElement(descriptor, 8, value.uniqueVisitorsCount)
        }
        // Example: likeCount 0 with an encoder that declines defaults leaves element 9 out; when
        // read back, bit 512 is missing but not required, so likeCount returns as 0.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.likeCount != 0)) {
            compositeEncoder.encodeIntElement(descriptor, 9, value.likeCount)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * FirestoreStream declares no type parameters, and this method returns f0_2.b.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return f0_2.b
    }
}
