/*
 * Declares three methods, each taking a single Boolean response, for authorization, gallery-saving
 * and image-sharing results.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IApplicationBridgeFromNativeToUnityProxy {
    fun requestAuthorizationAsyncResponseFromNativeToUnity(response: Boolean)
    fun saveImageToGalleryAsyncResponseFromNativeToUnity(response: Boolean)
    fun shareImageAsyncResponseFromNativeToUnity(response: Boolean)
}
