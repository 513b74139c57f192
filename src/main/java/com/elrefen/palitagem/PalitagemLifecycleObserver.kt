/*
 * Holds the PalitagemAnalyticsTracker it is built with and has no behavior.
 */
package com.elrefen.palitagem

public class PalitagemLifecycleObserver(
    public val analyticsTracker: PalitagemAnalyticsTracker,
)
