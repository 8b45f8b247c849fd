// Stand-in for MediaPipe's FaceLandmarkerResult (face landmarks run on no device here): per face,
// the 4x4 column-major transformation matrix, the blend shape scores and the landmarks it was
// given, and the timestamp of the frame they came from.
package com.google.mediapipe.tasks.vision.facelandmarker

import com.google.mediapipe.tasks.components.containers.Category
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark
import java.util.Optional

class FaceLandmarkerResult(
    private val facialTransformationMatrixes: List<FloatArray>?,
    private val faceBlendshapes: List<List<Category>>?,
    private val faceLandmarks: List<List<NormalizedLandmark>> = emptyList(),
    private val timestampMs: Long = 0L
) {
    fun facialTransformationMatrixes(): Optional<List<FloatArray>> = Optional.ofNullable(facialTransformationMatrixes)
    fun faceBlendshapes(): Optional<List<List<Category>>> = Optional.ofNullable(faceBlendshapes)
    fun faceLandmarks(): List<List<NormalizedLandmark>> = faceLandmarks
    fun timestampMs(): Long = timestampMs
}
