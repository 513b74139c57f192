package unnamed

import android.os.Bundle
import com.lordalin.platform.commons.compat.getSerializableCompat
import java.io.Serializable

/** Reads the arguments of a screen. */
object BundleUtils {
    /** The serializable value kept under the key, or null when there is none of that class. */
    @JvmStatic
    fun <T : Serializable> get(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.getSerializableCompat(key, clazz)
}
