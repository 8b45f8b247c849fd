/*
 * Declares the method ModalBridge calls to pass back a JSON-encoded response.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IModalBridgeFromNativeToUnityProxy {
    fun openCoinPurchaseAsyncResponseFromNativeToUnity(response: String)
}
