/*
 * Holds a language, a ScreenInfo and a reinitialize flag; kotlinx.serialization generates its
 * serializer.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class AvatarPhotoShootDisplay(
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
