/*
 * A javax.inject Provider that builds one dependency for the owning SingletonComponent, chosen by
 * index. Indexes 0 and 1 return existing objects, 2 to 6 construct new ones, and any other index
 * throws AssertionError. Dependencies come from the owner's other providers or its application
 * context module, so how instances are shared depends on how the owner wraps each provider.
 */
package app.persona

import app.account.AppLaunchInfoUseCase
import app.account.AuthSession
import app.data.remote.StreamRepository as AuthApi
import events.GlobalEventBus
import app.ui4.EventEmitter
import app.values.createAuthInterface
import auth.AppLaunchInfoLoader
import auth.SignInCoordinator
import auth.UseCaseCreator
import signin.SignInRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider

class ServiceProvider(private val owner: SingletonComponent, private val index: Int) : Provider<Any> {

    override fun get(): Any {
        // Each get call for indexes 2 to 6 creates a fresh instance. The index is fixed at
        // construction, so one provider always yields the same kind of object.
        return when (index) {
            0 -> EventEmitter.INSTANCE
            1 -> GlobalEventBus
            2 -> AuthSession(SignInRepository(3))
            // The casts are needed because each owner provider returns Any.
            3 -> SignInCoordinator(
                signInUseCase = (owner.authSessionProvider.get() as AuthSession),
                useCaseCreator = (owner.useCaseCreatorProvider.get() as UseCaseCreator)
            )
            4 -> UseCaseCreator(
                context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule),
            )
            // The AppLaunchInfoUseCase comes from the owner's provider, not from a new one built
            // here.
            5 -> AppLaunchInfoLoader(
                appLaunchInfoUseCase = (owner.authorizationInfoProvider.get() as AppLaunchInfoUseCase),
            )
            // Needs nothing from the other providers, only the application context.
            6 -> AppLaunchInfoUseCase(
                AuthApi(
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
