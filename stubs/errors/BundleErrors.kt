// Shim: the renamed missing-key error of androidx.savedstate's reader (internal there).
package errors

object BundleErrors {
    @JvmStatic
    fun missingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
