// Stand-in: a flag reader of Play services' measurement SDK (see zzpb).
package com.google.android.gms.internal.measurement

object zzqo {
    fun zzb() = false
    fun zzc() = 0L
    fun zzf() = false
}
