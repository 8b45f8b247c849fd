/*
 * Writes strings with the base writer's quoting only when quoted is true, otherwise raw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.internal

import app.cache.CacheWriter

internal class OptionalQuoteWriter(writer: CacheWriter, private val quoted: Boolean) : AbstractJsonWriter(writer) {

    override fun writeQuoted(value: String) {
        if (quoted) {
            super.writeQuoted(value)
        } else {
            write(value)
        }
    }
}
