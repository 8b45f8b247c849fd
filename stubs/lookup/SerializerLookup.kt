// Shim: the renamed serializer(KClass) lookup of kotlinx.serialization.
package lookup

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun <T : Any> serializerFor(kClass: KClass<T>): KSerializer<T> = kClass.serializer()
}
