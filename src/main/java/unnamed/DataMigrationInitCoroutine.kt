/*
 * Runs every given migration within the supplied scope by handing them to migrateAll.
 */
package unnamed

internal suspend fun dataMigrationInitCoroutine(
    migrations: List<SuspendableFlow<Any>>,
    scope: MigrationScope
) {
    migrateAll(migrations, scope)
}
