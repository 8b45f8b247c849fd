// Shim: Play Billing's BillingClientStateListener under its renamed package.
package billing

typealias BillingClientStateListener = com.android.billingclient.api.BillingClientStateListener
