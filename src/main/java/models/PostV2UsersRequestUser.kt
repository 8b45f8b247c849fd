package models

import kotlinx.serialization.Serializable
import sd.h_2

/**
 * ユーザー
 *
 * @param birthdate 生年月日
 * @param region 地域
 * @param username ユーザー名
 */
@Serializable()
data class PostV2UsersRequestUser (

    /* 生年月日 */
    val birthdate: h_2,

    /* 地域 */
    val region: String,

    /* ユーザー名 */
    val username: String? = null

)
