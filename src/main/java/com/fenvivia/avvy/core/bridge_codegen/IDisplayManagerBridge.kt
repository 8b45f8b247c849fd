/*
 * Defines a contract for switching between nine display kinds, each taking its own display data
 * type and returning a Boolean, plus one assignable readiness callback.
 */
package com.fenvivia.avvy.core.bridge_codegen

/**
 * Each change call suspends and accepts null display data; onSignalIsReady is a nullable suspend
 * handler.
 */
interface IDisplayManagerBridge {
    /**
     * Declared var, so implementations must provide a setter; callers may assign or clear this
     * handler at any time.
     */
    var onSignalIsReady: (suspend () -> Unit)?
    suspend fun changeToAudienceDisplay(displayData: AudienceDisplay?): Boolean
    suspend fun changeToAvatarEditDisplay(displayData: AvatarEditDisplay?): Boolean
    suspend fun changeToAvatarItemShopDisplay(displayData: AvatarItemShopDisplay?): Boolean
    suspend fun changeToAvatarOnboardingPhotoShootDisplay(displayData: AvatarOnboardingPhotoShootDisplay?): Boolean
    suspend fun changeToAvatarPhotoShootDisplay(displayData: AvatarPhotoShootDisplay?): Boolean
    suspend fun changeToAvatarProfilePhotoShootDisplay(displayData: AvatarProfilePhotoShootDisplay?): Boolean
    suspend fun changeToHomeDisplay(displayData: HomeDisplay?): Boolean
    suspend fun changeToStreamerDisplay(displayData: StreamerDisplay?): Boolean
    /**
     * SuspendDisplay is a display type, unrelated to the suspend modifier on this function.
     */
    suspend fun changeToSuspendDisplay(displayData: SuspendDisplay?): Boolean
}
