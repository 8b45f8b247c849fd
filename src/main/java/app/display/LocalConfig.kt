package app.display

import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogResultStatus

/**
 * The UaaL dialog manager: sends a dialog's result back to Unity.
 */
interface LocalConfig {
    suspend fun sendDialogResult(instanceId: String, status: UaaLDialogResultStatus, buttonId: Int)
}
