package app.dateofbirth

data class DateOfBirthState(
    val inputBirthday: String,
    val inputBirthdayMillis: Long,
    val inputBirthdayError: InputBirthdayError?,
    // True if there is an error that needs to be resolved by the user before they can go to the next step
    val hasNextStepBlockingError: Boolean,
    val modalState: ModalState?
)
