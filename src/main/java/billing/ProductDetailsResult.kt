/*
 * Pairs a billing result with a nullable, untyped list of product details.
 */
package billing

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: ArrayList<*>?
)
