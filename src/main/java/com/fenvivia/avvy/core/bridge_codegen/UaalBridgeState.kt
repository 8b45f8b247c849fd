/*
 * Holds a one-time readiness flag and at most one suspended waiter, so coroutines can pause until
 * the signal arrives. The signal handler sets the flag once and resumes the stored continuation.
 * The waiter returns at once if the flag is already set, and otherwise parks in the single slot.
 * Both sides take the continuation with getAndSet(null), so only one of them resumes it.
 */
package com.fenvivia.avvy.core.bridge_codegen

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object UaalBridgeState {
  private val isUnityFFIReadyAtomic = AtomicBoolean(false)
  private val unityFFIReadyContinuationRef =
    AtomicReference<CancellableContinuation<Unit>?>(null)

  val isUnityFFIReady: Boolean
    get() = isUnityFFIReadyAtomic.get()

  internal fun handleUnityFFIReadySignal() {
    // compareAndSet makes repeated signals no-ops, so a waiter is never resumed twice.
    if (isUnityFFIReadyAtomic.compareAndSet(false, true)) {
      Log.d("UaalBridgeState", "Received Unity FFI Ready signal.")
      val cont = unityFFIReadyContinuationRef.getAndSet(null)
      cont?.resume(Unit)
    }
  }

  suspend fun waitForUnityFFIReady() {
    if (isUnityFFIReady) return

    Log.d("UaalBridgeState", "Waiting for Unity FFI Ready signal...")

    suspendCancellableCoroutine<Unit> { continuation ->
      var storedContinuation = false

      // Only one waiting continuation can be registered at a time.
      while (true) {
        if (unityFFIReadyContinuationRef.compareAndSet(null, continuation)) {
          storedContinuation = true
          break
        }
        val existing = unityFFIReadyContinuationRef.get()
        // The slot was emptied between the failed CAS and this read, so retry.
        if (existing == null) {
          continue
        }

        // Another waiter already holds the slot. If ready, this caller resumes now; otherwise it
        // is cancelled with IllegalStateException.
        if (isUnityFFIReady) {
          Log.d("UaalBridgeState", "Unity became ready while setting up wait.")
          continuation.resume(Unit)
        } else {
          Log.d("UaalBridgeState", "Error: Inconsistent state during wait setup.")
          continuation.cancel(IllegalStateException("Inconsistent state"))
        }
        break
      }

      if (storedContinuation) {
        // The signal may have arrived before the continuation was stored.
        if (isUnityFFIReady) {
          // A null result means the signal handler already took this continuation and resumed it.
          if (unityFFIReadyContinuationRef.getAndSet(null) != null) {
            Log.d("UaalBridgeState", "Unity became ready concurrently after storing continuation.")
            continuation.resume(Unit)
          }
        } else {
          // On cancellation, clear the stored continuation if it is still this one.
          continuation.invokeOnCancellation {
            // Stops once the slot no longer holds this continuation, so a newer waiter's entry is
            // left in place.
            while (true) {
              if (unityFFIReadyContinuationRef.compareAndSet(continuation, null)) {
                break
              }
              if (unityFFIReadyContinuationRef.get() != continuation) {
                break
              }
            }
          }
        }
      }
    }
    Log.d("UaalBridgeState", "Proceeding after Unity FFI Ready signal.")
  }
}
