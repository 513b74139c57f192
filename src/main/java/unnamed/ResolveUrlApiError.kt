package unnamed

/** The failure of the explore resolve URL request, whatever its cause. */
object ResolveUrlApiError
