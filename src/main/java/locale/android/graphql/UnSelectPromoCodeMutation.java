/*
 * Defines a GraphQL mutation with no variables that calls unSelectPromoCode and reads back its
 * __typename and boolean status. The operation returns one stored empty variables object, so the
 * builder and the implicit constructor carry no state. Responses go through
 * UnSelectPromoCodeData.Mapper, which reads the top-level field and delegates the nested object to
 * UnSelectPromoCode.Mapper; the marshallers write the same descriptors back out. Both value
 * classes cache toString and hashCode after the first call.
 */
package locale.android.graphql;

import java.util.Collections;

public final class UnSelectPromoCodeMutation implements f.a.a.h.j_2 {
  /**
   * The mutation declares no variables, so the document has no variable list and the field takes
   * no arguments.
   */
  public static final String operationDocument = f.a.a.h.s.k.a("mutation UnSelectPromoCode {\n"
      + "  unSelectPromoCode {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name as the operation in operationDocument.
   */
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    public String name() {
      return "UnSelectPromoCode";
    }
  };

  // Shared empty variables instance; this operation takes no variables.
  private final f.a.a.h.k.b emptyVariables = f.a.a.h.k.a;

  /**
   * The builder holds no fields, so every mutation it builds carries the same content.
   */
  public static UnSelectPromoCodeBuilder builder() {
    return new UnSelectPromoCodeBuilder();
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q superScalarTypeAdapterStore) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, superScalarTypeAdapterStore);
  }

  @Override
  public f.a.a.h.s.m<UnSelectPromoCodeData> c() {
    return new UnSelectPromoCodeData.Mapper();
  }

  @Override
  public String d() {
    return operationDocument;
  }

  /**
   * Casts to UnSelectPromoCodeData, so any other type throws ClassCastException; processData's
   * result is discarded and the same object is returned.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    UnSelectPromoCodeData unSelectPromoCodeMutation = (UnSelectPromoCodeData) data;
    processData(unSelectPromoCodeMutation);
    return unSelectPromoCodeMutation;
  }

  /**
   * Every call returns the same instance held in emptyVariables.
   */
  @Override
  public f.a.a.h.k.b f() {
    return this.emptyVariables;
  }

  @Override
  public f.a.a.h.l name() {
    return operationName;
  }

  @Override
  public String b() {
    return "5de951843c0b16f9ced461565a19a7dbef94cafb135e5355c6bfb9b200eb62cd";
  }

  public UnSelectPromoCodeData processData(UnSelectPromoCodeData data) {
    return data;
  }

  /**
   * build creates a new mutation through the implicit no-argument constructor.
   */
  public static final class UnSelectPromoCodeBuilder {
    UnSelectPromoCodeBuilder() {
    }

    public UnSelectPromoCodeMutation build() {
      return new UnSelectPromoCodeMutation();
    }
  }

  public static class UnSelectPromoCodeData implements f.a.a.h.k.a {
    /**
     * Passes null for the arguments because unSelectPromoCode is called with none.
     */
    static final f.a.a.h.o[] fields = {f.a.a.h.o.f("unSelectPromoCode", "unSelectPromoCode", null, true, Collections.emptyList())};

    @Deprecated final UnSelectPromoCode unSelectPromoCode;

    // Lazily computed caches for toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * unSelectPromoCode may be null; the marshaller, equals, hashCode and toString each handle
     * that case.
     */
    public UnSelectPromoCodeData(@Deprecated UnSelectPromoCode unSelectPromoCode) {
      this.unSelectPromoCode = unSelectPromoCode;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null child produces a null marshaller instead of being left out.
          writer.b(UnSelectPromoCodeMutation.UnSelectPromoCodeData.fields[0], UnSelectPromoCodeMutation.UnSelectPromoCodeData.this.unSelectPromoCode != null ? UnSelectPromoCodeMutation.UnSelectPromoCodeData.this.unSelectPromoCode.marshaller() : null);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UnSelectPromoCodeData) {
        UnSelectPromoCodeData that = (UnSelectPromoCodeData) o;
        return ((this.unSelectPromoCode == null) ? (that.unSelectPromoCode == null) : this.unSelectPromoCode.equals(that.unSelectPromoCode));
      }
      return false;
    }

    /**
     * A null child gives 1 * 1000003 ^ 0 = 1000003; the volatile flag is set after $hashCode so a
     * reader that sees the flag also sees the hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.unSelectPromoCode == null) ? 0 : this.unSelectPromoCode.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{unSelectPromoCode=" + this.unSelectPromoCode + "}";
      return this.$toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<UnSelectPromoCodeData> {
      /**
       * Kept for the life of the Mapper and reused for every nested object read.
       */
      final UnSelectPromoCodeMutation.UnSelectPromoCode.Mapper unSelectPromoCodeFieldMapper = new UnSelectPromoCodeMutation.UnSelectPromoCode.Mapper();

      @Override
      public UnSelectPromoCodeMutation.UnSelectPromoCodeData a(f.a.a.h.s.o reader) {
        return new UnSelectPromoCodeMutation.UnSelectPromoCodeData(reader.d(UnSelectPromoCodeMutation.UnSelectPromoCodeData.fields[0], new f.a.a.h.s.o.c_2<UnSelectPromoCodeMutation.UnSelectPromoCode>() {
          @Override
          public UnSelectPromoCodeMutation.UnSelectPromoCode a(f.a.a.h.s.o reader) {
            return UnSelectPromoCodeMutation.UnSelectPromoCodeData.Mapper.this.unSelectPromoCodeFieldMapper.a(reader);
          }
        }));
      }
    }
  }

  public static class UnSelectPromoCode {
    /**
     * Index 0 is __typename and index 1 is status; the marshaller and Mapper address them by these
     * positions.
     */
    static final f.a.a.h.o[] fields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
    final String typename;
    @Deprecated final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename is handed to f.a.a.h.s.r.b with "__typename == null" before storing, and equals,
     * hashCode and toString use it with no further test.
     */
    public UnSelectPromoCode(String typename, @Deprecated boolean status) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(UnSelectPromoCode.fields[0], UnSelectPromoCode.this.typename);
          writer.c(UnSelectPromoCode.fields[1], UnSelectPromoCode.this.status);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UnSelectPromoCode) {
        UnSelectPromoCode that = (UnSelectPromoCode) o;
        return (this.typename.equals(that.typename) && this.status == that.status);
      }
      return false;
    }

    /**
     * h = 1000003 ^ typename.hashCode(), times 1000003 with int overflow wrapping, then XOR with
     * 1231 if status is true or 1237 if false.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "UnSelectPromoCode{__typename=" + this.typename + ", status=" + this.status + "}";
      return this.$toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<UnSelectPromoCode> {
      @Override
      public UnSelectPromoCodeMutation.UnSelectPromoCode a(f.a.a.h.s.o reader) {
        // Reads fields in the same order and by the same indexes the marshaller writes them.
        String typename = reader.g(UnSelectPromoCodeMutation.UnSelectPromoCode.fields[0]);
        boolean status = reader.e(UnSelectPromoCodeMutation.UnSelectPromoCode.fields[1]);
        return new UnSelectPromoCodeMutation.UnSelectPromoCode(typename, status);
      }
    }
  }
}
