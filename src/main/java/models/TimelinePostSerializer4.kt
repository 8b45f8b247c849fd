/*
 * Converts TimelinePost2 to and from a kotlinx.serialization structure of four required elements:
 * slug, createdAt, userSlug and body. The three strings use the string-specific encoder and
 * decoder calls, while createdAt goes through InstantIso8601Serializer, which represents the
 * Instant as ISO-8601 text. The descriptor, childSerializers, deserialize and serialize all share
 * the index order 0 to 3. deserialize marks each element it reads in a bit mask that must reach 15
 * after endStructure before the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object TimelinePostSerializer4 : GeneratedSerializer<TimelinePost2> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePosts201ResponseTimelinePost",
      TimelinePostSerializer4, 4).apply {
    addElement("slug", false)
    addElement("createdAt", false)
    addElement("userSlug", false)
    addElement("body", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    InstantIso8601Serializer,
    StringSerializer,
    StringSerializer
  )

  public override fun deserialize(decoder: Decoder): TimelinePost2 {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    // local0, local3, local4 and local5 hold elements 0, 1, 2 and 3 in that order; each stays null
    // until its element is read.
    var local0: String? = null
    var local3: Instant? = null
    var local4: String? = null
    var local5: String? = null
    if(composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      // Null is passed as previousValue since nothing has been read yet in this sequential pass.
      local3 = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, null)
      local4 = composite.decodeStringElement(descriptor, 2)
      local5 = composite.decodeStringElement(descriptor, 3)
      bitMask0 = 15
    } else {
      var index = 1
      while(index != 0) {
        val element = composite.decodeElementIndex(descriptor)
        when(element) {
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            // A repeated createdAt key hands the earlier Instant back as previousValue and sets
            // bit 2 again.
            local3 = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, local3)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local4 = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            local5 = composite.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 8
          }
          -1 -> index = 0
          else -> throw UnknownFieldException(element)
        }
      }
    }
    composite.endStructure(descriptor)
    // Every field is required.
    if(15 != (bitMask0 and 15)) {
      // Example: input lacking body leaves bits 1, 2 and 4 set, mask 7; 7 and 15 is 7, so the
      // exception names body.
      throwMissingFieldException(bitMask0, 15, descriptor)
    }
    return TimelinePost2(local0!!,
      local3!!,
      local4!!,
      local5!!)
  }

  public override fun serialize(encoder: Encoder, value: TimelinePost2) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.slug)
    // createdAt is written with the same ISO-8601 serializer that deserialize reads it with, so
    // written output can be read back.
    composite.encodeSerializableElement(descriptor, 1,
        InstantIso8601Serializer, value.createdAt)
    composite.encodeStringElement(descriptor, 2, value.userSlug)
    composite.encodeStringElement(descriptor, 3, value.body)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
