// Shim: the renamed value supplier of Play services' measurement flags: zza gives the value.
package com.google.android.gms.common.api.internal

interface w_2 {
    fun zza(): Any
}
