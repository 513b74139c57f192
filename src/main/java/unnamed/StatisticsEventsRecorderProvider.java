/*
 * Provider whose get returns a new StatisticsEventsRecorder on every call. SingletonHolder keeps
 * one shared provider, created when the holder class is first initialized.
 */
package unnamed;

import com.elrefen.statistics.StatisticsEventsRecorder;

public final class StatisticsEventsRecorderProvider implements Provider5 {

    public static final class SingletonHolder {
        public static final StatisticsEventsRecorderProvider instance = new StatisticsEventsRecorderProvider();
    }

    @Override
    public final Object get() {
        return new StatisticsEventsRecorder();
    }
}
