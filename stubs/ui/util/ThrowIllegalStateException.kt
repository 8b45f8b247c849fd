// Shim: Compose UI's throwIllegalStateException (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.util

internal fun throwIllegalStateException(message: String) =
    androidx.compose.ui.internal.throwIllegalStateException(message)
