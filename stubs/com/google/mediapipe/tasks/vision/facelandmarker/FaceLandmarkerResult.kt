// Stand-in for MediaPipe's FaceLandmarkerResult (face landmarks run on no device here): per face,
// the 4x4 column-major transformation matrix and the blend shape scores it was given.
package com.google.mediapipe.tasks.vision.facelandmarker

import com.google.mediapipe.tasks.components.containers.Category
import java.util.Optional

class FaceLandmarkerResult(
    private val facialTransformationMatrixes: List<FloatArray>?,
    private val faceBlendshapes: List<List<Category>>?
) {
    fun facialTransformationMatrixes(): Optional<List<FloatArray>> = Optional.ofNullable(facialTransformationMatrixes)
    fun faceBlendshapes(): Optional<List<List<Category>>> = Optional.ofNullable(faceBlendshapes)
}
