// Shim: the renamed kotlinx.coroutines asSharedFlow, read-only view of a flow; the back-stack flow
// that navigation 2.8 hands out is already read-only, and is handed on as it is.
package kd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

fun <T> M_2(flow: Flow<T>): Flow<T> = if (flow is MutableSharedFlow<T>) flow.asSharedFlow() else flow
