/*
 * Converts a network AppUpdateResponse into the domain AppUpdateData, copying the URL and
 * availability unchanged and resolving the closeable flag.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.network.operation.AppUpdateResponse;

public final class AppUpdateDataMapper extends AbstractConverter {
    @Override
    public final Object transform(Object obj) {
        // Any input that is not an AppUpdateResponse fails this cast with ClassCastException.
        AppUpdateResponse appUpdateResponse2 = (AppUpdateResponse) obj;
        Optional optional = Optional.fromNullable(appUpdateResponse2.isCloseable());
        Object value = optional.value;
        // a missing flag means the dialog can be closed
        boolean isCloseable = (Boolean) (value != null ? value : Boolean.TRUE);
        // Argument order is URL, closeable, available.
        return new AppUpdateData(appUpdateResponse2.getUrlToOpen(), isCloseable, appUpdateResponse2.isAvailable());
    }
}
