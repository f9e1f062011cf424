// Stand-in for Crashlytics' CrashlyticsReportJsonTransform as app.util.MultiAdapter names it (Crashlytics
// is not served by a registry): its ObjectParser and two parsers of JSON read with android.util.JsonReader.
package report;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives plain maps, lists and Doubles, while Crashlytics' transform builds typed CrashlyticsReport
 * objects from the same JSON.
 */
public final class ReportJsonTransform {
    private ReportJsonTransform() {}

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Reads a JSON object into a map of its members, in order. */
    public static Map<String, Object> parseObject(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), parseValue(reader));
        }
        reader.endObject();
        return map;
    }

    /** Reads any JSON value: a map, a list, a string, a number (as a double), a boolean or null. */
    public static Object parseValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return parseObject(reader);
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseValue(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
