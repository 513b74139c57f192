package unnamed

/** Body of a maintenance notifications call: the agent that answers it and what to do there. */
data class MaintenanceRequestParams(
    val agentVersion: String,
    val agentName: String,
    val type: String,
)
