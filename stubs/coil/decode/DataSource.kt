// Stand-in for Coil's DataSource (not served): where an image came from.
package coil.decode

enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
