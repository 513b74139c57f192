// Stand-in for Coil's CachePolicy (not served): whether a cache is used.
package coil3.request

enum class CachePolicy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }
