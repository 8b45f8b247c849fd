/*
 * Serializable payload pairing a language string and ScreenInfo with a reinitialize flag.
 */
package com.fenvivia.avvy.core.bridge_codegen

@kotlinx.serialization.Serializable
data class HomeDisplay (
    val language: String,
    val screen: ScreenInfo,
    val reinitialize: Boolean
)
