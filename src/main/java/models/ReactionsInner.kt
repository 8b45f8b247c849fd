@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package models

/**
 * GetV2TimelinePostsByTimelinePostSlug200ResponseReactionsInner, as TimelinePostResponse names it.
 * GetV2TimelinePosts200ResponseTimelinePostsInner imports TimelinePostReactionsInner under this name.
 */
typealias ReactionsInner = ReactionCount
