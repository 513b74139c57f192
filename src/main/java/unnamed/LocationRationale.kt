package unnamed

/**
 * Explains why location is needed before the system asks for it; onOkPressed runs once the user
 * accepts the explanation.
 */
interface LocationRationale {
    fun showRationale(permissions: Set<String>, onOkPressed: () -> Unit)
}
