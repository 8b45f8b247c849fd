/*
 * Switches the bridge to a requested display type, or skips the switch when that type is already
 * current and no screen is being opened. One shared object keeps the current type and a ready
 * signal. Each call that goes through waits on that signal, then maps the DisplayType to its
 * matching changeTo method, building the display value from the same screen name, info and open
 * flag. It returns the bridge's Boolean result.
 */
package app.display

import com.fenvivia.avvy.core.bridge_codegen.AudienceDisplay
import com.fenvivia.avvy.core.bridge_codegen.AvatarEditDisplay
import com.fenvivia.avvy.core.bridge_codegen.AvatarItemShopDisplay
import com.fenvivia.avvy.core.bridge_codegen.AvatarOnboardingPhotoShootDisplay
import com.fenvivia.avvy.core.bridge_codegen.AvatarPhotoShootDisplay
import com.fenvivia.avvy.core.bridge_codegen.AvatarProfilePhotoShootDisplay
import com.fenvivia.avvy.core.bridge_codegen.DisplayManagerBridge
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import com.fenvivia.avvy.core.bridge_codegen.HomeDisplay
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo
import com.fenvivia.avvy.core.bridge_codegen.StreamerDisplay
import com.fenvivia.avvy.core.bridge_codegen.SuspendDisplay
import hd.I_2

object DisplayController : ConfigSource {
    /**
     * Starts as UNKNOWN, so the first request for any known type never takes the early true
     * return.
     */
    var currentDisplayType = DisplayType.UNKNOWN
    /**
     * Awaited by invoke until completed; once it is complete, later calls skip the wait.
     */
    val readySignal = I_2.b()

    init {
        // Runs when the object is first accessed, so the bridge's ready callback is assigned
        // before any invoke can wait on readySignal.
        DisplayManagerBridge.onSignalIsReady = SignalReadyHandler()::invoke
    }

    suspend operator fun invoke(
        displayType: DisplayType,
        screenName: String,
        screenInfo: ScreenInfo,
        isScreenOpen: Boolean,
    ): Boolean {
        // Example: with HOME_DISPLAY current, a HOME_DISPLAY call with isScreenOpen false returns
        // true without touching the bridge, while isScreenOpen true sends changeToHomeDisplay
        // again.
        return if (currentDisplayType == displayType && !isScreenOpen) {
            true
        } else {
            // Recorded before the wait, so a concurrent call for the same type with isScreenOpen
            // false already returns true while this call is still waiting.
            currentDisplayType = displayType

            // Wait until the bridge has signalled that it is ready
            if (!readySignal.isCompleted) {
                readySignal.await()
            }

            when (displayType) {
                DisplayType.SUSPEND_DISPLAY -> DisplayManagerBridge.changeToSuspendDisplay(
                    SuspendDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.HOME_DISPLAY -> DisplayManagerBridge.changeToHomeDisplay(
                    HomeDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AVATAR_EDIT_DISPLAY -> DisplayManagerBridge.changeToAvatarEditDisplay(
                    AvatarEditDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.STREAMER_DISPLAY -> DisplayManagerBridge.changeToStreamerDisplay(
                    StreamerDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AUDIENCE_DISPLAY -> DisplayManagerBridge.changeToAudienceDisplay(
                    AudienceDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AVATAR_PHOTO_SHOOT_DISPLAY -> DisplayManagerBridge.changeToAvatarPhotoShootDisplay(
                    AvatarPhotoShootDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AVATAR_ITEM_SHOP_DISPLAY -> DisplayManagerBridge.changeToAvatarItemShopDisplay(
                    AvatarItemShopDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AVATAR_PROFILE_PHOTO_SHOOT_DISPLAY -> DisplayManagerBridge.changeToAvatarProfilePhotoShootDisplay(
                    AvatarProfilePhotoShootDisplay(screenName, screenInfo, isScreenOpen)
                )
                DisplayType.AVATAR_ONBOARDING_PHOTO_SHOOT_DISPLAY -> DisplayManagerBridge.changeToAvatarOnboardingPhotoShootDisplay(
                    AvatarOnboardingPhotoShootDisplay(screenName, screenInfo, isScreenOpen)
                )
                // Returns false with no bridge call, yet currentDisplayType has still been set to
                // UNKNOWN above.
                DisplayType.UNKNOWN -> false
            }
        }
    }
}
