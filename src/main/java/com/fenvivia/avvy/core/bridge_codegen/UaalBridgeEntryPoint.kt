/*
 * A JVM-static entry point that passes the FFI-ready signal on to UaalBridgeState's handler.
 */
package com.fenvivia.avvy.core.bridge_codegen

object UaalBridgeEntryPoint {
    @JvmStatic
    @Suppress("FunctionName")
    fun SignalUnityFFIReady() {
        UaalBridgeState.handleUnityFFIReadySignal()
    }
}
