// Stand-in for MediaPipe's FaceLandmarker (face landmarks run on no device here): no model runs;
// a live-stream landmarker hands each landmark frame it is given (send) to the result listener
// of its options, until it is closed.
package com.google.mediapipe.tasks.vision.facelandmarker

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.core.RunningMode

class FaceLandmarker private constructor(val options: FaceLandmarkerOptions) : AutoCloseable {
    var closed = false

    /**
     * Not in MediaPipe, whose detectAsync runs the model; here the caller supplies the result,
     * dropped after close.
     */
    fun send(result: FaceLandmarkerResult, input: MPImage) {
        if (!closed) options.resultListener?.run(result, input)
    }

    override fun close() {
        closed = true
    }

    class FaceLandmarkerOptions(
        val runningMode: RunningMode,
        val outputFaceBlendshapes: Boolean,
        val outputFacialTransformationMatrixes: Boolean,
        val resultListener: OutputHandler.ResultListener<FaceLandmarkerResult, MPImage>?,
    ) {
        class Builder {
            private var runningMode = RunningMode.IMAGE
            private var outputFaceBlendshapes = false
            private var outputFacialTransformationMatrixes = false
            private var resultListener: OutputHandler.ResultListener<FaceLandmarkerResult, MPImage>? = null

            fun setRunningMode(value: RunningMode) = apply { runningMode = value }
            fun setOutputFaceBlendshapes(value: Boolean) = apply { outputFaceBlendshapes = value }
            fun setOutputFacialTransformationMatrixes(value: Boolean) = apply { outputFacialTransformationMatrixes = value }
            fun setResultListener(value: OutputHandler.ResultListener<FaceLandmarkerResult, MPImage>) = apply { resultListener = value }

            fun build() = FaceLandmarkerOptions(runningMode, outputFaceBlendshapes, outputFacialTransformationMatrixes, resultListener)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        /**
         * Loads no model and never throws, unlike MediaPipe, which needs base options naming one.
         */
        @JvmStatic
        fun createFromOptions(context: Context, options: FaceLandmarkerOptions) = FaceLandmarker(options)
    }
}
