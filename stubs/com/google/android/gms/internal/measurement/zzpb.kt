// Stand-in: the flag readers of Play services' measurement SDK under the names the code calls; the
// SDK at the version the code was shrunk from is not served, and no flag service is here, so each
// flag reads as unset (0, false).
package com.google.android.gms.internal.measurement

object zzpb {
    fun zzd() = 0L
    fun zzf() = 0L
    fun zzi() = 0L
    fun zzj() = 0L
    fun zzm() = 0L
    fun zzn() = 0L
    fun zzr() = 0L
    fun zzs() = 0L
    fun zzx() = 0L
    fun zzK() = 0L
    fun zzL() = 0L
    fun zzO() = 0L
    fun zzQ() = 0L
    fun zzZ() = 0L
    fun zzac() = 0L
    fun zzah() = 0L
    fun zzak() = 0L
    fun zzap() = 0L
    fun zzaq() = 0L
    fun zzat() = 0L
    fun zzau() = 0L
    fun zzab() = 0L
    fun zzS() = 0L
    fun zzW() = 0L
    fun zzaj() = 0L
    fun zzH() = 0L
    fun zzB() = 0L
    fun zzG() = 0L
    fun zzP() = 0L
    fun zzv() = 0L
}
