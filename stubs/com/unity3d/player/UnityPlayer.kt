// Stand-in for the Unity engine's player: no engine runs here. It keeps the view Unity would
// draw into and the state the app's lifecycle calls leave it in. Its scripts' side of the app's
// bridges works as the engine's does once it runs (from the first resume): it signals that its FFI
// and its display manager are ready, registers its display manager proxy, answers each display
// change it is sent (it succeeds when a display was given), and then signals that the shown
// display's face-tracking session is ready. Like the engine's calls, these reach the app's bridges
// by name, on the main thread, after the call that caused them has returned. sendToNative makes a
// call as the engine does (a bridge's static ...FromUnityToNative method with its request's JSON).
package com.unity3d.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.fenvivia.avvy.core.bridge_codegen.DisplayManagerBridge
import com.fenvivia.avvy.core.bridge_codegen.FaceTrackingSessionBridge
import com.fenvivia.avvy.core.bridge_codegen.IDisplayManagerBridgeFromNativeToUnityProxy
import com.fenvivia.avvy.core.bridge_codegen.UaalBridgeEntryPoint
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

class UnityPlayer(context: Context) {
    val frameLayout: FrameLayout = FrameLayout(context)
    var started = false
        private set
    var resumed = false
        private set
    var focused = false
        private set
    private var running = false
    private val handler = Handler(Looper.getMainLooper())

    fun onStart() { started = true }

    fun onResume() {
        resumed = true
        if (running) return
        running = true
        handler.post {
            UaalBridgeEntryPoint.SignalUnityFFIReady()
            val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayManagerBridgeFromNativeToUnityProxy::class.java)) { _, method, args ->
                // changeToXRequestFromNativeToUnity(json) is answered by changeToXResponseFromUnityToNative.
                val success = args?.get(0) != "null"
                handler.post {
                    send(DisplayManagerBridge, method.name.replace("RequestFromNativeToUnity", "ResponseFromUnityToNative"), success)
                    send(FaceTrackingSessionBridge, "signalIsReadyRequestFromUnityToNative")
                }
                null
            }
            send(DisplayManagerBridge, "registerFromNativeToUnityProxy", proxy)
            send(DisplayManagerBridge, "signalIsReadyRequestFromUnityToNative")
        }
    }

    fun onPause() { resumed = false }

    fun onStop() { started = false }

    fun windowFocusChanged(hasFocus: Boolean) { focused = hasFocus }

    // Calls a bridge's method that the engine calls through JNI (private to the app's code).
    private fun send(bridge: Any, name: String, vararg args: Any) {
        val method = bridge.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        method.invoke(if (Modifier.isStatic(method.modifiers)) null else bridge, *args)
    }

    companion object {
        @JvmStatic
        fun sendToNative(bridgeClass: String, method: String, json: String) {
            Class.forName(bridgeClass).getDeclaredMethod(method, String::class.java).apply { isAccessible = true }.invoke(null, json)
        }
    }
}
