// Stand-in: a flag reader of Play services' measurement SDK (see zzpb).
package com.google.android.gms.internal.measurement

object zzph {
    fun zzd() = false
}
