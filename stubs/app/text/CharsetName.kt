// Shim: Ktor's Charset.name (a charset's canonical name) under its renamed name.
package app.text

import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

fun charsetRank(charset: Charset): String = charset.name
