/*
 * Relays token refresh requests from Unity to the native `onUpdateTokenAsync` handler and sends
 * the resulting string back through the registered proxy. A missing handler or a null token is
 * answered with an empty string, and with no proxy registered the answer is dropped.
 */
package com.fenvivia.avvy.core.bridge_codegen

import hd.I_2
import hd.S_2
import hd.l0_2

object ApiBridge : IApiBridge {
    private var apiBridgeFromNativeToUnityProxy: IApiBridgeFromNativeToUnityProxy? = null

    @JvmStatic
    private fun registerFromNativeToUnityProxy(proxy: IApiBridgeFromNativeToUnityProxy) {
        apiBridgeFromNativeToUnityProxy = proxy
    }

    override var onUpdateTokenAsync: (suspend (Boolean) -> String?)? = null

    private var updateTokenAsyncRequestFromUnityToNativeJob: l0_2? = null

    @JvmStatic
    private fun updateTokenAsyncRequestFromUnityToNative(force: Boolean) {
        // Cancels the previous pending request's job, so only the latest call can answer.
        updateTokenAsyncRequestFromUnityToNativeJob?.cancel()
        updateTokenAsyncRequestFromUnityToNativeJob = I_2.A(I_2.c(S_2.a)) {
            val result = onUpdateTokenAsync?.invoke(force) ?: ""
            // Only answer Unity if this request was not superseded by a newer one.
            if (I_2.u(this)) {
                apiBridgeFromNativeToUnityProxy?.updateTokenAsyncResponseFromNativeToUnity(result)
                updateTokenAsyncRequestFromUnityToNativeJob = null
            }
        }
    }
}
