/*
 * Describes a scroll range whose value and maximum are read from two providers every time toString
 * runs, with reverse scrolling written as false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final MaxValueHolder maxValueProvider;
    public final TypefaceOwnerHolder valueProvider;

    public ScrollAxisRange(TypefaceOwnerHolder typefaceOwnerHolder, MaxValueHolder maxValueHolder) {
        this.valueProvider = typefaceOwnerHolder;
        this.maxValueProvider = maxValueHolder;
    }

    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.valueProvider.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValueProvider.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
