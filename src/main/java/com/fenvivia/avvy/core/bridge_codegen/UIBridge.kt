/*
 * Passes requests from Unity to suspend callbacks that native code assigns. Each private request
 * method launches a coroutine on Dispatchers.Default to call its matching callback and returns at
 * once. A null callback makes the request do nothing. A registered native-to-Unity proxy is held
 * in a separate nullable field.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UIBridge: IUIBridge {
  override var onSetTabBarVisibility: (suspend (Boolean) -> Unit)? = null
  override var onShowLoading: (suspend (Boolean) -> Unit)? = null
  override var onTransitionScreen: (suspend (Boolean) -> Unit)? = null

  private var uIBridgeFromNativeToUnityProxy: IUIBridgeFromNativeToUnityProxy? = null
  private fun registerFromNativeToUnityProxy(proxy: IUIBridgeFromNativeToUnityProxy?) {
    uIBridgeFromNativeToUnityProxy = proxy
  }

  private fun setTabBarVisibilityRequestFromUnityToNative(enable: Boolean) {
    // A new scope is built on every call, so these jobs share no parent and cannot be cancelled as
    // a group.
    CoroutineScope(Dispatchers.Default).launch {
      onSetTabBarVisibility?.invoke(enable)
    }
  }

  private fun showLoadingRequestFromUnityToNative(enable: Boolean) {
    CoroutineScope(Dispatchers.Default).launch {
      onShowLoading?.invoke(enable)
    }
  }

  private fun transitionScreenRequestFromUnityToNative(enable: Boolean) {
    CoroutineScope(Dispatchers.Default).launch {
      onTransitionScreen?.invoke(enable)
    }
  }
}
