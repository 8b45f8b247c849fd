// Shim: Play Billing's BillingResult (com.android.billingclient.api) under its renamed package.
package billing

typealias BillingResult = com.android.billingclient.api.BillingResult
