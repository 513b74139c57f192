/*
 * Bundles the application context, a feedback factory and a resource provider into one holder with
 * final fields. The constructor passes context and resourceProvider through
 * ParameterChecks.checkNotNull before assigning the fields.
 */
package com.elrefen.messenger.global;

import android.content.Context;

import unnamed.NodeTraversal;
import unnamed.ParameterChecks;
import unnamed.ResourceProvider;

public final class GlobalDependencies {
    public final Context context;
    public final FeedbackFactory feedbackFactory;
    public final ResourceProvider resourceProvider;

    public GlobalDependencies(final Context context,
            final NodeTraversal navigator,
            final FeedbackFactory feedbackFactory,
            final ResourceProvider resourceProvider) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(resourceProvider, "resourceProvider");
        this.context = context;
        this.feedbackFactory = feedbackFactory;
        this.resourceProvider = resourceProvider;
    }
}
