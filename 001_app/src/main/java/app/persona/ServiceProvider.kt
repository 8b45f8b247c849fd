package app.persona

import app.account.AuthSession
import app.data.remote.AuthorizationInfo
import app.credentials.AuthApi
import app.events.GlobalEventBus
import app.ui4.EventEmitter
import app.values.createAuthInterface
import auth.AppLaunchInfoLoader
import auth.SignInCoordinator
import auth.UseCaseCreator
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider

/**
 * Selects one binding per index. Indices 2 to 6 build a new instance on every get(), and 0 and 1
 * return shared objects.
 */
class ServiceProvider(private val owner: SingletonComponent, private val index: Int) : Provider<Any> {

    override fun get(): Any {
        return when (index) {
            0 -> EventEmitter
            1 -> GlobalEventBus
            2 -> AuthSession {}
            // Gets its AuthSession and UseCaseCreator from the owner's providers, so those
            // bindings must be wired first.
            3 -> SignInCoordinator(
                authenticationDataSource = (owner.authSessionProvider.get() as AuthSession),
                factory = (owner.useCaseCreatorProvider.get() as UseCaseCreator)
            )
            4 -> UseCaseCreator(
                context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule),
            )
            // The AuthorizationInfo comes from the owner's provider, not from a new one built
            // here.
            5 -> AppLaunchInfoLoader(
                api = (owner.authorizationInfoProvider.get() as AuthorizationInfo),
            )
            // Uses the application context from the owner's context module.
            6 -> AuthorizationInfo(
                authInterface = AuthApi(
                    createAuthInterface(
                        ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule),
                        false,
                    ),
                    0,
                )
            )
            else -> throw AssertionError(index)
        }
    }
}
