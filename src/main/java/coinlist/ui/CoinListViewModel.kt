/*
 * Drives the coin list sheet: one state flow carries the coins, balances, dialog, readiness and
 * purchase flag, while two shared flows push one-off dialog messages and close requests to the UI.
 * connectBilling opens a billing connection, loads coins only if that setup succeeds, reads the
 * signed-in user's balances and publishes all of it in a single state update. signIn links a
 * Google credential and either marks the sheet ready or shows an error dialog, which clearDialog
 * removes. When the model is cleared it announces the closing on the event bus and ends the
 * billing connection that connectBilling stored.
 */
package coinlist.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.platform.AppDiagnostics
import app.profile.CloseAction
import app.profile.ProfileAction
import auth.AppLaunchInfoLoader
import auth.SignInCoordinator
import auth.UseCaseCreator
import billing.BillingClient
import billing.BillingClientStateListener
import billing.BillingResult
import coinlist.event.DialogMessage
import com.fenvivia.avvy.R
import com.fenvivia.avvy.core.sso.GoogleIdTokenProvider
import com.google.common.reflect.M_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.data.factory.AuthRepositoryFactory
import payment.BillingWrapper
import repository.PurchaseRepository
import app.snackbar.SnackbarEvents

class CoinListViewModel(
    private val context: Context,
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val currentUserRepository: SignInCoordinator,
    private val appLaunchInfoRepository: AppLaunchInfoLoader,
    snackbarEvent: SnackbarEvents,
    private val reporter: AppDiagnostics,
    private val coinListEventBus: CoinListEventBus
) : ViewModel(), CoinListActions {

    /**
     * Assigned only inside connectBilling's coroutine; onCleared reads it to end the connection.
     */
    private lateinit var billingClient: BillingWrapper

    /**
     * Starts idle with no coins, no balances and no dialog; every change goes through update, so
     * each copy replaces the whole snapshot atomically.
     */
    private val _state = MutableStateFlow(
        CoinListState(
            coins = emptyList(),
            coinBalances = null,
            dialogState = null,
            uiState = UiState.IdleUiState,
            shouldBlockPurchase = false
        )
    )
    val state = _state.asStateFlow()

    /**
     * No replay, so a message emitted while nothing collects is not kept for a later collector.
     */
    private val _events = MutableSharedFlow<DialogMessage>()
    val events = _events.asSharedFlow()

    // What the coin list sheet asks its navigator for (BottomSheetContent handles it).
    private val _eventFlow = MutableSharedFlow<ProfileAction>()
    val eventFlow = _eventFlow.asSharedFlow()

    fun close() {
        // Launched in a coroutine because emit suspends until the collectors of eventFlow have
        // received the CloseAction.
        viewModelScope.launch { _eventFlow.emit(CloseAction) }
    }

    override fun signIn() {
        viewModelScope.launch {
            // A failure in either fetching the token or linking it lands in the catch below
            // instead of escaping the coroutine.
            try {
                GoogleIdTokenProvider().getGoogleIdToken(context).also {
                    signInUseCase.linkCredential(it)
                }
                // Clears any earlier error dialog while marking the sheet ready.
                _state.update { it.copy(uiState = UiState.ReadyUiState, dialogState = null) }
            } catch (e: Throwable) {
                reporter.recordException(e)
                // Shows the exception's localized message, or an empty one when it has none;
                // clearDialog dismisses it.
                _state.update { it.copy(dialogState = ErrorDialogState(e.localizedMessage ?: "")) }
            }
        }
    }

    override fun connectBilling(activity: Activity) {
        viewModelScope.launch {
            // Fetched first because the purchase repository below is built from this auth info.
            val authSession = signInUseCase.getAuthInfo(false)
            val billingWrapper = BillingWrapper(activity)
            // Stored before connecting so that onCleared can end this connection.
            billingClient = billingWrapper

            // Waits for the billing service connection result.
            val connected = suspendCancellableCoroutine<Boolean> {
                billingClient.client.startConnection(object : BillingClientStateListener {
                    // A disconnect is ignored here; only the setup result resumes the wait.
                    override fun onBillingServiceDisconnected() {
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            it.resume(true)
                        } else {
                            it.resume(false)
                        }
                    }
                })
            }

            val purchaseQuery = M_2(
                PurchaseRepository(AuthRepositoryFactory.create(authSession, useCaseCreator.context, false)),
                billingClient)

            // Coins are queried only over a working connection; a failed setup leaves the list
            // empty while the balances below still load.
            val coins =
                if (connected) {
                    purchaseQuery.F(true)
                } else {
                    emptyList()
                }

            val userResponse = currentUserRepository.resolveCachedSignIn(forceRefresh = true)
            // One update publishes coins, balances, readiness and the purchase flag together. The
            // flag is the negation of loadLaunchInfo, so a false result gives shouldBlockPurchase
            // = true.
            _state.update {
                // Each of the four coin kinds is copied field by field from the user's
                // userCoinBalance.
                it.copy(
                    coins = coins,
                    coinBalances = userResponse.userCoinBalance.let { balance ->
                        CoinBalances(
                            freeCoin = balance.freeCoin,
                            googleCoin = balance.googleCoin,
                            webCoin = balance.webCoin,
                            appleCoin = balance.appleCoin
                        )
                    },
                    uiState = UiState.ReadyUiState,
                    shouldBlockPurchase = !appLaunchInfoRepository.loadLaunchInfo()
                )
            }
        }
    }

    override fun showMessage() {
        viewModelScope.launch {
            // The text comes from string resources through the held context and travels on events
            // rather than state, so it is not kept in the snapshot.
            _events.emit(DialogMessage(context.getString(R.string.on_the_way_message)))
        }
    }

    override fun clearDialog() {
        // Runs synchronously on the caller's thread, unlike the other actions, which launch
        // coroutines.
        _state.update {
            it.copy(dialogState = null)
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the model is cleared, so the closed event is sent from
        // a separate IO scope that outlives this view model.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            coinListEventBus.events.emit(CoinListClosedEvent())
        }
        // Ends the billing connection that connectBilling opened.
        billingClient.client.endConnection()
    }

    /** The assisted factory: the coin list's event bus is its one assisted argument. */
    fun interface Factory {
        fun create(coinListEventBus: CoinListEventBus): CoinListViewModel
    }
}
