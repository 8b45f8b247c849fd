// Stand-in for CameraX's ImageAnalysisConfig under its renamed name (no camera here); H and K are
// the keys of the backpressure strategy and the output image format.
package C

class Q_2(override val bundle: d0_2) : U_2 {
    companion object {
        const val H = "camerax.core.imageAnalysis.backpressureStrategy"
        const val K = "camerax.core.imageAnalysis.outputImageFormat"
    }
}
