// Shim: the renamed name of kotlinx.coroutines' SafeCollector (internal there); b is its
// collectContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package ld

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

typealias w_2 = SafeCollector<*>

val w_2.b: CoroutineContext get() = collectContext
