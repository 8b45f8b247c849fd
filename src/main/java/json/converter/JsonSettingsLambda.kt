/*
 * Sets a fixed group of flags on an h_2 builder, turning four on and two off, through one shared
 * instance.
 */
package json.converter

import Ed.*

class JsonSettingsLambda : (h_2) -> Unit {
    override fun invoke(builder: h_2) {
        builder.apply {
            a = true
            d = true
            n = true
            o = true
            e = false
            p = false
        }
    }

    companion object {
        val instance = JsonSettingsLambda()
    }
}
