// Shim: the renamed kotlin.sequences terminal operations; last is Sequence.last().
package app.sequences

object SequenceTerminal {
    @JvmStatic
    fun <T> last(sequence: Sequence<T>): T = sequence.last()
}
