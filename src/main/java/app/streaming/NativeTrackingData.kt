package app.streaming

import android.content.Context
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * The tracking data shared with the avatar engine: the last frame, and the memory-mapped file
 * buffer it is written into (opened once, when a context is known).
 */
object NativeTrackingData {
    var contextRef: WeakReference<Context>? = null
    var file: RandomAccessFile? = null
    var buffer: ByteBuffer? = null
    val frame = Frame()

    class Frame {
        var browInnerUp = 0.0f
        var browDownLeft = 0.0f
        var browDownRight = 0.0f
        var browOuterUpLeft = 0.0f
        var browOuterUpRight = 0.0f
        var eyeLeftHorizontal = 0.0f
        var eyeRightHorizontal = 0.0f
        var eyeLeftVertical = 0.0f
        var eyeRightVertical = 0.0f
        var eyeBlinkLeft = 0.0f
        var eyeBlinkRight = 0.0f
        var cheekPuff = 0.0f
        var jawOpen = 0.0f
        var mouthFunnel = 0.0f
        var mouthPucker = 0.0f
        var mouthShrugLower = 0.0f
        var mouthSmile = 0.0f
        var mouthFrown = 0.0f
        var mouthDimple = 0.0f
        var headPitch = 0.0f
        var headYaw = 0.0f
        var headRoll = 0.0f
        var headX = 0.0f
        var headY = 0.0f
        var headZ = 0.0f
    }
}
