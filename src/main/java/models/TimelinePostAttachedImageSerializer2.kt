/*
 * Converts TimelinePostAttachedImage2 to and from a structure with three required keys: slug and
 * url as strings, and position as an Int. init builds the descriptor once with the API schema name
 * and fixes the indices 0, 1 and 2, which childSerializers and both methods follow. deserialize
 * sets one mask bit per key read and, after closing the structure, fails unless all three were
 * seen. serialize writes the three keys in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object TimelinePostAttachedImageSerializer2: GeneratedSerializer<TimelinePostAttachedImage2> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInnerTimelinePostAttachedImage", this, 3)
    pluginDescriptor.addElement("slug", false)
    pluginDescriptor.addElement("position", false)
    pluginDescriptor.addElement("url", false)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer())
  override fun deserialize(decoder: Decoder): TimelinePostAttachedImage2 {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    // position starts at 0 rather than null, so only the mask, not the value, shows whether the
    // key was read; a real 0 and an absent key look the same in this local.
    var local1: Int = 0
    var local2: String? = null
    // In sequential mode the three elements are read by position, and the mask steps through 1, 3
    // and 7.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = 1
      local1 = composite.decodeIntElement(descriptor, 1)
      bitMask0 = 3
      local2 = composite.decodeStringElement(descriptor, 2)
      bitMask0 = 7
    } else {
      var index = 0
      while (index != -1) {
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeIntElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Only bits 1, 2 and 4 are ever set, so comparing with 7 requires every key. Example: slug and
    // url without position give 5, so position is reported missing.
    if (bitMask0 != 7) throwMissingFieldException(bitMask0, 7, descriptor)
    // position needs no assertion because it is a primitive Int.
    return TimelinePostAttachedImage2(slug = local0!!, position = local1, url = local2!!)
  }
  override fun serialize(encoder: Encoder, value: TimelinePostAttachedImage2) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.slug);composite.encodeIntElement(descriptor, 1, value.position);composite.encodeStringElement(descriptor, 2, value.url)
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
