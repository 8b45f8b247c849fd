/*
 * Holds one mutable result, null until something assigns it.
 */
package futures

class ResultHolder {
    @JvmField
    var result: Any? = null
}
