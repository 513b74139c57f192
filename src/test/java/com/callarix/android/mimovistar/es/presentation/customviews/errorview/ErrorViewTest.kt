/*
 * Checks which text ErrorView shows for setError's code and message. A non-null message is shown
 * as given, as with code -1. Code -11 with a null message falls back to the error_maintenance
 * string.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.errorview

import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheMessageThatCameWithTheError() {
        val view = ErrorView(context)
        view.setError(-1, "Sin conexión")

        assertEquals("Sin conexión", view.findViewById<TextView>(R.id.tvErrorViewDescription)!!.text.toString())
    }

    @Test
    fun maintenanceWithoutMessageShowsTheMaintenanceText() {
        val view = ErrorView(context)
        // With no message passed, the description must come from the code alone.
        view.setError(-11, null)

        assertEquals(context.getString(R.string.error_maintenance),
                view.findViewById<TextView>(R.id.tvErrorViewDescription)!!.text.toString())
    }
}
