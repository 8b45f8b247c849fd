/*
 * Pairs an XmlResourceParser with a PathParser whose a field starts as a 64-float array, and reads
 * float attributes from a TypedArray. Each read ORs the array's changing configurations into
 * config, so config gathers every bit seen so far. Equality and hashing use only xmlParser and
 * config.
 */
package vector.parser

import androidx.compose.ui.graphics.vector.PathParser as o_2
import android.content.res.TypedArray
import android.content.res.XmlResourceParser

class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    val pathData = o_2().apply { a = FloatArray(64) }

    /**
     * Current config changes.
     */
    var config: Int = 0

    /**
     * Reads a float attribute when the parser declares it, otherwise returns the default.
     */
    fun getNamedFloat(array: TypedArray, name: String, resId: Int, defaultValue: Float): Float {
        // The TypedArray is read only when U1.b_2.e returns true for name; otherwise defaultValue
        // is returned without reading array.
        val value =
            if (U1.b_2.e(xmlParser, name)) {
                array.getFloat(resId, defaultValue)
            } else {
                defaultValue
            }
        // The bits are merged even when the default is returned. Example: config 0x1 and changing
        // configurations 0x4 give 0x5.
        addConfigChanges(array.changingConfigurations)
        return value
    }

    /**
     * Collects config changes.
     */
    fun addConfigChanges(bits: Int) {
        // Bits are only added; no method in this class clears them.
        config = config or bits
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AndroidVectorParser) {
            return false
        }

        if (other.xmlParser != xmlParser) return false
        if (other.config != config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        // Mixes in config with the factor 31, so two parsers that compare equal also hash equal.
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String =
        "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
