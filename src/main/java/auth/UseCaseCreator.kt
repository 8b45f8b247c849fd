package auth

import android.content.Context
import app.account.AuthRepositoryHolder
import app.account.DraneTraUseCase
import app.account.SignUpValidator
import app.account.StreamingUseCaseCallbacks
import app.data.factory.AuthRepositoryFactory
import app.data.remote.AuthorizationInfo
import app.data.remote.StreamRepository
import app.stream.StreamHandles
import app.timing.StreamHolder
import kotlin.time.Duration.Companion.seconds

/**
 * Each method builds a new repository with the same factory call; only the StreamRepository kind
 * differs: 2 for auth, 1 for streaming, 3 for sync, 0 for the timeline.
 */
class UseCaseCreator(
    val context: Context
) {
    // The context the FCM token's sender builds its API client with.
    val authApi: Context get() = context

    /**
     * Creates a use case backed by repository kind 2.
     */
    fun createAuthUseCase(authorizationInfo: AuthorizationInfo): AuthRepositoryHolder {
        // No repository is shared, so use cases built by separate calls never share state through
        // it.
        val repository = AuthRepositoryFactory.create(
            authorizationInfo,
            context,
            false
        )

        return AuthRepositoryHolder(
            StreamRepository(repository, 2)
        )
    }

    /**
     * Creates streaming use case.
     */
    fun createStreamTask(
        authorizationInfo: AuthorizationInfo,
        streamDocId: String,
        delegate: StreamingUseCaseCallbacks
    ): StreamHandles {
        val repository = AuthRepositoryFactory.create(
            authorizationInfo,
            context,
            false
        )

        val wrappedRepository = StreamRepository(repository, 1)

        // The four fields are assigned after construction, so the returned object has all of them
        // set.
        return StreamHandles().apply {
            this.repository = wrappedRepository
            this.streamDocId = streamDocId
            this.delegate = delegate
            // The holder is given a fixed one-second duration.
            this.streamHolder = StreamHolder(
                1.seconds
            )
        }
    }

    /**
     * Creates the use case that loads the current user.
     */
    fun createSyncUseCase(authorizationInfo: AuthorizationInfo): SignUpValidator {
        val repository = AuthRepositoryFactory.create(
            authorizationInfo,
            context,
            false
        )

        return SignUpValidator(
            StreamRepository(repository, 3)
        )
    }

    /**
     * Creates the use case that posts to the timeline.
     */
    fun createDraneTraUseCase(authInfo: AuthorizationInfo): DraneTraUseCase {
        val repository = AuthRepositoryFactory.create(
            authInfo,
            context,
            false
        )

        return DraneTraUseCase(
            StreamRepository(repository, 0)
        )
    }
}
