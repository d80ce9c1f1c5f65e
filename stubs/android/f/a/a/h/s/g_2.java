// Stand-in bridge onto Apollo 2.5.14: the shortened InputFieldWriter, over the real writer
// (a = writeInt, b = writeDouble, c = writeBoolean).
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class g_2 {
    private final InputFieldWriter writer;

    g_2(InputFieldWriter writer) {
        this.writer = writer;
    }

    public void writeString(String fieldName, String value) throws IOException {
        writer.writeString(fieldName, value);
    }

    public void a(String fieldName, Integer value) throws IOException {
        writer.writeInt(fieldName, value);
    }

    public void b(String fieldName, Double value) throws IOException {
        writer.writeDouble(fieldName, value);
    }

    public void c(String fieldName, Boolean value) throws IOException {
        writer.writeBoolean(fieldName, value);
    }
}
