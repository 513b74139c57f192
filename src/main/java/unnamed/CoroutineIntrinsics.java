package unnamed;

/**
 * The maintenance screen's graph hands one of these to MaintenancePresenter, which takes it but
 * keeps nothing of it.
 */
public final class CoroutineIntrinsics {
}
