/*
 * Requests a Play Integrity standard token, first preparing the shared provider if it has no
 * timestamp. Returns the token string, or null if preparation or the request throws anything.
 */
package app.integrity

import android.content.Context
import kotlinx.coroutines.tasks.await as awaitResult
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest

suspend fun requestToken(
    applicationContext: Context
): String? {
    return try {
        // the token provider is prepared once, on the first request
        if (IntegrityTokenHolder.getTokenTimestamp() == null) {
            IntegrityTokenHolder.prepareTokenProvider(
                applicationContext
                , 947589396253L
            )
        }
        // The request is built with no fields set on the builder.
        val requestBuilder = StandardIntegrityTokenRequest.builder()
        val request = requestBuilder.build()
        IntegrityTokenHolder.getTokenProvider().request(request)
            .awaitResult().token()
    } catch (error: Throwable) {
        // A failed preparation leaves the timestamp null, so the next call tries preparing again.
        null
    }
}
