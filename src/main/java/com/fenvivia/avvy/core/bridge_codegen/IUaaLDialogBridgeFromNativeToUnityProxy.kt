/*
 * Declares one method that receives a single response string.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IUaaLDialogBridgeFromNativeToUnityProxy {

    fun didCloseDialogRequestFromNativeToUnity(response: String)
}
