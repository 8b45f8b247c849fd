// Shim: a renamed holder of core's view package that compiled code reads only to initialise it
// (field a); a holder whose library no call shows.
package androidx.core.view

object L_2 {
    @JvmField
    val a = Any()
}
