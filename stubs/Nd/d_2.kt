// Shim: a renamed class the shrinker merged from library helpers: a0 maps each object entry of a
// JSONObject with its key and Z each object of a JSONArray, leaving out nulls (AboutLibraries' JSON
// helpers, internal in the library); j0 is Compose's rememberScrollState(), called with the
// composer handed on, and r0 Modifier.verticalScroll of that state; q0 truncates a trace section label to the 127 characters
// androidx.tracing allows.
package Nd

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
object d_2 {
    @JvmStatic
    fun j0(composer: Composer): ScrollState = (@Composable { rememberScrollState() } as (Composer, Int) -> ScrollState)(composer, 1)

    @JvmStatic
    fun r0(modifier: Modifier, state: ScrollState, enabled: Boolean, default: Int): Modifier = modifier.verticalScroll(state, enabled)

    @JvmStatic
    fun <T> a0(json: JSONObject, block: (JSONObject, String) -> T): List<T> =
        json.keys().asSequence().map { block(json.getJSONObject(it), it) }.toList()

    @JvmStatic
    fun <T : Any> Z(json: JSONArray, block: (JSONObject) -> T?): List<T> =
        (0 until json.length()).mapNotNull { block(json.getJSONObject(it)) }

    fun q0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
