/*
 * Builds notification content for incoming MVNO messages. buildMessageText renders the message
 * body as Markdown with Markwon and falls back to the raw text when rendering yields nothing.
 * showNotification fills a platform notification builder with a generic icon and a theme-resolved
 * color, builds it at once and hands the result back through a Deferred that is already resolved
 * when returned.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import io.noties.markwon.Markwon;
import kotlin.jvm.internal.Intrinsics;

public final class MvnoNotificationBuilder {
    public final Context context;
    public final MvnoIntentFactory intentFactory;
    public final MvnoCommUseCases notifyMvnoNotification;
    public final JobExecutor backgroundExecutor;
    public final Markwon markupRenderer;
    public final ResourceLoader imageLoader;
    public final NotificationBuilderFactory notificationBuilderFactory;
    public final DeferredFactory deferredFactory;

    public MvnoNotificationBuilder(Context context, MvnoIntentFactory mvnoCommIntentFactory,
                            ResourceLoader imageLoader, NotificationBuilderFactory notificationBuilderProvider,
                            JobExecutor jobDispatcher, DeferredFactory deferredFactory,
                            MvnoCommUseCases notifyMvnoNotification,
                            NotificationRepositoryHolder cancelMvnoNotification,
                            Markwon markupRenderer) {
        Intrinsics.checkNotNullParameter(mvnoCommIntentFactory, "mvnoCommIntentFactory");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(notificationBuilderProvider, "notificationBuilderProvider");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(notifyMvnoNotification, "notifyMvnoNotification");
        Intrinsics.checkNotNullParameter(cancelMvnoNotification, "cancelMvnoNotification");
        this.context = context;
        this.intentFactory = mvnoCommIntentFactory;
        this.imageLoader = imageLoader;
        this.notificationBuilderFactory = notificationBuilderProvider;
        this.backgroundExecutor = jobDispatcher;
        this.deferredFactory = deferredFactory;
        this.notifyMvnoNotification = notifyMvnoNotification;
        this.markupRenderer = markupRenderer;
    }

    public final SpannableStringBuilder buildMessageText(MvnoNotification notification) {
        String message = notification.body;
        if (message != null) {
            // If a non-empty body renders to an empty result, the raw body is used instead so the
            // text is not lost; an empty body returns the empty rendered builder.
            SpannableStringBuilder builder = new SpannableStringBuilder(this.markupRenderer.toMarkdown(message));
            return TextUtils.isEmpty(builder) && !TextUtils.isEmpty(message) ? new SpannableStringBuilder(message) : builder;
        }
        // A missing body yields null rather than empty text.
        return null;
    }

    @SuppressLint("NewApi")
    public final com.elrefen.deferred.Deferred showNotification(NotificationCompat.Builder builder, MvnoNotification notification) {
        builder.setSmallIcon(DrawableIds6.notification_generic);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setSummaryText(notification.body);

        // The deferred is resolved synchronously below, so callers receive a completed result and
        // build() runs on the calling thread.
        com.elrefen.deferred.Deferred deferred = deferredFactory.createDeferred();
        builder.setColor(ColorResolver.resolve(context, R.attr.colorNewsNotificationBackground));

        deferred.resolve(builder.build());
        return deferred;
    }
}
