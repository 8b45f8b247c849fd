// Stand-in for MediaPipe's NormalizedLandmark (face landmarks run on no device here): a point in
// image-normalised coordinates.
package com.google.mediapipe.tasks.components.containers

class NormalizedLandmark(private val x: Float, private val y: Float, private val z: Float) {
    fun x(): Float = x
    fun y(): Float = y
    fun z(): Float = z
}
