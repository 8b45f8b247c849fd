// Stand-in for MediaPipe's OutputHandler (face landmarks run on no device here): only its result
// listener, which a live-stream task calls with each result and the image it came from.
package com.google.mediapipe.tasks.core

class OutputHandler {
    fun interface ResultListener<OutputT, InputT> {
        fun run(result: OutputT?, input: InputT?)
    }
}
