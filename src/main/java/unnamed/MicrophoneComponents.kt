package unnamed

/** What the assistant screen needs to ask for the microphone: the app's permission requester. */
class MicrophoneComponents(val permissions: PermissionRequester)
