/*
 * Turns a name, byte content and type into a multipart form and posts it through the api, and
 * opens a live Firestore stream document as a flow. submitMultipart lets ActionDispatcher fill a
 * form builder, then converts each collected part by the runtime type of its value into a part
 * carrying a Content-Disposition header. It sends them in one call to api.uploadForm, and
 * uploadFile casts that answer to ImageUrlResponse. streamFlow checks the "streams/<slug>" path
 * and wraps a snapshot listener on that document in mapped flow wrappers.
 */
package app.data.remote

import Wb.a
import Wb.b
import Wb.c
import ac.q_2
import app.data.remote.ApiService as TaggedWrapper
import app.data.remote.WrappedFlow as StreamUpdatesFlow
import app.network.requests.MultiFunctionLambda
import app.query.FilterUtils
import com.google.firebase.firestore.FirebaseFirestore
import firestore.DocumentHandle
import firestore.SnapshotListenerFlow
import kotlin.coroutines.EmptyCoroutineContext
import models.ImageUrlResponse
import app.post.m_2
import sorting.v_2
import zc.x

// Every kind stores the api the same way.
class StreamRepository(
    val api: TaggedWrapper,
    kind: Int
) {

    suspend fun submitMultipart(
        name: String,
        content: ByteArray,
        type: ac.h_2
    ): Any? {
        // ActionDispatcher kind 0 writes the parts into this builder, and its list `a` is read
        // right after, so the dispatcher must run before the loop.
        val formBuilder = Wb.a_2()
        ActionDispatcher(name, content, type, 0).invoke(formBuilder)
        val parts = ArrayList<ec.h_2>()
        for (part in formBuilder.a.toTypedArray()) {
            var key = part.a
            val headers = q_2()
            // Quote the field name when it holds characters that need escaping.
            if (ac.n_2.a(key)) {
                key = ac.n_2.b(key)
            }
            // The name header is added before the part's own headers from part.c are merged in by
            // h.
            headers.g("Content-Disposition", "form-data; name=" + key)
            headers.h(part.c)
            val value = part.b
            // Strings, numbers and booleans become ec.f_2 parts built from their string form. Byte
            // arrays and zc.e_2 values become ec.e_2 parts. Any other value, zc.i included, throws
            // and aborts the whole upload before anything is sent.
            val partData: ec.h_2 = when (value) {
                is String -> ec.f_2(value, Wb.d_2.b, headers.T())
                is Number -> ec.f_2(value.toString(), Wb.d_2.c, headers.T())
                is Boolean -> ec.f_2(value.toString(), Wb.d_2.d, headers.T())
                is ByteArray -> {
                    // The length is the array's byte count, so a 1,024-byte array gives "1024".
                    headers.g("Content-Length", value.size.toString())
                    ec.e_2(Wb.f_2(value, 0), Wb.d_2.e, headers.T())
                }
                is zc.e_2 -> {
                    // For this kind, the length is the value returned by x() on the value.
                    headers.g("Content-Length", value.x().toString())
                    ec.e_2(Wb.f_2(value, 1), Wb.f_2(value, 2), headers.T())
                }
                is zc.i -> throw IllegalStateException(
                    "Can't use [Input] as part of form: $value. Consider using [InputProvider] instead."
                )
                else -> throw IllegalStateException("Unknown form content type: $value")
            }
            parts.add(partData)
        }
        // The parts go in one request, in the order the builder listed them.
        return api.uploadForm(Wb.i(parts))
    }

    /**
     * Uploads a file as submitMultipart's form (type names its purpose) and gives the answer, which
     * holds the stored file's URL.
     */
    suspend fun uploadFile(type: String, data: ByteArray, contentType: ac.h_2): ImageUrlResponse =
        submitMultipart(type, data, contentType) as ImageUrlResponse

    companion object {

        /**
         * The slug is put into the path without change, so any '/' in it adds segments.
         */
        @JvmStatic
        fun streamFlow(streamSlug: String): StreamUpdatesFlow {
            val firestore = FilterUtils.getFirestore()
            val documentPath = "streams/$streamSlug"
            val wrapper = firestore.G as v_2
            val nativeFirestore = wrapper.a as FirebaseFirestore
            // Fails with this message if the path is null, before any parsing.
            m_2.g(documentPath, "Provided document path must not be null.")
            nativeFirestore.h.x()
            val path = v9.n_2.k(documentPath)
            val segments = path.a
            // A document path needs an even number of segments.
            if (segments.size % 2 != 0) {
                // With '/'-separated segments, "streams/live" has 2 and passes, while a slug like
                // "a/b" makes 3 and throws here.
                throw IllegalArgumentException(
                    "Invalid document reference. Document references must have an even number of segments, but "
                            + path.b() + " has " + segments.size
                )
            }
            val documentRef = q9.e_2(v9.h_2(path), nativeFirestore)
            val document = DocumentHandle(documentRef)
            // The listener's collect becomes the source of a flow with the overflow strategy
            // SUSPEND.
            val snapshots = kd.c_2(
                SnapshotListenerFlow(document, false, MultiFunctionLambda(1))::collect,
                EmptyCoroutineContext,
                -2,
                jd.c_2.SUSPEND
            )
            return StreamUpdatesFlow(MappedSnapshotFlow(snapshots, 2), 0)
        }
    }
}
