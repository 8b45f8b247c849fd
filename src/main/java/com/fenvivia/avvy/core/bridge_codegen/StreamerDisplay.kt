/*
 * Serializable payload pairing a language string and reinitialize flag with ScreenInfo.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class StreamerDisplay(
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
