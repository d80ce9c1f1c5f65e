/*
 * Defines a GraphQL mutation named reOrder that sends one string orderUid and reads back a reOrder
 * object with __typename and a boolean status. The outer class exposes the document, name, a fixed
 * identifier string, the variables and the response mapper through its overridden methods.
 * ReOrderData.Mapper reads the top-level field and delegates the nested object to ReOrder.Mapper,
 * producing immutable value objects whose marshallers write the same descriptors back out.
 * orderUid is checked both in the builder and in the constructor before any variables object is
 * made.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReOrderMutation implements f.a.a.h.j_2 {
  /**
   * Declares $orderUid as String!, a non-null GraphQL string, and selects __typename and status,
   * the same two names ReOrder.fields indexes.
   */
  public static final String operationDocument = f.a.a.h.s.k.a("mutation reOrder($orderUid: String!) {\n"
      + "  reOrder(orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  /**
   * Returns "reOrder", the name after the mutation keyword in operationDocument, not the class
   * name.
   */
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    public String name() {
      return "reOrder";
    }
  };

  private final ReOrderVariables variables;

  /**
   * orderUid goes to f.a.a.h.s.r.b with the message "orderUid == null" before the variables object
   * is built.
   */
  public ReOrderMutation(String orderUid) {
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new ReOrderVariables(orderUid);
  }

  public static ReOrderBuilder builder() {
    return new ReOrderBuilder();
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q superScalarTypeAdapterStore) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, superScalarTypeAdapterStore);
  }

  @Override
  public f.a.a.h.s.m<ReOrderData> c() {
    return new ReOrderData.Mapper();
  }

  @Override
  public String d() {
    return operationDocument;
  }

  /**
   * Casts to ReOrderData, so other data types throw ClassCastException; processData returns its
   * argument and its result is ignored, so the object passed in is what comes back.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    ReOrderData reOrderMutation = (ReOrderData) data;
    processData(reOrderMutation);
    return reOrderMutation;
  }

  @Override
  public ReOrderVariables f() {
    return this.variables;
  }

  @Override
  public f.a.a.h.l name() {
    return operationName;
  }

  @Override
  public String b() {
    return "4d9a31e84d0e2f8d5487f18d955f40eb9f98b4ebeab1e65dd266ab6ce25bb0db";
  }

  public ReOrderData processData(ReOrderData data) {
    return data;
  }

  /**
   * orderUid stays null until setOrderUid is called.
   */
  public static final class ReOrderBuilder {
    private String orderUid;

    ReOrderBuilder() {
    }

    public ReOrderBuilder setOrderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    /**
     * The same check runs here and again in the constructor, so an unset orderUid reaches it
     * before any mutation object exists.
     */
    public ReOrderMutation build() {
      f.a.a.h.s.r.b(this.orderUid, "orderUid == null");
      return new ReOrderMutation(this.orderUid);
    }
  }

  public static final class ReOrderVariables extends f.a.a.h.k.b {
    private final String orderUid;

    /**
     * One entry keyed "orderUid", inserted in the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    ReOrderVariables(String orderUid) {
      this.orderUid = orderUid;
      valueMap.put("orderUid", orderUid);
    }

    /**
     * Writes from the final orderUid field, which the constructor also copied into valueMap, so
     * the written value and c() agree.
     */
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("orderUid", ReOrderVariables.this.orderUid);
        }
      };
    }

    /**
     * Returns a read-only view; writes through it throw UnsupportedOperationException.
     */
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  public static class ReOrderData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] fields;

    // The field argument refers to the operation variable "orderUid".
    static {
      // The nested map gets two entries and the arguments map one; the sizes 1 and 2 given to the
      // constructors match those counts.
      f.a.a.h.o[] responseFields = new f.a.a.h.o[1];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variableReference = new f.a.a.h.s.q<>(2);
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "orderUid");
      arguments.b("orderUid", variableReference.a());
      responseFields[0] = f.a.a.h.o.f("reOrder", "reOrder", arguments.a(), true, Collections.emptyList());
      fields = responseFields;
    }

    @Deprecated final ReOrder reOrder;

    // Lazily computed caches for toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * reOrder may be null; marshalling, equality, hashing and toString each allow it.
     */
    public ReOrderData(@Deprecated ReOrder reOrder) {
      this.reOrder = reOrder;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.b(ReOrderData.fields[0], ReOrderData.this.reOrder != null ? ReOrderData.this.reOrder.marshaller() : null);
        }
      };
    }

    /**
     * Returns the child as stored, which may be null.
     */
    @Deprecated
    public ReOrder getReOrder() {
        return reOrder;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof ReOrderData) {
        ReOrderData that = (ReOrderData) o;
        return ((this.reOrder == null) ? (that.reOrder == null) : this.reOrder.equals(that.reOrder));
      }
      return false;
    }

    /**
     * For a null child: 1 * 1000003 ^ 0 = 1000003. The value is stored before the volatile flag is
     * set, so any thread reading the flag as true also reads the stored hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.reOrder == null) ? 0 : this.reOrder.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{reOrder=" + this.reOrder + "}";
      return this.$toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<ReOrderData> {
      /**
       * One nested mapper is kept per ReOrderData.Mapper and reused for each read.
       */
      final ReOrderMutation.ReOrder.Mapper reOrderFieldMapper = new ReOrderMutation.ReOrder.Mapper();

      @Override
      public ReOrderData a(f.a.a.h.s.o reader) {
        return new ReOrderData(reader.d(ReOrderData.fields[0], new f.a.a.h.s.o.c_2<ReOrderMutation.ReOrder>() {
          @Override
          public ReOrderMutation.ReOrder a(f.a.a.h.s.o reader) {
            return ReOrderMutation.ReOrderData.Mapper.this.reOrderFieldMapper.a(reader);
          }
        }));
      }
    }
  }

  public static class ReOrder {
    /**
     * fields[0] is __typename and fields[1] is status; the marshaller and Mapper rely on these
     * positions.
     */
    static final f.a.a.h.o[] fields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
    final String typename;
    @Deprecated final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename goes through f.a.a.h.s.r.b with "__typename == null" before it is stored, and
     * equals and hashCode later call its methods without a null test.
     */
    public ReOrder(String typename, @Deprecated boolean status) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(ReOrder.fields[0], ReOrder.this.typename);
          writer.c(ReOrder.fields[1], ReOrder.this.status);
        }
      };
    }

    @Deprecated
    public boolean getStatus() {
      return this.status;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof ReOrder) {
        ReOrder that = (ReOrder) o;
        return (this.typename.equals(that.typename) && this.status == that.status);
      }
      return false;
    }

    /**
     * h starts at 1000003, is XORed with typename.hashCode(), multiplied by 1000003 with int
     * wraparound, then XORed with 1231 for true or 1237 for false.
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
        this.$toString = "ReOrder{__typename=" + this.typename + ", status=" + this.status + "}";
      return this.$toString;
    }

    /**
     * Reads by the same indexes the marshaller writes and passes typename through the
     * constructor's check.
     */
    public static final class Mapper implements f.a.a.h.s.m<ReOrder> {
      @Override
      public ReOrderMutation.ReOrder a(f.a.a.h.s.o reader) {
        String typename = reader.g(ReOrderMutation.ReOrder.fields[0]);
        boolean status = reader.e(ReOrderMutation.ReOrder.fields[1]);
        return new ReOrderMutation.ReOrder(typename, status);
      }
    }
  }
}
