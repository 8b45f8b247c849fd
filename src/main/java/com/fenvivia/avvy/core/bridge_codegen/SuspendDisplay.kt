/*
 * Serializable payload bundling a language string, screen info and a reinitialize flag.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class SuspendDisplay (
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean,
)
