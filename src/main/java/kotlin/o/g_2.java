/*
 * Five static methods, each forwarding its arguments unchanged to the same-named static method of
 * another class: A and h go to q, b and e go to p, and a goes to h_2. All but the void a return
 * the delegate's result as is, adding no logic of their own.
 */
package kotlin.o;

import java.io.IOException;

public final class g_2 extends s {

    public static String A(String text, char ch, String replacement, int mask, Object marker) {
        return q.A(text, ch, replacement, mask, marker);
    }

    public static <T> void a(Appendable appendable, T element, kotlin.k.b.l<? super T, ? extends CharSequence> transform) throws IOException {
        h_2.a(appendable, element, transform);
    }

    public static boolean b(String text, String other, boolean flag) {
        return p.b(text, other, flag);
    }

    public static String e(String text, String target, String replacement, boolean flag, int mask, Object marker) {
        return p.e(text, target, replacement, flag, mask, marker);
    }

    public static boolean h(CharSequence text, CharSequence other, boolean flag, int mask, Object marker) {
        return q.h(text, other, flag, mask, marker);
    }

}
