package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

/**
 * Downloads the link's eSIM subscription through Android's eUICC manager; the manager answers
 * through a broadcast that EsimDownloadReceiver turns into the screen's success or error feedback,
 * or, through EsimResolutionLauncher, into the eUICC's resolution screen (request 2) when the download
 * needs the user's consent.
 */
public final class EsimDownloadStarter {
    public final Activity activity;
    public final Context context;
    public final AnalyticsTracker3 analyticsTracker;
    public final EsimActivationFlow flow;

    public EsimDownloadStarter(Activity activity, AnalyticsTracker3 analyticsTracker, EsimActivationFlow flow) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.analyticsTracker = analyticsTracker;
        this.flow = flow;
    }

    public void start(EsimInstallViewModel viewModel) {
        ResourceProvider resources = viewModel.resourceProvider;
        viewModel.analyticsTracker.track(resources.getString(R.string.esim_flow_install_button));
        String action = PreferencesNames.join(context.getPackageName(), "download_subscription");
        PendingIntent callback = PendingIntent.getBroadcast(context, 1, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        EuiccManager euiccManager = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
        EsimDownloadReceiver receiver = new EsimDownloadReceiver(
                new EsimActivationContext(context, new AnalyticsHolder(analyticsTracker)),
                error -> viewModel.errorFlow.onError(viewModel, error.getMessage()),
                () -> viewModel.pendingState.setValue(new FlowState.Feedback(new FeedbackVO(0,
                        resources.getString(R.string.esim_flow_success_feedback_title),
                        resources.getString(R.string.esim_flow_success_feedback_subtitle),
                        resources.getString(R.string.esim_flow_success_feedback_button),
                        new EsimSuccessFeedbackAction(viewModel, viewModel.deviceInfo.afterInstallEsimUrl)))),
                new EsimResolutionLauncher(activity, flow)::launchResolution);
        // The receiver is registered before the download starts, so a fast result is not lost.
        context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        euiccManager.downloadSubscription(DownloadableSubscription.forActivationCode(viewModel.deviceInfo.activationCode),
                true, callback);
    }
}
