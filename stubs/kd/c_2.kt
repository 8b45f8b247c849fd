// Shim: the renamed kotlinx.coroutines callbackFlow builder, its block run in context with a buffer
// of capacity.
package kd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

fun c_2(
    block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<Any?> = callbackFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
