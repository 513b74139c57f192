package unnamed

/** Opens a diagnostic's own flow from a step of the support flow, at the flow's progress. */
interface OpenDiagnosticFlow {
    operator fun invoke(workflowId: String, title: String, progress: Int, initialContext: Map<String, String>)
}
