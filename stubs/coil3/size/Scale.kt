// Stand-in for Coil's Scale (not served): how an image is fitted to its target size.
package coil3.size

enum class Scale { FILL, FIT }
