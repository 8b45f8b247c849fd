package com.fenvivia.avvy.core.bridge_codegen

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

public object UaaLDialogBridge : IUaaLDialogBridge {
  private var uaaLDialogBridgeFromNativeToUnityProxy: IUaaLDialogBridgeFromNativeToUnityProxy? =
      null

  override var onOpenDialog: (suspend (UaaLDialogData?) -> Unit)? = null

  override var onCloseDialog: (suspend (String) -> Unit)? = null

  private fun registerFromNativeToUnityProxy(proxy: IUaaLDialogBridgeFromNativeToUnityProxy):
      Unit {
    uaaLDialogBridgeFromNativeToUnityProxy = proxy
  }

  private fun openDialogRequestFromUnityToNative(data: String): Unit {
    // The caller returns at once while the handler runs on Dispatchers.Default in a scope of its
    // own.
    CoroutineScope(Dispatchers.Default).launch{
      // Malformed JSON is passed on to the handler as null
      val result = try {
        Json.decodeFromString(UaaLDialogData.serializer(), data)
      }
      catch (e: Throwable)
      {
        null
      }

      onOpenDialog?.let {
        it(result)
      }
    }
  }

  private fun closeDialogRequestFromUnityToNative(instanceId: String): Unit {
    CoroutineScope(Dispatchers.Default).launch{
      onCloseDialog?.let {
        it(instanceId)
      }
    }
  }

  private var didCloseDialogContinuation: CancellableContinuation<Boolean>?  = null

  private fun didCloseDialogResponseFromUnityToNative(result: Boolean): Unit {
    didCloseDialogContinuation?.let {
      if(it.isActive) {
        it.resume(result)
      }

      // The slot is cleared even if the continuation is no longer active, so duplicate responses
      // do nothing.
      didCloseDialogContinuation = null
    }
  }

  override suspend fun didCloseDialog(result: UaaLDialogResult?): Boolean {
    // A pending request is cancelled before a new one is sent
    didCloseDialogContinuation?.cancel()
    didCloseDialogContinuation = null

    UaalBridgeState.waitForUnityFFIReady()

    // A null result is sent as JSON null.
    val resultJson = Json.encodeToString(UaaLDialogResult.serializer().nullable,result)

    // Resumed by didCloseDialogResponseFromUnityToNative
    return suspendCancellableCoroutine { continuation ->
      didCloseDialogContinuation = continuation

      // Cancellation clears the slot so no stale continuation remains.
      continuation.invokeOnCancellation {
        didCloseDialogContinuation = null
      }

      // Sent once the slot holds this caller, so an answer that comes at once still finds it. With
      // no proxy registered, nothing is sent and the call stays suspended until cancelled.
      uaaLDialogBridgeFromNativeToUnityProxy?.let {
        it.didCloseDialogRequestFromNativeToUnity(resultJson)
      }
    }
  }
}
