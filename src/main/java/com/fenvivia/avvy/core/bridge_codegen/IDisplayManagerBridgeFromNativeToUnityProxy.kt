/*
 * Declares nine methods, one for each target display, that request a display change; every method
 * takes its request as a single String, and the interface fixes no format for that text.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IDisplayManagerBridgeFromNativeToUnityProxy {
    fun changeToAudienceDisplayRequestFromNativeToUnity(request: String)
    fun changeToAvatarEditDisplayRequestFromNativeToUnity(request: String)
    fun changeToAvatarItemShopDisplayRequestFromNativeToUnity(request: String)
    fun changeToAvatarOnboardingPhotoShootDisplayRequestFromNativeToUnity(request: String)
    fun changeToAvatarPhotoShootDisplayRequestFromNativeToUnity(request: String)
    fun changeToAvatarProfilePhotoShootDisplayRequestFromNativeToUnity(request: String)
    fun changeToHomeDisplayRequestFromNativeToUnity(request: String)
    fun changeToStreamerDisplayRequestFromNativeToUnity(request: String)
    fun changeToSuspendDisplayRequestFromNativeToUnity(request: String)
}
