// Stand-in for MediaPipe's RunningMode (face landmarks run on no device here).
package com.google.mediapipe.tasks.vision.core

enum class RunningMode { IMAGE, VIDEO, LIVE_STREAM }
