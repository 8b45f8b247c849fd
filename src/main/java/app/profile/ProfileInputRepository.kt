package app.profile

/**
 * Holds what the sign-up screens have entered, shared by their view models.
 */
object ProfileInputRepository {
    var invitationSlug: String? = null
    var countryCode: String? = null
    var pendingDisplayName: String? = null
    var pendingUsername: String? = null
    var birthdayMillis: Long? = null

    /**
     * A post the app was opened to write (a PendingPost), or Loaded; the timeline reads it.
     */
    var current: Any? = null

    data object Loaded
}
