package app.persona

import app.account.AuthSession
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import auth.AppLaunchInfoLoader
import auth.SignInCoordinator
import auth.UseCaseCreator
import coinlist.ui.CoinListEventBus
import coinlist.ui.CoinListViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext

/**
 * The coin list sheet's assisted factory: the bus comes from the creation callback, every other
 * argument from the components, as DependencyProvider fetches them for the other view models.
 */
class CoinListSheetFactory(
    private val singletonComponent: SingletonComponent,
    private val viewModelComponent: PersonaViewModel
) : CoinListViewModel.Factory {

    override fun create(coinListEventBus: CoinListEventBus): CoinListViewModel =
        CoinListViewModel(
            provideContext(singletonComponent.applicationContextModule),
            singletonComponent.authSessionProvider.get() as AuthSession,
            singletonComponent.useCaseCreatorProvider.get() as UseCaseCreator,
            singletonComponent.contactResolverProvider.get() as SignInCoordinator,
            singletonComponent.retrofitFactoryProvider.get() as AppLaunchInfoLoader,
            viewModelComponent.snackbarEventsProvider.get() as SnackbarEvents,
            AppDiagnostics(16),
            coinListEventBus
        )
}
