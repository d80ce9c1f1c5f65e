// Stand-in bridge onto Apollo 2.5.14: the shortened Input<V> (the real class is final);
// a = value, b = defined.
package f.a.a.h;

public final class h_2<V> {
    public final V a;
    public final boolean b;

    private h_2(V a, boolean b) {
        this.a = a;
        this.b = b;
    }

    /** Input.absent() */
    public static <V> h_2<V> a() {
        return new h_2<>(null, false);
    }

    /** Input.fromNullable(v): defined even when v is null */
    public static <V> h_2<V> b(V value) {
        return new h_2<>(value, true);
    }
}
