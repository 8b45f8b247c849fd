// Stand-in for MediaPipe's Category (face landmarks run on no device here): a named score, as
// the tracker that made it gave it.
package com.google.mediapipe.tasks.components.containers

class Category(private val categoryName: String, private val score: Float) {
    fun categoryName(): String = categoryName
    fun score(): Float = score
}
