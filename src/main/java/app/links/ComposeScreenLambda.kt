package app.links

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.persona.StatusContentLambda

/**
 * A screen slot's composable content, picked by kind: 9 is the snackbar host of target (a
 * SnackbarHostState), each snackbar drawn by StatusContentLambda.
 */
class ComposeScreenLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { SnackbarHost(target as SnackbarHostState, snackbar = StatusContentLambda.content) } as (Composer, Int) -> Unit)(composer, 1)
        }
        return Unit
    }
}
