package coinlist.ui

/**
 * The signed-in user's coins by where they came from, as the users/me answer gives them.
 */
data class CoinBalances(
    val freeCoin: Int,
    val googleCoin: Int,
    val webCoin: Int,
    val appleCoin: Int
)
