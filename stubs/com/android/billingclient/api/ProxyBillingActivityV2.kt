// Shim: ProxyBillingActivityV2's result receiver of the alternative billing only dialog under its
// renamed member name w (the library keeps it in its private field zzc).
package com.android.billingclient.api

import android.os.ResultReceiver

val ProxyBillingActivityV2.w: ResultReceiver?
    get() = ProxyBillingActivityV2::class.java.getDeclaredField("zzc").apply { isAccessible = true }.get(this) as ResultReceiver?
