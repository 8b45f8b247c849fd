/*
 * Converts PostV2UsersRequestUser to and from a three-key structure: birthdate via
 * BirthDateSerializer, region as a plain string, and an optional, nullable username. The
 * descriptor marks only username as optional, and childSerializers lists the element serializers
 * in the same index order. deserialize records each key it reads as one bit (birthdate 1, region
 * 2, username 4) and requires bits 1 and 2. serialize always writes the first two keys, and writes
 * username only when the encoder asks for defaults or the value is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import app.serializers.BirthDateSerializer
import app.types.BirthDate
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PostUserRequestSerializer: GeneratedSerializer<PostV2UsersRequestUser> {
  override val descriptor: SerialDescriptor
  init {
  val pluginDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2UsersRequestUser", this, 3)
    pluginDescriptor.addElement("birthdate", false)
    pluginDescriptor.addElement("region", false)
    pluginDescriptor.addElement("username", true)
    this.descriptor = pluginDescriptor
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BirthDateSerializer, String.serializer(), String.serializer().nullable)
  override fun deserialize(decoder: Decoder): PostV2UsersRequestUser {
    val descriptor = this.descriptor
    var composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: BirthDate? = null
    var local1: String? = null
    var local2: String? = null
    // In sequential mode all three elements are read in order, and the mask takes the cumulative
    // values 1, 3 and 7.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeSerializableElement(descriptor, 0, BirthDateSerializer, local0)
      bitMask0 = 1
      local1 = composite.decodeStringElement(descriptor, 1)
      bitMask0 = 3
      local2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
      bitMask0 = 7
    } else {
      var index = 0
      while (index != -1) {
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {}
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0, BirthDateSerializer, local0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
            bitMask0 = bitMask0 or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Only birthdate and region are required. Example: keys birthdate and username give a mask of
    // 5, and 3 and 5 is 1, not 3, so region is reported missing.
    if (3 != (3 and bitMask0)) throwMissingFieldException(bitMask0, 3, descriptor)
    // username stays null when its key was absent, which matches the optional flag in the
    // descriptor.
    return PostV2UsersRequestUser(birthdate = local0!!, region = local1!!, username = local2)
  }
  override fun serialize(encoder: Encoder, value: PostV2UsersRequestUser) {
    val descriptor = this.descriptor
    var composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, BirthDateSerializer, value.birthdate);composite.encodeStringElement(descriptor, 1, value.region)
    var bitMask0 = 0
    // Example: with username null and an encoder that does not write defaults, the flag stays 0
    // and the key is omitted entirely.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.username != null) {
      bitMask0 = bitMask0 or 1
    }
    if (bitMask0 != 0) {
      composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.username)
    }
    composite.endStructure(descriptor)
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
