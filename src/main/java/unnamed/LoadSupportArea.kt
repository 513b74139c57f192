package unnamed

import com.elrefen.support.area.data.SupportAreaRepository

/**
 * Refreshes the support area's cache when the main screen resumes.
 */
class LoadSupportArea(@JvmField val repository: SupportAreaRepository)
