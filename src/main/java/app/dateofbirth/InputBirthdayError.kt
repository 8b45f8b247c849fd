/*
 * Birthday input error text, plus whether it blocks the next step.
 */
package app.dateofbirth

data class InputBirthdayError(
    val inputBirthdayErrorMessage: String,
    val isNextStepBlockingError: Boolean
)
