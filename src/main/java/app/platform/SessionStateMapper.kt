package app.platform

object SessionStateMapper {
    /** The state saved as c; an unknown character is UNINITIALIZED. */
    @JvmStatic
    fun forChar(c: Char): SessionState =
        SessionState.entries.firstOrNull { it.code == c } ?: SessionState.UNINITIALIZED
}
