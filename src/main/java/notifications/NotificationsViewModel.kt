/*
 * Loads in-app notifications for the signed-in account, exposes them as a StateFlow and sends
 * navigation requests as one-shot events through a shared flow. init and refresh run the same
 * sequence: get auth info, build an API client, keep an InAppNotificationsUseCase, fetch with a
 * null token and replace the state. They then store the newest update time in preferences and
 * clear the global new-notifications flag. markAsRead appends the next page using
 * furtherResultToken and depends on a prior load having set inAppNotificationsUseCase. All work
 * runs in viewModelScope, and failures become an ErrorEvent in loadingState.
 */
package notifications

import app.account.AuthSession
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import models.NotificationKind as NotificationType
import auth.UseCaseCreator
import events.GlobalEventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.getAppPreferences
import app.data.remote.ApiWrapper
import app.data.factory.AuthRepositoryFactory
import usecase.InAppNotificationsUseCase

/**
 * Only the application context is kept for the base class and preferences, so passing an Activity
 * context does not retain the Activity.
 */
class NotificationsViewModel(
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val globalEventBus: GlobalEventBus,
    context: Context,
) : AndroidViewModel(
    context.applicationContext as Application
), NotificationsContract {
    val _state: MutableStateFlow<NotificationState> =
        MutableStateFlow(NotificationState())
    /**
     * It has no replay and no buffer, so an event emitted while nothing collects notificationFlow
     * is dropped; screens must be collecting before openNotification runs.
     */
    val notificationChannel: MutableSharedFlow<Any> =
        MutableSharedFlow()
    override val state: StateFlow<NotificationState> = _state
    val notificationFlow =
        notificationChannel.asSharedFlow()
    private val preferences = (context.applicationContext as Application).getAppPreferences()
    /**
     * Assigned inside each load before the fetch, so it exists even when that fetch fails, but not
     * when getAuthInfo or AuthRepositoryFactory.create throws.
     */
    lateinit var inAppNotificationsUseCase: InAppNotificationsUseCase

    init {
        viewModelScope.launch {
            kotlin.runCatching {
                val authInfo = signInUseCase.getAuthInfo(false)
                val api = AuthRepositoryFactory
                    .create(authInfo, useCaseCreator.context, false)
                inAppNotificationsUseCase = InAppNotificationsUseCase(ApiWrapper(api, 3))
                // A null token is passed here, where markAsRead passes the stored
                // furtherResultToken instead.
                api.fetchUnitWithTen(null)
            }.onSuccess { fetchUnitWithTen ->
                _state.update { toNotificationState(fetchUnitWithTen) }
                // Stores the newest updatedAt in the result. For example, notifications updated at
                // 100 and 250 store 250, and an empty list stores 0.
                val lastUpdatedTimestamp = fetchUnitWithTen.inAppNotifications.maxOfOrNull {
                    it.inAppNotification.updatedAt.epochSeconds
                } ?: 0L
                preferences.edit().putLong(
                    "shown_notification_epoch_seconds", lastUpdatedTimestamp
                ).apply()
                // Cleared only after a successful load; a failure leaves the global flag as it
                // was.
                GlobalEventBus.hasNewNotifications.value = false
            }.onFailure { throwable ->
                _state.update {
                    // Any exception from auth, client creation or the fetch lands here; a null
                    // localizedMessage becomes an ErrorEvent with an empty message.
                    it.copy(
                        loadingState = ErrorEvent(throwable.localizedMessage ?: "")
                    )
                }
            }
        }
    }

    /**
     * Runs the same load as init, but raises isRefreshing first. Only the failure branch lowers it
     * explicitly; on success, isRefreshing comes from whatever toNotificationState returns.
     */
    override fun refresh() {
        _state.update {
            it.copy(
                isRefreshing = true,
            )
        }
        viewModelScope.launch {
            kotlin.runCatching {
                val authInfo = signInUseCase.getAuthInfo(false)
                val api = AuthRepositoryFactory
                    .create(authInfo, useCaseCreator.context, false)
                inAppNotificationsUseCase = InAppNotificationsUseCase(ApiWrapper(api, 3))
                api.fetchUnitWithTen(null)
            }.onSuccess { fetchUnitWithTen ->
                _state.update { toNotificationState(fetchUnitWithTen) }
                val lastUpdatedTimestamp = fetchUnitWithTen.inAppNotifications.maxOfOrNull {
                    it.inAppNotification.updatedAt.epochSeconds
                } ?: 0L
                preferences.edit().putLong(
                    "shown_notification_epoch_seconds", lastUpdatedTimestamp
                ).apply()
                GlobalEventBus.hasNewNotifications.value = false
            }.onFailure { throwable ->
                _state.update {
                    it.copy(
                        isRefreshing = false,
                        loadingState = ErrorEvent(throwable.localizedMessage ?: "")
                    )
                }
            }
        }
    }

    override fun markAsRead() {
        viewModelScope.launch {
            // Nothing happens in an unauthorized state, or when furtherResultToken is null, which
            // a page with no token produces through the update below.
            if (_state.value.loadingState is LoadingState.Unauthorized) return@launch
            val atomicToken = _state.value.furtherResultToken ?: return@launch
            kotlin.runCatching {
                // The api comes from the use case set by the last load. If that property was never
                // assigned, or its source is not an ApiWrapper, the exception is caught by
                // runCatching and becomes an ErrorEvent.
                val unit = (inAppNotificationsUseCase.source as ApiWrapper).api.fetchUnitWithTen(atomicToken)
                toNotificationState(unit)
            }.onSuccess { notificationState ->
                _state.update {
                    // New items go after the existing ones, so 20 shown plus 10 fetched gives 30,
                    // and the token is replaced by the new page's token.
                    it.copy(
                        loadingState = LoadingState.Idle,
                        notifications = it.notifications + notificationState.notifications,
                        furtherResultToken = notificationState.furtherResultToken,
                    )
                }
            }.onFailure { throwable ->
                _state.update {
                    it.copy(loadingState = ErrorEvent(throwable.localizedMessage ?: ""))
                }
            }
        }
    }

    override fun openNotification(
        notification: Notification
    ) {

        viewModelScope.launch {
            // NEW_FOLLOWER emits a request for the other profile, and every other kind emits a
            // request for a post; when the slug for the chosen branch is null, nothing is emitted.
            when (notification.notificationType) {
                NotificationType.NEW_FOLLOWER -> {
                    val profileSlug = notification.otherProfileSlug ?: return@launch
                    notificationChannel.emit(
                        NavigateToOtherProfile(profileSlug = profileSlug)
                    )
                }

                else -> {
                    val postSlug = notification.postSlug ?: return@launch
                    notificationChannel.emit(
                        NavigateToPost(postDetailsSlug = postSlug)
                    )
                }
            }
        }
    }
}
