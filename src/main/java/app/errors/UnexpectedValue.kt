package app.errors

/**
 * The error for a value no branch expects.
 */
fun unexpectedValue(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
