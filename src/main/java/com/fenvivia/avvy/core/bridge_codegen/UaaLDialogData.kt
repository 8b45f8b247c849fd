/*
 * Serializable dialog description with ids, title, message, cancel flags and the array of buttons
 * to show.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class UaaLDialogData(
    val instanceId: String,
    val templateId: String,
    val title: String,
    val message: String,
    val disableCancellableOnAndroid: Boolean,
    val canceled: Boolean,
    val buttonData: Array<UaaLButtonData>
)
