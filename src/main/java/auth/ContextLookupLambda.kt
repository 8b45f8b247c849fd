/*
 * Gives null when isAvailable is false; otherwise suspends on requestToken(context).
 */
package auth

import android.content.Context
import app.integrity.requestToken

suspend fun contextLookupLambda(isAvailable: Boolean, context: Context): String? {
    if (!isAvailable) {
        return null
    }

    return requestToken(context)
}
