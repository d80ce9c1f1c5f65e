// Stand-in bridge onto Apollo 2.5.14: the shortened Utils.
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.Utils;

public final class r {
    private r() {
    }

    /** Utils.checkNotNull */
    public static <T> T b(T reference, Object errorMessage) {
        return Utils.checkNotNull(reference, errorMessage);
    }
}
