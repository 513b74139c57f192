/*
 * Converts colors to and from a CAM16-style appearance model. fromArgb runs an ARGB int through
 * linearization, an XYZ matrix, a cone matrix and nonlinear compression to get hue, chroma,
 * lightness and the Cartesian aStar and bStar. fromLch fills the same record directly from
 * lightness, chroma and hue, and toXyz runs the pipeline backwards under given viewing conditions.
 * Both factories always use dq9.k, so a round trip matches only when toXyz is given the same
 * conditions.
 */
package unnamed;

import android.graphics.Color;

public final class ColorAppearanceModel {

    public final float chroma;
    public final float colorfulness;
    public final float hue;
    public final float lightness;
    public final float aStar;
    public final float bStar;

    public ColorAppearanceModel(float hue, float chroma, float lightness, float colorfulness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Each channel is linearized by xr0.c; the row sums then apply xr0.d to reach X, Y, Z, and
     * xr0.a to reach cone responses.
     */
    public static ColorAppearanceModel fromArgb(int argb) {
        dq9 viewingConditions = dq9.k;
        float redLinear = xr0.c(Color.red(argb));
        float greenLinear = xr0.c(Color.green(argb));
        float blueLinear = xr0.c(Color.blue(argb));
        float[][] toXyz = xr0.d;
        float[] xRow = toXyz[0];
        float xRed = xRow[0] * redLinear;
        float xRedGreen = xRow[1] * greenLinear + xRed;
        float x = xRow[2] * blueLinear + xRedGreen;
        float[] yRow = toXyz[1];
        float yRed = yRow[0] * redLinear;
        float yRedGreen = yRow[1] * greenLinear + yRed;
        float y = yRow[2] * blueLinear + yRedGreen;
        float[] zRow = toXyz[2];
        float zRed = redLinear * zRow[0];
        float zRedGreen = greenLinear * zRow[1] + zRed;
        float z = blueLinear * zRow[2] + zRedGreen;
        float[][] toCone = xr0.a;
        float[] rConeRow = toCone[0];
        float rConeX = rConeRow[0] * x;
        float rConeXY = rConeRow[1] * y + rConeX;
        float rCone = rConeRow[2] * z + rConeXY;
        float[] gConeRow = toCone[1];
        float gConeX = gConeRow[0] * x;
        float gConeXY = gConeRow[1] * y + gConeX;
        float gCone = gConeRow[2] * z + gConeXY;
        float[] bConeRow = toCone[2];
        float bConeX = x * bConeRow[0];
        float bConeXY = y * bConeRow[1] + bConeX;
        float bCone = z * bConeRow[2] + bConeXY;
        float[] rgbScaling = viewingConditions.g;
        float fLRoot = viewingConditions.i;
        float c = viewingConditions.d;
        float aw = viewingConditions.a;
        float rScaled = rgbScaling[0] * rCone;
        float gScaled = rgbScaling[1] * gCone;
        float bScaled = rgbScaling[2] * bCone;
        float fl = viewingConditions.h;
        // Compression works on the absolute value and restores the sign afterwards, so negative
        // responses stay negative. Each adapted value stays strictly between -400 and 400 because
        // f/(f+27.13) is below 1.
        float rFactor = (float) Math.pow(Math.abs(rScaled) * fl / 100.0, 0.42);
        float gFactor = (float) Math.pow(Math.abs(gScaled) * fl / 100.0, 0.42);
        float bFactor = (float) Math.pow(Math.abs(bScaled) * fl / 100.0, 0.42);
        float rAdapted = Math.signum(rScaled) * 400.0F * rFactor / (rFactor + 27.13F);
        float gAdapted = Math.signum(gScaled) * 400.0F * gFactor / (gFactor + 27.13F);
        float bAdapted = Math.signum(bScaled) * 400.0F * bFactor / (bFactor + 27.13F);
        double bAdaptedDouble = bAdapted;
        // redGreen and yellowBlue are the opponent axes. For equal adapted values r = g = b = 10,
        // they are (-120+110+10)/11 = 0 and (10+10-20)/9 = 0, giving a neutral color.
        float redGreen = (float) (gAdapted * -12.0 + rAdapted * 11.0 + bAdaptedDouble) / 11.0F;
        float yellowBlue = (float) (rAdapted + gAdapted - bAdaptedDouble * 2.0) / 9.0F;
        float gAdaptedScaled = gAdapted * 20.0F;
        float u = (21.0F * bAdapted + (rAdapted * 20.0F + gAdaptedScaled)) / 20.0F;
        float p2 = (rAdapted * 40.0F + gAdaptedScaled + bAdapted) / 20.0F;
        // atan2 gives degrees from -180 to 180, and negative results are lifted into 0 to 360. For
        // example, yellowBlue = -1 and redGreen = 1 gives -45, which becomes 315.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Lightness is 100 times (p2·b/aw) raised to j·c, so an achromatic response equal to aw/b
        // gives exactly 100.
        float lightness = (float) Math.pow(p2 * viewingConditions.b / aw, viewingConditions.j * c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t grows with the opponent magnitude sqrt(a²+b²) and shrinks as u + 0.305 grows. Hues
        // below 20.14 are shifted by 360 before the cosine, so 10 becomes 370.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.e * viewingConditions.c * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(lightness/100), so lightness 25 halves it and lightness 0
        // gives 0 whatever t is.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * c / awPlusFour);
        // mStar is ln(1 + 0.0228·M)/0.0228, since 43.85965 ≈ 1/0.0228, with M = i·chroma. aStar
        // and bStar then place it at the hue angle, so hue 0 puts all of it in aStar.
        float mStar = (float) Math.log(fLRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansDouble);
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        // The fourth argument, stored as colorfulness, is 1.7·J/(1 + 0.007·J); for lightness 50
        // that is 85/1.35 ≈ 62.96.
        return new ColorAppearanceModel(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Performs no color conversion: lightness, chroma and hue are stored as given, and only M =
     * i·chroma, mStar, aStar and bStar are derived. For hue 90, aStar is about 0 and bStar equals
     * mStar.
     */
    public static ColorAppearanceModel fromLch(float lightness, float chroma, float hue) {
        dq9 viewingConditions = dq9.k;
        float c = viewingConditions.d;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewingConditions.a + 4.0F;
        float m = viewingConditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.d / awPlusFour);
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new ColorAppearanceModel(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public final int toXyz(dq9 viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessDouble;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which also avoids dividing by sqrt(0)
        // for black. t and gamma then become 0 as long as p1 is nonzero, leaving only the
        // achromatic part p2.
        if (chroma != 0.0 && (lightnessDouble = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessDouble / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaDouble = alpha;
        float n = viewingConditions.f;
        float fl = viewingConditions.h;
        // Inverts alpha = (1.64 - 0.29^n)^0.73 · t^0.9 from fromArgb; the exponent 1.111… is
        // 1/0.9.
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac inverts the lightness formula as aw·(J/100)^(1/(c·j)), so lightness 100 gives ac =
        // aw, and p2 = ac/b.
        float ac = viewingConditions.a * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        float p1 = eHue * 3846.1538F * viewingConditions.e * viewingConditions.c;
        float p2 = ac / viewingConditions.b;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rAdapted = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gAdapted = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bAdapted = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts 400f/(f+27.13) as base = |x|·27.13/(400 - |x|), raised to 1/0.42 = 2.38095 and
        // scaled by 100/fl. Above 400 the ratio turns negative, and max clamps it to 0.
        float rBase = (float) Math.max(0.0, Math.abs(rAdapted) * 27.13 / (400.0 - Math.abs(rAdapted)));
        float signum = Math.signum(rAdapted);
        float flScale = 100.0F / fl;
        float rCone = signum * flScale * (float) Math.pow(rBase, 2.380952380952381);
        float gBase = (float) Math.max(0.0, Math.abs(gAdapted) * 27.13 / (400.0 - Math.abs(gAdapted)));
        float gCone = Math.signum(gAdapted) * flScale * (float) Math.pow(gBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(bAdapted) * 27.13 / (400.0 - Math.abs(bAdapted)));
        float bCone = Math.signum(bAdapted) * flScale * (float) Math.pow(bBase, 2.380952380952381);
        float[] rgbScaling = viewingConditions.g;
        // Dividing by rgbScaling undoes the per-channel scaling before xr0.b maps the values to X,
        // Y, Z, which m41.a turns into the returned int.
        float rFinal = rCone / rgbScaling[0];
        float gFinal = gCone / rgbScaling[1];
        float bFinal = bCone / rgbScaling[2];
        float[][] toXyz = xr0.b;
        float[] xRow = toXyz[0];
        float xRed = xRow[0] * rFinal;
        float xRedGreen = xRow[1] * gFinal + xRed;
        float x = xRow[2] * bFinal + xRedGreen;
        float[] yRow = toXyz[1];
        float yRed = yRow[0] * rFinal;
        float yRedGreen = yRow[1] * gFinal + yRed;
        float y = yRow[2] * bFinal + yRedGreen;
        float[] zRow = toXyz[2];
        float zRed = rFinal * zRow[0];
        float zRedGreen = gFinal * zRow[1] + zRed;
        return m41.a(x, y, bFinal * zRow[2] + zRedGreen);
    }
}
