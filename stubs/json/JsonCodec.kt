// Shim: the renamed Json of kotlinx.serialization; standard is Json.Default, encode its
// encodeToString.
package json

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonCodec {
    @JvmStatic
    val standard: Json get() = Json.Default
}

fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
