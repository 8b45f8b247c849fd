// Shim: the renamed kotlinx.serialization builtins; z is the nullable form of a serializer.
package L4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    fun <T : Any> z(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
