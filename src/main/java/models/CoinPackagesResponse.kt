/*
 * Carries the list of coin packages read from the key coinPackages. toString reports a longer
 * generated name, and childSerializers holds one entry built from CoinPackagesInnerSerializer.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoinPackagesResponse(
    @SerialName(value = "coinPackages") val coinPackages: kotlin.collections.List<CoinPackagesInner>

){
    override fun toString(): String = "GetV2CoinsPackages200Response(coinPackages=$coinPackages)"

    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(Dd.d_2(CoinPackagesInnerSerializer, 0))
    }
}
