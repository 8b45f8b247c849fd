package coinlist.ui

import android.app.Activity

/**
 * What the coin list screen asks of its view model.
 */
interface CoinListActions {
    fun signIn()

    fun connectBilling(activity: Activity)

    fun showMessage()

    fun clearDialog()
}
