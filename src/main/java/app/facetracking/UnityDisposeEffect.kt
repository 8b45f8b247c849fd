/*
 * When a() runs, it removes the lifecycle observer first so no later event can restart the player.
 * It then pauses the player and drops its focus, releases the face tracking service only if a
 * session exists, and empties the held FrameLayout if one is set.
 */
package app.facetracking

import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.unity.UnityPlayerHolder
import kotlin.jvm.internal.Ref
import x0.D_2

class UnityDisposeEffect(
    val host: LifecycleOwner,
    val placement: UnityLifecycleObserver,
    val context: FaceTrackingViewModel,
    val displayType: Ref.ObjectRef<FrameLayout>
) : D_2 {
    override fun a() {
        Log.d("UnityView", "onDispose - Pausing Unity and releasing focus.")
        host.lifecycle.removeObserver(placement)

        Log.d("UnityManager", "onPause")
        UnityPlayerHolder.player?.onPause()
        Log.d("UnityManager", "UnityPlayer focus: false")
        UnityPlayerHolder.player?.windowFocusChanged(false)
        val service = context.faceTrackingService
        if (service.session != null) {
            service.release()
        }
        val resource = displayType.element
        resource?.removeAllViews()
    }
}
