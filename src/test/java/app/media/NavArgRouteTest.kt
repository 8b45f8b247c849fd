/*
 * Checks that the profile registration destination adds the invitationSlug query to its link only
 * when a slug is given, and that its single argument is nullable.
 */
package app.media

import app.routes.ProfileRegistrationEntryRoute
import androidx.navigation.NamedNavArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The registration entry's route: its invitation slug is optional. */
class NavArgRouteTest {
    private val route = ProfileRegistrationEntryRoute.destination

    @Test
    fun fillRouteDropsAMissingSlugAndFillsAGivenOne() {
        assertEquals("avvy:///profile_registration", route.fillRoute(null))
        assertEquals("avvy:///profile_registration?invitationSlug=inv-1", route.fillRoute("inv-1"))
        assertTrue((route.arguments.single() as NamedNavArgument).argument.isNullable)
    }
}
