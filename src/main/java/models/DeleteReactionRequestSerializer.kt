/*
 * Converts DeleteReactionRequest to and from a structure with one required "reaction" key, whose
 * value goes through DeleteReactionRequestReactionSerializer. The descriptor is built once in
 * init. It carries the API schema name and fixes "reaction" as element 0, and both deserialize and
 * serialize address that index. On reading, a bit mask records whether the key was seen. A missing
 * key raises an exception only after the structure has been closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object DeleteReactionRequestSerializer: GeneratedSerializer<DeleteReactionRequest> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.DeleteV2TimelinePostsByTimelinePostSlugReactionsRequest", this, 1)
    pluginDescriptor.addElement("reaction", false)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DeleteReactionRequestReactionSerializer)
  override fun deserialize(decoder: Decoder): DeleteReactionRequest {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: DeleteTimelinePostReactionRequestReaction? = null
    // When the decoder reports that elements arrive in declared order, the single element is read
    // directly and the index loop is skipped.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeSerializableElement(descriptor, 0, DeleteReactionRequestReactionSerializer, local0)
      bitMask0 = 1
    } else {
      var index = 0
      // decodeElementIndex returns -1 once no keys remain, and any index other than 0 is rejected.
      // If the key repeats, local0 is handed back as the previous value.
      while (index != -1) {
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0, DeleteReactionRequestReactionSerializer, local0)
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // "reaction" is required
    if (1 != (bitMask0 and 1)) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    // The mask check above ensures local0 was assigned, so this assertion cannot fail here.
    return DeleteReactionRequest(reaction = local0!!)
  }
  override fun serialize(encoder: Encoder, value: DeleteReactionRequest) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, DeleteReactionRequestReactionSerializer, value.reaction)
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
