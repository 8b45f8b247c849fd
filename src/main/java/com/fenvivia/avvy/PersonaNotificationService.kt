/*
 * Takes FCM token refreshes and hands each new token to SignInCheckCoroutine on a background
 * coroutine scope.
 */
package com.fenvivia.avvy

import app.account.AuthSession
import app.persona.SignInCheckCoroutine
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import auth.UseCaseCreator
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's FirebaseMessagingService: a new FCM token is sent to the backend for the signed-in user
 * (SignInCheckCoroutine); its members come from the singleton component.
 */
class PersonaNotificationService : FirebaseMessagingService() {
    lateinit var signInUseCase: AuthSession
    lateinit var useCaseCreator: UseCaseCreator
    val errorReporter = AppDiagnostics(16)
    /**
     * SupervisorJob keeps one failed token task from cancelling the others, and Dispatchers.IO
     * keeps the work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // The lateinit fields are filled only here, so they must not be read before onCreate. The
        // cast needs the application to be PersonaApplication.
        val component = (application as PersonaApplication).generatedComponent() as SingletonComponent
        signInUseCase = component.authSessionProvider.get() as AuthSession
        useCaseCreator = component.useCaseCreatorProvider.get() as UseCaseCreator
    }

    override fun onNewToken(token: String) {
        scope.launch { SignInCheckCoroutine(this@PersonaNotificationService, token)(this) }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any token task still running when the service goes away.
        scope.cancel()
        super.onDestroy()
    }
}
