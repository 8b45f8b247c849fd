/*
 * Routes Unity requests to native suspend handlers. Reboot calls run without a reply, while
 * authorization, gallery saving and image sharing each keep their own job field, so a new request
 * cancels the previous one of the same kind. Each of those answers goes back through the
 * registered proxy. An unset handler yields false, and with no proxy registered the answer is
 * dropped.
 */
package com.fenvivia.avvy.core.bridge_codegen

import hd.I_2
import hd.S_2
import hd.l0_2

object ApplicationBridge : IApplicationBridge {
    private var applicationBridgeFromNativeToUnityProxy: IApplicationBridgeFromNativeToUnityProxy? = null

    @JvmStatic
    private fun registerFromNativeToUnityProxy(proxy: IApplicationBridgeFromNativeToUnityProxy) {
        applicationBridgeFromNativeToUnityProxy = proxy
    }

    override var onRebootApp: (suspend () -> Unit)? = null
    override var onRebootUaaL: (suspend () -> Unit)? = null

    @JvmStatic
    private fun rebootAppRequestFromUnityToNative() {
        // No job is kept here, so repeated reboot requests are never cancelled and each one
        // invokes the handler.
        I_2.A(I_2.c(S_2.a)) {
            onRebootApp?.invoke()
        }
    }

    @JvmStatic
    private fun rebootUaaLRequestFromUnityToNative() {
        I_2.A(I_2.c(S_2.a)) {
            onRebootUaaL?.invoke()
        }
    }

    override var onRequestAuthorizationAsync: (suspend (AuthorizationType, Boolean) -> Boolean)? = null

    private var requestAuthorizationAsyncRequestFromUnityToNativeJob: l0_2? = null

    @JvmStatic
    private fun requestAuthorizationAsyncRequestFromUnityToNative(type: Int, option: Boolean) {
        // There is one slot for all authorization types, so a second request, even for another
        // type, cancels the first.
        requestAuthorizationAsyncRequestFromUnityToNativeJob?.cancel()
        requestAuthorizationAsyncRequestFromUnityToNativeJob = I_2.A(I_2.c(S_2.a)) {
            // An int with no matching `AuthorizationType` falls back to `DEFAULT` instead of
            // failing.
            val result = onRequestAuthorizationAsync?.invoke(AuthorizationType.fromValue(type) ?: AuthorizationType.DEFAULT, option) ?: false
            // Only answer Unity if this request was not superseded by a newer one.
            if (I_2.u(this)) {
                applicationBridgeFromNativeToUnityProxy?.requestAuthorizationAsyncResponseFromNativeToUnity(result)
                // Clearing the field after answering leaves no finished job for the next request
                // to cancel.
                requestAuthorizationAsyncRequestFromUnityToNativeJob = null
            }
        }
    }

    override var onSaveImageToGalleryAsync: (suspend (String) -> Boolean)? = null

    private var saveImageToGalleryAsyncRequestFromUnityToNativeJob: l0_2? = null

    @JvmStatic
    private fun saveImageToGalleryAsyncRequestFromUnityToNative(imagePath: String) {
        // Saves and shares use separate job fields, so a share request does not cancel a pending
        // save.
        saveImageToGalleryAsyncRequestFromUnityToNativeJob?.cancel()
        saveImageToGalleryAsyncRequestFromUnityToNativeJob = I_2.A(I_2.c(S_2.a)) {
            val result = onSaveImageToGalleryAsync?.invoke(imagePath) ?: false
            if (I_2.u(this)) {
                applicationBridgeFromNativeToUnityProxy?.saveImageToGalleryAsyncResponseFromNativeToUnity(result)
                saveImageToGalleryAsyncRequestFromUnityToNativeJob = null
            }
        }
    }

    override var onShareImageAsync: (suspend (String) -> Boolean)? = null

    private var shareImageAsyncRequestFromUnityToNativeJob: l0_2? = null

    @JvmStatic
    private fun shareImageAsyncRequestFromUnityToNative(imagePath: String) {
        shareImageAsyncRequestFromUnityToNativeJob?.cancel()
        shareImageAsyncRequestFromUnityToNativeJob = I_2.A(I_2.c(S_2.a)) {
            val result = onShareImageAsync?.invoke(imagePath) ?: false
            if (I_2.u(this)) {
                applicationBridgeFromNativeToUnityProxy?.shareImageAsyncResponseFromNativeToUnity(result)
                shareImageAsyncRequestFromUnityToNativeJob = null
            }
        }
    }
}
