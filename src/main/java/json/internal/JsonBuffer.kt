package json.internal

/**
 * Collects the characters dispatched to it, in order.
 */
class JsonBuffer {
    val builder = StringBuilder()

    fun dispatch(char: Int) {
        builder.append(char.toChar())
    }
}
