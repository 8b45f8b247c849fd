package app.bottomtab

import com.fenvivia.avvy.R

/** A tab of the main bottom bar: the main_tab graph route it opens and its label. */
sealed class BottomTabRoute(val route: String, val label: Int)

class AvatarHomeRoute : BottomTabRoute("avatar_home", R.string.bottom_tab_avatar_home)

/** The posts graph, which starts at post_timeline. */
class DraneTraRoute : BottomTabRoute("post_timeline_base", R.string.bottom_tab_drane_tra)

/** hasNewNotification puts a badge on the tab's icon. */
class NotificationRoute(val hasNewNotification: Boolean) : BottomTabRoute("notification", R.string.bottom_tab_notification)

/** The tab's icon is the signed-in user's avatar; an empty URL shows the plain icon. */
class MyProfileRoute(val avatarIconUrl: String) : BottomTabRoute("my_profile", R.string.bottom_tab_my_profile)
