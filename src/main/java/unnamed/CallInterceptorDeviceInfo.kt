package unnamed

/**
 * The device the call interceptor config is asked for: its brand and model.
 */
class CallInterceptorDeviceInfo(@JvmField val platformDTO: String, @JvmField val versionDTO: String)
