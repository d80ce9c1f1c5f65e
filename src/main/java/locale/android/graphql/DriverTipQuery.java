/*
 * Describes one GraphQL query that looks up an order by its orderUid and asks for the delivery
 * driver's first and last name and whether the user can tip. DriverTipQuery holds the query text,
 * its name and its single variable, and hands out a Data.Mapper that turns a response reader into
 * Data. Data in turn uses Order.Mapper and DeliveryDriver.Mapper for the nested objects. Each
 * result class keeps a FIELDS array whose positions its Mapper reads and its marshaller writes in
 * the same order. The result objects are immutable and cache their toString and hashCode after the
 * first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DriverTipQuery implements f.a.a.h.m {
  /**
   * The text is passed through f.a.a.h.s.k.a once, at class load. The $orderUid variable declared
   * here must match the key written by Variables and the variableName set in Data's static block.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query DriverTipQuery($orderUid: String!) {\n"
      + "  order(orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    deliveryDriver {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "    }\n"
      + "    userCanTip\n"
      + "  }\n"
      + "}"
  );

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    public String name() {
      return "DriverTipQuery";
    }
  };

  private final Variables variables;

  /**
   * Builder.build runs the same check on orderUid before calling this constructor, so a query made
   * through Builder passes the check twice.
   */
  public DriverTipQuery(String orderUid) {
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new Variables(orderUid);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String b() {
    return "d7b82240b23540952afe9e71920f1d26ab0efba015590e861cef3ad489167dc6";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Casts the parsed result to Data, so any other type raises ClassCastException. The value
   * postProcess returns is ignored and the same object is returned, so an override of postProcess
   * can only act on that object in place.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    Data typedData = (Data) data;
    postProcess(typedData);
    return typedData;
  }

  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public i.i_2 a(boolean cached, boolean fromResponseParser,
      f.a.a.h.q operationResponseParser) {

    return f.a.a.h.s.h_2.a(this, cached, fromResponseParser, operationResponseParser);
  }

  /**
   * Mutable holder for orderUid. build can be called more than once, and each call makes a new
   * query from the current value.
   */
  public static final class Builder {
    private String orderUid;

    Builder() {
    }

    public DriverTipQuery build() {
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new DriverTipQuery(orderUid);
    }

    public Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }
  }

  /**
   * Holds the one query variable in two forms: the field used by the writer in b, and an
   * insertion-ordered map exposed read-only through c.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String orderUid;

    /**
     * Marked transient, so Java serialization leaves it out. LinkedHashMap keeps keys in the order
     * they are put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String orderUid) {
      this.orderUid = orderUid;
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so only the constructor ever changes the map's contents.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes the value under the name orderUid, the same name declared in QUERY_DOCUMENT.
          writer.writeString("orderUid", orderUid);
        }
      };
    }
  }

  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // Builds the argument map for the order field. Its single entry, orderUid, points to a map
      // with kind Variable and variableName orderUid, so the argument is taken from the query
      // variable rather than from a literal. The capacities 1 and 2 equal the number of entries
      // put into each map.
      f.a.a.h.s.q orderArguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q orderUidArgument = new f.a.a.h.s.q<>(2);
      orderUidArgument.b("kind", "Variable");
      orderUidArgument.b("variableName", "orderUid");
      orderArguments.b("orderUid", orderUidArgument.a());
      // Data has one field, so FIELDS[0] is the index both the Mapper and the marshaller use.
      FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.f("order", "order", orderArguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final Order order;

    /**
     * Caches the result of toString. The cached value stays correct because every field it is
     * built from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag lets a hash that happens to equal 0 still be cached instead of being
     * recomputed on each call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Order order) {
      this.order = order;
    }

    @Deprecated
    public Order getOrder() {
      return order;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null order is written as null instead of calling its marshaller.
          writer.b(FIELDS[0], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. For a null order, h is 1 times 1000003, XOR 0, giving
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // Reads the order field through a callback, so the nested object is parsed by the
        // Order.Mapper held in orderFieldMapper.
        final Order order = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Order>() {
          @Override
          public Order a(f.a.a.h.s.o reader) {
            return orderFieldMapper.a(reader);
          }
        });
        return new Data(order);
      }
    }
  }

  public static class Order {
    /**
     * The order of entries matters: the Mapper reads and the marshaller writes index 0 for
     * __typename, 1 for deliveryDriver and 2 for userCanTip.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.f("deliveryDriver", "deliveryDriver", null, true, Collections.emptyList()),
        f.a.a.h.o.a("userCanTip", "userCanTip", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final DeliveryDriver deliveryDriver;

    @Deprecated
    final Boolean userCanTip;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Order(String typename, @Deprecated DeliveryDriver deliveryDriver,
        @Deprecated Boolean userCanTip) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.deliveryDriver = deliveryDriver;
      this.userCanTip = userCanTip;
    }

    @Deprecated
    public DeliveryDriver deliveryDriver() {
      return deliveryDriver;
    }

    @Deprecated
    public Boolean getUserCanTip() {
      return userCanTip;
    }

    /**
     * Writes each field at the FIELDS index the Mapper reads it from. A null driver is written as
     * null instead of calling its marshaller.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.b(FIELDS[1], deliveryDriver != null ? deliveryDriver.marshaller() : null);
          writer.c(FIELDS[2], userCanTip);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + typename + ", "
          + "deliveryDriver=" + deliveryDriver + ", "
          + "userCanTip=" + userCanTip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        // typename is compared without a null test, unlike the two optional fields, where two
        // nulls count as equal.
        return ((this.typename.equals(that.typename))
         && ((this.deliveryDriver == null) ? (that.deliveryDriver == null) : this.deliveryDriver.equals(that.deliveryDriver))
         && ((this.userCanTip == null) ? (that.userCanTip == null) : this.userCanTip.equals(that.userCanTip)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and XORing in that field's hash, with
      // int overflow wrapping. A null field adds 0. Because of the multiplications, swapping the
      // order of fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (deliveryDriver == null) ? 0 : deliveryDriver.hashCode();
        h *= 1000003;
        h ^= (userCanTip == null) ? 0 : userCanTip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Order> {
      final DeliveryDriver.Mapper deliveryDriverFieldMapper = new DeliveryDriver.Mapper();

      @Override
      public Order a(f.a.a.h.s.o reader) {
        // Fields are read in FIELDS order. deliveryDriver is parsed through a callback by the
        // nested DeliveryDriver.Mapper.
        final String __typename = reader.g(FIELDS[0]);

        final DeliveryDriver deliveryDriver = reader.d(FIELDS[1], new f.a.a.h.s.o.c_2<DeliveryDriver>() {
          @Override
          public DeliveryDriver a(f.a.a.h.s.o reader) {
            return deliveryDriverFieldMapper.a(reader);
          }
        });

        final Boolean userCanTip = reader.e(FIELDS[2]);

        return new Order(__typename, deliveryDriver, userCanTip);
      }
    }
  }

  public static class DeliveryDriver {
    /**
     * Three string fields, read and written in index order by the Mapper and the marshaller below.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("firstName", "firstName", null, true, Collections.emptyList()),
      f.a.a.h.o.g("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String firstName;

    @Deprecated
    final String lastName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeliveryDriver(String typename, @Deprecated String firstName,
        @Deprecated String lastName) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.firstName = firstName;
      this.lastName = lastName;
    }

    @Deprecated
    public String firstName() {
      return firstName;
    }

    /**
     * Writes the three strings in FIELDS order; firstName and lastName may be null.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], firstName);
          writer.d(FIELDS[2], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryDriver{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeliveryDriver) {
        DeliveryDriver that = (DeliveryDriver) o;
        return this.typename.equals(that.typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR fold as Order, with 0 standing in for a null firstName or
      // lastName.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<DeliveryDriver> {
      @Override
      public DeliveryDriver a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);

        final String firstName = reader.g(FIELDS[1]);

        final String lastName = reader.g(FIELDS[2]);

        return new DeliveryDriver(__typename, firstName, lastName);
      }
    }
  }
}
