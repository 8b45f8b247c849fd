package formats

import config.ConfigBuilder

object Formats {
    /**
     * The builder's formats: its defaults' kind is the only one it holds.
     */
    @JvmStatic
    fun getFormats(builder: ConfigBuilder): List<Int> = listOf(builder.defaults.kind)
}
