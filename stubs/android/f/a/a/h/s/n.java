// Stand-in bridge onto Apollo 2.5.14: the shortened ResponseFieldMarshaller (a = marshal).
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public interface n extends ResponseFieldMarshaller {
    void a(p writer);

    @Override
    default void marshal(ResponseWriter writer) {
        a(new p(writer));
    }
}
