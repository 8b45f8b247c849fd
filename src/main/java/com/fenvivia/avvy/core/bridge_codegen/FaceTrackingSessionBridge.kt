/*
 * Receives requests for face tracking calibration, readiness and per-region offset values, and
 * forwards each one to a settable suspend callback. Each request method starts its own coroutine
 * on Dispatchers.Default and returns at once, so the callback runs later and off the caller's
 * thread. A request that arrives while its callback is null is dropped, so the callbacks must be
 * assigned first.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FaceTrackingSessionBridge : IFaceTrackingSessionBridge {
    @JvmStatic
    private fun calibrateFaceTrackingRequestFromUnityToNative() {
        // A fresh scope per call means nothing cancels these coroutines, and two quick requests
        // can run in either order.
        CoroutineScope(Dispatchers.Default).launch {
            onCalibrateFaceTracking?.invoke()
        }
    }

    /**
     * Holds the last proxy passed to registerFromNativeToUnityProxy; a later registration replaces
     * the earlier one.
     */
    private var faceTrackingSessionBridgeFromNativeToUnityProxy: IFaceTrackingSessionBridgeFromNativeToUnityProxy? = null

    @JvmStatic
    private fun registerFromNativeToUnityProxy(faceTrackingSessionBridgeFromNativeToUnityProxy: IFaceTrackingSessionBridgeFromNativeToUnityProxy) {
        this.faceTrackingSessionBridgeFromNativeToUnityProxy = faceTrackingSessionBridgeFromNativeToUnityProxy
    }

    @JvmStatic
    private fun setBodyOffsetValueRequestFromUnityToNative(value: Float) {
        // The float is passed through unchanged, and no range check is made here.
        CoroutineScope(Dispatchers.Default).launch {
            onSetBodyOffsetValue?.invoke(value)
        }
    }

    @JvmStatic
    private fun setBrowOffsetValueRequestFromUnityToNative(value: Float) {
        CoroutineScope(Dispatchers.Default).launch {
            onSetBrowOffsetValue?.invoke(value)
        }
    }

    @JvmStatic
    private fun setEyeOffsetValueRequestFromUnityToNative(value: Float) {
        CoroutineScope(Dispatchers.Default).launch {
            onSetEyeOffsetValue?.invoke(value)
        }
    }

    @JvmStatic
    private fun setFaceOffsetValueRequestFromUnityToNative(value: Float) {
        CoroutineScope(Dispatchers.Default).launch {
            onSetFaceOffsetValue?.invoke(value)
        }
    }

    @JvmStatic
    private fun setMouthOffsetValueRequestFromUnityToNative(value: Float) {
        CoroutineScope(Dispatchers.Default).launch {
            onSetMouthOffsetValue?.invoke(value)
        }
    }

    @JvmStatic
    private fun signalIsReadyRequestFromUnityToNative() {
        CoroutineScope(Dispatchers.Default).launch {
            onSignalIsReady?.invoke()
        }
    }

    /**
     * Null by default; while it is null, the matching request method launches a coroutine that
     * does nothing.
     */
    override var onCalibrateFaceTracking: (suspend () -> Unit)? = null
    override var onSetBodyOffsetValue: (suspend (body: Float) -> Unit)? = null
    override var onSetBrowOffsetValue: (suspend (brow: Float) -> Unit)? = null
    override var onSetEyeOffsetValue: (suspend (eye: Float) -> Unit)? = null
    override var onSetFaceOffsetValue: (suspend (face: Float) -> Unit)? = null
    override var onSetMouthOffsetValue: (suspend (mouth: Float) -> Unit)? = null
    override var onSignalIsReady: (suspend () -> Unit)? = null
}
