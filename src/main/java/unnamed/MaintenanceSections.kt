package unnamed

/**
 * The app sections that can be under maintenance, by tab id.
 */
enum class MaintenanceSections(val tabId: String?) {
    GLOBAL("global"), SETTINGS("settings"), SECTION(null);

    companion object {
        @JvmStatic
        fun fromTabId(tabId: String): MaintenanceSections = values().firstOrNull { it.tabId == tabId } ?: SECTION
    }
}
