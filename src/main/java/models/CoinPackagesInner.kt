package models

import kotlinx.serialization.Serializable

/**
 * Field changes must be mirrored by hand in CoinPackagesInnerSerializer.
 */
@Serializable(with = CoinPackagesInnerSerializer::class)
public data class CoinPackagesInner(
  public val coinPackage: CoinPackage,
) {
  // Text form carries the API model's name.
  override fun toString(): String =
      "GetV2CoinsPackages200ResponseCoinPackagesInner(coinPackage=$coinPackage)"
}
