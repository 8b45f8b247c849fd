// Stand-in for Play Billing's ProxyBillingActivityV2: w is the receiver the caller's result goes to.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

open class ProxyBillingActivityV2 : Activity() {
    @JvmField
    var w: ResultReceiver? = null
}
