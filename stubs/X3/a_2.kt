// Shim: a renamed value supplier: zza gives the value.
package X3

interface a_2 {
    fun zza(): Any
}
