package app.tracking

import android.content.Context
import android.graphics.Bitmap
import app.session.SessionHelper
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
import kotlin.collections.q_2

/**
 * One face tracking run for a camera facing (1 front, 0 any other): the landmarker, set to give
 * the blend shapes and transformation matrix the avatar is driven by, and the bitmaps frames are
 * drawn into. Each result reaches the repository through sessionHelper.
 */
class FaceTrackingSession(
    facing: Int,
    runningMode: RunningMode,
    context: Context,
    val sessionHelper: SessionHelper?,
) {
    var taskApi: FaceLandmarker? = FaceLandmarker.createFromOptions(
        context,
        FaceLandmarker.FaceLandmarkerOptions.builder()
            .setRunningMode(runningMode)
            .setOutputFaceBlendshapes(true)
            .setOutputFacialTransformationMatrixes(true)
            .setResultListener(FaceResultListener(this))
            .build()
    )
    val bitmapHolder = BitmapHolder()
    var bitmap: Bitmap? = null

    class BitmapHolder {
        val bitmaps: MutableList<Bitmap> = q_2()
    }
}
