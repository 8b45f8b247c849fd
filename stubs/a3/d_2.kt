// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer.MessageParams under its renamed
// name (private there): a the buffer index, b its size, c the crypto info of a secure buffer, d
// the presentation time in microseconds, e the flags.
package a3

import android.media.MediaCodec

class d_2 {
    var a = 0
    var b = 0
    val c = MediaCodec.CryptoInfo()
    var d = 0L
    var e = 0
}
