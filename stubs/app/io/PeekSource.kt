// Shim: the renamed PeekSource of okio (internal there): BufferedSource.peek, which reads ahead
// without consuming.
package app.io

import okio.BufferedSource
import okio.Source

fun PeekSource(upstream: BufferedSource): Source = upstream.peek()
