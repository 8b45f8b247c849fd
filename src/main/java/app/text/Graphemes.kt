package app.text

import app.startup.StartupUtils

/**
 * The string's length in extended grapheme clusters, as the profile fields count it.
 */
fun String.countGraphemes(): Int = StartupUtils.countGraphemes(this)
