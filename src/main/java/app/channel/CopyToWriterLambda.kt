/*
 * A suspend function object like CopyToReaderLambda but with the order reversed: readChannel goes
 * first to awaitWithTimeout, and any caught Throwable is passed to readChannel.a.
 */
package app.channel

import app.io.awaitWithTimeout
import io.ktor.utils.io.E_2
import io.ktor.utils.io.G_2
import io.ktor.utils.io.O_2
import io.ktor.utils.io.a

// readChannelとwriteChannelでawaitWithTimeoutを実行し、失敗した場合はその例外をreadChannelに渡す
class CopyToWriterLambda(private val readChannel: E_2, private val writeChannel: G_2) : suspend (O_2) -> Unit {

    override suspend operator fun invoke(receiver: O_2) {
        try {
            // With Long.MAX_VALUE there is no practical time limit on the wait.
            awaitWithTimeout(readChannel, writeChannel, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            readChannel.a(cause)
        }
    }
}
