/*
 * Parses a dotted three-number string and orders versions component by component, from the first
 * component to the last.
 */
package app.startup

data class Version(val semver: String) : Comparable<Version> {
    /**
     * Built by padded concatenation, so 1.2.3 becomes 1002003. It falls back to 0 if the digits
     * overflow Int.
     */
    val major: Int
    private val components: List<Int>

    init {
        val parts = semver
            .split(".")
            .mapNotNull { it.toIntOrNull() }
        require(parts.size == 3) { "Semantic version must have 3 components" }
        components = parts

        // The components are joined into one number.
        major = parts
            .joinToString("") { it.toString().padStart(3, '0') }
            .toIntOrNull() ?: 0
        // Rejects negative components and the all-zero version 0.0.0.
        require(parts.all { it >= 0 } && parts.any { it > 0 }) { "Invalid semantic version" }
    }

    override fun compareTo(other: Version) = components.zip(other.components)
        .map { (a, b) -> a.compareTo(b) }
        .firstOrNull { it != 0 } ?: 0
}
