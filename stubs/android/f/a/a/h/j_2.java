// Stand-in bridge onto Apollo 2.5.14: the shortened Mutation.
package f.a.a.h;

import com.apollographql.apollo.api.Mutation;

public interface j_2 extends k, Mutation<k.a, Object, k.b> {
}
