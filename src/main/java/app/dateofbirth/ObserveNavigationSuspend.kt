/*
 * Emits one NavigateBack event on the date-of-birth view model's shared event flow.
 */
package app.dateofbirth

import app.dateofbirth.event.DateOfBirthEvent

class ObserveNavigationSuspend(val viewModel: DateOfBirthViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(DateOfBirthEvent.NavigateBack)
    }
}
