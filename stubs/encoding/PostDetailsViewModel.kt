// Shim: the renamed printQuoted of kotlinx.serialization-json (internal there): appendKey writes
// the key as a quoted, escaped JSON string, as the library's JsonPrimitive prints it.
package encoding

import kotlinx.serialization.json.JsonPrimitive

object PostDetailsViewModel {
    @JvmStatic
    fun appendKey(builder: StringBuilder, key: String) {
        builder.append(JsonPrimitive(key).toString())
    }
}
