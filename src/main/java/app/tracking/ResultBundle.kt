/*
 * Pairs a face landmark result with its latency in milliseconds and input image size.
 */
package app.tracking

import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

internal data class ResultBundle(
    val result: FaceLandmarkerResult,
    val inferenceTime: Long,
    val inputImageHeight: Int,
    val inputImageWidth: Int,
)
