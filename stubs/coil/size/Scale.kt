// Stand-in for Coil's Scale (not served): how an image is fitted to its target size.
package coil.size

enum class Scale { FILL, FIT }
