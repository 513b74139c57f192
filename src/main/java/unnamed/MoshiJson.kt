package unnamed

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's Moshi instance with the reads and writes the API client makes. A null or empty text
 * reads as null.
 */
class MoshiJson(@JvmField val moshi: Moshi) : JsonParser {

    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else moshi.adapter(type).fromJson(json)

    override fun fromJson(json: String?, type: Type): Any? =
        if (json.isNullOrEmpty()) null else moshi.adapter<Any>(type).fromJson(json)

    fun <T> parse(json: String, type: Class<T>): T? = fromJson(json, type)

    override fun <T> parse(type: Class<T>, json: String): T? = fromJson(json, type)

    override fun <T> fromJson(type: Class<T>, json: String?): T? = fromJson(json, type)

    fun <T> toJson(type: Class<T>, value: T): String = moshi.adapter(type).toJson(value)

    fun toJson(value: Any?, type: Type): String = moshi.adapter<Any>(type).toJson(value)
}
