package facetrack

import geometry.Vector

/**
 * Data class: equality and hashing compare angle, position and blendShape together.
 */
data class FaceTrackingResult(
    val angle: Vector,
    val position: Vector,
    val blendShape: Country
)
