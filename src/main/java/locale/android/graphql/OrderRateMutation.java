/*
 * Sends a rating for one order (three integer scores, an optional comment and an order uid) and
 * turns the reply into typed objects. Both Builder and the constructor feed OrderRateVariables,
 * which keeps the values twice, as a map for c() and as a writer for b(), with the same comment
 * test in both. OrderRateData's static descriptor binds each orderRate argument to the same-named
 * variable. On reply, OrderRateDataMapper reads orderRate through OrderRateMapper, including a
 * string list under params, and the marshallers write the fields back in the same order.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRateMutation implements f.a.a.h.j_2 {
  /**
   * Declares five variables: the three scores and orderUid are non-null types, while comment is a
   * nullable String. The selection returns __typename, status and params, matching
   * OrderRate.$responseFields.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation OrderRateMutation($foodQuality: Int!, $deliveryTime: Int!, $restaurantService: Int!, $comment: String, $orderUid: String!) {\n"
      + "  orderRate(foodQuality: $foodQuality, deliveryTime: $deliveryTime, restaurantService: $restaurantService, comment: $comment, orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    params\n"
      + "  }\n"
      + "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "OrderRateMutation";
    }
  };

  private final OrderRateVariables variables;

  public OrderRateMutation(int foodQuality, int deliveryTime,
      int restaurantService, f.a.a.h.h_2<String> comment, String orderUid) {
    // Both the comment wrapper and orderUid are checked. The wrapper itself must be present even
    // when it carries no comment.
    f.a.a.h.s.r.b(comment, "comment == null");
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new OrderRateVariables(foodQuality, deliveryTime, restaurantService, comment, orderUid);
  }

  @Override
  public String b() {
    return "e5bdc881c9543bd8327666842e37c42fa40a3f953f25f08f920359cd6a9c3d56";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    OrderRateData typedData = (OrderRateData) data;
    // The result of adaptData is ignored and typedData is returned as is. A mismatched data type
    // fails on the cast above.
    adaptData(typedData);
    return typedData;
  }

  public OrderRateData adaptData(OrderRateData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean assumeOptimisticResponseUpdateSucceeds,
      boolean cacheHeaders, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, assumeOptimisticResponseUpdateSucceeds, cacheHeaders, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<OrderRateData> c() {
    return new OrderRateData.OrderRateDataMapper();
  }

  /**
   * Returns the instance built once in the constructor. It is never rebuilt, and the builder
   * fields cannot change it.
   */
  @Override
  public OrderRateVariables f() {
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
    /**
     * The three scores default to 0 when their setters are not called, and build() does not check
     * them. For example, builder().orderUid("a").build() sends scores 0, 0 and 0.
     */
    private int foodQuality;

    private int deliveryTime;

    private int restaurantService;

    /**
     * Starts from f.a.a.h.h_2.a(), so a builder whose comment(...) is never called still hands the
     * constructor a non-null wrapper.
     */
    private f.a.a.h.h_2<String> comment = f.a.a.h.h_2.a();

    private String orderUid;

    Builder() {
    }

    public Builder foodQuality(int foodQuality) {
      this.foodQuality = foodQuality;
      return this;
    }

    public Builder deliveryTime(int deliveryTime) {
      this.deliveryTime = deliveryTime;
      return this;
    }

    public Builder restaurantService(int restaurantService) {
      this.restaurantService = restaurantService;
      return this;
    }

    public Builder comment(String comment) {
      // Wraps the string, including a null argument, with f.a.a.h.h_2.b. The wrapper's b flag then
      // decides whether comment is sent.
      this.comment = f.a.a.h.h_2.b(comment);
      return this;
    }

    public Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    public OrderRateMutation build() {
      // Only orderUid is checked here. The constructor repeats that check and also checks the
      // comment wrapper.
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new OrderRateMutation(foodQuality, deliveryTime, restaurantService, comment, orderUid);
    }
  }

  public static final class OrderRateVariables extends f.a.a.h.k.b {
    private final int foodQuality;

    private final int deliveryTime;

    private final int restaurantService;

    private final f.a.a.h.h_2<String> comment;

    private final String orderUid;

    /**
     * LinkedHashMap keeps insertion order, so c() lists foodQuality, deliveryTime,
     * restaurantService, comment (when flagged) and orderUid in that order. Being transient, the
     * map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    OrderRateVariables(int foodQuality, int deliveryTime, int restaurantService,
        f.a.a.h.h_2<String> comment, String orderUid) {
      this.foodQuality = foodQuality;
      this.deliveryTime = deliveryTime;
      this.restaurantService = restaurantService;
      this.comment = comment;
      this.orderUid = orderUid;
      this.valueMap.put("foodQuality", foodQuality);
      this.valueMap.put("deliveryTime", deliveryTime);
      this.valueMap.put("restaurantService", restaurantService);
      // comment is stored only when its b flag is set. Otherwise the key is absent rather than
      // mapped to null.
      if (comment.b) {
        this.valueMap.put("comment", comment.a);
      }
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.a("foodQuality", foodQuality);
          writer.a("deliveryTime", deliveryTime);
          writer.a("restaurantService", restaurantService);
          // This tests the same flag as the map check, so the written output and c() agree on
          // whether comment is present. The cast assumes the wrapper holds a String.
          if (comment.b) {
            writer.writeString("comment", (String) comment.a);
          }
          writer.writeString("orderUid", orderUid);
        }
      };
    }
  }

  public static class OrderRateData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] $responseFields;

    @Deprecated
    final OrderRate orderRate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      // Each of the five argument entries maps to a two-entry object with kind "Variable" and a
      // variableName repeating the argument name, which ties orderRate's arguments to the
      // operation's variables. The sizes 5 and 2 match the number of entries added to each.
      $responseFields = new f.a.a.h.o[] {
        f.a.a.h.o.f("orderRate", "orderRate", new f.a.a.h.s.q(5)
          .b("foodQuality", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
          .b("variableName", "foodQuality")
          .a())
          .b("deliveryTime", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
          .b("variableName", "deliveryTime")
          .a())
          .b("restaurantService", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
          .b("variableName", "restaurantService")
          .a())
          .b("comment", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
          .b("variableName", "comment")
          .a())
          .b("orderUid", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
          .b("variableName", "orderUid")
          .a())
          .a(), true, Collections.emptyList())
      };
    }

    public OrderRateData(@Deprecated OrderRate orderRate) {
      this.orderRate = orderRate;
    }

    @Deprecated
    public OrderRate getOrderRate() {
      return this.orderRate;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null orderRate is passed on as a null marshaller rather than being skipped.
          writer.b($responseFields[0], orderRate != null ? orderRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderRate=" + orderRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderRateData) {
        OrderRateData that = (OrderRateData) o;
        return ((this.orderRate == null) ? (that.orderRate == null) : this.orderRate.equals(that.orderRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null orderRate gives 1000003 ^ 0 = 1000003. Since orderRate is final, the memoized value
      // stays valid.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (orderRate == null) ? 0 : orderRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OrderRateDataMapper implements f.a.a.h.s.m<OrderRateData> {
      final OrderRate.OrderRateMapper orderRateFieldMapper = new OrderRate.OrderRateMapper();

      @Override
      public OrderRateData a(f.a.a.h.s.o reader) {
        // The nested object is read by a callback that delegates to this mapper's single
        // OrderRateMapper.
        final OrderRate orderRate = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<OrderRate>() {
          @Override
          public OrderRate a(f.a.a.h.s.o reader) {
            return orderRateFieldMapper.a(reader);
          }
        });
        return new OrderRateData(orderRate);
      }
    }
  }

  public static class OrderRate {
    /**
     * The marshaller and the mapper share this index order: 0 is __typename, 1 is status and 2 is
     * params.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.a("status", "status", null, false, Collections.emptyList()),
        f.a.a.h.o.e("params", "params", null, true, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final boolean status;

    @Deprecated
    final List<String> params;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderRate(String __typename, @Deprecated boolean status,
        @Deprecated List<String> params) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.status = status;
      this.params = params;
    }

    @Deprecated
    public List<String> params() {
      return this.params;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.c($responseFields[1], status);
          // params is written through a callback that emits each element as a String. A non-String
          // element in the list fails on the cast.
          writer.g($responseFields[2], params, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.b((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderRate{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "params=" + params
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderRate) {
        OrderRate that = (OrderRate) o;
        // params may be null on either side: two nulls are equal, but null and an empty list are
        // not.
        return this.__typename.equals(that.__typename)
         && this.status == that.status
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h = (((1000003 ^ typename hash) * 1000003) ^ 1231 or 1237) * 1000003 ^
        // params hash. A null params contributes 0, and int overflow wraps.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OrderRateMapper implements f.a.a.h.s.m<OrderRate> {
      @Override
      public OrderRate a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final boolean status = reader.e($responseFields[1]);
        // The per-item callback reads each element of the params list as a String.
        final List<String> params = reader.a($responseFields[2], new f.a.a.h.s.o.b<String>() {
          @Override
          public String a(f.a.a.h.s.o.a reader) {
            return reader.readString();
          }
        });
        return new OrderRate(__typename, status, params);
      }
    }
  }
}
