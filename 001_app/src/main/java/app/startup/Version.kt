package app.startup

data class Version(val semver: String) : Comparable<Version> {
    val major: Int

    init {
        // Non-numeric parts are dropped before the count check, so "1.x.2.3" passes as 1.2.3.
        val parts = semver
            .split(".")
            .mapNotNull { it.toIntOrNull() }
        require(parts.size == 3) { "Semantic version must have 3 components" }

        // The components are joined into one number used for comparison.
        major = parts
            .joinToString("") { it.toString().padStart(3, '0') }
            .toIntOrNull() ?: 0
        require(major > 0) { "Invalid semantic version" }
    }

    override fun compareTo(other: Version) = major.compareTo(other.major)
}
