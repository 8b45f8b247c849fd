/*
 * Serializable payload pairing the previous screen type with a photo image path.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class ToPostCreate(
    val previousScreen: ScreenType,
    val photoImagePath: String
)
