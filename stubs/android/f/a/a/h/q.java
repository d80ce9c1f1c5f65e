// Stand-in bridge onto Apollo 2.5.14: the shortened ScalarTypeAdapters (the real class is final),
// a holder that the generated operations only pass through.
package f.a.a.h;

import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class q {
    public final ScalarTypeAdapters a;

    public q(ScalarTypeAdapters a) {
        this.a = a;
    }
}
