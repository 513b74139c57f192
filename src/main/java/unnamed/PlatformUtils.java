/*
 * Wraps two Android platform calls: building a one-shot vibration waveform from a timings array,
 * and applying font variation settings to a text paint.
 */
package unnamed;

import android.os.VibrationEffect;
import android.text.TextPaint;

public final class PlatformUtils {

    public static VibrationEffect createVibrationWaveform(long[] timings) {
        // -1: play once, no repeat
        return VibrationEffect.createWaveform(timings, -1);
    }

    public static void setFontVariation(TextPaint textPaint, String fontVariationSettings) {
        // The settings string is passed through unchanged, for example "'wght' 700".
        textPaint.setFontVariationSettings(fontVariationSettings);
    }
}
