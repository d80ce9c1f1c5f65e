/*
 * Carries a single int code, fixed at construction and read through getCode.
 */
package locale.android.event;

public class CodeHolder {

    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
