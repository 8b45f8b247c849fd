/*
 * Picks the value for a navigation destination. Case 0 reads the destination from scope.a() and
 * yields an S.W_2; any other caseIndex reads it from scope.c() and yields an S.V_2. Each path
 * walks the sequence T3.x_2.c returns for that destination and takes the first non-null result
 * from an h_2 element's lambda. If there is none, it falls back to the lambda passed in.
 */
package app.navigation2

import S.W_2
import S.a
import S.c
import T3.b
import U3.c
import U3.g
import U3.h
import U3.h_2
import U3.i
import U3.j
import x0.V_2

class DestinationTransitionLambda(
    val navigationState: i,
    val animatedEnter: Function1<S.t_2, Any?>,
    val defaultEnter: Function1<S.t_2, Any?>,
    val backInProgress: V_2<Boolean>,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as S.t_2
        when (caseIndex) {
            0 -> {
                val destination = (scope.a() as T3.j_2).b as h_2
                // If either flag is true, lambda j (i in the other case) and animatedEnter are
                // used; only when both are false are h (g) and defaultEnter used. Elements that
                // are not h_2, or whose lambda is null or returns null, are skipped.
                return if (navigationState.c.value as Boolean || backInProgress.value) {
                    T3.x_2.c(destination).firstNotNullOfOrNull {
                        if (it is h_2) it.j?.invoke(scope) as W_2? else null
                    } ?: animatedEnter(scope) as W_2?
                } else {
                    T3.x_2.c(destination).firstNotNullOfOrNull {
                        if (it is h_2) it.h?.invoke(scope) as W_2? else null
                    } ?: defaultEnter(scope) as W_2?
                }
            }
            else -> {
                val destination = (scope.c() as T3.j_2).b as h_2
                return if (navigationState.c.value as Boolean || backInProgress.value) {
                    T3.x_2.c(destination).firstNotNullOfOrNull {
                        if (it is h_2) it.i?.invoke(scope) as S.V_2? else null
                    } ?: animatedEnter(scope) as S.V_2?
                } else {
                    T3.x_2.c(destination).firstNotNullOfOrNull {
                        if (it is h_2) it.g?.invoke(scope) as S.V_2? else null
                    } ?: defaultEnter(scope) as S.V_2?
                }
            }
        }
    }
}
