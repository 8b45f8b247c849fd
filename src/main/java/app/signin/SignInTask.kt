package app.signin

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in screen's Google sign-in, run as a coroutine.
 */
class SignInTask(private val context: Context, private val viewModel: SignInViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signIn(context, viewModel)
    }
}
