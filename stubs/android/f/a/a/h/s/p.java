// Stand-in bridge onto Apollo 2.5.14: the shortened ResponseWriter, over the real writer
// (d = writeString, a = writeInt, c = writeBoolean, f = writeDouble, b = writeObject,
// g = writeList, e = writeFragment).
package f.a.a.h.s;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Wraps the real Apollo ResponseWriter, which is an interface, and has no writeLong or
 * writeCustomType; its list item writer a offers only writeObject and writeString.
 */
public final class p {
    private final ResponseWriter writer;

    p(ResponseWriter writer) {
        this.writer = writer;
    }

    public void d(ResponseField field, String value) {
        writer.writeString(field, value);
    }

    public void a(ResponseField field, Integer value) {
        writer.writeInt(field, value);
    }

    public void c(ResponseField field, Boolean value) {
        writer.writeBoolean(field, value);
    }

    public void f(ResponseField field, Double value) {
        writer.writeDouble(field, value);
    }

    public void b(ResponseField field, n marshaller) {
        writer.writeObject(field, marshaller);
    }

    @SuppressWarnings("unchecked")
    public void g(ResponseField field, List values, b listWriter) {
        writer.writeList(field, (List<Object>) values,
                (ResponseWriter.ListWriter<Object>) (items, w) -> listWriter.a(items, new a(w)));
    }

    public void e(n marshaller) {
        writer.writeFragment(marshaller);
    }

    /** ResponseWriter.ListWriter */
    public interface b {
        void a(List items, a listItemWriter);
    }

    /** ResponseWriter.ListItemWriter (a = writeObject, b = writeString) */
    public static final class a {
        private final ResponseWriter.ListItemWriter writer;

        a(ResponseWriter.ListItemWriter writer) {
            this.writer = writer;
        }

        public void a(n marshaller) {
            writer.writeObject(marshaller);
        }

        public void b(String value) {
            writer.writeString(value);
        }
    }
}
