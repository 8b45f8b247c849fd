/*
 * An immutable value that holds a notification's user, its kind and its two time fields. It also
 * holds the optional reply and post text, the list of image URLs, and the post and profile slugs,
 * which may be null.
 */
package notifications

import models.NotificationKind
import app.startup.StartupUtils
import sd.e_2

data class Notification(val user : User, val notificationType : NotificationKind,
                    val timeAgo : StartupUtils, val updatedAt: e_2,
                    val replyContent : String?,
                    val postedContent : String?,
                    val postedAttachedImagesUrl : List<String>,
                    val postSlug: String?, val otherProfileSlug : String?)
