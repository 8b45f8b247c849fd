/*
 * Sends bug report requests from native code to Unity through a proxy held in a singleton.
 * sendBugReport first awaits UaalBridgeState.waitForUnityFFIReady() and then calls the proxy, if
 * one has been stored.
 */
package com.fenvivia.avvy.core.bridge_codegen

object DebugTool : IDebugTool {
    private var debugToolFromNativeToUnityProxy: IDebugToolFromNativeToUnityProxy? = null

    // Stores the proxy used to forward bug report requests to Unity.
    @JvmStatic
    private fun registerFromNativeToUnityProxy(debugToolFromNativeToUnityProxy: IDebugToolFromNativeToUnityProxy) {
        this.debugToolFromNativeToUnityProxy = debugToolFromNativeToUnityProxy
    }

    override suspend fun sendBugReport(reason: String) {
        UaalBridgeState.waitForUnityFFIReady()

        // If no proxy has been registered, the safe call sends nothing and the report is lost.
        debugToolFromNativeToUnityProxy?.sendBugReportRequestFromNativeToUnity(reason)
    }

}
