package app.profile2

import app.followers.FollowerListDestination

/**
 * The destinations of this feature.
 */
object AppComponent {
    val followerList = FollowerListDestination
}
