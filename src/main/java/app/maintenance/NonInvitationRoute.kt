package app.maintenance

/** The app top without an invitation slug (the destination PersonaActionHandler pops back to). */
object NonInvitationRoute {
    const val route = "app_top_non_invitation"
}
