/*
 * Serializable record with one integer field, handled by kotlinx.serialization.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class CoinPurchaseModalResult(
    val dummy: Int,
)
