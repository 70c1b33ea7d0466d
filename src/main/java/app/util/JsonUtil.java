package app.util;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Parses the given JSON string into an instance of the given class.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // A fresh Gson per call; null input yields null, malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(json, classOfT);
    }

}
