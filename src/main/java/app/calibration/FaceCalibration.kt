package app.calibration

import app.math.Vector3
import com.google.mediapipe.tasks.components.containers.Category

/**
 * The neutral head pose that tracked poses are measured from; it is taken from the first tracked
 * frame.
 */
object FaceCalibration {
    var isCalibrated = false
    var baseTranslation = Vector3(0.0f, 0.0f, 0.0f)
    var baseRotation = Vector3(0.0f, 0.0f, 0.0f)

    /**
     * The named blend shape's score, or 0 when the map is null or has no such name.
     */
    fun score(categories: Map<String, Category>?, name: String): Float = categories?.get(name)?.score() ?: 0.0f
}
