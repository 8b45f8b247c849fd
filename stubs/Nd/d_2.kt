// Shim: a renamed class the shrinker merged from library helpers: a0 maps each object entry of a
// JSONObject with its key and Z each object of a JSONArray, leaving out nulls (AboutLibraries' JSON
// helpers, internal in the library); q0 truncates a trace section label to the 127 characters
// androidx.tracing allows.
package Nd

import org.json.JSONArray
import org.json.JSONObject

object d_2 {
    @JvmStatic
    fun <T> a0(json: JSONObject, block: (JSONObject, String) -> T): List<T> =
        json.keys().asSequence().map { block(json.getJSONObject(it), it) }.toList()

    @JvmStatic
    fun <T : Any> Z(json: JSONArray, block: (JSONObject) -> T?): List<T> =
        (0 until json.length()).mapNotNull { block(json.getJSONObject(it)) }

    fun q0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
