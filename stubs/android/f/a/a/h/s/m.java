// Stand-in bridge onto Apollo 2.5.14: the shortened ResponseFieldMapper (a = map).
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public interface m<T> extends ResponseFieldMapper<T> {
    T a(o reader);

    @Override
    default T map(ResponseReader reader) {
        return a(new o(reader));
    }
}
