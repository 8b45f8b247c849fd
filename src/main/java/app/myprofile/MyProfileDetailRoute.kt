package app.myprofile

import app.media.NavArgRoute
import app.profile3.MyProfileInviteLinkDestination
import app.streaming.NavTypeAdapter

/** The my-profile detail (invite link) screen; its MyProfileInviteLinkNavArgs travel as one argument. */
object MyProfileDetailRoute {
    val destination: NavArgRoute =
        object : NavArgRoute("my_profile_invite_link", MyProfileInviteLinkDestination.argsKey, NavTypeAdapter(6, false)) {}
}
