/*
 * Holds the required users list. The serializer named in the annotation, not a derived one,
 * encodes and decodes it.
 */
package models

import kotlinx.serialization.Serializable
import models.GetV2TimelinePosts200ResponseIncludedUsersInner as IncludedUsersInner

@Serializable(with = GetV2TimelinePosts200ResponseIncludedSerializer::class)
data class GetV2TimelinePosts200ResponseIncluded (
    val users: List<IncludedUsersInner>,
)
