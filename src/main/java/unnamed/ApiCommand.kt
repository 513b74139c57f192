package unnamed

/** A request whose answer the caller doesn't read, as the post survey names it. */
abstract class ApiCommand(
    moduleName: String,
    moduleVersion: String,
    apiRequestName: String,
    includePasscode: Boolean = true
) : BaseRequest(moduleName, moduleVersion, apiRequestName, requiresAuth = includePasscode)
