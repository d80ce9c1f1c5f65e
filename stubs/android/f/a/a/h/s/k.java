// Stand-in bridge onto Apollo 2.5.14: the shortened QueryDocumentMinifier.
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k {
    private k() {
    }

    /** QueryDocumentMinifier.minify */
    public static String a(String queryDocument) {
        return QueryDocumentMinifier.minify(queryDocument);
    }
}
