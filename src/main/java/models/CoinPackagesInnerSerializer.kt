/*
 * Converts CoinPackagesInner to and from any kotlinx.serialization format as a structure with one
 * required element, coinPackage, at index 0, which is read and written through
 * CoinPackageSerializer. deserialize records each element it sees in a bit mask and checks that
 * mask after endStructure. A missing key therefore raises a MissingFieldException before the
 * object is built with `!!`. The suppressions and opt-ins let the file reach internal library
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object CoinPackagesInnerSerializer : GeneratedSerializer<CoinPackagesInner> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2CoinsPackages200ResponseCoinPackagesInner",
      CoinPackagesInnerSerializer, 1).apply {
    addElement("coinPackage", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CoinPackageSerializer,
  )

  public override fun deserialize(decoder: Decoder): CoinPackagesInner {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: CoinPackage? = null
    // Formats that promise every element in declared order take this branch: index 0 is read
    // directly and marked as seen without looking at keys.
    if(composite.decodeSequentially()) {
      local0 = composite.decodeSerializableElement(descriptor, 0, CoinPackageSerializer, null)
      bitMask0 = 1
    } else {
      var index: Int = 1
      while(index != 0) {
        val element = composite.decodeElementIndex(descriptor)
        if(element == -1) {
          index = 0
        } else if(element == 0) {
          local0 = composite.decodeSerializableElement(descriptor, 0, CoinPackageSerializer,
                local0)
          bitMask0 = bitMask0 or 1
        } else throw UnknownFieldException(element)
      }
    }
    composite.endStructure(descriptor)
    // Every field is required.
    if(1 != (bitMask0 and 1)) {
      // With the key absent the mask stays 0, and 0 and 1 gives 0, so the exception reports
      // coinPackage as missing.
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return CoinPackagesInner(local0!!,)
  }

  public override fun serialize(encoder: Encoder, value: CoinPackagesInner) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, CoinPackageSerializer, value.coinPackage)
    composite.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
