/*
 * Declares two nullable suspending callbacks and one suspending method returning a Boolean.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IUaaLDialogBridge {

    var onOpenDialog: (suspend (UaaLDialogData?) -> Unit)?

    var onCloseDialog: (suspend (String) -> Unit)?

    suspend fun didCloseDialog(result: UaaLDialogResult?): Boolean
}
