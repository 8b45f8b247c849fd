package models

import kotlinx.serialization.Serializable
import sd.e_2

/**
 * 現在のあなたへのフォロー
 *
 * @param slug スラッグ
 * @param createdAt フォローされた日時
 */
@Serializable()
data class FollowToCurrentUser2 (

    /* スラッグ */
    val slug: String,

    /* フォローされた日時 */
    val createdAt: e_2

) {

    /* 元のモデル名で表示する */
    override fun toString(): String =
        "GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollowToCurrentUser(slug=$slug, createdAt=$createdAt)"
}
