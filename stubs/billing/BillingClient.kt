// Shim: Play Billing's BillingClient under its renamed package, the response codes the code reads.
package billing

object BillingClient {
    object BillingResponseCode {
        const val OK = com.android.billingclient.api.BillingClient.BillingResponseCode.OK
    }
}
