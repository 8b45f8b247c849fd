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

    /**
     * Holds null until the first result containing a face is published.
     */
    val scope: x0.e0_2 = x0.b_2.s(null)
    val cameraController = AvatarViewModel(InAppNotificationsUseCase(8, false).also { it.repository = this }, T_2(this))

    /**
     * A single thread runs queued work one task at a time, in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor(TrackingThreadFactory(0))
    var session: FaceTrackingSession? = null
    val trackingModes: List<TrackingMode> = listOf(TrackingMode(0), TrackingMode(1), TrackingMode(2), TrackingMode(3))
    val effects = ArrayList<EffectEntry>().apply { add(EffectEntry(EffectConfig().apply {
        enabled = true
        scale1 = 1f
        scale2 = 1f
        scale3 = 1f
        scale4 = 1f
        scale5 = 1f
        scale6 = 1.5f
        scale7 = 1.5f
        scale8 = 1.5f
        scale9 = 1.5f
        scale10 = 1.45f
        scale11 = 1.45f
        scale12 = 1f
        scale13 = 1.65f
        scale14 = 1.65f
        scale15 = 1.65f
        scale16 = 1.6f
        scale17 = 1.6f
        scale18 = 1.6f
        scale19 = 1.6f
        scale20 = 1f
        scale21 = 1f
        scale22 = 1f
        scale23 = 1f
        scale24 = 1f
        scale25 = 1f
    })) }

    /**
     * Each reference is nulled or cleared once released, so a second call releases nothing again.
     */
    fun release() {
        cameraController.avatar?.let { avatar ->
            avatar.running = false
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
            // The cast throws if the holder's list is not a q_2.
            val bitmaps = tracking.bitmapHolder.bitmaps as q_2<*>
            for (bitmap in bitmaps) {
                (bitmap as Bitmap).recycle()
            }
            // Cleared so a later release does not recycle the same bitmaps twice.
            bitmaps.clear()
            tracking.bitmap?.recycle()
            tracking.bitmap = null
        }
        session = null
    }
}
