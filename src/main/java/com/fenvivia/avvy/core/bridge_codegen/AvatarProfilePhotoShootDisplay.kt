/*
 * Data class with value equality over language, ScreenInfo and reinitialize, encoded through the
 * serializer that kotlinx.serialization generates.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class AvatarProfilePhotoShootDisplay(
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
