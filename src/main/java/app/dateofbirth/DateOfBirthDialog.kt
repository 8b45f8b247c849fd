package app.dateofbirth

/**
 * The birthday screen's progress dialog, shown while the birthday is saved.
 */
data object DateOfBirthDialog : ModalState
