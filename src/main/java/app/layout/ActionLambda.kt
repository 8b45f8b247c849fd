/*
 * Runs one of three actions chosen by kind, casting owner, channel, client and state to the types
 * that action needs. If the objects passed in do not fit the chosen kind, the call fails with a
 * ClassCastException, except in kind 1, which swallows every throwable.
 */
package app.layout

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ActionLambda(
    val kind: Int,
    val owner: Any,
    val channel: Any,
    val client: Any,
    val state: Any,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val cause = (input as Throwable?)?.let { Yb.b_2.b(it) }
                // If a step throws, the steps after it are skipped. A null cause gives owner a
                // CancellationException, while channel receives the null as it is.
                try {
                    (owner as io.ktor.utils.io.G_2).a(cause ?: CancellationException("Channel has been cancelled"))
                    (channel as io.ktor.utils.io.G_2).a(cause)
                    (client as ic.n_2).a.close()
                    val endpoint = state as io.ktor.client.engine.cio.q_2
                    endpoint.e.X(ic.o_2(endpoint.a_3, endpoint.b))
                    io.ktor.client.engine.cio.q_2.k.decrementAndGet(endpoint)
                } catch (t: Throwable) {
                    // Failures while releasing the connection are ignored
                }
                return Unit
            }
            0 -> {
                // Kind 0 stores the U6.i result in owner's c before building the return value from
                // owner.
                val executor = U6.i(channel as KeyedContentCache, client as f1.h0_2, state as e0.b0_2, 9)
                (owner as app.layout.H_2).c = executor
                return I1.b_2(owner as app.layout.H_2, 7)
            }
            else -> {
                val fieldState = owner as j0.e0_2
                if (fieldState.b()) {
                    // sessionRef is handed to the callback while it is still empty and is filled
                    // once the session exists, so the callback can reach a session created after
                    // it. The result is j0.x_2() whether or not b() was true.
                    val sessionRef = Ref.ObjectRef<x1.C_2>()
                    val callback = j0.w0_2(fieldState.d, fieldState.v, sessionRef)
                    val inputService = channel as x1.y
                    val platformService = inputService.a
                    platformService.a(client as x1.x_2, state as x1.k_2, callback, fieldState.w)
                    val session = x1.C_2(inputService, platformService)
                    inputService.b.set(session)
                    sessionRef.element = session
                    fieldState.e = session
                }
                return j0.x_2()
            }
        }
    }
}
