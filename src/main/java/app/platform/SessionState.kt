package app.platform

/**
 * A stored state by the single character it is saved as.
 */
enum class SessionState(val code: Char) {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1'),
}
