// Shim: AboutLibraries' JSON helpers under a renamed name (internal in the library): a0 maps each
// object entry of a JSONObject with its key, Z each object of a JSONArray, leaving out nulls.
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
}
