/*
 * A UI event whose only data is an error message string.
 */
package notifications

data class Error(val message: String) : UiEvent()
