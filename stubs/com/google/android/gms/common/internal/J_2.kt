// Shim: the renamed Preconditions of Google Play services (play-services-basement); g is
// checkNotNull.
package com.google.android.gms.common.internal

object J_2 {
    @JvmStatic
    fun <T> g(value: T?): T = Preconditions.checkNotNull(value)
}
