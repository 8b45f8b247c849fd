/*
 * Serializable record that pairs a language string and a ScreenInfo with a reinitialize flag.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class AvatarOnboardingPhotoShootDisplay(
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
