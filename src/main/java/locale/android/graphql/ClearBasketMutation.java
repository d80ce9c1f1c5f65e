/*
 * Runs the argument-free clearBasket mutation and turns its reply into typed objects.
 * QUERY_DOCUMENT, the fixed b() string and OPERATION_NAME identify the request, and f() supplies
 * the one shared variables value. On reply, c() hands out ClearBasketDataMapper, which reads the
 * nested object through ClearBasketMapper, so parsing runs from ClearBasketData down to
 * ClearBasket. ClearBasketData.a() and ClearBasket.marshaller() write the same field descriptors
 * back out in the same index order.
 */
package locale.android.graphql;

import java.util.Collections;

public final class ClearBasketMutation implements f.a.a.h.j_2 {
  /**
   * The selection asks for __typename and status under clearBasket, and
   * ClearBasket.$responseFields must list the same fields, because the mapper reads by those
   * descriptors.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation ClearBasket {\n"
      + "  clearBasket {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "ClearBasket";
    }
  };

  /**
   * The document declares no arguments, so no per-instance variables are built and every instance
   * returns this same value from f().
   */
  private final f.a.a.h.k.b variables = f.a.a.h.k.a;

  @Override
  public String b() {
    return "124aa2bfc49dfc6a259251ab89e80638cb4a28e1fe4f0fe39dd460b2d4957b37";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast is unchecked, so data from another operation fails with ClassCastException. The
    // result of adaptData is discarded, so an override that returned a new object would not change
    // what e() returns.
    ClearBasketData typedData = (ClearBasketData) data;
    adaptData(typedData);
    return typedData;
  }

  public ClearBasketData adaptData(ClearBasketData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean assumeOptimisticResponseUpdateSucceeds,
      boolean cacheHeaders, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, assumeOptimisticResponseUpdateSucceeds, cacheHeaders, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<ClearBasketData> c() {
    return new ClearBasketData.ClearBasketDataMapper();
  }

  @Override
  public f.a.a.h.k.b f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    Builder() {
    }

    public ClearBasketMutation build() {
      return new ClearBasketMutation();
    }
  }

  public static class ClearBasketData implements f.a.a.h.k.a {
    /**
     * Descriptors are used by position: index 0 serves both the writer in a() and the mapper, so
     * reordering the array affects both.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.f("clearBasket", "clearBasket", null, true, Collections.emptyList())
    };

    @Deprecated
    final ClearBasket clearBasket;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClearBasketData(@Deprecated ClearBasket clearBasket) {
      this.clearBasket = clearBasket;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null clearBasket is passed on as a null marshaller rather than being skipped.
          writer.b($responseFields[0], clearBasket != null ? clearBasket.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Every field is final, so the cached text cannot go stale. Two threads racing here build
      // the same string, and either write may win.
      if ($toString == null) {
        $toString = "Data{"
          + "clearBasket=" + clearBasket
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClearBasketData) {
        ClearBasketData that = (ClearBasketData) o;
        return ((this.clearBasket == null) ? (that.clearBasket == null) : this.clearBasket.equals(that.clearBasket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null clearBasket the result is 1000003 ^ 0 = 1000003. Otherwise the child's hash
        // is XORed in once.
        int h = 1000003;
        h ^= (clearBasket == null) ? 0 : clearBasket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClearBasketDataMapper implements f.a.a.h.s.m<ClearBasketData> {
      final ClearBasket.ClearBasketMapper clearBasketFieldMapper = new ClearBasket.ClearBasketMapper();

      @Override
      public ClearBasketData a(f.a.a.h.s.o reader) {
        // The callback delegates to the single ClearBasketMapper held by this mapper, so nested
        // parsing reuses one instance.
        final ClearBasket clearBasket = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<ClearBasket>() {
          @Override
          public ClearBasket a(f.a.a.h.s.o reader) {
            return clearBasketFieldMapper.a(reader);
          }
        });
        return new ClearBasketData(clearBasket);
      }
    }
  }

  public static class ClearBasket {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClearBasket(String __typename, @Deprecated boolean status) {
      // __typename goes through the check with message "__typename == null", and equals and
      // hashCode then dereference it with no null test of their own.
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.c($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClearBasket{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClearBasket) {
        ClearBasket that = (ClearBasket) o;
        return this.__typename.equals(that.__typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h = (1000003 ^ typename hash) * 1000003, then XOR with Boolean.hashCode,
        // which is 1231 for true and 1237 for false. Int overflow in the multiply wraps silently.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClearBasketMapper implements f.a.a.h.s.m<ClearBasket> {
      @Override
      public ClearBasket a(f.a.a.h.s.o reader) {
        // Reads field 0 and then field 1, the same order the marshaller writes.
        final String __typename = reader.g($responseFields[0]);
        final boolean status = reader.e($responseFields[1]);
        return new ClearBasket(__typename, status);
      }
    }
  }
}
