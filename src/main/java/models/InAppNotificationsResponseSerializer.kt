/*
 * Converts GetV2InAppNotifications200Response to and from a kotlinx.serialization structure of two
 * elements: the notification list at index 0 and a nullable furtherResultToken string at index 1.
 * The list's serializer comes from slot 0 of the response class's fieldSerializers.
 * childSerializers, deserialize and serialize each fetch it from there and cast it to the list
 * type. deserialize sets bit 1 for the list and bit 2 for the token, requires mask 3 after
 * endStructure, then builds the response. The extra UNCHECKED_CAST suppression covers those casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import app.ui2.ComposeHelpers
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

public object InAppNotificationsResponseSerializer : GeneratedSerializer<GetV2InAppNotifications200Response> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200Response",
      InAppNotificationsResponseSerializer, 2).apply {
    addElement("inAppNotifications", false)
    addElement("furtherResultToken", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val local0 = GetV2InAppNotifications200Response.fieldSerializers
    return arrayOf(
      local0[0]!!,
      ComposeHelpers.nullableSerializer(StringSerializer),
    )
  }

  public override fun deserialize(decoder: Decoder): GetV2InAppNotifications200Response {
    val descriptor = this.descriptor
    val local0 = GetV2InAppNotifications200Response.fieldSerializers
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local1: List<InAppNotificationsInner>? = null
    var local2: String? = null
    if(composite.decodeSequentially()) {
      local1 = composite.decodeSerializableElement(descriptor, 0,
          local0[0] as KSerializer<List<InAppNotificationsInner>>, null)
      // The nullable call accepts an explicit null token, while the list above is read through the
      // plain, non-nullable call.
      local2 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      bitMask0 = 3
    } else {
      var index: Int = 1
      while(index != 0) {
        val element = composite.decodeElementIndex(descriptor)
        if(element == -1) {
          index = 0
        } else if(element == 0) {
          local1 =
              composite.decodeSerializableElement(descriptor, 0,
              local0[0] as KSerializer<List<InAppNotificationsInner>>, local1)
          bitMask0 = bitMask0 or 1
        } else if(element == 1) {
          local2 = composite.decodeNullableSerializableElement(descriptor, 1,
              StringSerializer, local2)
          // Bit 2 is set even when the token decoded as null, so a present null key passes the
          // check; only an absent key fails it.
          bitMask0 = bitMask0 or 2
        } else throw UnknownFieldException(element)
      }
    }
    composite.endStructure(descriptor)
    // Both fields must be present; the token may be null.
    if(3 != (bitMask0 and 3)) {
      // For example, a body with only inAppNotifications gives mask 1; 1 and 3 is 1, not 3, so the
      // exception reports furtherResultToken.
      throwMissingFieldException(bitMask0, 3, descriptor)
    }
    return GetV2InAppNotifications200Response(local1!!,
        local2,)
  }

  public override fun serialize(encoder: Encoder, value: GetV2InAppNotifications200Response) {
    val descriptor = this.descriptor
    val local0 = GetV2InAppNotifications200Response.fieldSerializers
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0,
        local0[0] as KSerializer<List<InAppNotificationsInner>>, value.inAppNotifications)
    composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer,
        value.furtherResultToken)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
