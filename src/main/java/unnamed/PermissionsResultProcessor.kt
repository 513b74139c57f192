package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands permission answers to the pending tasks and restarts SpatialBuzz around them.
 */
class PermissionsResultProcessor(
    @JvmField val permissionTasks: PermissionTasksHandler,
    @JvmField val spatialBuzz: SpatialBuzz,
    @JvmField val spatialBuzzInitializer: SpatialBuzzInitializer
) {
    class SpatialBuzz {
        @JvmField
        val enabled = AtomicBoolean(false)
    }

    fun interface SpatialBuzzInitializer {
        fun init()
    }
}
