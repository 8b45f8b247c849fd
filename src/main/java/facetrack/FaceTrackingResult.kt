package facetrack

import app.facetracking.BlendShapes
import app.math.Vector3

/**
 * Data class: equality and hashing compare rotation, translation and blendShapes together.
 */
data class FaceTrackingResult(
    val rotation: Vector3,
    val translation: Vector3,
    val blendShapes: BlendShapes
)
