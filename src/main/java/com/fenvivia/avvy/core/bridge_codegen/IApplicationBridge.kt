/*
 * Declares assignable suspend callbacks for rebooting, requesting authorization, and saving or
 * sharing an image, which an implementation holds for callers to invoke.
 */
package com.fenvivia.avvy.core.bridge_codegen

/**
 * Every handler is nullable and suspends.
 */
interface IApplicationBridge {
    var onRebootApp : (suspend () -> Unit)?
    var onRebootUaaL : (suspend () -> Unit)?
    var onRequestAuthorizationAsync : (suspend (type: AuthorizationType, isSilent: Boolean) -> Boolean)?
    var onSaveImageToGalleryAsync : (suspend (filePath: String) -> Boolean)?
    var onShareImageAsync : (suspend (filePath: String) -> Boolean)?
}
