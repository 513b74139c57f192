/*
 * Hands out alarm ids from a stored counter. Each call returns the current value and saves the
 * next one, so consecutive calls give 0, 1, 2 and so on.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {
    public final SecureStreamHelper workDatabaseHolder;

    public NextAlarmIdCallable(SecureStreamHelper workDatabaseHolder) {
        this.workDatabaseHolder = workDatabaseHolder;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = (WorkDatabase)this.workDatabaseHolder.value;
        Long nextAlarmManagerId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
        int alarmManagerId = 0;
        // A missing preference starts the count at 0; the stored long is narrowed to int.
        if (nextAlarmManagerId != null) {
            alarmManagerId = (int)nextAlarmManagerId.longValue();
        }
        int nextId;
        // After Integer.MAX_VALUE, the next stored value wraps to 0 instead of overflowing.
        if (alarmManagerId != Integer.MAX_VALUE) {
            nextId = alarmManagerId + 1;
        }
        else {
            nextId = 0;
        }
        workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long)nextId));
        return alarmManagerId;
    }
}
