/*
 * Loads error and dialogue texts from two JSON assets into static maps keyed by code, and hands
 * them out as ErrorInfo objects. getInstance calls init on first use with the application context.
 * init builds a fresh instance, whose constructor replaces both maps, then reads and parses both
 * files. getError prefers the asset text over the values the caller passes, while getDialog falls
 * back to empty strings.
 */
package locale.android.util;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import locale.android.base.LocaleApplication;

public class ErrorMessages {

    private static ErrorMessages instance;
    private static HashMap<Integer, ErrorInfo> errorMessages;
    private static HashMap<Integer, ErrorInfo> dialogMessages;

    private ErrorMessages() {
        errorMessages = new HashMap<>();
        dialogMessages = new HashMap<>();
    }

    public static ErrorMessages getInstance() {
        if (instance == null) {
            init(LocaleApplication.getInstance().getApplicationContext());
        }

        return instance;
    }

    public static void init(Context context) {
        instance = new ErrorMessages();
        String errors = readAsset(context, "app-strings/mobile-api/errors.en.json");
        String dialogues = readAsset(context, "app-strings/mobile-api/strings.en.json");
        parseErrors(errors);
        parseDialogs(dialogues);
    }

    private static String readAsset(Context context, final String filename) {
        String result = "";
        try {
            // Reads the asset in one read sized by available() and decodes it with the default
            // charset; an IOException is swallowed and leaves the result empty.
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

    private static void parseDialogs(String errors) {
        JsonParser jsonParser = new JsonParser();
        // Expects a top-level object whose "in-app-dialogues" array holds objects with "code",
        // "message" and "title". A later entry with the same code replaces an earlier one.
        JsonArray array = jsonParser.parse(errors).getAsJsonObject().get("in-app-dialogues").getAsJsonArray();

        for (int i = 0; i < array.size(); i++) {
            JsonObject errorObj = array.get(i).getAsJsonObject();
            int code = errorObj.get("code").getAsInt();

            dialogMessages.put(code, new ErrorInfo(errorObj.get("message").getAsString(), errorObj.get("title").getAsString()));
        }
    }

    private static void parseErrors(String errors) {
        JsonParser jsonParser = new JsonParser();
        // Unlike the dialogue file, the errors file must be a top-level array of such objects.
        JsonArray array = jsonParser.parse(errors).getAsJsonArray();

        for (int i = 0; i < array.size(); i++) {
            JsonObject errorObj = array.get(i).getAsJsonObject();
            int code = errorObj.get("code").getAsInt();

            // ErrorInfo takes the message first and the title second.
            errorMessages.put(code, new ErrorInfo(errorObj.get("message").getAsString(), errorObj.get("title").getAsString()));
        }
    }

    public ErrorInfo getError(int code, String title, String message) {

        if (errorMessages.containsKey(code)) {
            return errorMessages.get(code);
        } else {
            // An unknown code falls back to the title and message passed in, wrapped in a new
            // ErrorInfo.
            return new ErrorInfo(message, title);
        }
    }

    public ErrorInfo getDialog(int code) {
        if (dialogMessages.containsKey(code)) {
            return dialogMessages.get(code);
        } else {
            return new ErrorInfo("", "");
        }
    }

}
