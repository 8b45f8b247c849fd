// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer under its renamed name (its fields
// are private there): a the codec, d the first failure of a background queueing, e the condition
// a flush waits on (c opens it); g is the shared pool of message params, h the lock secure
// queueing holds.
package a3

import android.media.MediaCodec
import android.os.ConditionVariable
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

class e_2(val a: MediaCodec) {
    val d = AtomicReference<RuntimeException?>()
    val e = Condition()

    class Condition {
        private val condition = ConditionVariable()

        fun c() = condition.open()
    }

    companion object {
        @JvmField
        val g = ArrayDeque<d_2>()

        @JvmField
        val h = Any()
    }
}
