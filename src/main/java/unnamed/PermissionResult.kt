package unnamed

/**
 * One response header: its name and its value.
 */
data class PermissionResult<A, B>(@JvmField val first: A, @JvmField val second: B)
