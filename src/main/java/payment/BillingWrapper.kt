package payment

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams

/**
 * The activity's Play Billing client; the caller starts and ends its connection. No caller
 * launches a purchase, so purchase updates are not acted on.
 */
class BillingWrapper(activity: Activity) {
    val client: BillingClient = BillingClient.newBuilder(activity)
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
}
