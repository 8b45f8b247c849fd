/*
 * Serializable record of one viewer of a database, with lastJoinedAt encoded through
 * InstantSerializer and documentId defaulting to empty.
 */
package app.serializers

import datetime.Instant2
import datetime.InstantSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FirestoreViewer(
    val documentId: String = "",
    val databaseSlug: String,
    val displayName: String?,
    val iconUrl: String?,
    val isActive: Boolean?,
    @Serializable(with = InstantSerializer::class)
    val lastJoinedAt: Instant2,
    val role: UserRoleType,
)
