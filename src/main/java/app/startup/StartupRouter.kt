/*
 * Picks the start screen and the sign-in state from one login fetch, turning API errors into fixed
 * outcomes. Primary and Secondary share the same behaviour.
 */
package app.startup

import app.account.AuthSession
import app.account.AuthUseCaseWithoutAuth
import com.fenvivia.persona.domain.error.ApiException
import kotlinx.serialization.InternalSerializationApi

@OptIn(InternalSerializationApi::class)
sealed class StartupRouter {
    /**
     * The first check also covers a null user, so later branches see a non-null user. Exceptions
     * other than ApiException propagate uncaught.
     */
    suspend fun resolveStartDestination(useCase: AuthUseCaseWithoutAuth): StartDestination {
        val user = try {
            useCase.fetchLogin().user
        } catch (_: ApiException) {
            return StartDestination.REGION_SELECT
        }

        return when {
            user?.selectedAvatarSlug == null -> StartDestination.AVATAR_EDIT
            user.username.isEmpty() -> StartDestination.DISPLAY_NAME_INPUT
            else -> StartDestination.HOME
        }
    }

    /**
     * A session that already has a user skips the fetch. Any ApiException title other than the two
     * listed is rethrown.
     */
    suspend fun resolveSignInState(currentSession: AuthSession, useCase: AuthUseCaseWithoutAuth): SignInState {
        if (currentSession.hasUser()) return SignInState.SIGNED_IN

        try {
            useCase.fetchLogin()
            return SignInState.SIGNED_IN
        } catch (e: ApiException) {
            return when (e.title) {
                "v1UserNotRegistered" -> SignInState.SIGNED_OUT_V1_USER
                "userNotRegistered" -> SignInState.SIGNED_OUT_NEW_USER
                else -> throw e
            }
        }
    }

    companion object Primary : StartupRouter()

    object Secondary : StartupRouter()
}
