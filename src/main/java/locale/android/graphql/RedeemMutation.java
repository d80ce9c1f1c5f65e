/*
 * Describes a GraphQL mutation with no arguments that calls redeem and reads back its __typename,
 * params list and status flag. The response is parsed in two layers: Data.Mapper reads the redeem
 * object by handing a nested reader to a reused Redeem.Mapper, which reads the three fields in
 * FIELDS order and builds a Redeem. Writing follows the same path in reverse, with the writer from
 * Data.a() delegating to Redeem.marshaller(). Both value classes cache their hashCode and toString
 * results, which stay correct because every field they use is final.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

public final class RedeemMutation implements f.a.a.h.j_2 {

  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
      "mutation RedeemMutation {\n"
          + "  redeem {\n"
          + "    __typename\n"
          + "    params\n"
          + "    status\n"
          + "  }\n"
          + "}"
  );
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override public String name() {
      return "RedeemMutation";
    }
  };
  private final f.a.a.h.k.b scalarTypeAdapters = f.a.a.h.k.a;

  public RedeemMutation() {
  }

  @Override public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override public String b() {
    return "d4367f9c32af583db8335343a979da0e93f65b8e2d1aeaeaa5818d217c535ec7";
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  @Override public Object e(f.a.a.h.k.a data) {
    // The argument is cast to Data first, so any other implementation throws ClassCastException
    // here.
    return transform((Data) data);
  }

  public Data transform(Data data) {
    return data;
  }

  @Override public f.a.a.h.k.b f() {
    return scalarTypeAdapters;
  }

  @Override public i.i_2 a(boolean withQueryDocument, boolean autoPersistQuery,
      f.a.a.h.q customScalarAdapters) {
    return f.a.a.h.s.h_2.a(this, withQueryDocument, autoPersistQuery, customScalarAdapters);
  }

  @Override public f.a.a.h.s.m<Data> c() {
    // Each call builds a new Data.Mapper, which in turn creates its own Redeem.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public RedeemMutation build() {
      return new RedeemMutation();
    }
  }

  public static class Data implements f.a.a.h.k.a {
    /**
     * The single entry names the nested redeem object; both Mapper.a and the writer in a() read it
     * as FIELDS[0].
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.f("redeem", "redeem", null, true, Collections.emptyList())
    };

    @Deprecated
    final Redeem redeem;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Redeem redeem) {
      this.redeem = redeem;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // When redeem is null, null is passed in place of a marshaller instead of calling
          // redeem.marshaller(), which would throw NullPointerException.
          writer.b(FIELDS[0], redeem != null ? redeem.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.redeem == null) ? (that.redeem == null) : this.redeem.equals(that.redeem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash depends only on the final redeem field; for a null redeem the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (redeem == null) ? 0 : redeem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "redeem=" + redeem
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      /**
       * Created once per Data.Mapper and reused by the callback below on every read.
       */
      final Redeem.Mapper redeemMapper = new Redeem.Mapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // The callback is given a reader for the nested object and delegates to redeemMapper, so
        // the Redeem fields are read in Redeem's own FIELDS order.
        final Redeem redeem = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Redeem>() {
          @Override
          public Redeem a(f.a.a.h.s.o reader) {
            return redeemMapper.a(reader);
          }
        });

        return new Data(redeem);
      }
    }
  }

  public static class Redeem {
    /**
     * marshaller() and Mapper.a use indexes 0, 1 and 2 directly, so reordering these entries
     * without updating both would pair values with the wrong keys.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.e("params", "params", null, true, Collections.emptyList()),
      f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final List<String> params;

    @Deprecated
    final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Redeem(String __typename, @Deprecated List<String> params, @Deprecated boolean status) {
      // equals and hashCode call __typename.equals and __typename.hashCode with no null check, so
      // they depend on a non-null value being stored here; params gets no such check and may be
      // null.
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.params = params;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);

          // Each list element is cast to String before it is written, so a list holding a
          // non-String element throws ClassCastException here.
          writer.g(FIELDS[1], params, new f.a.a.h.s.p.b() {
                    @Override
                    public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                      for (Object i : items) {
                        listItemWriter.b((String) i);
                      }
                    }
                  });
          writer.c(FIELDS[2], Redeem.this.status);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Redeem) {
        Redeem that = (Redeem) o;
        return this.__typename.equals(that.__typename)
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params))
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The three fields are folded in order: ((1000003 ^ typenameHash) * 1000003 ^ paramsHash) *
      // 1000003 ^ statusHash, where paramsHash is 0 for a null list and statusHash is 1231 for
      // true or 1237 for false; int arithmetic wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // All three fields are final, so the string built on the first call stays accurate for the
      // life of the object.
      if ($toString == null) {
        $toString = "Redeem{"
          + "__typename=" + __typename + ", "
          + "params=" + params + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<Redeem> {
      @Override
      public Redeem a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final List<String> params = reader.a(FIELDS[1], new f.a.a.h.s.o.b<String>() {
          @Override
          public String a(f.a.a.h.s.o.a reader) {
            return reader.readString();
          }
        });
        // status is held in a primitive boolean, so a Redeem cannot represent an absent status the
        // way it can a null params list.
        final boolean status = reader.e(FIELDS[2]);
        return new Redeem(__typename, params, status);
      }
    }
  }
}
