/*
 * Reads the calendar style attributes of the current Material theme once, when the object is
 * built, and turns them into styles for day and year cells plus a Paint for the range fill. The
 * theme's materialCalendarStyle attribute is resolved first, and its data is used as the style
 * resource whose MaterialCalendar attributes are read. Every field is final, so a theme change
 * needs a new instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {
    public final CalendarStyle dayInvalidStyle;
    public final CalendarStyle daySelectedStyle;
    public final CalendarStyle dayStyle;
    public final CalendarStyle dayTodayStyle;
    public final Paint rangePaint;
    public final CalendarStyle yearSelectedStyle;
    public final CalendarStyle yearStyle;
    public final CalendarStyle yearTodayStyle;

    public CalendarStyles(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, AttrIds.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, StyleableIds.MaterialCalendar);
        // Each style id falls back to 0 when its attribute is absent, and CalendarStyle.create
        // receives that id as it is.
        this.dayStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList b = ResourceColors.getColorStateList(context, attributes, StyleableIds.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(b.getDefaultColor());
        // Recycling comes after every read because a recycled TypedArray must not be used again;
        // the range colour was already copied into the Paint as an int.
        attributes.recycle();
    }
}
