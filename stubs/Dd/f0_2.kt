// Shim: the renamed kotlinx.serialization plugin helpers; b is the empty serializer array, e makes
// an enum serializer with serial names, k throws the missing-field exception, h tells
// whether a class is an interface (serialized polymorphically).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package Dd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.createMarkedEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.reflect.KClass

object f0_2 {
    val b: Array<KSerializer<*>> = emptyArray()

    @JvmStatic
    fun <T : Enum<T>> e(serialName: String, values: Array<T>, names: Array<String?>, annotations: Array<Array<Annotation>?>): KSerializer<T> =
        createMarkedEnumSerializer(serialName, values, names, annotations)

    fun k(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)

    fun h(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
