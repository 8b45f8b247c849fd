/*
 * One invoke serves three constructors, told apart by kind. Kind 0 sets two boolean flags and
 * calls p on an i with the entry, flag and a q_2. Kind 1 calls a.a_2.s with a graph builder, the
 * string "aaa" and a RouteContent built from the slots, then calls Routes.addDestinations on the
 * same builder. Kind 2 passes options.size and an ItemContent to p on a list builder and, when
 * flag is true, adds ListItems.footer.
 */
package navigation

import T3.C_2
import T3.F_2
import T3.j_2
import W3.i
import Za.m_2
import kotlin.collections.q_2
import kotlin.jvm.internal.Ref
import routes.Routes
import screens.ColorPicker
import screens.ItemContent
import screens.ListItems
import screens.RouteContent
import screens.SelectCallback
import t0.z2_2

class ScreenCallback : Function1<Any?, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flag: Boolean


    /**
     * flag holds isEnable here and reaches RouteContent unchanged.
     */
    constructor(
        context: F_2,
        name: String,
        value: String,
        setValue: z2_2,
        isEnable: Boolean
    ) : super() {
        kind = 1
        this.first = context
        this.second = name
        this.third = value
        this.fourth = setValue
        this.flag = isEnable
    }

    constructor(
        dataset: List<*>,
        colorTouchEnable: Boolean,
        lineStringsPairs: List<*>,
        setSelect: SelectCallback,
        colorPicker: ColorPicker
    ) : super() {
        kind = 2
        this.first = dataset
        this.flag = colorTouchEnable
        this.second = lineStringsPairs
        this.third = setSelect
        this.fourth = colorPicker
    }

    /**
     * entryIndex is a Boolean; it is stored in flag and passed to p as its second argument.
     */
    constructor(
        hasNavigated: Ref.BooleanRef,
        wasInView: Ref.BooleanRef,
        nextEntries: i,
        entryIndex: Boolean,
        navigator: q_2
    ) : super() {
        kind = 0
        this.first = hasNavigated
        this.second = wasInView
        this.third = nextEntries
        this.flag = entryIndex
        this.fourth = navigator
    }

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Both flags are set before p runs, so they read true even if p throws.
                val p1 = p1 as j_2
                (first as Ref.BooleanRef).element = true
                (second as Ref.BooleanRef).element = true
                (third as i).p(p1, flag, fourth as q_2)
            }

            1 -> {
                val graphBuilder = p1 as C_2
                val controller = first as F_2
                val content = RouteContent(
                    controller,
                    second as String,
                    third as String,
                    fourth as z2_2,
                    flag
                )
                a.a_2.s(
                    graphBuilder,
                    "aaa",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    F0.e_2(-892729346, content, true),
                    254
                )
                // Runs after the call above, so this builder gets the "aaa" entry first; both
                // calls use the same controller.
                Routes.addDestinations(graphBuilder, controller)
            }

            else -> {
                val optionsBuilder = p1 as c0.h_2

                val options = first as List<*>
                // options supplies the count, the m_2 argument and two ItemContent parameters, so
                // all three stay in step with each other.
                optionsBuilder.p(
                    options.size,
                    null,
                    m_2(1, options),
                    F0.e_2(-1091073711, ItemContent(
                        options,
                        second as List<*>,
                        third as SelectCallback,
                        options,
                        fourth as ColorPicker
                    ), true)
                )
                // The footer is added only after the items, so it follows them.
                if (flag) {
                    c0.h_2.o(optionsBuilder, ListItems.footer)
                }
            }
        }
    }
}
