package app.links

/**
 * The support form as submitted: the user's device and the messages sent, oldest first.
 */
data class SupportForm(val deviceId: String, val messages: List<String>)
