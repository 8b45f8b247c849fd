// Shim: the renamed scroll feedback provider of core's ScrollFeedbackProviderCompat
// (onScrollLimit, onScrollProgress), private to core and absent from core 1.13.1.
package androidx.core.view

interface r_2 {
    fun a(id: Int, source: Int, axis: Int, atStart: Boolean)

    fun j(id: Int, source: Int, axis: Int, delta: Int)
}
