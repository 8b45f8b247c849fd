/*
 * Keeps the given flags as a public property and exposes one shared DEFAULT instance built from
 * L_2.a and T_2.d().
 */
package app.settings

import java.util.LinkedHashMap

import kotlin.collections.K_2
import kotlin.collections.L_2
import kotlin.collections.T_2

class LintConfig(
    val flags: L_2,
    allowedViolations: K_2,
) {
    init {
        LinkedHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        val DEFAULT: LintConfig = LintConfig(L_2.a, T_2.d())
    }
}
