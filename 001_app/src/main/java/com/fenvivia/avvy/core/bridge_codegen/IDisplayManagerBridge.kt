package com.fenvivia.avvy.core.bridge_codegen

import kotlin.coroutines.Continuation

/**
 * Each change call suspends and accepts null display data; onSignalIsReady is a nullable handler
 * taking a trailing Continuation.
 */
interface IDisplayManagerBridge {
    var onSignalIsReady : ((callback: Continuation<Any>)->Any)?
    suspend fun changeToAudienceDisplay(displayData: AudienceDisplay?)
    suspend fun changeToAvatarEditDisplay(displayData: AvatarEditDisplay?)
    suspend fun changeToAvatarItemShopDisplay(displayData: AvatarItemShopDisplay?)
    suspend fun changeToAvatarOnboardingPhotoShootDisplay(displayData: AvatarOnboardingPhotoShootDisplay?)
    suspend fun changeToAvatarPhotoShootDisplay(displayData: AvatarPhotoShootDisplay?)
    suspend fun changeToAvatarProfilePhotoShootDisplay(displayData: AvatarProfilePhotoShootDisplay?)
    suspend fun changeToHomeDisplay(displayData: HomeDisplay?)
    suspend fun changeToStreamerDisplay(displayData: StreamerDisplay?)
    suspend fun changeToSuspendDisplay(displayData: SuspendDisplay?)
}
