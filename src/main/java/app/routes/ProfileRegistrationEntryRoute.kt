package app.routes

import app.media.NavArgRoute
import app.navigation.NavProperty

/** The first destination of profile registration; it carries the invitation slug. */
object ProfileRegistrationEntryRoute {
    val destination: NavArgRoute = object : NavArgRoute("profile_registration", NavProperty.ARG_INVITATION_SLUG) {}
}
