package com.fenvivia.avvy.core.bridge_codegen

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's requests to the engine, answered as the engine may answer them: at once, before the call returns. */
@RunWith(RobolectricTestRunner::class)
class EngineAnswerTest {
    // Calls a bridge's member that the engine reaches through JNI (private to the app's code).
    private fun call(bridge: Any, name: String, vararg args: Any?): Any? =
        bridge.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(bridge, *args)

    // Puts the engine's proxy in the bridge for the block, then gives back the one the stand-in player registered.
    private fun <T> withProxy(bridge: Any, field: String, proxy: Any, block: () -> T): T {
        val slot = bridge.javaClass.getDeclaredField(field).apply { isAccessible = true }
        val before = slot.get(bridge)
        slot.set(bridge, proxy)
        try { return block() } finally { slot.set(bridge, before) }
    }

    @Test
    fun anAnswerThatComesBeforeTheCallerWaitsStillReachesIt() {
        UaalBridgeEntryPoint.SignalUnityFFIReady()
        val display = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayManagerBridgeFromNativeToUnityProxy::class.java)) { _, method, _ ->
            call(DisplayManagerBridge, method.name.replace("RequestFromNativeToUnity", "ResponseFromUnityToNative"), true)
        }
        val dialog = object : IUaaLDialogBridgeFromNativeToUnityProxy {
            override fun didCloseDialogRequestFromNativeToUnity(response: String) {
                call(UaaLDialogBridge, "didCloseDialogResponseFromUnityToNative", true)
            }
        }
        withProxy(DisplayManagerBridge, "displayManagerBridgeFromNativeToUnityProxy", display) {
            assertTrue(runBlocking { withTimeout(5000) { DisplayManagerBridge.changeToHomeDisplay(null) } })
        }
        withProxy(UaaLDialogBridge, "uaaLDialogBridgeFromNativeToUnityProxy", dialog) {
            assertTrue(runBlocking { withTimeout(5000) { UaaLDialogBridge.didCloseDialog(UaaLDialogResult("d1", UaaLDialogResultStatus.BUTTON_SELECTED, 0)) } })
        }
    }
}
