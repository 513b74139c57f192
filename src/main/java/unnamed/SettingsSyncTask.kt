package unnamed

/**
 * One settings sync, run on the synchronizer's executor; reason tells why it was asked for.
 */
class SettingsSyncTask(private val synchronizer: SettingsSynchronizer, private val reason: Int) : Runnable {
    override fun run() {
        synchronizer.sync(reason)
    }
}
