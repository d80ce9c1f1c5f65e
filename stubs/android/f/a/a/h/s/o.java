// Stand-in bridge onto Apollo 2.5.14: the shortened ResponseReader, over the real reader
// (g = readString, b = readInt, e = readBoolean, f = readDouble, d = readObject, a = readList,
// c = readFragment).
package f.a.a.h.s;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

/**
 * A final class over the real Apollo ResponseReader, which is an interface; readLong and
 * readCustomType are not bridged, and the list item reader a has only readObject and readString.
 */
public final class o {
    private final ResponseReader reader;

    o(ResponseReader reader) {
        this.reader = reader;
    }

    public String g(ResponseField field) {
        return reader.readString(field);
    }

    public Integer b(ResponseField field) {
        return reader.readInt(field);
    }

    public Boolean e(ResponseField field) {
        return reader.readBoolean(field);
    }

    public Double f(ResponseField field) {
        return reader.readDouble(field);
    }

    public <T> T d(ResponseField field, c_2<T> objectReader) {
        return reader.readObject(field, (ResponseReader.ObjectReader<T>) r -> objectReader.a(new o(r)));
    }

    public <T> List<T> a(ResponseField field, b<T> listReader) {
        return reader.readList(field, (ResponseReader.ListReader<T>) item -> listReader.a(new a(item)));
    }

    public <T> T c(ResponseField field, c_2<T> objectReader) {
        return reader.readFragment(field, (ResponseReader.ObjectReader<T>) r -> objectReader.a(new o(r)));
    }

    /** ResponseReader.ObjectReader */
    public interface c_2<T> {
        T a(o reader);
    }

    /** ResponseReader.ObjectReader, under its second shortened name */
    public interface c<T> extends c_2<T> {
    }

    /** ResponseReader.ListReader */
    public interface b<T> {
        T a(a item);
    }

    /** ResponseReader.ListItemReader (a = readObject) */
    public static final class a {
        private final ResponseReader.ListItemReader item;

        a(ResponseReader.ListItemReader item) {
            this.item = item;
        }

        public <T> T a(c_2<T> objectReader) {
            return item.readObject((ResponseReader.ObjectReader<T>) r -> objectReader.a(new o(r)));
        }

        public String readString() {
            return item.readString();
        }
    }
}
