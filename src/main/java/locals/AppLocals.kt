package locals

/** The app's composition locals as compiled callers read them; innerPadding is LocalContentPadding. */
object AppLocals {
    @JvmField
    val innerPadding = LocalContentPadding
}
