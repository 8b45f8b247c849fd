/*
 * Holds five untyped slots and an integer kind in one function object, and invoke picks its
 * behavior by kind. Kind 0 sets a boolean flag, cuts a slice of j_2 entries ending at the given
 * entry, and hands the entry, a bundle and the slice to an i. Kind 1 builds a DisplayObserver,
 * registers it on a lifecycle owner and returns a DisplayEffect. Any other kind, including the 2
 * set by the first constructor, calls a on a Jb.h_2 several times in a fixed order with
 * configuration blocks built from the slots.
 */
package navigation

import T3.j_2
import W3.i
import android.content.Context
import android.os.Bundle
import auth.AuthProvider
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import display.DisplayController
import display.DisplayEffect
import display.DisplayObserver
import kotlin.jvm.internal.Ref
import network.AuthConfigBlock
import network.ConfigBlock
import security.SecurityTokensConfig

@Suppress("UNCHECKED_CAST")
class EntryCallback : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        authProvider: AuthProvider,
        onAuth: Function1<*, *>,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        function2: Function1<*, *>
    ) {
        // Kind 2 falls into the else branch of invoke, which expects an AuthProvider in first and
        // functions in the other four slots.
        kind = 2
        first = authProvider
        second = onAuth
        third = function
        fourth = function1
        fifth = function2
    }

    /**
     * Slot types must match kind, since invoke casts them without checks and a mismatch throws
     * ClassCastException at the cast.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = p1 as j_2
                (first as Ref.BooleanRef).element = true

                val entries = second as ArrayList<j_2>

                // Example: entries [A, B, C, D], third holding 1 and p1 equal to C gives the slice
                // [B, C] and moves third to 3, so the next call starts after C. An entry missing
                // from the list gives an empty slice and leaves third unchanged. The stored start
                // must not exceed entryIndex + 1, or subList throws.
                val entryIndex = entries.indexOf(entry)
                val poppingEntries: List<j_2> = if (entryIndex != -1) {
                    val nextLocation = third as Ref.IntRef
                    val newNextEntryIndex = nextLocation.element
                    val markedEntry = entries.subList(
                        newNextEntryIndex,
                        entryIndex + 1
                    )
                    nextLocation.element = entryIndex + 1
                    markedEntry
                } else {
                    emptyList()
                }
                (fourth as i).a(
                    entry.b,
                    fifth as Bundle?,
                    entry,
                    poppingEntries
                )
                Unit
            }

            1 -> {
                p1 as x0.E_2
                val context = third as Context
                val type = fourth as DisplayType
                val controller = second as DisplayController
                val observer = DisplayObserver(controller, context, type)
                val owner = first as androidx.lifecycle.x_2
                // The observer is registered on the owner before the effect is built, and the
                // effect receives the same owner, observer, controller and ref.
                owner.i().a(observer)
                val ref = fifth as Ref.ObjectRef<*>
                DisplayEffect(owner, observer, controller, ref)
            }

            else -> {
                val authBlock = p1 as Jb.h_2

                // Installs the client plugins in a fixed order
                authBlock.a(Sb.g_2.c, U3.q_2(29))
                val contentBlock = ConfigBlock(0)
                authBlock.a(Pb.f_2.b, G0.c_2(contentBlock, 13))
                // first and second feed the auth block; third and fourth feed SecurityTokensConfig
                // below, and fifth feeds the final Dd.d0_2 block.
                authBlock.a(
                    io.ktor.client.plugins.auth.h_2.b,
                    AuthConfigBlock(first as AuthProvider, second as Function1<Any?, Any?>, 0)
                )
                val tokens = SecurityTokensConfig(
                    third as Function1<Any?, Any?>,
                    fourth as Function1<Any?, Any?>
                )
                // Unlike the other calls, the tokens config travels inside the first argument,
                // built with Qb.a_2.d, and Jb.c_2.d is passed second.
                authBlock.a(Qb.d_2(Qb.a_2.d, tokens), Jb.c_2.d)
                authBlock.a(
                    Pb.T_2.g,
                    ConfigBlock(1)
                )
                authBlock.a(
                    Pb.s_2.d,
                    Dd.d0_2(fifth as Function1<Any?, Any?>)
                )
                Unit
            }
        }
    }

}
