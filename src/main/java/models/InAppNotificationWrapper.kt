/*
 * Serializable holder that puts one InAppNotification under the inAppNotification key. Its
 * toString prints the API schema name, and InAppNotificationsInner is an alias for it.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class InAppNotificationWrapper(
    val inAppNotification: InAppNotification
) {

    // String form carries the API schema name
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInner(inAppNotification=$inAppNotification)"

}

typealias InAppNotificationsInner = InAppNotificationWrapper
