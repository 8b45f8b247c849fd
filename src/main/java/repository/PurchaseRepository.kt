package repository

import app.data.remote.ApiService
import models.CoinPackage

/**
 * The coin packages on sale, as the API lists them.
 */
class PurchaseRepository(private val api: ApiService) {
    suspend fun getCoinPackages(): List<CoinPackage> = api.getCoinPackages().coinPackages.map { it.coinPackage }
}
