// Stand-in bridge onto Apollo 2.5.14: the shortened InputFieldMarshaller (a = marshal).
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public interface f_2 extends InputFieldMarshaller {
    void a(g_2 writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(new g_2(writer));
    }
}
