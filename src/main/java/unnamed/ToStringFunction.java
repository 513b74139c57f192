/*
 * Function that casts its argument to String and then always returns the text "false". Before that
 * it reads the statistics config only to cast it and check it for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction
implements Function1 {
    public final EnabledAnalyticsUserPropertiesUpdater updater;

    public ToStringFunction(EnabledAnalyticsUserPropertiesUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        ((StatisticsSettings) this.updater.statisticsConfig.provider.config).getClass();
        return String.valueOf(false);
    }
}
