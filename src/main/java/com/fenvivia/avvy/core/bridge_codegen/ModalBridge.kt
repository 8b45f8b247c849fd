/*
 * Turns coin purchase requests that arrive as JSON strings into calls of onOpenCoinPurchaseAsync
 * on the main dispatcher. It then encodes the possibly null result as JSON and passes it to the
 * registered proxy. A request that arrives before the previous one finishes cancels that earlier
 * one. Without a registered proxy, the response is dropped.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

object ModalBridge : IModalBridge {

    private var modalBridgeFromNativeToUnityProxy: IModalBridgeFromNativeToUnityProxy? = null

    override var onOpenCoinPurchaseAsync: (suspend (CoinPurchaseModalData?) -> CoinPurchaseModalResult?)? = null
    private var openCoinPurchaseAsyncRequestFromUnityToNativeJob : Job? = null


    @JvmStatic
    private fun openCoinPurchaseAsyncRequestFromUnityToNative(
        request: String)
    {
        // Cancelling first means only the newest request can respond; a superseded job that gets
        // past the handler stops at the isActive check.
        openCoinPurchaseAsyncRequestFromUnityToNativeJob?.cancel()
        openCoinPurchaseAsyncRequestFromUnityToNativeJob = CoroutineScope(Dispatchers.Main).launch {
            // A request that cannot be parsed is passed on as null
            val requestResult = runCatching {
                Json.decodeFromString(CoinPurchaseModalData.serializer(), request)
            }.getOrNull()

            // With no handler assigned, result is null and the encoded response is the JSON text
            // null.
            val result = onOpenCoinPurchaseAsync?.invoke(requestResult)
            if (!isActive) return@launch

            val response = Json.encodeToString(
                CoinPurchaseModalResult.serializer().nullable,
                result
            )
            modalBridgeFromNativeToUnityProxy?.openCoinPurchaseAsyncResponseFromNativeToUnity(
                response
            )
            openCoinPurchaseAsyncRequestFromUnityToNativeJob = null
        }
    }

    @JvmStatic
    private fun registerFromNativeToUnityProxy(bridgeFromNativeToUnityProxy: IModalBridgeFromNativeToUnityProxy) {
        modalBridgeFromNativeToUnityProxy = bridgeFromNativeToUnityProxy
    }
}
