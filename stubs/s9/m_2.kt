// Stand-in: the renamed FirestoreClient of the Firestore SDK (which can't run here). b listens to
// the document or collection a query names: a thread asks the stand-in API server for it (GET
// firestore/<path>) every half second and hands the listener each new state: a document's fields
// or null when there is none; a collection's documents (each id with its fields), in the query's
// order and up to its limit. stopListening ends it.
package s9

import app.network.requests.ApiEnvironment
import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class m_2 {
    fun b(query: s_2, options: a0.C_2, listener: b_2): Any = thread(isDaemon = true) {
        val url = URL(ApiEnvironment.PROD.baseUrl + "firestore/" + query.path.b())
        var last: String? = null
        try {
            while (true) {
                val connection = url.openConnection() as HttpURLConnection
                val state = if (connection.responseCode == 404) "" else connection.inputStream.use { String(it.readBytes()) }
                connection.disconnect()
                if (state != last) {
                    last = state
                    val value = if (state.isEmpty()) null else Json.parseToJsonElement(state).jsonObject
                    listener.onEvent(if (query.path.a.size % 2 == 0) value else documents(query, value.orEmpty()), null)
                }
                Thread.sleep(500)
            }
        } catch (e: IOException) {
            listener.onEvent(null, FirebaseFirestoreException(e.toString()))
        } catch (e: InterruptedException) {
        }
    }

    fun stopListening(listen: Any) = (listen as Thread).interrupt()

    private fun documents(query: s_2, collection: Map<String, JsonElement>): List<Pair<String, JsonObject>> {
        var documents = collection.map { (id, data) -> id to data.jsonObject }
        // Stable sorts from the last orderBy to the first give the orderBys' combined order.
        for ((field, descending) in query.a.reversed()) {
            val order = compareBy<Pair<String, JsonObject>> { sortKey(it.second[field]) }
            documents = documents.sortedWith(if (descending) order.reversed() else order)
        }
        return query.limit?.let { if (query.h == 2) documents.takeLast(it.toInt()) else documents.take(it.toInt()) } ?: documents
    }

    // A timestamp (seconds and nanoseconds) orders by its time, a number by its value, the rest by text.
    private fun sortKey(value: JsonElement?): Comparable<*>? = when (value) {
        is JsonObject -> value["seconds"]!!.jsonPrimitive.long * 1_000_000_000 + (value["nanoseconds"]?.jsonPrimitive?.long ?: 0)
        is JsonPrimitive -> value.doubleOrNull ?: value.content
        else -> null
    }
}
