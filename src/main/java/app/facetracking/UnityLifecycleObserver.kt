/*
 * Maps the lifecycle events of the hosting owner onto the shared Unity player and the face
 * tracking view model. ON_START starts the player and may start the camera, while ON_RESUME and
 * ON_PAUSE toggle player focus and the first UnityState flag. ON_STOP stops the player and
 * releases the face tracking service if a session exists, and ON_DESTROY only stops the player.
 * Player calls are skipped while UnityPlayerHolder.player is null, and ON_CREATE and ON_ANY do
 * nothing.
 */
package app.facetracking

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.display.DisplayController
import app.unity.UnityPlayerHolder
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import java.lang.ref.WeakReference

class UnityLifecycleObserver(
    val context: FaceTrackingViewModel,
    val host: Context,
    val displayType: DisplayType
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d("UnityView", "Lifecycle event: $event")
        when (event) {
            Lifecycle.Event.ON_START -> {
                Log.d("UnityManager", "onStart")
                UnityPlayerHolder.player?.onStart()
                // The host Context is held weakly so that the view model does not keep it
                // reachable.
                context.contextRef = WeakReference(host)
                // The camera starts only for the display the controller is currently showing, and
                // its argument is true only for HOME_DISPLAY and STREAMER_DISPLAY. The when has no
                // else branch, so a new DisplayType will not compile until it is listed here.
                if (displayType == DisplayController.currentDisplayType) {
                    context.startCamera(
                        when (displayType) {
                            DisplayType.HOME_DISPLAY,
                            DisplayType.STREAMER_DISPLAY -> {
                                true
                            }
                            DisplayType.UNKNOWN -> false
                            DisplayType.SUSPEND_DISPLAY -> false
                            DisplayType.AVATAR_EDIT_DISPLAY -> false
                            DisplayType.AUDIENCE_DISPLAY -> false
                            DisplayType.AVATAR_PHOTO_SHOOT_DISPLAY -> false
                            DisplayType.AVATAR_ITEM_SHOP_DISPLAY -> false
                            DisplayType.AVATAR_PROFILE_PHOTO_SHOOT_DISPLAY -> false
                            DisplayType.AVATAR_ONBOARDING_PHOTO_SHOOT_DISPLAY -> false
                        }
                    )
                }
                // displayType is stored even when the camera was not started.
                context.displayType = displayType
            }

            Lifecycle.Event.ON_RESUME -> {
                Log.d("UnityManager", "onResume")
                UnityPlayerHolder.player?.onResume()
                Log.d("UnityManager", "UnityPlayer focus: true")
                UnityPlayerHolder.player?.frameLayout?.requestFocus()
                UnityPlayerHolder.player?.windowFocusChanged(true)
                val state = context.mutableState.value
                // Only the first flag changes; the other two are copied from the current state.
                context.mutableState.value = UnityState(true, state.isShowOnLoading, state.isOnTransitionScreen)
            }

            Lifecycle.Event.ON_PAUSE -> {
                Log.d("UnityManager", "onPause")
                UnityPlayerHolder.player?.onPause()
                Log.d("UnityManager", "UnityPlayer focus: false")
                UnityPlayerHolder.player?.windowFocusChanged(false)
                val state = context.mutableState.value
                context.mutableState.value = UnityState(false, state.isShowOnLoading, state.isOnTransitionScreen)
                context.isUnityFocused = false
            }

            Lifecycle.Event.ON_STOP -> {
                Log.d("UnityManager", "onStop")
                UnityPlayerHolder.player?.onStop()
                val service = context.faceTrackingService
                // release() is called only when a session exists, as in UnityDisposeEffect.
                if (service.session != null) {
                    service.release()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                Log.d("UnityManager", "onStop")
                UnityPlayerHolder.player?.onStop()
            }

            else -> {}
        }
    }
}
