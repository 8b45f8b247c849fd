package plugins

import android.content.Context

/**
 * One check of a monitor pass: kind 0 is the signature check, 1 the debugger check, 2 the root
 * check, each run against context.
 */
class CheckPlugin(val context: Context, val kind: Int)
