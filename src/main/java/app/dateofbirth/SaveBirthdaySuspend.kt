/*
 * Saves the chosen birthday and creates the account from it. The millis in the view model's state
 * go into the profile repository first, so they stay stored even if account creation fails. The
 * date is then formatted and passed to createAccount with the repository's country code and
 * invitation slug. On success NavigateNext is emitted and any modal is cleared; on failure the
 * message is shown in an ErrorMessageState modal, with empty text if there is no localized
 * message.
 */
package app.dateofbirth

import app.dateofbirth.event.DateOfBirthEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SaveBirthdaySuspend(
    val viewModel: DateOfBirthViewModel,
) {
    suspend operator fun invoke() {
        // Save data
        val millis = viewModel.state.value.inputBirthdayMillis

        viewModel.profileInputRepository.birthdayMillis = millis

        runCatching {
            val userUseCase = viewModel.userUseCase
            val defaultFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // The formatter uses UTC because the view model turned the date into millis as UTC, so
            // the same calendar day comes back.
            defaultFormat.timeZone = TimeZone.getTimeZone("UTC")
            val convertedBirthday = defaultFormat.format(Date(viewModel.profileInputRepository.birthdayMillis!!))
            val name = viewModel.profileInputRepository.invitationSlug
            // A null country code throws here and is shown in the error modal.
            val password = viewModel.profileInputRepository.countryCode!!
            userUseCase.createAccount(convertedBirthday, password, name)

            viewModel.events.emit(DateOfBirthEvent.NavigateNext)
            viewModel.state.update { oldState ->
                oldState.copy(modalState = null)
            }
        }.onFailure {
            // Cancellation propagates; every other failure is recorded before the modal shows it.
            if (it is CancellationException) throw it
            viewModel.reporter.recordException(it)

            viewModel.state.update { oldState ->
                oldState.copy(
                    modalState = ErrorMessageState(it.localizedMessage ?: "")
                )
            }
        }
    }
}
