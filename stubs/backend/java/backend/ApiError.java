/*
 * Backend stand-in: an error as the app reads it, errors[0].message holding {"code","title","message","params"}.
 */
package backend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class ApiError extends RuntimeException {
    final int code;
    final String title;
    final String[] params;

    ApiError(int code, String title, String message, Object... params) {
        super(message);
        this.code = code;
        this.title = title;
        this.params = Arrays.stream(params).map(String::valueOf).toArray(String[]::new);
    }

    Map<String, Object> json() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("title", title);
        json.put("message", getMessage());
        json.put("params", params);
        return json;
    }
}
