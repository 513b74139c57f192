/*
 * Collects the tracked constraint states of workSpec, sending each one to the listener.
 */
package unnamed

private suspend fun WorkConstraintsTracker.listen(workSpec: WorkSpec, listener: EventCallback) {
    track(workSpec).collect(collector = ConstraintsCollector(listener, workSpec))
}
