// Stand-in bridge onto Apollo 2.5.14: the shortened Operation. The generated operations implement
// the shortened members; the real ones hand on to them.
package f.a.a.h;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface k extends Operation<k.a, Object, k.b> {
    /** Operation.EMPTY_VARIABLES */
    k.b a = new k.b();

    String b();

    String d();

    Object e(k.a data);

    k.b f();

    f.a.a.h.s.m<? extends k.a> c();

    i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, q scalarTypeAdapters);

    @Override
    l name();

    @Override
    default String operationId() {
        return b();
    }

    @Override
    default String queryDocument() {
        return d();
    }

    @Override
    default Object wrapData(k.a data) {
        return e(data);
    }

    @Override
    default k.b variables() {
        return f();
    }

    @Override
    @SuppressWarnings("unchecked")
    default ResponseFieldMapper<k.a> responseFieldMapper() {
        return (ResponseFieldMapper<k.a>) c();
    }

    @Override
    default Response<Object> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    default Response<Object> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        return parse(new Buffer().write(byteString), adapters);
    }

    @Override
    default Response<Object> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<Object> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters adapters) {
        return a(autoPersistQueries, withQueryDocument, new q(adapters)).a;
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return composeRequestBody(false, true, adapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /** Operation.Data: a() = marshaller() */
    interface a extends Operation.Data {
        f.a.a.h.s.n a();

        @Override
        default ResponseFieldMarshaller marshaller() {
            return a();
        }
    }

    /** Operation.Variables: c() = valueMap(), b() = marshaller() */
    class b extends Operation.Variables {
        public Map<String, Object> c() {
            return Collections.emptyMap();
        }

        public f.a.a.h.s.f_2 b() {
            return writer -> {
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return c();
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return b();
        }
    }
}
