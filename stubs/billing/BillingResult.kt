// Stand-in for Play Billing's BillingResult (renamed): a is the response code, b the debug message.
package billing

class BillingResult(@JvmField val a: Int, @JvmField val b: String)
