package titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.detail.DetailState
import app.overlay.OverlayState

/**
 * The title slot of a top bar, its text taken from the screen's state: kind 11 a DetailState,
 * kind 13 an OverlayState.
 */
class TitleLambda(val state: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = when (kind) {
                11 -> (state as DetailState).title
                else -> (state as OverlayState).title
            }
            (@Composable { Text(title) } as (Composer, Int) -> Unit)(composer, 1)
        }
        return Unit
    }
}
