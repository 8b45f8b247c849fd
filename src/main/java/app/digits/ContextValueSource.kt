package app.digits

import android.content.Context

/**
 * Reads a number for a text in a context, and checks the text.
 */
interface ContextValueSource {
    fun validate(context: Context, s: String, z: Boolean): Int

    fun valueFor(context: Context, s: String): Int
}
