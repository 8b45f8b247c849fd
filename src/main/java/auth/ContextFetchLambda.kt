/*
 * Gives null when useToken is false; otherwise suspends on requestToken(context).
 */
package auth

import android.content.Context
import app.integrity.requestToken

suspend fun contextFetchLambda(useToken: Boolean, context: Context): String? {
    if (!useToken) {
        return null
    }

    return requestToken(context)
}
