// Stand-in: the renamed FirestoreClient of the Firestore SDK (which can't run here). b listens to
// the document a query names: a thread asks the stand-in API server for it (GET firestore/<path>)
// every half second and hands the listener each new state, the document's fields or null when there
// is none; stopListening ends it.
package s9

import app.network.requests.ApiEnvironment
import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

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
                    listener.onEvent(if (state.isEmpty()) null else Json.parseToJsonElement(state).jsonObject, null)
                }
                Thread.sleep(500)
            }
        } catch (e: IOException) {
            listener.onEvent(null, FirebaseFirestoreException(e.toString()))
        } catch (e: InterruptedException) {
        }
    }

    fun stopListening(listen: Any) = (listen as Thread).interrupt()
}
