package unnamed;

import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor rejects a null storage.
 */
public final class ConnectivityDiagnosticsRepository {
	public final DebugInfoHolder storage;

	public ConnectivityDiagnosticsRepository(DebugInfoHolder storage) {
		Intrinsics.checkNotNullParameter(storage, "storage");
		this.storage = storage;
	}

	/**
	 * The config the last secure session stored, or null when none was stored.
	 */
	public final ConnectivityDiagnosticsConfigDTO getConnectivityDiagnosticsConfig() {
		return ((KeyValueStorage) storage.value).getValue(MedalliaKeys.CONFIG, ConnectivityDiagnosticsConfigDTO.class);
	}
}
