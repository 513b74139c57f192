/*
 * Converts between packed sRGB ints and CIE XYZ and blends colours by alpha. xyzToColor and
 * colorToXyz use the sRGB matrices and transfer curve, with XYZ scaled so that white has Y of 100.
 * colorToXyz writes all three XYZ values into a per-thread buffer but returns only the relative
 * luminance Y in the range 0 to 1. compositeColors lays a foreground over a background and blends
 * each channel through compositeComponent.
 */
package unnamed;

import android.graphics.Color;

public final class ColorSpaceMath {
    /**
     * Per-thread scratch array, created on first use, so concurrent callers never write into the
     * same buffer.
     */
    public static final ThreadLocal<double[]> tempXyz = new ThreadLocal<>();

    public static int xyzToColor(double x, double y, double z) {
        // Inverse sRGB matrix turns XYZ on the 0 to 100 scale into linear RGB near 0 to 1.
        // Out-of-gamut input can give values below 0 or above 1.
        double rLin = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double gLin = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double bLin = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // sRGB encoding is linear below 0.0031308 and 1.055 times v to the power 1/2.4, minus
        // 0.055, above it. For example, v of 1.0 gives 1.0.
        double rGamma = rLin > 0.0031308 ? Math.pow(rLin, 0.4166666666666667) * 1.055 - 0.055 : rLin * 12.92;
        double gGamma = gLin > 0.0031308 ? Math.pow(gLin, 0.4166666666666667) * 1.055 - 0.055 : gLin * 12.92;
        double bGamma = bLin > 0.0031308 ? Math.pow(bLin, 0.4166666666666667) * 1.055 - 0.055 : bLin * 12.92;
        int rInt = (int) Math.round(rGamma * 255.0);
        // Rounding and clamping keep out-of-gamut values in 0 to 255. For example, 1.02 times 255
        // rounds to 260, which clamps to 255.
        int rClamped = rInt < 0 ? 0 : Math.min(rInt, 255);
        int gInt = (int) Math.round(gGamma * 255.0);
        int gClamped = gInt < 0 ? 0 : Math.min(gInt, 255);
        int bInt = (int) Math.round(bGamma * 255.0);
        return Color.rgb(rClamped, gClamped, bInt >= 0 ? Math.min(bInt, 255) : 0);
    }

    public static double colorToXyz(int color) {
        ThreadLocal buffer = tempXyz;
        double[] xyz = (double[]) buffer.get();
        if (xyz == null) {
            xyz = new double[3];
            buffer.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double rNorm = red / 255.0;
        double rLin;
        // Inverse sRGB curve: below 0.04045 divide by 12.92, otherwise raise (v + 0.055) / 1.055
        // to the power 2.4. Channel 255 gives 1.0 and channel 0 gives 0.
        if (rNorm < 0.04045) {
            rLin = rNorm / 12.92;
        } else {
            rLin = Math.pow((rNorm + 0.055) / 1.055, 2.4);
        }
        double gNorm = green / 255.0;
        double gLin;
        if (gNorm < 0.04045) {
            gLin = gNorm / 12.92;
        } else {
            gLin = Math.pow((gNorm + 0.055) / 1.055, 2.4);
        }
        double bNorm = blue / 255.0;
        double bLin;
        if (bNorm < 0.04045) {
            bLin = bNorm / 12.92;
        } else {
            bLin = Math.pow((bNorm + 0.055) / 1.055, 2.4);
        }
        xyz[0] = (0.1805 * bLin + (0.3576 * gLin + 0.4124 * rLin)) * 100.0;
        // The Y row holds the luminance weights, so white, with every channel at 1.0, gives Y of
        // 100.
        double y = xyz[1] = (0.0722 * bLin + (0.7152 * gLin + 0.2126 * rLin)) * 100.0;
        xyz[2] = (bLin * 0.9505 + (gLin * 0.1192 + rLin * 0.0193)) * 100.0;
        // Y is rescaled to 0 to 1, so white returns 1.0 and black returns 0.0.
        return y / 100.0;
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined alpha is 255 − (255 − fa)(255 − ba) / 255. With fa of 128 and ba of 255 it
        // gives 255. With fa of 128 and ba of 0 it gives 128.
        int outAlpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        return Color.argb(outAlpha, compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, outAlpha), compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, outAlpha), compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, outAlpha));
    }

    public static int compositeComponent(int fg, int fgAlpha, int bg, int bgAlpha, int outAlpha) {
        // When both alphas are 0 there is nothing to divide by, so the channel is 0.
        if (outAlpha == 0) {
            return 0;
        }
        // Alpha-weighted average in which the foreground's coverage shrinks the background's
        // share. Integer division truncates the result.
        return ((255 - fgAlpha) * (bg * bgAlpha) + fg * 255 * fgAlpha) / (outAlpha * 255);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 colour bits and puts alpha in the top byte.
        return (alpha << 24) | (color & 16777215);
    }
}
