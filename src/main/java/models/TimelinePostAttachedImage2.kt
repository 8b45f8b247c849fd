package models

import kotlinx.serialization.Serializable

/**
 * タイムラインの投稿に付与された画像
 *
 * @param slug タイムライン投稿画像スラッグ
 * @param position 順番
 * @param url URL
 */
@Serializable()
data class TimelinePostAttachedImage2 (

    /* タイムライン投稿画像スラッグ */
    val slug: String,

    /* 順番 */
    val position: Int,

    /* URL */
    val url: String

) {

    /* 元のモデル名で表示する */
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInnerTimelinePostAttachedImage(slug=$slug, position=$position, url=$url)"
}
