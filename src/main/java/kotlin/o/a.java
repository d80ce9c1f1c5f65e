/*
 * Calls b.a with the given int, ignores any result and returns the same int unchanged.
 */
package kotlin.o;

public final class a extends c_2 {

    public static int a(int value) {
        b.a(value);
        return value;
    }
}
