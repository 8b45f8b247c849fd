/*
 * Converts UserWithPrivateInfo to and from any kotlinx.serialization format by hand, in the shape
 * of plugin-generated code. The descriptor built once in init fixes eleven element indices, and
 * childSerializers, deserialize and serialize all address fields by those same indices.
 * deserialize reads each element, records it as a bit in seen, and checks all eleven bits before
 * building the model. serialize writes every element in index order. The file-level suppression
 * lets the code reach internal library members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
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

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object UserWithPrivateInfoSerializer : GeneratedSerializer<UserWithPrivateInfo> {

    /**
     * This has no initializer, so it must be assigned exactly once in init before the object is
     * used.
     */
    override val descriptor: SerialDescriptor

    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers, so that
     * array has to follow the order of the addElement calls below.
     */
    init {
        // There are 11 elements with indices 0 to 10. Adding a field means updating
        // childSerializers, both decode branches, serialize and the 2047 mask together.
        val h = PluginGeneratedSerialDescriptor("org.openapitools.client.models.UserWithPrivateInfo", this, 11)
        h.addElement("slug", false)
        // createdAt and updatedAt are Instant values read and written as ISO 8601 strings through
        // InstantIso8601Serializer.
        h.addElement("createdAt", false)
        h.addElement("updatedAt", false)
        h.addElement("username", false)
        h.addElement("displayName", false)
        h.addElement("iconUrl", false)
        h.addElement("biography", false)
        // Elements 7 to 10 are nullable yet still declared not optional. The key must be present,
        // though its value may be null.
        h.addElement("avatarImageUrl", false)
        h.addElement("selectedAvatarSlug", false)
        // birthdate is a LocalDate in ISO form, for example 2000-01-31, when it is not null.
        h.addElement("birthdate", false)
        h.addElement("region", false)
        // The assignment comes only after all elements are added, so readers never see a partly
        // built descriptor.
        descriptor = h
    }

    /**
     * Entries line up with element indices. Slots 7 to 10 are wrapped nullable to accept null
     * values.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        String.serializer(),
        InstantIso8601Serializer,
        InstantIso8601Serializer,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        LocalDateIso8601Serializer.nullable,
        String.serializer().nullable,
    )

    /**
     * Reads through one CompositeDecoder, accepts either decoding mode, and rejects any input that
     * lacks one of the eleven keys.
     */
    override fun deserialize(decoder: Decoder): UserWithPrivateInfo {
        // Each beginStructure is paired with the endStructure call after both branches.
        val d = decoder.beginStructure(descriptor)
        // Index n sets bit 1 shl n. For example, slug sets 1 and birthdate (index 9) sets 0x200.
        var seen = 0
        // Non-null fields are still held as nullable locals, because they stay null until their
        // element is decoded.
        var slug: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var username: String? = null
        var displayName: String? = null
        var iconUrl: String? = null
        var biography: String? = null
        var avatarImageUrl: String? = null
        var selectedAvatarSlug: String? = null
        var birthdate: LocalDate? = null
        var region: String? = null
        // This branch runs only when the format promises all eleven elements in order, so the loop
        // never asks for an index.
        if (d.decodeSequentially()) {
            // sequential mode: every element is present, in declaration order
            for (index in 0..10) {
                when (index) {
            0 -> {
                            slug = d.decodeStringElement(descriptor, index).also { seen = seen or 1 }
            }
            1 ->{
                            // The current value is passed as the previous value. It is still null
                            // here, because each index is read once in this loop.
                            createdAt = d.decodeSerializableElement(descriptor, index, InstantIso8601Serializer, createdAt).also { seen = seen or 2 }
            }
            2 ->{
                            updatedAt = d.decodeSerializableElement(descriptor, index, InstantIso8601Serializer, updatedAt).also { seen = seen or 4 }
            }
            3 -> {
                            username = d.decodeStringElement(descriptor, index).also { seen = seen or 8 }
            }
            4 ->{
                            displayName = d.decodeStringElement(descriptor, index).also { seen = seen or 0x10 }
            }
            5 ->{
                            iconUrl = d.decodeStringElement(descriptor, index).also { seen = seen or 0x20 }
            }
            6 ->{
                            biography = d.decodeStringElement(descriptor, index).also { seen = seen or 0x40 }
            }
            7 -> {
                            // An explicit null still counts as seen and sets bit 0x80, so null
                            // passes the mask check while a missing key does not.
                            avatarImageUrl = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), avatarImageUrl).also { seen = seen or 0x80 }
            }
            8 ->{
                            selectedAvatarSlug = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), selectedAvatarSlug).also { seen = seen or 0x100 }
            }
            9 ->{
                            // Only a non-null value goes through LocalDateIso8601Serializer. A
                            // null yields null without calling it.
                            birthdate = d.decodeNullableSerializableElement(descriptor, index, LocalDateIso8601Serializer, birthdate).also { seen = seen or 0x200 }
            }
            10 -> {
                            region = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), region).also { seen = seen or 0x400 }
                }
            }
        }
        } else {
            // Keys may arrive in any order. An absent key leaves its bit clear, and the mask check
            // after the loop reports it.
            while (true) {
                val index = d.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE)
                    break
                // An index outside 0 to 10 has no field here and ends decoding with
                // UnknownFieldException.
                when (index) {
                    0 -> {
                        // If a key repeats, the later value replaces the earlier one, and the bit,
                        // already set, stays set.
                        slug = d.decodeStringElement(descriptor, index).also { seen = seen or 1 }
                    }
                    1 ->{
                        createdAt = d.decodeSerializableElement(descriptor, index, InstantIso8601Serializer, createdAt).also { seen = seen or 2 }
                    }
                    2 ->{
                        updatedAt = d.decodeSerializableElement(descriptor, index, InstantIso8601Serializer, updatedAt).also { seen = seen or 4 }
                    }
                    3 -> {
                        username = d.decodeStringElement(descriptor, index).also { seen = seen or 8 }
                    }
                    4 ->{
                        displayName = d.decodeStringElement(descriptor, index).also { seen = seen or 0x10 }
                    }
                    5 ->{
                        iconUrl = d.decodeStringElement(descriptor, index).also { seen = seen or 0x20 }
                    }
                    6 ->{
                        biography = d.decodeStringElement(descriptor, index).also { seen = seen or 0x40 }
                    }
                    7 -> {
                        avatarImageUrl = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), avatarImageUrl).also { seen = seen or 0x80 }
                    }
                    8 ->{
                        selectedAvatarSlug = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), selectedAvatarSlug).also { seen = seen or 0x100 }
                    }
                    9 ->{
                        birthdate = d.decodeNullableSerializableElement(descriptor, index, LocalDateIso8601Serializer, birthdate).also { seen = seen or 0x200 }
                    }
                    10 -> {
                        region = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), region).also { seen = seen or 0x400 }
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the mask check, so the decoder finishes the whole object
        // first.
        d.endStructure(descriptor)
        // 2047 = 0x7FF covers bits 0 to 10, so every key, nullable or not, is required. For
        // example, if region is absent, seen = 1023 and this throws.
        if ((seen and 2047) != 2047) throwMissingFieldException(seen, 2047, descriptor)
        // The seven non-null fields are cast from their nullable locals, and the mask check has
        // just confirmed that each was decoded. The four nullable fields pass through as they are,
        // null included.
        return UserWithPrivateInfo(
            slug = slug as String,
            createdAt = createdAt as Instant,
            updatedAt = updatedAt as Instant,
            username = username as String,
            displayName = displayName as String,
            iconUrl = iconUrl as String,
            biography = biography as String,
            avatarImageUrl = avatarImageUrl,
            selectedAvatarSlug = selectedAvatarSlug,
            birthdate = birthdate,
            region = region,
        )
    }


    /**
     * Writes all eleven elements in index order with no skipping, so each output carries every key
     * that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: UserWithPrivateInfo) {
        val d = encoder.beginStructure(descriptor)
        // Each index passed here must match the position given to addElement in init.
        d.encodeStringElement(descriptor, 0, value.slug)
        // Both timestamps are written as ISO 8601 strings, the same form that deserialize reads
        // back.
        d.encodeSerializableElement(descriptor, 1,InstantIso8601Serializer, value.createdAt)
        d.encodeSerializableElement(descriptor, 2,InstantIso8601Serializer, value.updatedAt)
        d.encodeStringElement(descriptor, 3, value.username)
        d.encodeStringElement(descriptor, 4, value.displayName)
        d.encodeStringElement(descriptor, 5, value.iconUrl)
        d.encodeStringElement(descriptor, 6, value.biography)
        // A null value is handed to the encoder as null rather than skipped here.
        d.encodeNullableSerializableElement(descriptor, 7,String.serializer(), value.avatarImageUrl)
        d.encodeNullableSerializableElement(descriptor, 8,String.serializer(), value.selectedAvatarSlug)
        // A non-null birthdate is written through LocalDateIso8601Serializer. A null goes to the
        // encoder as null.
        d.encodeNullableSerializableElement(descriptor, 9,LocalDateIso8601Serializer, value.birthdate)
        d.encodeNullableSerializableElement(descriptor, 10,String.serializer(), value.region)
        // Closing the structure ends the object in the output, and it pairs with beginStructure
        // above.
        d.endStructure(descriptor)
    }
}
