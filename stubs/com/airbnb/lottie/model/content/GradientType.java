// Stand-in for Lottie's GradientType (not served): the kind of a gradient fill.
package com.airbnb.lottie.model.content;

public enum GradientType {
    LINEAR, RADIAL
}
