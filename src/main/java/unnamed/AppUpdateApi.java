/*
 * Declares the app-update operations: six of the eight return a Deferred2 that settles later,
 * while getUpdateData returns a Result3 that can hold UpdateDataNotFound instead of the data.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Deferred2;

public interface AppUpdateApi {
    Deferred2 startUpdate(AppUpdateData updateData);

    Deferred2 scheduleReminder(long delayMillis);

    Deferred2 requestUpdate();

    Deferred2 cancelUpdate();

    Deferred2 fetchUpdateInfo();

    Deferred2 setUpdateState(int installStatus);

    Result3<UpdateDataNotFound, AppUpdateData> getUpdateData();

    Long getLastCheckTime();
}
