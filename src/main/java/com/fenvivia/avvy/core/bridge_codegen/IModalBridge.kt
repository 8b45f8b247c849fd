/*
 * Declares one nullable suspending callback from optional purchase data to optional result.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IModalBridge {
    var onOpenCoinPurchaseAsync: (suspend (CoinPurchaseModalData?) -> CoinPurchaseModalResult?)?
}
