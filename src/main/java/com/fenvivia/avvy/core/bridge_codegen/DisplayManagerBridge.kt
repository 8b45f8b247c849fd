/*
 * Forwards display-change requests from Kotlin to Unity and turns Unity's replies into the Boolean
 * result of suspended calls. Each changeTo method first cancels any earlier call of its kind that
 * is still waiting, then waits on UaalBridgeState for FFI readiness and encodes the display as
 * JSON. It parks its continuation in that kind's field and only then sends the string through the
 * registered proxy. The matching ResponseFromUnityToNative method resumes that continuation with
 * Unity's success flag and clears the field, so each kind has at most one pending caller and kinds
 * never block each other.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * A singleton, so every caller and every Unity response meets the same set of waiting slots and
 * the same proxy.
 */
object DisplayManagerBridge: IDisplayManagerBridge {
  
  /**
   * One slot per display kind, holding the continuation of the caller now waiting for Unity's
   * answer, or null when no call of that kind is pending. A request fills it, and a response or
   * cancellation empties it.
   */
  internal var changeToAudienceDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToAvatarEditDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToAvatarItemShopDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToAvatarOnboardingPhotoShootDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToAvatarPhotoShootDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToAvatarProfilePhotoShootDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToHomeDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToStreamerDisplayContinuation: CancellableContinuation<Boolean>? = null
  internal var changeToSuspendDisplayContinuation: CancellableContinuation<Boolean>? = null

  /**
   * The registered implementation of [IDisplayManagerBridgeFromNativeToUnityProxy]
   */
  private var displayManagerBridgeFromNativeToUnityProxy: IDisplayManagerBridgeFromNativeToUnityProxy? =
    null

  /**
   * Replaces any proxy set earlier. Only requests sent after this call use the new proxy, and
   * callers already parked are not re-sent.
   */
  private fun registerFromNativeToUnityProxy(displayManagerBridgeFromNativeToUnityProxy: IDisplayManagerBridgeFromNativeToUnityProxy) {
    this.displayManagerBridgeFromNativeToUnityProxy =
      displayManagerBridgeFromNativeToUnityProxy
  }

  /**
   * Returns at once because the hook runs on a new coroutine on the Default dispatcher. If
   * onSignalIsReady is null the launched coroutine does nothing.
   */
  private fun signalIsReadyRequestFromUnityToNative(): Unit {
    CoroutineScope(Dispatchers.Default).launch {
      onSignalIsReady?.invoke()
    }
  }

