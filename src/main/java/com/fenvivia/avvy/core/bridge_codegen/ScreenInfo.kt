/*
 * Serializable record of eight integer screen measurements, four of them safe-area values, nested
 * inside StreamerDisplay.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class ScreenInfo(
    val maxScreenX: Int,
    val maxScreenY: Int,
    val screenX: Int,
    val screenY: Int,
    val safeAreaTop: Int,
    val safeAreaBottom: Int,
    val safeAreaLeft: Int,
    val safeAreaRight: Int,
)
