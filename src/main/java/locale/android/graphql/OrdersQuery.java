/*
 * Describes one GraphQL read that fetches a user's recent orders and a page of past orders, both
 * shaped by the shared OrderFragment selection. A query object carries the document text, a
 * constant identifier string and its limit and index variables, and it hands out a mapper that
 * turns a response reader into an OrdersData tree. OrdersDataMapper reads each list item through
 * RecentOrderMapper or PastOrderMapper. Each of those reads __typename and then passes the same
 * reader to its Fragments mapper, which passes it on to OrderFragmentMapper. The marshallers walk
 * the same tree the other way, writing typename first and then the fragment's fields into the same
 * writer.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.api.promo.OrderFragment;

public final class OrdersQuery implements f.a.a.h.m {
  /**
   * The variable names $limit and $index must match three other places: the keys put into the
   * variables map, the names the variables writer emits, and the variableName entries built for
   * pastOrders in OrdersData. Renaming one without the others makes them disagree. Both are
   * declared Int!, and the primitive int fields always supply a value. recentOrders takes no
   * arguments, so only pastOrders is paged.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
      "query OrdersQuery($limit: Int!, $index: Int!) {\n"
          + "  recentOrders {\n"
          + "    __typename\n"
          + "    ...OrderFragment\n"
          + "  }\n"
          + "  pastOrders(limit: $limit, index: $index) {\n"
          + "    __typename\n"
          + "    ...OrderFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment OrderFragment on Order {\n"
          + "  __typename\n"
          + "  address {\n"
          + "    __typename\n"
          + "    flatNumber\n"
          + "    addressLine1\n"
          + "    addressLine2\n"
          + "    fullName\n"
          + "    id\n"
          + "    lat\n"
          + "    lon\n"
          + "    postalCode\n"
          + "    tips\n"
          + "    title\n"
          + "    userAddressId\n"
          + "  }\n"
          + "  userCanRate\n"
          + "  deliveryType\n"
          + "  restaurantDeliveryType\n"
          + "  earnedPoints\n"
          + "  items {\n"
          + "    __typename\n"
          + "    id\n"
          + "    quantity\n"
          + "    name\n"
          + "    note\n"
          + "    amount\n"
          + "    options {\n"
          + "      __typename\n"
          + "      id\n"
          + "      multipleSelection\n"
          + "      name\n"
          + "      values {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "        amount\n"
          + "        amountEffectType\n"
          + "        description\n"
          + "        quantity\n"
          + "        quantityAble\n"
          + "        selected\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  orderCheckDeadline\n"
          + "  orderDate\n"
          + "  orderLatestPreparingDeadline\n"
          + "  orderEarliestPreparingDeadline\n"
          + "  orderLatestDeliveryDeadline\n"
          + "  orderEarliestDeliveryDeadline\n"
          + "  preOrder\n"
          + "  orderDeclineReason\n"
          + "  restaurant {\n"
          + "    __typename\n"
          + "    uid\n"
          + "    name\n"
          + "    contactMobileNumber\n"
          + "    deliveryType\n"
          + "  }\n"
          + "  status\n"
          + "  total\n"
          + "  uid\n"
          + "}"
  );

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT, and one shared instance
   * serves every query of this type.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "OrdersQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query's limit and index are fixed for its
   * lifetime; fetching a different page needs a new OrdersQuery.
   */
  private final OrdersQuery.OrdersQueryVariables variables;

  public OrdersQuery(int limit, int index) {
    variables = new OrdersQueryVariables(limit, index);
  }

  @Override
  public String b() {
    // Returns the same constant for every instance, whatever limit and index were given.
    return "129f534e5595a21e594bb8151d7db66c75f5f14449bca5d679503371130e8217";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts the generic response data to OrdersData, so any other data type throws
   * ClassCastException. adaptData returns its argument unchanged and cannot be overridden because
   * the class is final, so the object returned is always the one passed in.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    OrdersQuery.OrdersData ordersData = (OrdersQuery.OrdersData) data;
    adaptData(ordersData);
    return ordersData;
  }

  public OrdersQuery.OrdersData adaptData(OrdersQuery.OrdersData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean isOptimistic, boolean parseGraphQL, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, isOptimistic, parseGraphQL, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<OrdersQuery.OrdersData> c() {
    // Returns a new mapper on each call, and each mapper holds its own RecentOrderMapper and
    // PastOrderMapper instances.
    return new OrdersData.OrdersDataMapper();
  }

  @Override
  public OrdersQuery.OrdersQueryVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  /**
   * Fields left unset keep Java's int default, so builder().build() gives limit 0 and index 0.
   */
  public static OrdersQuery.OrdersQueryBuilder builder() {
    return new OrdersQuery.OrdersQueryBuilder();
  }

  public static final class OrdersQueryBuilder {
    private int limit;

    private int index;

    OrdersQueryBuilder() {
    }

    public OrdersQuery.OrdersQueryBuilder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public OrdersQuery.OrdersQueryBuilder setIndex(int index) {
      this.index = index;
      return this;
    }

    /**
     * Copies the builder's current values at the time of the call, so later setter calls on the
     * same builder do not affect queries already built.
     */
    public OrdersQuery build() {
      return new OrdersQuery(limit, index);
    }
  }

  /**
   * Holds the two variables twice: as fields for the writer in b(), and in an insertion-ordered
   * map for c(). Both views are filled from the same constructor arguments and never change
   * afterwards.
   */
  public static final class OrdersQueryVariables extends f.a.a.h.k.b {
    private final int limit;

    private final int index;

    /**
     * LinkedHashMap keeps insertion order, so c() always lists limit before index. The field is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    OrdersQueryVariables(int limit, int index) {
      this.limit = limit;
      this.index = index;
      this.valueMap.put("limit", limit);
      this.valueMap.put("index", index);
    }

    @Override
    public Map<String, Object> c() {
      // Hands out a read-only view over the internal map, so callers cannot add or change
      // variables; writes through the view throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes limit and then index, the same order as the map, under the names the document
          // declares.
          writer.a("limit", limit);
          writer.a("index", index);
        }
      };
    }
  }

  /**
   * Root of the response tree. Unlike the list items below, its constructor takes the lists
   * without any check, so equals and hashCode treat a null list as a value of its own.
   */
  public static class OrdersData implements f.a.a.h.k.a {
    /**
     * Index 0 is recentOrders and index 1 is pastOrders. The marshaller and the mapper address the
     * fields by these positions, so reordering the array changes which list each one reads and
     * writes.
     */
    static final f.a.a.h.o[] FIELDS;

    static {
      f.a.a.h.o[] fields = new f.a.a.h.o[2];
      fields[0] = f.a.a.h.o.e("recentOrders", "recentOrders", null, true, Collections.emptyList());
      // pastOrders takes the query's limit and index variables as arguments
      f.a.a.h.s.q pastOrdersArguments = new f.a.a.h.s.q<>(2);
      // Each argument is described by the entries kind='Variable' and a variableName naming the
      // query variable, rather than by a literal value. This matches pastOrders(limit: $limit,
      // index: $index) in the document.
      f.a.a.h.s.q limitArgument = new f.a.a.h.s.q<>(2);
      limitArgument.b("kind", "Variable");
      limitArgument.b("variableName", "limit");
      pastOrdersArguments.b("limit", limitArgument.a());
      f.a.a.h.s.q indexArgument = new f.a.a.h.s.q<>(2);
      indexArgument.b("kind", "Variable");
      indexArgument.b("variableName", "index");
      pastOrdersArguments.b("index", indexArgument.a());
      // Unlike recentOrders, which passes null for its arguments, pastOrders gets the argument map
      // built above, matching the document.
      fields[1] = f.a.a.h.o.e("pastOrders", "pastOrders", pastOrdersArguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    @Deprecated
    final List<RecentOrder> recentOrders;

    @Deprecated
    final List<PastOrder> pastOrders;

    /**
     * The toString and hashCode results are cached in these fields because both list references
     * are final. Changes made inside a list after the first call will not show in the cached
     * values.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not
     * computed yet" by checking cachedHashCode alone.
     */
    private transient volatile boolean hashCodeComputed;

    public OrdersData(@Deprecated List<RecentOrder> recentOrders, @Deprecated List<PastOrder> pastOrders) {
      this.recentOrders = recentOrders;
      this.pastOrders = pastOrders;
    }

    @Deprecated
    public List<RecentOrder> getRecentOrders() {
      return this.recentOrders;
    }

    @Deprecated
    public List<PastOrder> getPastOrders() {
      return this.pastOrders;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Writes each list item with that item's own marshaller, so every order's typename and
          // fragment fields are written in list order.
          writer.g(FIELDS[0], recentOrders, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (RecentOrder recentOrdersItem : (List<RecentOrder>) items) {
                listItemWriter.a(recentOrdersItem.marshaller());
              }
            }
          });
          writer.g(FIELDS[1], pastOrders, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (PastOrder pastOrdersItem : (List<PastOrder>) items) {
                listItemWriter.a(pastOrdersItem.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. If two threads race on the first call, both
      // build equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "recentOrders=" + recentOrders + ", "
          + "pastOrders=" + pastOrders
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrdersData) {
        OrdersData that = (OrdersData) o;
        // A null list compares equal only to null. Otherwise List.equals compares element by
        // element, using the equals of RecentOrder and PastOrder.
        return ((this.recentOrders == null) ? (that.recentOrders == null) : this.recentOrders.equals(that.recentOrders))
         && ((this.pastOrders == null) ? (that.pastOrders == null) : this.pastOrders.equals(that.pastOrders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
      // null counting as 0 and int overflow wrapping. With both lists null, 1*1000003 = 1000003,
      // and XOR 0 leaves 1000003. Multiplying by 1000003 gives 1000006000009, which wraps to
      // -721379959, and the final XOR 0 leaves that as the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (recentOrders == null) ? 0 : recentOrders.hashCode();
        h *= 1000003;
        h ^= (pastOrders == null) ? 0 : pastOrders.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OrdersDataMapper implements f.a.a.h.s.m<OrdersData> {
      /**
       * Created once per OrdersDataMapper and reused for every list item that mapper reads.
       */
      final RecentOrder.RecentOrderMapper recentOrdersMapper = new RecentOrder.RecentOrderMapper();

      final PastOrder.PastOrderMapper pastOrdersMapper = new PastOrder.PastOrderMapper();

      @Override
      public OrdersData a(f.a.a.h.s.o reader) {
        // Reads the list under FIELDS[0]. Each element becomes a RecentOrder by passing the reader
        // given to the innermost callback to recentOrdersMapper.
        final List<RecentOrder> recentOrders = reader.a(FIELDS[0], new f.a.a.h.s.o.b<RecentOrder>() {
          @Override
          public RecentOrder a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<RecentOrder>() {
              @Override
              public RecentOrder a(f.a.a.h.s.o reader) {
                return recentOrdersMapper.a(reader);
              }
            });
          }
        });
        // Same pattern for pastOrders under FIELDS[1]. recentOrders is read first, but the two
        // reads share nothing except the reader.
        final List<PastOrder> pastOrders = reader.a(FIELDS[1], new f.a.a.h.s.o.b<PastOrder>() {
          @Override
          public PastOrder a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<PastOrder>() {
              @Override
              public PastOrder a(f.a.a.h.s.o reader) {
                return pastOrdersMapper.a(reader);
              }
            });
          }
        });
        return new OrdersData(recentOrders, pastOrders);
      }
    }
  }

  /**
   * One entry of pastOrders: its own __typename plus the OrderFragment data for the same response
   * object. equals, hashCode and the marshaller dereference both fields without null checks, so
   * both must be non-null.
   */
  public static class PastOrder {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PastOrder.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PastOrder(String typename, PastOrder.Fragments fragments) {
      this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
      this.fragments = (PastOrder.Fragments) f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    public PastOrder.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment write its fields into the same writer.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PastOrder{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PastOrder) {
        PastOrder that = (PastOrder) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as OrdersData.hashCode, but both fields are dereferenced directly, so
      // there is no substitution of 0 for null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PastOrderMapper implements f.a.a.h.s.m<PastOrder> {
      final PastOrder.Fragments.Mapper fragmentsFieldMapper = new PastOrder.Fragments.Mapper();

      @Override
      public PastOrder a(f.a.a.h.s.o reader) {
        // Reads __typename first, then passes the same reader to the fragments mapper, which reads
        // the OrderFragment fields; the constructor then receives both results.
        final String typename = reader.g(FIELDS[0]);
        final PastOrder.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new PastOrder(typename, fragments);
      }
    }

    /**
     * Wraps the single OrderFragment that holds each order's data, reached through
     * getFragments().getOrderFragment().
     */
    public static class Fragments {
      final OrderFragment orderFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(OrderFragment orderFragment) {
        this.orderFragment = (OrderFragment) f.a.a.h.s.r.b(orderFragment, "orderFragment == null");
      }

      public OrderFragment getOrderFragment() {
        return this.orderFragment;
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            // Delegates all writing to OrderFragment's marshaller, so nothing of Fragments' own is
            // written.
            writer.e(orderFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "orderFragment=" + orderFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.orderFragment.equals(that.orderFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the fragment's hash; a fragment hash of 0,
          // for example, gives 1000003.
          h ^= orderFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();

        @Override
        public PastOrder.Fragments a(f.a.a.h.s.o reader) {
          // Reads OrderFragment through FIELDS[0], with orderFragmentFieldMapper building it from
          // the reader passed to the callback. The result goes straight into the Fragments
          // constructor.
          final OrderFragment orderFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<OrderFragment>() {
            @Override
            public OrderFragment a(f.a.a.h.s.o reader) {
              return orderFragmentFieldMapper.a(reader);
            }
          });
          return new PastOrder.Fragments(orderFragment);
        }
      }
    }
  }

  /**
   * Same shape as PastOrder, but for entries of recentOrders, so a change to one class usually
   * needs the same change in the other. equals uses instanceof on the exact class, so a
   * RecentOrder never equals a PastOrder with the same contents.
   */
  public static class RecentOrder {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RecentOrder.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RecentOrder(String typename, RecentOrder.Fragments fragments) {
      this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
      this.fragments = (RecentOrder.Fragments) f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    public RecentOrder.Fragments getFragments() {
      return this.fragments;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Same order as PastOrder: __typename first, then the fragment fields on the same
          // writer.
          writer.d(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RecentOrder{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecentOrder) {
        RecentOrder that = (RecentOrder) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as PastOrder, so a RecentOrder and a PastOrder with equal contents get
      // equal hashes even though they never compare equal.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RecentOrderMapper implements f.a.a.h.s.m<RecentOrder> {
      final RecentOrder.Fragments.Mapper fragmentsFieldMapper = new RecentOrder.Fragments.Mapper();

      @Override
      public RecentOrder a(f.a.a.h.s.o reader) {
        // Reads __typename before handing the same reader to fragmentsFieldMapper; the mapper
        // depends on this order.
        final String typename = reader.g(FIELDS[0]);
        final RecentOrder.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new RecentOrder(typename, fragments);
      }
    }

    public static class Fragments {
      final OrderFragment orderFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(OrderFragment orderFragment) {
        this.orderFragment = (OrderFragment) f.a.a.h.s.r.b(orderFragment, "orderFragment == null");
      }

      public OrderFragment getOrderFragment() {
        return this.orderFragment;
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            writer.e(orderFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "orderFragment=" + orderFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.orderFragment.equals(that.orderFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= orderFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();

        @Override
        public RecentOrder.Fragments a(f.a.a.h.s.o reader) {
          // Same read as in PastOrder.Fragments.Mapper, building the OrderFragment through this
          // mapper's own orderFragmentFieldMapper.
          final OrderFragment orderFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<OrderFragment>() {
            @Override
            public OrderFragment a(f.a.a.h.s.o reader) {
              return orderFragmentFieldMapper.a(reader);
            }
          });
          return new RecentOrder.Fragments(orderFragment);
        }
      }
    }
  }
}
