/*
 * Pairs a list of in-app notifications with a nullable furtherResultToken, and is made
 * serializable by the plugin. The companion's fieldSerializers array holds a serializer per field
 * position, built from InAppNotificationsInnerSerializer. The file-level opt-in admits the
 * internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GetV2InAppNotifications200Response (

    val inAppNotifications: List<InAppNotificationsInner>,

    val furtherResultToken: String?

) {
    companion object {
        /**
         * Slot 0 serializes the notification list; slot 1 is null, so furtherResultToken has no
         * entry.
         */
        val fieldSerializers = kotlin.arrayOf<KSerializer<*>?>(
            ListSerializer<models.InAppNotificationsInner>(
                InAppNotificationsInnerSerializer
            ),
            null
        )
    }
}
