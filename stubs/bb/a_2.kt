// Shim: AboutLibraries' library entry parser (a private lambda of parseData), kind 0: reads one
// library object through the library's own parseData and gives it the licenses it names, looked
// up by hash.
package bb

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.parseData
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONArray
import org.json.JSONObject

class a_2(private val licenses: Map<String, License>, private val kind: Int) : (JSONObject) -> Library? {
    override fun invoke(json: JSONObject): Library? {
        val data = JSONObject().put("licenses", JSONObject()).put("libraries", JSONArray().put(json))
        val library = parseData(data.toString()).libraries.singleOrNull() ?: return null
        val ids = json.optJSONArray("licenses") ?: return library
        return library.copy(licenses = (0 until ids.length()).mapNotNull { licenses[ids.getString(it)] }.toImmutableSet())
    }
}
