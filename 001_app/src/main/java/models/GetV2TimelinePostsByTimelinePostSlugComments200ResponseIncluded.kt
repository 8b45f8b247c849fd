package models

import kotlinx.serialization.Serializable

/**
 * Each list item is decoded with CommentsIncludedUsersInnerSerializer, which is set on the element
 * type.
 */
@Serializable
data class GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncluded (
    val users: List<@Serializable(with = CommentsIncludedUsersInnerSerializer::class) CommentsIncludedUsersInner>,
)
