package unnamed

/**
 * Keeps the dark-mode state up to date with the system configuration.
 */
class DarkModeBL(val darkModeRepository: DarkModeRepository)
