/*
 * Serializable record of a slug, two e_2 values named createdAt and updatedAt, and four Int coin
 * counts, all required.
 */
package models

import kotlinx.serialization.Serializable
import sd.e_2

@Serializable
public data class UserCoinBalance(
    public val slug: String,
    public val createdAt: e_2,
    public val updatedAt: e_2,
    public val appleCoin: Int,
    public val googleCoin: Int,
    public val webCoin: Int,
    public val freeCoin: Int
) {
    public companion object {
    }
}
