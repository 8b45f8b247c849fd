package models

import kotlinx.serialization.Serializable

/**
 * リアクション
 *
 * @param slug リアクションスラッグ
 * @param name リアクション名
 * @param emoji リアクション絵文字
 */
@Serializable()
data class TimelinePostReaction3 (

    /* リアクションスラッグ */
    val slug: String,

    /* リアクション名 */
    val name: String,

    /* リアクション絵文字 */
    val emoji: String

) {

    /* 元のモデル名で表示する */
    override fun toString(): String =
        "GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInnerReaction(slug=$slug, name=$name, emoji=$emoji)"
}
