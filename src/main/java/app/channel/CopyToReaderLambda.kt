/*
 * A suspend function object that ignores its O_2 receiver, awaits writeChannel then readChannel
 * through awaitWithTimeout, and passes any caught Throwable to writeChannel.a.
 */
package app.channel

import app.io.awaitWithTimeout
import io.ktor.utils.io.E_2
import io.ktor.utils.io.G_2
import io.ktor.utils.io.O_2
import io.ktor.utils.io.a

// writeChannelとreadChannelでawaitWithTimeoutを実行し、失敗した場合はその例外をwriteChannelに渡す
class CopyToReaderLambda(private val readChannel: E_2, private val writeChannel: G_2) : suspend (O_2) -> Unit {

    override suspend operator fun invoke(receiver: O_2) {
        try {
            // With Long.MAX_VALUE there is no practical time limit on the wait.
            awaitWithTimeout(writeChannel, readChannel, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            writeChannel.a(cause)
        }
    }
}
