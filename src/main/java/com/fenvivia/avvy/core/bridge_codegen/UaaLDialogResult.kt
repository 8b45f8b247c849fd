/*
 * Serializable dialog outcome, tied to its dialog by instanceId, with a status and the chosen
 * button id.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class UaaLDialogResult(
    val instanceId: String,
    val status: UaaLDialogResultStatus,
    val buttonId: Int
)
