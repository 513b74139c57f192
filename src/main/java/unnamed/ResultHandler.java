/*
 * A one-argument callback whose behaviour is picked by kind, with the stored object cast to match.
 * Kind 0 ignores its Unit input and passes GENERIC_ERROR to a stored callback. Kind 1 takes a pair
 * of maintenance info and a flag. When the flag is false, it stores the info on a
 * MaintenanceActivityWatcher and rechecks maintenance mode for the current activity. Any other
 * kind takes a maintenance-enabled flag for a MaintenanceConfig. A true flag logs and stops web
 * loading. A false flag reloads the initial URL, but only when the browser shows about:blank.
 * Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.elrefen.commons.log.Logger;
import com.elrefen.inappmessages.domain.model.GetMessageError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object some;

    public ResultHandler(Object i, int _kind) {
        some = i;
        kind = _kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch(kind) {
            case 0: {
                Function1 cb = (Function1)some;
                Unit unit = (Unit)input;
                // Throws if the input is null; the value itself is not used.
                Intrinsics.checkNotNullParameter(unit, "it");
                cb.invoke(GetMessageError.GENERIC_ERROR);

                return Unit.INSTANCE;
            }

            case 1: {
                MaintenanceActivityWatcher presenter = (MaintenanceActivityWatcher)some;
                GradientStop response = (GradientStop)input;
                Object first = response.first;
                Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                MaintenanceInfo response2 = (MaintenanceInfo)first;
                Object second = response.second;
                Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                boolean isMatching = ((Boolean)second).booleanValue();
                // A true flag leaves the stored state untouched and triggers no check.
                if (!isMatching) {
                    presenter.maintenanceState = response2;
                    Activity activity = presenter.currentActivity;
                    // With no current activity, the state is still stored, but the maintenance
                    // check waits.
                    if(activity != null) {
                        presenter.checkMaintenanceMode(activity, false);
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                MaintenanceConfig config = (MaintenanceConfig)some;
                WebViewPresenter presenter2 = config.webPresenter;
                Boolean isMaintenanceOn = (Boolean)input;
                if(isMaintenanceOn.booleanValue()) {
                    String log = "Maintenance mode enabled on [";
                    String endLog = "], force stop loading";
                    String label = "WebNavigationPresenter";
                    StringBuilder bld = new StringBuilder(log);
                    bld.append(config.maintenanceTarget);
                    bld.append(endLog);
                    Logger.debug(label, bld.toString());
                    config.forceStopLoading();
                } else {
                    String url = presenter2.webBrowser.getCurrentUrl();
                    // Only a browser on about:blank is reloaded; any other page is left loading as
                    // it is.
                    if((url != null) && url.equals("about:blank")) {
                        String log = "Maintenance mode disabled on [";
                        String endLog = "], reloading home url";
                        String label = "WebNavigationPresenter";
                        StringBuilder bld = new StringBuilder(log);
                        bld.append(config.maintenanceTarget);
                        bld.append(endLog);
                        Logger.debug(label, bld.toString());
                        presenter2.clearHistory();
                        InitialUrlData urlData = presenter2.initialUrl;
                        if(urlData != null) {
                            presenter2.loadUrl(urlData.resolveUrl(), false);
                        } else {
                            // This Intrinsics call always throws, so the following throw null is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                            throw null;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
