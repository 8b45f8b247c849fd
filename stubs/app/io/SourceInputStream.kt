// Shim: the renamed InputStream of okio's RealBufferedSource (BufferedSource.inputStream).
package app.io

import java.io.InputStream
import okio.BufferedSource

fun SourceInputStream(source: BufferedSource): InputStream = source.inputStream()
