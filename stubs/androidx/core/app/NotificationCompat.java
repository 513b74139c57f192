/*
 * Stand-in for androidx.core.app.NotificationCompat (AndroidX core): its Builder, Action and
 * BigTextStyle and BigPictureStyle, building the notification with the platform's Notification.Builder.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class NotificationCompat {
    /** Longest text a notification field keeps; longer text is cut. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public static class Action {
        final int icon;
        final CharSequence title;
        final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = limitCharSequenceLength(title);
            this.actionIntent = intent;
        }
    }

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        private CharSequence bigContentTitle;
        private CharSequence summaryText;
        private boolean summaryTextSet;
        private CharSequence bigText;

        public BigTextStyle setBigContentTitle(CharSequence title) {
            this.bigContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence cs) {
            this.summaryText = limitCharSequenceLength(cs);
            this.summaryTextSet = true;
            return this;
        }

        public BigTextStyle bigText(CharSequence cs) {
            this.bigText = limitCharSequenceLength(cs);
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigTextStyle style = new Notification.BigTextStyle(builder)
                    .setBigContentTitle(bigContentTitle)
                    .bigText(bigText);
            if (summaryTextSet) {
                style.setSummaryText(summaryText);
            }
        }
    }

    public static class BigPictureStyle extends Style {
        private CharSequence bigContentTitle;
        private CharSequence summaryText;
        private boolean summaryTextSet;
        private Bitmap picture;

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            this.bigContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            this.summaryText = limitCharSequenceLength(cs);
            this.summaryTextSet = true;
            return this;
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            this.picture = b;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder)
                    .setBigContentTitle(bigContentTitle)
                    .bigPicture(picture);
            if (summaryTextSet) {
                style.setSummaryText(summaryText);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final String channelId;
        private final ArrayList<Action> actions = new ArrayList<>();
        private final Notification notification = new Notification();
        private CharSequence contentTitle;
        private CharSequence contentText;
        private PendingIntent contentIntent;
        private int color;
        private int visibility;
        private Style style;
        private Bitmap largeIcon;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            this.notification.when = System.currentTimeMillis();
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            notification.tickerText = limitCharSequenceLength(tickerText);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            notification.deleteIntent = intent;
            return this;
        }

        public Builder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        public Builder setDefaults(int defaults) {
            notification.defaults = defaults;
            if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            }
            return this;
        }

        public Builder setColor(int argb) {
            color = argb;
            return this;
        }

        public Builder addAction(Action action) {
            if (action != null) {
                actions.add(action);
            }
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            this.largeIcon = icon;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setTicker(notification.tickerText)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(notification.deleteIntent)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(notification.defaults)
                    .setColor(color)
                    .setVisibility(visibility)
                    .setLargeIcon(largeIcon);
            for (Action action : actions) {
                builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.actionIntent).build());
            }
            if (style != null) {
                style.apply(builder);
            }
            Notification built = builder.build();
            built.flags |= notification.flags;
            return built;
        }
    }
}
