// Stand-in for Coil's DataSource (not served): where an image came from.
package coil3.decode

enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
