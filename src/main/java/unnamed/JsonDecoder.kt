package unnamed

/**
 * The JSON reader the header capability uses: the app's MoshiJson.
 */
typealias JsonDecoder = MoshiJson
