// Shim: the renamed name of kotlinx-coroutines-android's HandlerDispatcher; handler is the Handler
// its HandlerContext posts to, a field the library keeps private.
package app.dispatch

import android.os.Handler

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

val HandlerDispatcher.handler: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
