/*
 * Serializable payload holding a language string, screen info and a reinitialize flag.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
public data class AvatarEditDisplay(
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
