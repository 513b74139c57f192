// Stand-in for Coil's Precision (not served): whether the loaded size must match the request exactly.
package coil3.size

enum class Precision { EXACT, INEXACT }
