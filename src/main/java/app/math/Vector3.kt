package app.math

/**
 * Three floats, e.g. a head rotation in degrees (pitch, yaw, roll) or a translation.
 */
data class Vector3(val x: Float, val y: Float, val z: Float)
