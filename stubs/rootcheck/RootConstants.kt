// Shim: the renamed name of rootbeer's Const, a class private to its package, so its lists are read
// by reflection: rootAppPackages knownRootAppsPackages, otherRootAppPackages
// knownDangerousAppsPackages, readOnlyPaths pathsThatShouldNotBeWritable, binaryPaths() getPaths().
@file:Suppress("UNCHECKED_CAST")

package rootcheck

object RootConstants {
    private val const = Class.forName("com.scottyab.rootbeer.Const")

    private fun strings(name: String) = const.getDeclaredField(name).apply { isAccessible = true }.get(null) as Array<String>

    val rootAppPackages: Array<String> get() = strings("knownRootAppsPackages")

    val otherRootAppPackages: Array<String> get() = strings("knownDangerousAppsPackages")

    val readOnlyPaths: Array<String> get() = strings("pathsThatShouldNotBeWritable")

    fun binaryPaths(): Array<String> = const.getDeclaredMethod("getPaths").apply { isAccessible = true }.invoke(null) as Array<String>
}
