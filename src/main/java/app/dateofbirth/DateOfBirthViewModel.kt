/*
 * Holds the date-of-birth screen's state and event flows, and builds the validator that later
 * creates the account. SaveBirthdaySuspend and ObserveNavigationSuspend work on it from outside:
 * they read the state, emit on events and update the mutable flow directly.
 */
package app.dateofbirth

import app.account.AuthSession
import app.account.SignUpValidator
import app.profile.ProfileInputRepository
import app.data.remote.AuthorizationInfo
import app.dateofbirth.event.DateOfBirthEvent
import app.platform.AppDiagnostics
import auth.UseCaseCreator
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DateOfBirthViewModel(
    val context: Context,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
    val profileInputRepository: ProfileInputRepository,
    val reporter: AppDiagnostics,
) : ViewModel(), DateOfBirthContract {

    /**
     * Set only when the init coroutine finishes; reading it earlier throws, and
     * SaveBirthdaySuspend catches that and shows it in the error modal.
     */
    lateinit var userUseCase: SignUpValidator

    /**
     * The action classes emit here; eventsHolder is the read-only view of the same stream.
     */
    val events = MutableSharedFlow<DateOfBirthEvent>()
    val eventsHolder = events.asSharedFlow()

    /**
     * Starts the selection 20 years before now. The local wall-clock time is read as if it were
     * UTC, so epoch second 946684800 becomes 946684800000 millis.
     */
    val state = MutableStateFlow(DateOfBirthState(
        inputBirthday = "",
        inputBirthdayMillis = LocalDateTime.now()
            .minusYears(INITIAL_AGE_ON_BIRTHDAY_SELECTION_SCREEN)
            .toEpochSecond(ZoneOffset.UTC)
            .times(SECONDS_TO_MILLIS),
        inputBirthdayError = null,
        hasNextStepBlockingError = false,
        modalState = null
    ))
    val stateHolder = state.asStateFlow()

    init {
        // This runs asynchronously, so construction does not wait for the auth info. A new user
        // (opened by an invitation link) has no Firebase user yet: the unlinked one is made here.
        viewModelScope.launch {
            val authorizationInfo: AuthorizationInfo = signInUseCase.requestAuthorization(false)
            userUseCase = useCaseCreator.createSyncUseCase(authorizationInfo)
        }
    }
}

const val INITIAL_AGE_ON_BIRTHDAY_SELECTION_SCREEN = 20L
const val SECONDS_TO_MILLIS = 1000L
