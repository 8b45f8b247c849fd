package app.navigation

/**
 * Names of navigation arguments.
 */
object NavProperty {
    const val ARG_INVITATION_SLUG = "invitationSlug"
}
