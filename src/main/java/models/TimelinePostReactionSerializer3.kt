/*
 * Converts TimelinePostReaction3 to and from a structure with three required string keys: slug,
 * name and emoji. The descriptor built in init carries the API schema name and the element indices
 * used by both methods. Unlike the mask-based serializers, deserialize tracks presence only
 * through null locals. Once the structure is closed, it checks them in the order slug, name,
 * emoji.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TimelinePostReactionSerializer3: GeneratedSerializer<TimelinePostReaction3> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInnerReaction", this, 3)
    pluginDescriptor.addElement("slug", false)
    pluginDescriptor.addElement("name", false)
    pluginDescriptor.addElement("emoji", false)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())
  override fun deserialize(decoder: Decoder): TimelinePostReaction3 {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    // In sequential mode all three strings are read by position.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      local1 = composite.decodeStringElement(descriptor, 1)
      local2 = composite.decodeStringElement(descriptor, 2)
    } else {
      var index = 0
      while (index != -1) {
        // -1 ends the loop, and any other unexpected index throws UnknownFieldException. A
        // repeated key overwrites the earlier string.
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
          }
          1 -> {
            local1 = composite.decodeStringElement(descriptor, 1)
          }
          2 -> {
            local2 = composite.decodeStringElement(descriptor, 2)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Each missing key throws MissingFieldException naming the key and the schema serial name.
    // Only the first missing key in declaration order is reported: with name and emoji both
    // absent, the error names name.
    return TimelinePostReaction3(
      slug = local0 ?: throw MissingFieldException("slug", descriptor.serialName),
      name = local1 ?: throw MissingFieldException("name", descriptor.serialName),
      emoji = local2 ?: throw MissingFieldException("emoji", descriptor.serialName)
    )
  }
  override fun serialize(encoder: Encoder, value: TimelinePostReaction3) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    // All three strings are written in index order, since none is optional.
    composite.encodeStringElement(descriptor, 0, value.slug);composite.encodeStringElement(descriptor, 1, value.name);composite.encodeStringElement(descriptor, 2, value.emoji)
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
