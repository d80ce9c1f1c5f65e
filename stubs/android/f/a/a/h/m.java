// Stand-in bridge onto Apollo 2.5.14: the shortened Query.
package f.a.a.h;

import com.apollographql.apollo.api.Query;

public interface m extends k, Query<k.a, Object, k.b> {
}
