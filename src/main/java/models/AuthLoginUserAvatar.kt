/*
 * Serializable holder of a single avatar slug, with a custom toString label.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class AuthLoginUserAvatar(
    val slug: String,
) {
    override fun toString(): String =
        "PostV2AuthLogin200ResponseUserAvatarsInner(slug=$slug)"

    companion object
}
