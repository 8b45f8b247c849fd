// Stand-in for the Unity engine's player: no engine runs here. It keeps the view Unity would
// draw into and the state the app's lifecycle calls leave it in; sendToNative makes a call as the
// engine does (a bridge's static ...FromUnityToNative method with its request's JSON).
package com.unity3d.player

import android.content.Context
import android.widget.FrameLayout

class UnityPlayer(context: Context) {
    val frameLayout: FrameLayout = FrameLayout(context)
    var started = false
        private set
    var resumed = false
        private set
    var focused = false
        private set

    fun onStart() { started = true }

    fun onResume() { resumed = true }

    fun onPause() { resumed = false }

    fun onStop() { started = false }

    fun windowFocusChanged(hasFocus: Boolean) { focused = hasFocus }

    companion object {
        @JvmStatic
        fun sendToNative(bridgeClass: String, method: String, json: String) {
            Class.forName(bridgeClass).getDeclaredMethod(method, String::class.java).apply { isAccessible = true }.invoke(null, json)
        }
    }
}
