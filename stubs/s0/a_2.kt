// Shim: the renamed name of material-ripple's AndroidRippleIndicationInstance. Its fields are
// private to the library, so each member reads (or sets) the library's own field: h
// rippleContainer, g view, c bounded, k rippleSize, l rippleRadius, e color, f rippleAlpha, m
// onInvalidateRipple, i the rippleHostView state, b the StateLayer of RippleIndicationInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package s0

import android.view.ViewGroup
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal typealias a_2 = AndroidRippleIndicationInstance

// The field [name] that [owner] declares, opened for reading and writing.
internal fun rippleField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

internal fun <T> Any.rippleRead(name: String, owner: Class<*> = javaClass): T = rippleField(owner, name).get(this) as T

internal var a_2.h: RippleContainer?
    get() = rippleRead("rippleContainer")
    set(value) = rippleField(javaClass, "rippleContainer").set(this, value)
internal val a_2.g: ViewGroup get() = rippleRead("view")
internal val a_2.c: Boolean get() = rippleRead("bounded")
internal val a_2.k: Long get() = rippleRead("rippleSize")
internal val a_2.l: Int get() = rippleRead("rippleRadius")
internal val a_2.e: State<Color> get() = rippleRead("color")
internal val a_2.f: State<RippleAlpha> get() = rippleRead("rippleAlpha")
internal val a_2.m: () -> Unit get() = rippleRead("onInvalidateRipple")
internal val a_2.i: MutableState<RippleHostView?> get() = rippleRead("rippleHostView\$delegate")
internal val a_2.b: Bb.a_2 get() = Bb.a_2(rippleRead<Any>("stateLayer", RippleIndicationInstance::class.java))
