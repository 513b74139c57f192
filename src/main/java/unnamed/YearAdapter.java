/*
 * RecyclerView adapter for a year list in a MaterialCalendar. Item count is the constraints' j,
 * and each row shows the constraints' a.g plus its position as a year. Binding picks one of three
 * styles from the calendar style, sets the text, description, selection and style on the view, and
 * attaches a click listener built from this adapter and the year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

    public final MaterialCalendar<?> materialCalendar;

    public YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }

    @Override
    public final int getItemCount() {
        return this.materialCalendar.getCalendarConstraints().j;
    }

    @Override
    public final void onBindViewHolder(YearViewHolder viewHolder, int position) {
        MaterialCalendar<?> calendarView = this.materialCalendar;
        // Example: a.g of 2000 at position 5 binds year 2005.
        int year = calendarView.getCalendarConstraints().a.g + position;
        TextView yearView = viewHolder.yearView;
        // Formatted with the default locale, so digits follow the device's locale.
        yearView.setText(String.format(Locale.getDefault(), "%d", new Object[]{year}));
        Context context = yearView.getContext();
        Calendar today = gk9.d();
        // The description switches strings when the year equals the year of the Calendar returned
        // by gk9.d().
        yearView.setContentDescription(today.get(Calendar.YEAR) == year
                ? String.format(context.getString(r87.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year))
                : String.format(context.getString(r87.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        ar0 calendarStyle = calendarView.getCalendarStyle();
        // A second Calendar from gk9.d(); the loop below overwrites its time with each selected
        // day in turn.
        Calendar calendar = gk9.d();
        zq0 style;
        // Style f is used for the year of gk9.d(), style d for any other year, before selection is
        // considered.
        if (calendar.get(Calendar.YEAR) == year) {
            style = calendarStyle.f;
        } else {
            style = calendarStyle.d;
        }
        // The loop never stops early; if any selected day falls in this year, style e replaces the
        // earlier choice.
        for (Long selectedDay : calendarView.getDateSelector().getSelectedDays()) {
            calendar.setTimeInMillis(selectedDay);
            if (calendar.get(Calendar.YEAR) == year)
                style = calendarStyle.e;
        }
        style.b(yearView);
        // The row is marked selected exactly when style e was chosen.
        yearView.setSelected(style == calendarStyle.e);
        // A new listener is attached on every bind, so a recycled row always carries its current
        // year.
        yearView.setOnClickListener(new com.google.android.material.datepicker.f(this, year));
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; the layout
        // root must be a TextView or this cast fails.
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(b77.mtrl_calendar_year, viewGroup, false));
    }

    public static final class YearViewHolder extends RecyclerView.ViewHolder {

        public final TextView yearView;

        public YearViewHolder(TextView yearView) {
            super(yearView);
            this.yearView = yearView;
        }
    }
}
