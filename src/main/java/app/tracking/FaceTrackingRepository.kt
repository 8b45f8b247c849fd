/*
 * Holds the camera and face tracking state: an image analysis use case, a scope value that starts
 * at null, a single worker thread, the current tracking session, four tracking modes and one
 * enabled effect with per-feature values. FaceResultListener writes each landmark result into
 * scope. The release method tears these down in order: it stops the avatar, unbinds the camera
 * provider, then closes the landmark task and recycles the session's bitmaps before dropping the
 * session.
 */
package app.tracking

import A.F_2
import A.d0_2
import C.U_2
import Nd.d_2
import P.e_2
import a.a_2
import android.graphics.Bitmap
import android.os.Trace
import app.account.AvatarViewModel
import app.effects.EffectConfig
import app.effects.EffectEntry
import app.modes.TrackingMode
import app.notifications.InAppNotificationsUseCase
import auth.UseCaseCreator
import com.google.common.base.T_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.collections.q_2

class FaceTrackingRepository(
    useCaseCreator: UseCaseCreator,
) {
    var cameraProvider: e_2? = null

    val imageAnalysis: d0_2 = run {
        val imgConfig = F_2(1)
        d0_2(
            C.e0_2(C.d0_2.r(imgConfig.b)).also { U_2.q(it) }
        )
            .apply { p = d0_2.w }
    }

    val scope: x0.e0_2 = x0.b_2.s(null)
    /**
     * The notifications use case gets a back reference to this repository before it is passed to
     * the controller.
     */
    val cameraController = AvatarViewModel(InAppNotificationsUseCase(8, false).also { it.repository = this }, T_2(this))

    /**
     * One worker thread, so tasks submitted here run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor(TrackingThreadFactory(0))
    var session: FaceTrackingSession? = null
    val trackingModes: List<TrackingMode> = listOf(TrackingMode(0), TrackingMode(1), TrackingMode(2), TrackingMode(3))
    val effects = ArrayList<EffectEntry>().apply { add(EffectEntry(EffectConfig().apply {
        enabled = true
        browInnerUp = 1f
        browDownLeft = 1f
        browDownRight = 1f
        browOuterUpLeft = 1f
        browOuterUpRight = 1f
        eyeLookLeftHorizontal = 1.5f
        eyeLookRightHorizontal = 1.5f
        eyeLookLeftVertical = 1.5f
        eyeLookRightVertical = 1.5f
        eyeBlinkLeft = 1.45f
        eyeBlinkRight = 1.45f
        cheekPuff = 1f
        jawOpen = 1.65f
        mouthFunnel = 1.65f
        mouthPucker = 1.65f
        mouthShrugLower = 1.6f
        mouthSmile = 1.6f
        mouthFrown = 1.6f
        mouthDimple = 1.6f
        rotationX = 1f
        rotationY = 1f
        rotationZ = 1f
        translationX = 1f
        translationY = 1f
        translationZ = 1f
    })) }

    fun release() {
        cameraController.avatar?.let { avatar ->
            avatar.running = false
            // Clearing the job after cancelling it means a repeated release finds nothing left to
            // cancel.
            avatar.job?.cancel(null)
            avatar.job = null
        }
        // Unbinds every use case from the camera provider
        cameraProvider?.let { provider ->
            Trace.beginSection(d_2.q0("CX:unbindAll"))
            // The finally block closes the trace section even if unbinding throws.
            try {
                a_2.q()
                e_2.b(provider, 0)
                provider.d.T()
            } finally {
                Trace.endSection()
            }
        }
        session?.let { tracking ->
            tracking.taskApi?.close()
            tracking.taskApi = null
            // Recycled bitmaps cannot be drawn again, so the holder list is cleared afterwards to
            // keep them from being reused.
            val bitmaps = tracking.bitmapHolder.bitmaps as q_2<*>
            for (bitmap in bitmaps) {
                (bitmap as Bitmap).recycle()
            }
            bitmaps.clear()
            tracking.bitmap?.recycle()
            tracking.bitmap = null
        }
        // With the session gone, a second release call skips this cleanup.
        session = null
    }
}
