/*
 * Takes each face landmark result from a MediaPipe task and, when at least one face was found and
 * the session has a helper, publishes it to the FaceTrackingRepository's scope value.
 */
package app.tracking

import android.os.SystemClock
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

internal class FaceResultListener(
    private val session: FaceTrackingSession,
) : OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> {
    override fun run(result: FaceLandmarkerResult?, input: MPImage?) {
        val faceResult = result!!
        if (faceResult.faceLandmarks().isEmpty()) return
        // Elapsed uptime since the frame's timestamp, e.g. 1500 minus 1460 gives 40 ms.
        val latencyMs = SystemClock.uptimeMillis() - faceResult.timestampMs()
        val sessionHelper = session.sessionHelper ?: return
        val bundle = ResultBundle(faceResult, latencyMs, input!!.height, input.width)
        (sessionHelper.field as FaceTrackingRepository).scope.value = bundle.result
    }
}
