package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** The assistant's texts: as shown (styling kept) and as spoken (plain). */
class AssistantStringProvider(private val context: Context) {

    fun getString(@StringRes res: Int): String = context.getText(res).toString()

    fun getPlainString(@StringRes res: Int): String = context.getString(res)
}
