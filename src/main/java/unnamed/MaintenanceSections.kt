package unnamed

/**
 * The maintenance section of a tab: the server's maintenance info names a tab's section by the
 * tab's id.
 */
class MaintenanceSections(@JvmField val section: Section) {

    companion object {
        @JvmStatic
        fun fromTabId(tabId: String): MaintenanceSections = MaintenanceSections(Section.CustomSection(tabId))
    }
}
