/*
 * Builds two shared chart styles once, when the class is loaded. Each style sets a primary brush,
 * a secondary brush and a three-stop gradient. The two styles differ only in their solid brush
 * colors.
 */
package unnamed;

import java.util.List;

public final class UsageChartDefaults {
    public static final ColorStateHolder usageChartStyle;
    public static final ColorStateHolder progressChartStyle;

    static {
        ColorStateHolder usage = new ColorStateHolder();
        usage.setPrimaryBrush(new SolidColorBrush(new ColorValue(ChartColors.usageSecondary)));
        usage.setSecondaryBrush(new SolidColorBrush(new ColorValue(ChartColors.usageTertiary)));
        // The stops are at 0, 0.3 and 1.0, from the start color to the end color. The progress
        // style below repeats this list in its own instance.
        List usageStops = CollectionUtils.toList(new GradientStop[]{new GradientStop(Float.valueOf(0.0f), new ColorValue(ChartColors.gradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(ChartColors.gradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ChartColors.gradientEnd))});
        usage.setGradient(new GradientShaderBuilder(usageStops));
        usageChartStyle = usage;
        ColorStateHolder progress = new ColorStateHolder();
        progress.setPrimaryBrush(new SolidColorBrush(new ColorValue(ChartColors.progressSecondary)));
        progress.setSecondaryBrush(new SolidColorBrush(new ColorValue(ChartColors.progressTertiary)));
        List progressStops = CollectionUtils.toList(new GradientStop[]{new GradientStop(Float.valueOf(0.0f), new ColorValue(ChartColors.gradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(ChartColors.gradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ChartColors.gradientEnd))});
        progress.setGradient(new GradientShaderBuilder(progressStops));
        progressChartStyle = progress;
    }
}
