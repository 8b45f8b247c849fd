// Shim: AboutLibraries' license entry parser (a private lambda of parseData), kind 3: reads one
// license object, keyed by its hash, through the library's own parseData.
package Ic

import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.parseData
import org.json.JSONArray
import org.json.JSONObject

class a_2(private val kind: Int) : (JSONObject, String) -> License {
    override fun invoke(json: JSONObject, key: String): License {
        val data = JSONObject().put("licenses", JSONObject().put(key, json)).put("libraries", JSONArray())
        return parseData(data.toString()).licenses.single()
    }
}
