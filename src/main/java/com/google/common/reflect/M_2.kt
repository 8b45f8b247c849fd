package com.google.common.reflect

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import models.CoinPackage
import payment.BillingWrapper
import repository.PurchaseRepository

/**
 * The coin list's query: each coin package the API lists, paired with the store's details of its
 * product. A package whose product the store does not answer for is left out, and a store error
 * gives no coins. No caller shows what F's flag selects; it is not read.
 */
class M_2(private val repository: PurchaseRepository, private val billing: BillingWrapper) {

    suspend fun F(flag: Boolean): List<Pair<CoinPackage, ProductDetails>> {
        val packages = repository.getCoinPackages()
        if (packages.isEmpty()) return emptyList()
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            packages.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.storeProductCode)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
        ).build()
        val details = suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
            billing.client.queryProductDetailsAsync(params) { result, list ->
                continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
            }
        }
        return packages.mapNotNull { coinPackage ->
            details.firstOrNull { it.productId == coinPackage.storeProductCode }?.let { coinPackage to it }
        }
    }
}
