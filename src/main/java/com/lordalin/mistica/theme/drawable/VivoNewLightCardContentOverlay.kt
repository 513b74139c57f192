/*
 * Describes a drawable as a linear gradient at a 180 degree angle through three color stops placed
 * at 0, 0.3 and 1.0.
 */
package com.lordalin.mistica.theme.drawable

import com.lordalin.mistica.R

class VivoNewLightCardContentOverlay :
    LinearGradientWithAngleDrawable(
        listOf(
            0.0f to R.color.vivoNew_color_grey6_0_alpha,
            0.3f to R.color.vivoNew_color_grey6_40_alpha,
            1.0f to R.color.vivoNew_color_grey6_70_alpha,
        ),
        180f,
    )
