/*
 * Declares a single method that takes one string response and returns nothing.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IApiBridgeFromNativeToUnityProxy {
    fun updateTokenAsyncResponseFromNativeToUnity(response: String)
}
