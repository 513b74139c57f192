/*
 * Nests the CropType enum with three values: TOP, CENTER and BOTTOM.
 */
package com.elrefen.common.imageloader.transformations

class CropTransformation {
  enum class CropType {
    TOP,
    CENTER,
    BOTTOM
  }
}
