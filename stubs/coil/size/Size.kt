// Stand-in for Coil's Size (not served): the pixel size an image is loaded at.
package coil.size

class Size(val width: Int, val height: Int)
