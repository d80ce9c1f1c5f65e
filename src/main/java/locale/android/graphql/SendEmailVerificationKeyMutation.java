/*
 * Defines a GraphQL mutation with no arguments that asks the server to send an email verification
 * key, and reads back the result's __typename and boolean status. A caller gets an instance from
 * builder(), the request body comes from a(), and the response is parsed by the Data.Mapper that
 * c() returns, which hands the nested object to SendEmailVerificationKeyMapper. Data and
 * SendEmailVerificationKey are immutable, and both compute their toString and hashCode lazily and
 * then cache them.
 */
package locale.android.graphql;

import java.util.Collections;

public final class SendEmailVerificationKeyMutation implements f.a.a.h.j_2 {
  /**
   * The literal GraphQL text goes through f.a.a.h.s.k.a once, at class load, and d() returns that
   * stored result.
   */
  public static final String operationDocument = f.a.a.h.s.k.a("mutation SendEmailVerificationKeyMutation {\n"
      + "  sendEmailVerificationKey {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    @Override
    public String name() {
      return "SendEmailVerificationKeyMutation";
    }
  };

  /**
   * Every instance holds the same shared f.a.a.h.k.a value, so no instance carries state of its
   * own.
   */
  private final f.a.a.h.k.b variables = f.a.a.h.k.a;

  public SendEmailVerificationKeyMutation() {
  }

  @Override
  public f.a.a.h.l name() {
    return operationName;
  }

  // Operation id of this mutation.
  @Override
  public String b() {
    return "9689c3b7a5e4a16642b813eb6d5a4c80bd6bef5bcc78de5adbe0527df5c2b4a3";
  }

  // Query document of this mutation.
  @Override
  public String d() {
    return operationDocument;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Variables of this mutation; it takes none.
  @Override
  public f.a.a.h.k.b f() {
    return variables;
  }

  // Untyped entry point that hands the data on to wrapData.
  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any other implementation. wrapData returns its
    // argument, so returning typedData gives the same object.
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
  }

  public Data wrapData(Data data) {
    return data;
  }

  // Builds the request body.
  @Override
  public i.i_2 a(boolean autoPersistQueries,
      boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Mapper that reads the response into Data.
  @Override
  public f.a.a.h.s.m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * The constructor is package-private, so callers go through builder(). It has nothing to set,
   * and each build() returns a new, equivalent mutation.
   */
  public static final class Builder {
    Builder() {
    }

    public SendEmailVerificationKeyMutation build() {
      return new SendEmailVerificationKeyMutation();
    }
  }

  public static class SendEmailVerificationKey {
    /**
     * The marshaller and the mapper rely on this order: index 0 is __typename and index 1 is
     * status.
     */
    static final f.a.a.h.o[] fields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final boolean status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SendEmailVerificationKey(String typename, @Deprecated boolean status) {
      // equals and hashCode call methods on typename without a null guard, so they rely on this
      // check rejecting null.
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(fields[0], SendEmailVerificationKey.this.typename);
          writer.c(fields[1], SendEmailVerificationKey.this.status);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the cached text never goes stale. Two threads racing here may
      // both build it, which is harmless because the results are equal.
      if (this.cachedToString == null) {
        this.cachedToString = "SendEmailVerificationKey{"
          + "__typename=" + this.typename + ", "
          + "status=" + this.status
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendEmailVerificationKey) {
        SendEmailVerificationKey that = (SendEmailVerificationKey) o;
        return this.typename.equals(that.typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and status true, the result is ((1000003 ^ t) * 1000003) ^ 1231,
      // with int overflow wrapping. The flag is written after the cached value, so a thread that
      // sees the flag as true also sees the hash.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class SendEmailVerificationKeyMapper implements f.a.a.h.s.m<SendEmailVerificationKey> {
      @Override
      public SendEmailVerificationKey a(f.a.a.h.s.o reader) {
        final String typename = reader.g(fields[0]);
        // reader.e yields a Boolean. Unboxing it throws NullPointerException if the response has
        // no status value.
        final boolean status = reader.e(fields[1]).booleanValue();
        return new SendEmailVerificationKey(typename, status);
      }
    }
  }

  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] fields = {
      f.a.a.h.o.f("sendEmailVerificationKey", "sendEmailVerificationKey", null, true, Collections.emptyList())
    };

    @Deprecated
    final SendEmailVerificationKey sendEmailVerificationKey;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(@Deprecated SendEmailVerificationKey sendEmailVerificationKey) {
      this.sendEmailVerificationKey = sendEmailVerificationKey;
    }

    // Marshaller that writes this data out.
    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A missing nested object is written as a null marshaller instead of being skipped.
          writer.b(fields[0], Data.this.sendEmailVerificationKey != null ? Data.this.sendEmailVerificationKey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "sendEmailVerificationKey=" + this.sendEmailVerificationKey
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold null compare equal.
        return (this.sendEmailVerificationKey == null) ? (that.sendEmailVerificationKey == null) : this.sendEmailVerificationKey.equals(that.sendEmailVerificationKey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null nested object counts as 0, so new Data(null).hashCode() is 1 * 1000003 ^ 0 =
        // 1000003.
        h ^= (sendEmailVerificationKey == null) ? 0 : sendEmailVerificationKey.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on each read.
       */
      final SendEmailVerificationKey.SendEmailVerificationKeyMapper sendEmailVerificationKeyFieldMapper = new SendEmailVerificationKey.SendEmailVerificationKeyMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // reader.d gets a callback that delegates to the shared nested mapper, so the nested
        // fields are parsed by SendEmailVerificationKeyMapper.a.
        final SendEmailVerificationKey sendEmailVerificationKey = reader.d(fields[0], new f.a.a.h.s.o.c_2<SendEmailVerificationKey>() {
          @Override
          public SendEmailVerificationKey a(f.a.a.h.s.o reader) {
            return Mapper.this.sendEmailVerificationKeyFieldMapper.a(reader);
          }
        });
        return new Data(sendEmailVerificationKey);
      }
    }
  }
}
