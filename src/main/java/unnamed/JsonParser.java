package unnamed;

import java.lang.reflect.Type;

/**
 * Reads JSON text into objects; the app's Moshi instance does it (MoshiJson).
 */
public interface JsonParser {

    <T> T parse(Class<T> type, String json);

    Object fromJson(String json, Type type);

    <T> T fromJson(Class<T> type, String json);
}
