package unnamed;

/**
 * Constructor rejects a null storage.
 */
public final class ConnectivityDiagnosticsRepository {
	public final DebugInfoHolder storage;

	public ConnectivityDiagnosticsRepository(DebugInfoHolder storage) {
		Intrinsics.checkNotNullParameter(storage, "storage");
		this.storage = storage;
	}
}
