package W3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.facetracking.FaceTrackingViewModel
import app.facetracking.UnityDisposeEffect
import app.facetracking.UnityLifecycleObserver
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import kotlin.jvm.internal.Ref

/**
 * UnityDisplayHost's effect on its lifecycle owner (kind 1): the Unity view's lifecycle observer
 * is added to the owner now; disposing removes it and releases the player (UnityDisposeEffect).
 */
class e_2(
    val owner: LifecycleOwner,
    val viewModel: FaceTrackingViewModel,
    val context: Context,
    val displayType: DisplayType,
    val playerRef: Ref.ObjectRef<FrameLayout>,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = UnityLifecycleObserver(viewModel, context, displayType)
        owner.lifecycle.addObserver(observer)
        return UnityDisposeEffect(owner, observer, viewModel, playerRef)
    }
}
