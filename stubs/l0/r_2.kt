// Shim: the renamed ComposeInputMethodManagerImpl of Compose foundation's text input; b is its
// view and C() its InputMethodManager (requireImm). Both are protected there and the class is
// file-private, so the shim names its interface and reads them through the class's own members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package l0

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager

typealias r_2 = ComposeInputMethodManager

private fun r_2.member(name: String): java.lang.reflect.Method {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredMethods.find { it.name == name && it.parameterCount == 0 }?.let {
            it.isAccessible = true
            return it
        }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

val r_2.b: View
    get() = member("getView").invoke(this) as View

fun r_2.C(): InputMethodManager = member("requireImm").invoke(this) as InputMethodManager
