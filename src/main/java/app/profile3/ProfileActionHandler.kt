/*
 * Turns ProfileAction values into navigation on host.navController, picking one of three routing
 * tables by the kind code given at construction. KIND_MY builds nav args from the action's fields
 * and routes to the edit, follower list, menu, account settings and invite-link destinations.
 * KIND_EDIT handles closing and the photo-shoot editor. Any other kind reacts only to CloseScreen,
 * and any action a table does not list is ignored.
 */
package app.profile3

import T3.c
import T3.e
import app.followers.FollowerListDestination
import app.profile2.FollowerListNavArgs
import app.navigation.NavControllerHolder

/**
 * kind is compared with the constants below; a value such as 2 falls through to closeOnly.
 */
class ProfileActionHandler(private val host: NavControllerHolder, private val kind: Int) :
  (ProfileAction) -> Unit {
  /**
   * Navigates according to [kind] and the concrete [ProfileAction] subtype.
   */
  override fun invoke(action: ProfileAction) {
    when (kind) {
      KIND_MY -> handleMyProfile(invoke = action, host = host)
      KIND_EDIT -> edit(action, host)
      else -> closeOnly(action, host)
    }
  }

  companion object {
    const val KIND_MY = 0
    const val KIND_EDIT = 1
  }

  private fun handleMyProfile(invoke: ProfileAction, host: NavControllerHolder) =
    when (invoke) {
      is NavigateToMyProfileEdit -> {
        val args = MyProfileEditNavArgs(invoke.displayName, invoke.biography, invoke.iconUri)
        T3.o_2.c(host.navController, MyProfileEditDestination.createRoute(args))
      }
      is NavigateToFollowerList -> {
        val args = FollowerListNavArgs(invoke.userSlug, invoke.displayName, invoke.userName, invoke.followerCountRequested)
        T3.o_2.c(host.navController, FollowerListDestination.createRoute(args))
      }
      // The menu and account settings use fixed route strings with no arguments.
      OpenAppMenu -> T3.o_2.c(host.navController, "app_menu")
      OpenAccountSettings -> T3.o_2.c(host.navController, "app_settings_account")
      is NavigateToMyProfileInviteLink -> {
        val args = MyProfileInviteLinkNavArgs(
          invoke.userName,
          invoke.displayName,
          invoke.userIconUrl,
          invoke.shareUrl
        )
        T3.o_2.c(host.navController, MyProfileInviteLinkDestination.createRoute(args))
      }
      else -> Unit
    }

  /**
   * In edit mode, navigation actions such as NavigateToMyProfileEdit reach the else branch and are
   * dropped.
   */
  private fun edit(changeProfileAction: ProfileAction, host: NavControllerHolder) =
    when (changeProfileAction) {
      is CloseScreen -> host.navController.e()
      OpenPhotoShootEdit -> {
        T3.o_2.c(host.navController, "my_profile_edit_photo_shoot")
      }
      else -> Unit
    }

  // Generic close for other flows
  private fun closeOnly(action: ProfileAction, host: NavControllerHolder) {
    if (action == CloseScreen) host.navController.e()
  }

}
