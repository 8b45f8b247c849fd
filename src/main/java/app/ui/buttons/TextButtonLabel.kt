/*
 * Composable label lambda. Unless recomposition is skipped, it resolves one of two string
 * resources by variant and renders it through r3_2.b with the remaining arguments fixed.
 */
package app.ui.buttons

import Sc.l_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import t0.r3_2
import x0.N
import x0.k
import x0.m_2
import x0.x

class TextButtonLabel(private val variant: Int) : l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            // Variant 0 picks the first resource; any other value, including 1, picks the second.
            val label = when (variant) {
                0 -> 2131886195
                else -> 2131886189
            }.let {
                // The string is resolved through the Context from LocalContext on each composition
                // that is not skipped.
                val current = composer.k(LocalContext) as Context
                current.getString(it)
            }
            r3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * These are shared instances, so callers reuse them instead of allocating a new label each
     * time.
     */
    companion object {
        val FIRST_LABEL  = TextButtonLabel(0)
        val SECOND_LABEL = TextButtonLabel(1)
    }
}
