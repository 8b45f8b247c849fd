package com.fenvivia.avvy.core.bridge_codegen

import Sc.l_2
import kotlin.coroutines.Continuation

/**
 * Every handler is nullable; all but onRequestAuthorizationAsync, typed l_2, take a trailing
 * Continuation.
 */
interface IApplicationBridge {
    var onRebootApp : ((callback: Continuation<Any>)->Any)?
    var onRebootUaaL : ((callback: Continuation<Any>)->Any)?
    var onRequestAuthorizationAsync : l_2?
    var onSaveImageToGalleryAsync : ((filePath: String, callback: Continuation<Any>)->Any)?
    var onShareImageAsync : ((filePath: String, callback: Continuation<Any>)->Any)?
}
