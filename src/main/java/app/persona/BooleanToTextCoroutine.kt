/*
 * Looks up auth info for the Boolean and returns its token; cancellation propagates, and other
 * failures are recorded and give an empty string.
 */
package app.persona

import app.account.AuthSession
import app.platform.AppDiagnostics
import kotlin.coroutines.cancellation.CancellationException
import signin.SignInRepository

class BooleanToTextCoroutine(private val input: Boolean) {
    suspend operator fun invoke(): String = try {
        AuthSession(SignInRepository(3)).getAuthInfo(input).token
    } catch (exception: CancellationException) {
        // Caught first so the generic Exception handler below does not swallow cancellation.
        throw exception
    } catch (exception: Exception) {
        AppDiagnostics(16).recordException(exception)
        ""
    }
}
