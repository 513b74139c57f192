/*
 * A function object that captures every setting of a feedback screen when it is constructed. When
 * invoked with a FeedbackScreenView, it binds all of those settings to that view through
 * FeedbackScreenKt.bindFeedbackScreen. It can therefore be built before the view exists and
 * applied later, and every invocation passes the same captured values.
 */
package unnamed;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenInitializer implements Function1 {

    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    /**
     * Click callbacks are stored untyped and passed through to the bind call unchanged; this class
     * never calls them.
     */
    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    public final boolean dismissible;
    public final BooleanState config;

    public FeedbackScreenInitializer(final int iconRes, final String title, final String subtitle, final String primaryButtonText, final String secondaryButtonText, final Function0 onPrimaryClick, final Function0 onSecondaryClick, final boolean dismissible, final BooleanState config) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.dismissible = dismissible;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object obj) {
        // An argument that is not a FeedbackScreenView throws ClassCastException here. A null
        // argument passes the cast and is then rejected by the null check under the name "it".
        final FeedbackScreenView p0 = (FeedbackScreenView)obj;
        Intrinsics.checkNotNullParameter(p0, "it");
        FeedbackScreenKt.bindFeedbackScreen(p0, this.iconRes, this.title, this.subtitle, this.primaryButtonText, this.secondaryButtonText, this.onPrimaryClick, this.onSecondaryClick, this.dismissible, this.config);
        // Function1 must return an object, so Unit is returned. The return value carries no data.
        return Unit.INSTANCE;
    }
}
