package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The Json that navigation arguments are written in and read back from as route values.
 */
object JsonSerializerHolder {
    val json = RouteJson(Json)

    class RouteJson(private val format: Json) {
        fun <T> decode(value: String, serializer: KSerializer<T>): T = format.decodeFromString(serializer, value)

        fun <T> encode(serializer: KSerializer<T>, value: T): String = format.encodeToString(serializer, value)
    }
}
