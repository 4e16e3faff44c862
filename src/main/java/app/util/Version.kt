package app.util

class KotlinVersion : Comparable<KotlinVersion> {
    companion object {
        val CURRENT = KotlinVersion()
    }
    val major: Int = 1
    val minor: Int = 6
    val patch: Int = 21
    val version: Int = 67093
    /**
     * Ordering, equality and hashing use version only. Major, minor and patch appear only in
     * toString, giving "1.6.21".
     */
    override fun compareTo(other: KotlinVersion): Int = this.version - other.version
    override fun equals(other: Any?) = this === other || other is KotlinVersion && (this.version == other.version)
    override fun hashCode() = version
    override fun toString() = "$major.$minor.$patch"
}
