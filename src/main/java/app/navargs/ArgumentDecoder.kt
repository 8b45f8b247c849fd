package app.navargs

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes one navigation argument from the value it was read as (a String, number, Boolean or
 * null) with the serializers of the module given; the value has no elements of its own.
 */
@OptIn(ExperimentalSerializationApi::class)
class ArgumentDecoder(private val value: Any?, override val serializersModule: SerializersModule) : AbstractDecoder() {
    override fun decodeValue(): Any = value!!

    override fun decodeNotNullMark(): Boolean = value != null

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
}
