/*
 * Declares three nullable suspending callbacks, each taking one Boolean flag.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IUIBridge {
    var onTransitionScreen: (suspend (Boolean) -> Unit)?
    var onShowLoading: (suspend (Boolean) -> Unit)?
    var onSetTabBarVisibility: (suspend (Boolean) -> Unit)?
}
