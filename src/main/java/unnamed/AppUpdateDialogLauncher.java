/*
 * Contract for showing an app update dialog from given update data.
 */
package unnamed;

import android.content.Context;

import com.elrefen.appupdate.domain.model.AppUpdateData;

public interface AppUpdateDialogLauncher {
    void show(Context context, AppUpdateData appUpdateData);
}
