/*
 * a() passes the element read from elementRef at call time, together with the fixed index, to
 * state.O0.
 */
package app.layout

import app.layout.j_2
import app.layout.n_2
import f1.d_2
import kotlin.jvm.internal.Ref

class VisibleItemPredicate(
    val state: n_2,
    val elementRef: Ref.ObjectRef<j_2>,
    val index: Int
) : d_2 {
    override fun a(): Boolean {
        val element = elementRef.element
        return state.O0(element, index)
    }
}
