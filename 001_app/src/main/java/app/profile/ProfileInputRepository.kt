package app.profile

/**
 * Holds what the sign-up screens have entered, shared by their view models.
 */
object ProfileInputRepository {
    var invitationSlug: String? = null
    var countryCode: String? = null
    var pendingDisplayName: String? = null
    var pendingUsername: String? = null
}
