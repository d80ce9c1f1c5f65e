/*
 * Loads the asset keys.json into a static string and looks values up in it by key. getInstance
 * builds the singleton on first use from the application context, and init can be called earlier
 * with another context. Each init replaces both the instance and the loaded text.
 */
package locale.android.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;

import locale.android.base.LocaleApplication;

public class AppKeys {

    private static AppKeys instance;
    private static String keysJson;

    private AppKeys() {
        keysJson = "";
    }

    public static AppKeys getInstance() {
        if (instance == null) {
            init(LocaleApplication.getInstance().getApplicationContext());
        }

        return instance;
    }

    public static void init(Context context) {
        instance = new AppKeys();
        keysJson = readAsset(context, "keys.json");
    }

    private static String readAsset(Context context, final String filename) {
        String result = "";
        try {
            // Reads the whole asset in one call sized by available() and decodes it with the
            // platform default charset; an IOException leaves the result empty.
            InputStream stream = context.getAssets().open(filename);

            int size = stream.available();
            byte[] buffer = new byte[size];

            stream.read(buffer);

            stream.close();

            result = new String(buffer);
        } catch (IOException e) {
        }

        return result;
    }

    public String getValue(String key) {
        JsonParser jsonParser = new JsonParser();
        // The JSON is parsed again on every call. A missing key makes object.get return null, so
        // getAsString then throws NullPointerException.
        JsonObject object = jsonParser.parse(keysJson).getAsJsonObject();
        String res = object.get(key).getAsString();
        return res;
    }
}
