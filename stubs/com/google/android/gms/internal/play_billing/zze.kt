// Stand-in for Play Billing's internal helper: zzf reads the billing result an intent carries
// (no intent is an error, 6), zzl logs a warning.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log
import billing.BillingResult

object zze {
    @JvmStatic
    fun zzf(intent: Intent?, tag: String): BillingResult {
        if (intent == null) {
            zzl(tag, "Got null intent!")
            return BillingResult(6, "An internal error occurred.")
        }
        val extras = intent.extras
        return BillingResult(extras?.getInt("RESPONSE_CODE", 6) ?: 6, extras?.getString("DEBUG_MESSAGE") ?: "")
    }

    @JvmStatic
    fun zzl(tag: String, message: String) {
        Log.w(tag, message)
    }
}
