// Shim: the renamed kotlin.sequences generateSequence; generate takes the next function first.
package app.sequences

object SequenceFactory {
    @JvmStatic
    fun <T : Any> generate(nextFunction: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, nextFunction)
}
