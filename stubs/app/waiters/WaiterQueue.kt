// Shim: the renamed kotlinx.coroutines Mutex; release(token) is unlock(owner).
package app.waiters

import kotlinx.coroutines.sync.Mutex

typealias WaiterQueue = Mutex

fun WaiterQueue.release(token: Any?) = unlock(token)
