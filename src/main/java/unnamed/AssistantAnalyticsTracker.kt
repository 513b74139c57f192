package unnamed

/** The assistant's analytics; DiscoverabilityRepository holds it and tracks nothing through it. */
class AssistantAnalyticsTracker
