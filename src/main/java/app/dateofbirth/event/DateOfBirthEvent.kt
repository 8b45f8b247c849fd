package app.dateofbirth.event

/**
 * Where the birthday screen navigates.
 */
sealed interface DateOfBirthEvent {
    data object NavigateBack : DateOfBirthEvent

    data object NavigateNext : DateOfBirthEvent
}
