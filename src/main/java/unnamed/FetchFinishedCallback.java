package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step of a maintenance fetch (kind 1): schedules the next fetch after the polling delay of
 * the fetched info, its base delay plus a random part of its variable delay, in seconds. The
 * scheduled job is kept as the view model's fetchPromise, which callers fail to cancel it; when it
 * runs it clears that field and fetches again. Info without polling settings schedules nothing.
 */
public final class FetchFinishedCallback implements Function1 {
    public static final String MAINTENANCE_FETCH_JOB_TAG = "MainenanceInfoChecker";

    public final MaintenanceViewModel viewModel;
    public final int kind;

    public FetchFinishedCallback(MaintenanceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        MaintenanceInfo info = (MaintenanceInfo) result;
        MaintenanceGeneralInfo general = info != null ? info.generalInfo : null;
        PollingConfig polling = general != null ? general.pollingConfig : null;
        if (polling == null) {
            return Unit.INSTANCE;
        }
        final MaintenanceViewModel model = this.viewModel;
        int variable = polling.getVariableDelay();
        long seconds = polling.getBaseDelay() + (variable > 0 ? model.randomGenerator.nextInt(variable) : 0);
        JobConfig config = new JobConfig();
        config.delay = TimeUnit.SECONDS.toMillis(seconds);
        config.tag = MAINTENANCE_FETCH_JOB_TAG;
        model.fetchPromise = model.jobDispatcher.submit(config, () -> {
            model.fetchPromise = null;
            model.fetchMaintenanceConfig();
        });
        return Unit.INSTANCE;
    }
}
