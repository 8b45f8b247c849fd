/*
 * Holds a coin package's slug, store product code and amount for plugin serialization.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class CoinPackage (

    val slug: String,
    val storeProductCode: String,
    val amount: Int
) {
    companion object

}
