/*
 * Immutable message and title holder, read through getters.
 */
package locale.android.util;

/**
 * A title and message pair for an error or dialog; the description is the message.
 */
public class ErrorInfo {

    private String message;
    private String title;

    /**
     * Argument order is message, then title; both are Strings, so swapped arguments still compile.
     */
    public ErrorInfo(String message, String title) {
        this.message = message;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return message;
    }
}
