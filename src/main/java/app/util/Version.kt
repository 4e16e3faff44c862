package app.util

class Version : Comparable<Version> {
    companion object {
        val CURRENT = Version()
    }
    val major: Int = 1
    val minor: Int = 6
    val patch: Int = 21
    val buildCode: Int = 67093
    /**
     * Ordering, equality and hashing use buildCode only. Major, minor and patch appear only in
     * toString, giving "1.6.21".
     */
    override fun compareTo(other: Version): Int = this.buildCode - other.buildCode
    override fun equals(other: Any?) = this === other || other is Version && (this.buildCode == other.buildCode)
    override fun hashCode() = buildCode
    override fun toString() = "$major.$minor.$patch"
}
