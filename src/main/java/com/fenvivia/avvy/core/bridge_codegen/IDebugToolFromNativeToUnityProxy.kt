/*
 * Declares one method that takes a bug report request as a string.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IDebugToolFromNativeToUnityProxy {
    fun sendBugReportRequestFromNativeToUnity(request: String)
}
