// Stand-in for MediaPipe's MPImage (face landmarks run on no device here): an image's size only.
package com.google.mediapipe.framework.image

class MPImage(val width: Int, val height: Int)
