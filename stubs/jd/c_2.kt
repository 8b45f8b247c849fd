// Shim: the renamed kotlinx.coroutines BufferOverflow.
package jd

import kotlinx.coroutines.channels.BufferOverflow

typealias c_2 = BufferOverflow