  /**
   * Suspending hook run on each ready signal from Unity. Being a var, the latest assignment is the
   * one invoked.
   */
  override var onSignalIsReady: (suspend () -> Unit)? = null
  // FUNC
  override suspend fun changeToAudienceDisplay(display: AudienceDisplay?): Boolean {
    // A newer request supersedes an older one of the same kind. For example, if
    // changeToAudienceDisplay(a) is still waiting when changeToAudienceDisplay(b) starts, a's
    // caller is cancelled and only b waits for the next response.
    changeToAudienceDisplayContinuation?.cancel()
    changeToAudienceDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    // With the nullable serializer a null display is encoded as the JSON literal null, so Unity
    // still receives a request.
    val displayString = Json.encodeToString(AudienceDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAudienceDisplayContinuation = cont
      // Clears the slot when this caller is cancelled, either by its own scope or by a newer call
      // of the same kind, so a late response finds nothing to resume.
      cont.invokeOnCancellation { changeToAudienceDisplayContinuation = null }
      // Sent once the slot holds this caller, so an answer that comes at once still finds it. With
      // no proxy registered nothing is sent, and the caller stays suspended until it is cancelled
      // or a response for this kind arrives.
      displayManagerBridgeFromNativeToUnityProxy?.changeToAudienceDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Follows the same steps as changeToAudienceDisplay and uses its own slot, so it never cancels
   * or answers callers of other display kinds.
   */
  override suspend fun changeToAvatarEditDisplay(display: AvatarEditDisplay?): Boolean {
    changeToAvatarEditDisplayContinuation?.cancel()
    changeToAvatarEditDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(AvatarEditDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAvatarEditDisplayContinuation = cont
      cont.invokeOnCancellation { changeToAvatarEditDisplayContinuation = null }
      // Sent only after the slot is set, so an immediate response can still resume this caller.
      // With no proxy registered, the caller waits until it is cancelled.
      displayManagerBridgeFromNativeToUnityProxy?.changeToAvatarEditDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Same supersede, wait, encode, park and send order as the other display kinds, keyed to the
   * item-shop slot.
   */
  override suspend fun changeToAvatarItemShopDisplay(display: AvatarItemShopDisplay?): Boolean {
    changeToAvatarItemShopDisplayContinuation?.cancel()
    changeToAvatarItemShopDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(AvatarItemShopDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAvatarItemShopDisplayContinuation = cont
      cont.invokeOnCancellation { changeToAvatarItemShopDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToAvatarItemShopDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern, with its continuation kept apart from the plain photo-shoot
   * slot.
   */
  override suspend fun changeToAvatarOnboardingPhotoShootDisplay(display: AvatarOnboardingPhotoShootDisplay?): Boolean {
    changeToAvatarOnboardingPhotoShootDisplayContinuation?.cancel()
    changeToAvatarOnboardingPhotoShootDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(AvatarOnboardingPhotoShootDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAvatarOnboardingPhotoShootDisplayContinuation = cont
      cont.invokeOnCancellation { changeToAvatarOnboardingPhotoShootDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToAvatarOnboardingPhotoShootDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern on the photo-shoot slot, which is separate from the onboarding
   * and profile variants.
   */
  override suspend fun changeToAvatarPhotoShootDisplay(display: AvatarPhotoShootDisplay?): Boolean {
    changeToAvatarPhotoShootDisplayContinuation?.cancel()
    changeToAvatarPhotoShootDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(AvatarPhotoShootDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAvatarPhotoShootDisplayContinuation = cont
      cont.invokeOnCancellation { changeToAvatarPhotoShootDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToAvatarPhotoShootDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern on the profile photo-shoot slot.
   */
  override suspend fun changeToAvatarProfilePhotoShootDisplay(display: AvatarProfilePhotoShootDisplay?): Boolean {
    changeToAvatarProfilePhotoShootDisplayContinuation?.cancel()
    changeToAvatarProfilePhotoShootDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(AvatarProfilePhotoShootDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToAvatarProfilePhotoShootDisplayContinuation = cont
      cont.invokeOnCancellation { changeToAvatarProfilePhotoShootDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToAvatarProfilePhotoShootDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern on the home slot. The result is whatever success flag Unity
   * later reports for this kind.
   */
  override suspend fun changeToHomeDisplay(display: HomeDisplay?): Boolean {
    changeToHomeDisplayContinuation?.cancel()
    changeToHomeDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(HomeDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToHomeDisplayContinuation = cont
      cont.invokeOnCancellation { changeToHomeDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToHomeDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern on the streamer slot.
   */
  override suspend fun changeToStreamerDisplay(display: StreamerDisplay?): Boolean {
    changeToStreamerDisplayContinuation?.cancel()
    changeToStreamerDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(StreamerDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToStreamerDisplayContinuation = cont
      cont.invokeOnCancellation { changeToStreamerDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToStreamerDisplayRequestFromNativeToUnity(displayString)
    }
  }

  /**
   * Uses the same request pattern on the suspend slot.
   */
  override suspend fun changeToSuspendDisplay(display: SuspendDisplay?): Boolean {
    changeToSuspendDisplayContinuation?.cancel()
    changeToSuspendDisplayContinuation = null

    // Wait until the Unity FFI is ready
    UaalBridgeState.waitForUnityFFIReady()

    val displayString = Json.encodeToString(SuspendDisplay.serializer().nullable, display)

    // Suspend until Unity responds
    return suspendCancellableCoroutine { cont ->
      changeToSuspendDisplayContinuation = cont
      cont.invokeOnCancellation { changeToSuspendDisplayContinuation = null }
      displayManagerBridgeFromNativeToUnityProxy?.changeToSuspendDisplayRequestFromNativeToUnity(displayString)
    }
  }

// RESPOND
  private fun changeToAudienceDisplayResponseFromUnityToNative(success: Boolean) {
    // A response with no waiting caller is dropped. The isActive check skips a continuation that
    // was cancelled but not yet cleared. Clearing the slot afterwards makes a duplicate response
    // for the same request a no-op.
    changeToAudienceDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAudienceDisplayContinuation = null
    }
  }

  /**
   * Resumes the avatar-edit caller with Unity's flag. The value is passed through unchanged, so
   * false reaches the caller as a normal return and not as an exception.
   */
  private fun changeToAvatarEditDisplayResponseFromUnityToNative(success: Boolean) {
    changeToAvatarEditDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAvatarEditDisplayContinuation = null
    }
  }

  /**
   * Resumes the item-shop caller, if any, in the same way.
   */
  private fun changeToAvatarItemShopDisplayResponseFromUnityToNative(success: Boolean) {
    changeToAvatarItemShopDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAvatarItemShopDisplayContinuation = null
    }
  }

  /**
   * Resumes the onboarding photo-shoot caller, if any, in the same way.
   */
  private fun changeToAvatarOnboardingPhotoShootDisplayResponseFromUnityToNative(success: Boolean) {
    changeToAvatarOnboardingPhotoShootDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAvatarOnboardingPhotoShootDisplayContinuation = null
    }
  }

  /**
   * Resumes the photo-shoot caller, if any, in the same way.
   */
  private fun changeToAvatarPhotoShootDisplayResponseFromUnityToNative(success: Boolean) {
    changeToAvatarPhotoShootDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAvatarPhotoShootDisplayContinuation = null
    }
  }

  /**
   * Resumes the profile photo-shoot caller, if any, in the same way.
   */
  private fun changeToAvatarProfilePhotoShootDisplayResponseFromUnityToNative(success: Boolean) {
    changeToAvatarProfilePhotoShootDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToAvatarProfilePhotoShootDisplayContinuation = null
    }
  }

  /**
   * Resumes the home caller, if any, in the same way.
   */
  private fun changeToHomeDisplayResponseFromUnityToNative(success: Boolean) {
    changeToHomeDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToHomeDisplayContinuation = null
    }
  }

  /**
   * Resumes the streamer caller, if any, in the same way.
   */
  private fun changeToStreamerDisplayResponseFromUnityToNative(success: Boolean) {
    changeToStreamerDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToStreamerDisplayContinuation = null
    }
  }

  /**
   * Resumes the suspend-display caller, if any, and then empties its slot so the next
   * changeToSuspendDisplay starts with nothing to cancel.
   */
  private fun changeToSuspendDisplayResponseFromUnityToNative(success: Boolean) {
    changeToSuspendDisplayContinuation?.let { cont ->
      if (cont.isActive) cont.resume(success)
      changeToSuspendDisplayContinuation = null
    }
  }
}
