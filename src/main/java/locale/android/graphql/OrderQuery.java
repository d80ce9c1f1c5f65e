package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 
 * <pre>
 * query OrderQuery($orderUid: String!) {
 *   order(orderUid: $orderUid) {
 *     __typename
 *     address {
 *       __typename
 *       flatNumber
 *       addressLine1
 *       addressLine2
 *       fullName
 *       id
 *       lat
 *       lon
 *       postalCode
 *       tips
 *       title
 *     }
 *     orderCompletedRewardPoints
 *     deliveryType
 *     restaurantDeliveryType
 *     userCanTip
 *     userCanCall
 *     userCanRate
 *     userCanReOrder
 *     deliveryDriver {
 *       __typename
 *       firstName
 *       lastName
 *       mobileNumber
 *       uid
 *       location {
 *         __typename
 *         lat
 *         lon
 *       }
 *     }
 *     earnedPoints
 *     items {
 *       __typename
 *       id
 *       quantity
 *       name
 *       note
 *       amount
 *       oldAmount
 *       totalAmount
 *       types {
 *         __typename
 *         id
 *         name
 *       }
 *       options {
 *         __typename
 *         id
 *         multipleSelection
 *         name
 *         values {
 *           __typename
 *           id
 *           name
 *           amount
 *           amountEffectType
 *           description
 *           quantity
 *           quantityAble
 *           selected
 *         }
 *       }
 *     }
 *     orderCheckDeadline
 *     orderDate
 *     orderLatestPreparingDeadline
 *     orderEarliestPreparingDeadline
 *     orderLatestDeliveryDeadline
 *     orderEarliestDeliveryDeadline
 *     preOrder
 *     restaurant {
 *       __typename
 *       uid
 *       name
 *       contactMobileNumber
 *       deliveryType
 *       address {
 *         __typename
 *         id
 *         addressLine1
 *         addressLine2
 *         city {
 *           __typename
 *           id
 *           name
 *         }
 *         flatNumber
 *         postalCode
 *         geoEnabled
 *         lat
 *         lon
 *       }
 *     }
 *     status
 *     total
 *     deliveryFee
 *     subTotal
 *     smallAmountFee
 *     uid
 *     refund {
 *       __typename
 *       amount
 *     }
 *     promoCode {
 *       __typename
 *       code
 *       gainType
 *       gainAmount
 *       type
 *     }
 *     totalPromoCodeAmount
 *     usedPoints
 *     review {
 *       __typename
 *       id
 *       createdAt
 *       pointsEarned
 *     }
 *   }
 * }
 * </pre>
 */
@SuppressWarnings("all")
public final class OrderQuery implements f.a.a.h.m {
  /**
   * Operation that fetches one order by orderUid. This text repeats the selection set in the
   * javadoc above, and each nested class mirrors one level of it. In each class, the FIELDS names,
   * the Java fields, the constructor parameters, the mapper reads and the marshaller writes all
   * follow the selection order. A field added to the text without all five of these is not carried
   * into the parsed objects.
   */
  public static final String queryDocument = f.a.a.h.s.k.a("query OrderQuery($orderUid: String!) {\n"
      + "  order(orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    address {\n"
      + "      __typename\n"
      + "      flatNumber\n"
      + "      addressLine1\n"
      + "      addressLine2\n"
      + "      fullName\n"
      + "      id\n"
      + "      lat\n"
      + "      lon\n"
      + "      postalCode\n"
      + "      tips\n"
      + "      title\n"
      + "    }\n"
      + "    orderCompletedRewardPoints\n"
      + "    deliveryType\n"
      + "    restaurantDeliveryType\n"
      + "    userCanTip\n"
      + "    userCanCall\n"
      + "    userCanRate\n"
      + "    userCanReOrder\n"
      + "    deliveryDriver {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      mobileNumber\n"
      + "      uid\n"
      + "      location {\n"
      + "        __typename\n"
      + "        lat\n"
      + "        lon\n"
      + "      }\n"
      + "    }\n"
      + "    earnedPoints\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      quantity\n"
      + "      name\n"
      + "      note\n"
      + "      amount\n"
      + "      oldAmount\n"
      + "      totalAmount\n"
      + "      types {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      options {\n"
      + "        __typename\n"
      + "        id\n"
      + "        multipleSelection\n"
      + "        name\n"
      + "        values {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          amount\n"
      + "          amountEffectType\n"
      + "          description\n"
      + "          quantity\n"
      + "          quantityAble\n"
      + "          selected\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    orderCheckDeadline\n"
      + "    orderDate\n"
      + "    orderLatestPreparingDeadline\n"
      + "    orderEarliestPreparingDeadline\n"
      + "    orderLatestDeliveryDeadline\n"
      + "    orderEarliestDeliveryDeadline\n"
      + "    preOrder\n"
      + "    restaurant {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      name\n"
      + "      contactMobileNumber\n"
      + "      deliveryType\n"
      + "      address {\n"
      + "        __typename\n"
      + "        id\n"
      + "        addressLine1\n"
      + "        addressLine2\n"
      + "        city {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        flatNumber\n"
      + "        postalCode\n"
      + "        geoEnabled\n"
      + "        lat\n"
      + "        lon\n"
      + "      }\n"
      + "    }\n"
      + "    status\n"
      + "    total\n"
      + "    deliveryFee\n"
      + "    subTotal\n"
      + "    smallAmountFee\n"
      + "    uid\n"
      + "    refund {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "    promoCode {\n"
      + "      __typename\n"
      + "      code\n"
      + "      gainType\n"
      + "      gainAmount\n"
      + "      type\n"
      + "    }\n"
      + "    totalPromoCodeAmount\n"
      + "    usedPoints\n"
      + "    review {\n"
      + "      __typename\n"
      + "      id\n"
      + "      createdAt\n"
      + "      pointsEarned\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance. Its name() always returns "OrderQuery", the same name the query text
   * declares.
   */
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    @Override
    public String name() {
      return "OrderQuery";
    }
  };

  private final OrderQuery.Variables variables;

  /**
   * The query declares $orderUid as String!, a required value. The argument goes through
   * f.a.a.h.s.r.b before it is stored.
   */
  public OrderQuery(String orderUid) {
    // Builder.build() makes the same f.a.a.h.s.r.b call before calling here, so a query built
    // through the Builder runs it twice.
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new OrderQuery.Variables(orderUid);
  }

  @Override
  public String b() {
    return "aacfbf9559a99e33774a6ab4f36698fc394e68e666b7e24802cd75a8e4353955";
  }

  @Override
  public String d() {
    return queryDocument;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any other implementation of f.a.a.h.k.a. wrapData
    // returns its argument unchanged, so ignoring its result here loses nothing. OrderQuery is
    // final, so no subclass can alter that.
    OrderQuery.Data orderData = (OrderQuery.Data) data;
    wrapData(orderData);
    return orderData;
  }

  /**
   * Returns data unchanged.
   */
  public OrderQuery.Data wrapData(OrderQuery.Data data) {
    return data;
  }

  @Override
  public OrderQuery.Variables f() {
    // Returns the one Variables instance created in the constructor, so every call sees the same
    // orderUid.
    return variables;
  }

  @Override
  public f.a.a.h.s.m<OrderQuery.Data> c() {
    // Creates a new DataMapper on every call. With it come a new OrderMapper and every nested
    // mapper that OrderMapper creates in its field initialisers.
    return new OrderQuery.Data.DataMapper();
  }

  @Override
  public f.a.a.h.l name() {
    return operationName;
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    // Passes all three arguments through unchanged, with this as the operation.
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static OrderQuery.Builder builder() {
    return new OrderQuery.Builder();
  }

  /**
   * Setting orderUid again replaces the earlier value. build() may be called any number of times,
   * and each call makes a new OrderQuery with the current value. The constructor is
   * package-private, so code outside the package starts from OrderQuery.builder().
   */
  public static final class Builder {
    private String orderUid;

    Builder() {
    }

    public OrderQuery.Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    public OrderQuery build() {
      // An unset orderUid reaches this call as null, the same as passing null straight to the
      // OrderQuery constructor.
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new OrderQuery(orderUid);
    }
  }

  /**
   * Holds the single orderUid variable in two forms. The field is read by the writer from b(), and
   * valueMap is exposed by c(). Both are fixed at construction.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String orderUid;

    /**
     * LinkedHashMap keeps insertion order, so c() lists entries in the order they were put.
     * transient keeps the map out of any Java serialization of this object, leaving only orderUid.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String orderUid) {
      this.orderUid = orderUid;
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // The key must stay equal to the variable name in the query text ($orderUid) and to the
          // key in valueMap.
          writer.writeString("orderUid", orderUid);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Collections.unmodifiableMap gives a read-only view over valueMap. put or remove on it
      // throws UnsupportedOperationException. A new wrapper is created on every call, but all of
      // them share the one map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: one nullable order. Apart from the cached toString and hash, instances
   * do not change after construction.
   */
  @SuppressWarnings("all")
  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // Builds the argument map for the single root field. The order field's orderUid argument is
      // a variable reference named orderUid. That same name appears three times: in the query text
      // as order(orderUid: $orderUid), as the key Variables puts in its value map, and as the key
      // its writer emits. Renaming the variable means changing all of them. The numbers 1 and 2
      // passed to the q constructors equal the number of b(...) calls each one then receives.
      f.a.a.h.o[] fields = new f.a.a.h.o[1];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "orderUid");
      arguments.b("orderUid", variable.a());
      fields[0] = f.a.a.h.o.f("order", "order", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    final OrderQuery.Order order;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated OrderQuery.Order order) {
      this.order = order;
    }

    @Deprecated
    public OrderQuery.Order getOrder() {
      return this.order;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A missing order is written as null instead of a marshaller, because marshaller()
          // cannot be called on null.
          writer.b(FIELDS[0], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused. A Data with no order prints as "Data{order=null}".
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
      if (o instanceof OrderQuery.Data) {
        OrderQuery.Data that = (OrderQuery.Data) o;
        // Two Data objects with null order are equal; otherwise Order.equals decides.
        return (this.order == null) ? (that.order == null) : this.order.equals(that.order);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread that sees
      // the flag set therefore also sees the finished hash. Swapping the two writes would let
      // another thread return the default 0. Two threads may both compute the hash at once; they
      // store the same number because the fields it reads are final.
      if (!$hashCodeMemoized) {
        // With a null order the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one OrderMapper for its whole lifetime. The shown mappers keep no state between calls,
     * so one instance can read any number of responses.
     */
    public static final class DataMapper implements f.a.a.h.s.m<OrderQuery.Data> {
      final OrderQuery.Order.OrderMapper orderFieldMapper = new OrderQuery.Order.OrderMapper();

      @Override
      public OrderQuery.Data a(f.a.a.h.s.o reader) {
        final OrderQuery.Order order = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<OrderQuery.Order>() {
          @Override
          public OrderQuery.Order a(f.a.a.h.s.o reader) {
            return orderFieldMapper.a(reader);
          }
        });
        return new OrderQuery.Data(order);
      }
    }
  }

  /**
   * Everything selected under order. Only __typename is required. Every other field, including
   * nested objects and lists, may be null, and equals, hashCode, toString and marshaller() all
   * handle null. orderCheckDeadline and preOrder have no accessor and are reachable only through
   * their package-private fields.
   */
  @SuppressWarnings("all")
  public static class Order {
    /**
     * Each position in this table is shared by marshaller() and OrderMapper. The k-th writer call
     * and the k-th reader call both use FIELDS[k], so inserting or reordering an entry means
     * shifting every index in both places. The factory used for each entry follows the Java type
     * of its field. Entries made with o.g go with String fields, reader.g and writer.d. o.d goes
     * with Integer, reader.b and writer.a. o.b goes with Double, reader.f and writer.f. o.a goes
     * with Boolean, reader.e and writer.c. o.f goes with a nested object, reader.d and writer.b.
     * o.e goes with a list, reader.a and writer.g. The fourth argument is false only for
     * __typename, which is also the only parameter the constructor passes through f.a.a.h.s.r.b;
     * every other field may be null.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("address", "address", null, true, Collections.emptyList()),
      f.a.a.h.o.d("orderCompletedRewardPoints", "orderCompletedRewardPoints", null, true, Collections.emptyList()),
      f.a.a.h.o.g("deliveryType", "deliveryType", null, true, Collections.emptyList()),
      f.a.a.h.o.g("restaurantDeliveryType", "restaurantDeliveryType", null, true, Collections.emptyList()),
      f.a.a.h.o.a("userCanTip", "userCanTip", null, true, Collections.emptyList()),
      f.a.a.h.o.a("userCanCall", "userCanCall", null, true, Collections.emptyList()),
      f.a.a.h.o.a("userCanRate", "userCanRate", null, true, Collections.emptyList()),
      f.a.a.h.o.a("userCanReOrder", "userCanReOrder", null, true, Collections.emptyList()),
      f.a.a.h.o.f("deliveryDriver", "deliveryDriver", null, true, Collections.emptyList()),
      f.a.a.h.o.d("earnedPoints", "earnedPoints", null, true, Collections.emptyList()),
      f.a.a.h.o.e("items", "items", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderCheckDeadline", "orderCheckDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderDate", "orderDate", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderLatestPreparingDeadline", "orderLatestPreparingDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderEarliestPreparingDeadline", "orderEarliestPreparingDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderLatestDeliveryDeadline", "orderLatestDeliveryDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderEarliestDeliveryDeadline", "orderEarliestDeliveryDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("preOrder", "preOrder", null, true, Collections.emptyList()),
      f.a.a.h.o.f("restaurant", "restaurant", null, true, Collections.emptyList()),
      f.a.a.h.o.g("status", "status", null, true, Collections.emptyList()),
      f.a.a.h.o.b("total", "total", null, true, Collections.emptyList()),
      f.a.a.h.o.b("deliveryFee", "deliveryFee", null, true, Collections.emptyList()),
      f.a.a.h.o.b("subTotal", "subTotal", null, true, Collections.emptyList()),
      f.a.a.h.o.b("smallAmountFee", "smallAmountFee", null, true, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList()),
      f.a.a.h.o.f("refund", "refund", null, true, Collections.emptyList()),
      f.a.a.h.o.f("promoCode", "promoCode", null, true, Collections.emptyList()),
      f.a.a.h.o.b("totalPromoCodeAmount", "totalPromoCodeAmount", null, true, Collections.emptyList()),
      f.a.a.h.o.b("usedPoints", "usedPoints", null, true, Collections.emptyList()),
      f.a.a.h.o.f("review", "review", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated Address address;

    final @Deprecated Integer orderCompletedRewardPoints;

    final @Deprecated String deliveryType;

    final @Deprecated String restaurantDeliveryType;

    final @Deprecated Boolean userCanTip;

    final @Deprecated Boolean userCanCall;

    final @Deprecated Boolean userCanRate;

    final @Deprecated Boolean userCanReOrder;

    final @Deprecated DeliveryDriver deliveryDriver;

    final @Deprecated Integer earnedPoints;

    final @Deprecated List<Item> items;

    final @Deprecated String orderCheckDeadline;

    final @Deprecated String orderDate;

    final @Deprecated String orderLatestPreparingDeadline;

    final @Deprecated String orderEarliestPreparingDeadline;

    final @Deprecated String orderLatestDeliveryDeadline;

    final @Deprecated String orderEarliestDeliveryDeadline;

    final @Deprecated String preOrder;

    final @Deprecated Restaurant restaurant;

    final @Deprecated String status;

    final @Deprecated Double total;

    final @Deprecated Double deliveryFee;

    final @Deprecated Double subTotal;

    final @Deprecated Double smallAmountFee;

    final @Deprecated String uid;

    final @Deprecated Refund refund;

    final @Deprecated PromoCode promoCode;

    final @Deprecated Double totalPromoCodeAmount;

    final @Deprecated Double usedPoints;

    final @Deprecated Review review;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Order(String __typename, @Deprecated Address address,
        @Deprecated Integer orderCompletedRewardPoints,
        @Deprecated String deliveryType,
        @Deprecated String restaurantDeliveryType,
        @Deprecated Boolean userCanTip, @Deprecated Boolean userCanCall,
        @Deprecated Boolean userCanRate, @Deprecated Boolean userCanReOrder,
        @Deprecated DeliveryDriver deliveryDriver,
        @Deprecated Integer earnedPoints, @Deprecated List<Item> items,
        @Deprecated String orderCheckDeadline, @Deprecated String orderDate,
        @Deprecated String orderLatestPreparingDeadline,
        @Deprecated String orderEarliestPreparingDeadline,
        @Deprecated String orderLatestDeliveryDeadline,
        @Deprecated String orderEarliestDeliveryDeadline,
        @Deprecated String preOrder, @Deprecated Restaurant restaurant,
        @Deprecated String status, @Deprecated Double total,
        @Deprecated Double deliveryFee, @Deprecated Double subTotal,
        @Deprecated Double smallAmountFee, @Deprecated String uid,
        @Deprecated Refund refund, @Deprecated PromoCode promoCode,
        @Deprecated Double totalPromoCodeAmount,
        @Deprecated Double usedPoints, @Deprecated Review review) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.address = address;
      this.orderCompletedRewardPoints = orderCompletedRewardPoints;
      this.deliveryType = deliveryType;
      this.restaurantDeliveryType = restaurantDeliveryType;
      this.userCanTip = userCanTip;
      this.userCanCall = userCanCall;
      this.userCanRate = userCanRate;
      this.userCanReOrder = userCanReOrder;
      this.deliveryDriver = deliveryDriver;
      this.earnedPoints = earnedPoints;
      this.items = items;
      this.orderCheckDeadline = orderCheckDeadline;
      this.orderDate = orderDate;
      this.orderLatestPreparingDeadline = orderLatestPreparingDeadline;
      this.orderEarliestPreparingDeadline = orderEarliestPreparingDeadline;
      this.orderLatestDeliveryDeadline = orderLatestDeliveryDeadline;
      this.orderEarliestDeliveryDeadline = orderEarliestDeliveryDeadline;
      this.preOrder = preOrder;
      this.restaurant = restaurant;
      this.status = status;
      this.total = total;
      this.deliveryFee = deliveryFee;
      this.subTotal = subTotal;
      this.smallAmountFee = smallAmountFee;
      this.uid = uid;
      this.refund = refund;
      this.promoCode = promoCode;
      this.totalPromoCodeAmount = totalPromoCodeAmount;
      this.usedPoints = usedPoints;
      this.review = review;
    }

    @Deprecated
    public Address getAddress() {
      return this.address;
    }

    @Deprecated
    public Integer getOrderCompletedRewardPoints() {
      return this.orderCompletedRewardPoints;
    }

    @Deprecated
    public String getDeliveryType() {
      return this.deliveryType;
    }

    @Deprecated
    public String getRestaurantDeliveryType() {
      return this.restaurantDeliveryType;
    }

    @Deprecated
    public Boolean getUserCanTip() {
      return this.userCanTip;
    }

    @Deprecated
    public Boolean getUserCanCall() {
      return this.userCanCall;
    }

    @Deprecated
    public Boolean getUserCanRate() {
      return this.userCanRate;
    }

    @Deprecated
    public Boolean getUserCanReOrder() {
      return this.userCanReOrder;
    }

    @Deprecated
    public DeliveryDriver getDeliveryDriver() {
      return this.deliveryDriver;
    }

    @Deprecated
    public Integer getEarnedPoints() {
      return this.earnedPoints;
    }

    @Deprecated
    public List<Item> getItems() {
      return this.items;
    }

    @Deprecated
    public String getOrderDate() {
      return this.orderDate;
    }

    @Deprecated
    public String getOrderLatestPreparingDeadline() {
      return this.orderLatestPreparingDeadline;
    }

    @Deprecated
    public String getOrderEarliestPreparingDeadline() {
      return this.orderEarliestPreparingDeadline;
    }

    @Deprecated
    public String getOrderLatestDeliveryDeadline() {
      return this.orderLatestDeliveryDeadline;
    }

    @Deprecated
    public String getOrderEarliestDeliveryDeadline() {
      return this.orderEarliestDeliveryDeadline;
    }

    @Deprecated
    public Restaurant getRestaurant() {
      return this.restaurant;
    }

    @Deprecated
    public String getStatus() {
      return this.status;
    }

    @Deprecated
    public Double getTotal() {
      return this.total;
    }

    @Deprecated
    public Double getDeliveryFee() {
      return this.deliveryFee;
    }

    @Deprecated
    public Double getSubTotal() {
      return this.subTotal;
    }

    @Deprecated
    public Double getSmallAmountFee() {
      return this.smallAmountFee;
    }

    @Deprecated
    public String getUid() {
      return this.uid;
    }

    @Deprecated
    public Refund getRefund() {
      return this.refund;
    }

    @Deprecated
    public Double getTotalPromoCodeAmount() {
      return this.totalPromoCodeAmount;
    }

    @Deprecated
    public Double getUsedPoints() {
      return this.usedPoints;
    }

    @Deprecated
    public Review getReview() {
      return this.review;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Writes follow FIELDS one for one. Each nested object goes through its own marshaller,
          // or is written as null when absent.
          writer.d(FIELDS[0], __typename);
          writer.b(FIELDS[1], address != null ? address.marshaller() : null);
          writer.a(FIELDS[2], orderCompletedRewardPoints);
          writer.d(FIELDS[3], deliveryType);
          writer.d(FIELDS[4], restaurantDeliveryType);
          writer.c(FIELDS[5], userCanTip);
          writer.c(FIELDS[6], userCanCall);
          writer.c(FIELDS[7], userCanRate);
          writer.c(FIELDS[8], userCanReOrder);
          writer.b(FIELDS[9], deliveryDriver != null ? deliveryDriver.marshaller() : null);
          writer.a(FIELDS[10], earnedPoints);
          writer.g(FIELDS[11], items, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              // The cast is unchecked, so an element of another type fails here with
              // ClassCastException. A null element throws NullPointerException at
              // item.marshaller(). Elements are written in list order.
              for (Item item : (List<Item>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.d(FIELDS[12], orderCheckDeadline);
          writer.d(FIELDS[13], orderDate);
          writer.d(FIELDS[14], orderLatestPreparingDeadline);
          writer.d(FIELDS[15], orderEarliestPreparingDeadline);
          writer.d(FIELDS[16], orderLatestDeliveryDeadline);
          writer.d(FIELDS[17], orderEarliestDeliveryDeadline);
          writer.d(FIELDS[18], preOrder);
          writer.b(FIELDS[19], restaurant != null ? restaurant.marshaller() : null);
          writer.d(FIELDS[20], status);
          writer.f(FIELDS[21], total);
          writer.f(FIELDS[22], deliveryFee);
          writer.f(FIELDS[23], subTotal);
          writer.f(FIELDS[24], smallAmountFee);
          writer.d(FIELDS[25], uid);
          writer.b(FIELDS[26], refund != null ? refund.marshaller() : null);
          writer.b(FIELDS[27], promoCode != null ? promoCode.marshaller() : null);
          writer.f(FIELDS[28], totalPromoCodeAmount);
          writer.f(FIELDS[29], usedPoints);
          writer.b(FIELDS[30], review != null ? review.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from every field, including the nested objects' own toString. Later calls
      // return the cached text.
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "address=" + address + ", "
          + "orderCompletedRewardPoints=" + orderCompletedRewardPoints + ", "
          + "deliveryType=" + deliveryType + ", "
          + "restaurantDeliveryType=" + restaurantDeliveryType + ", "
          + "userCanTip=" + userCanTip + ", "
          + "userCanCall=" + userCanCall + ", "
          + "userCanRate=" + userCanRate + ", "
          + "userCanReOrder=" + userCanReOrder + ", "
          + "deliveryDriver=" + deliveryDriver + ", "
          + "earnedPoints=" + earnedPoints + ", "
          + "items=" + items + ", "
          + "orderCheckDeadline=" + orderCheckDeadline + ", "
          + "orderDate=" + orderDate + ", "
          + "orderLatestPreparingDeadline=" + orderLatestPreparingDeadline + ", "
          + "orderEarliestPreparingDeadline=" + orderEarliestPreparingDeadline + ", "
          + "orderLatestDeliveryDeadline=" + orderLatestDeliveryDeadline + ", "
          + "orderEarliestDeliveryDeadline=" + orderEarliestDeliveryDeadline + ", "
          + "preOrder=" + preOrder + ", "
          + "restaurant=" + restaurant + ", "
          + "status=" + status + ", "
          + "total=" + total + ", "
          + "deliveryFee=" + deliveryFee + ", "
          + "subTotal=" + subTotal + ", "
          + "smallAmountFee=" + smallAmountFee + ", "
          + "uid=" + uid + ", "
          + "refund=" + refund + ", "
          + "promoCode=" + promoCode + ", "
          + "totalPromoCodeAmount=" + totalPromoCodeAmount + ", "
          + "usedPoints=" + usedPoints + ", "
          + "review=" + review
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
        // __typename is compared without a null guard, relying on the constructor call it passes
        // through. Boxed fields use Double.equals and Integer.equals. With Double.equals, NaN
        // matches NaN and 0.0 differs from -0.0. The deadline and date fields are plain Strings,
        // so two different texts for the same instant compare unequal.
        return this.__typename.equals(that.__typename)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.orderCompletedRewardPoints == null) ? (that.orderCompletedRewardPoints == null) : this.orderCompletedRewardPoints.equals(that.orderCompletedRewardPoints))
         && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
         && ((this.restaurantDeliveryType == null) ? (that.restaurantDeliveryType == null) : this.restaurantDeliveryType.equals(that.restaurantDeliveryType))
         && ((this.userCanTip == null) ? (that.userCanTip == null) : this.userCanTip.equals(that.userCanTip))
         && ((this.userCanCall == null) ? (that.userCanCall == null) : this.userCanCall.equals(that.userCanCall))
         && ((this.userCanRate == null) ? (that.userCanRate == null) : this.userCanRate.equals(that.userCanRate))
         && ((this.userCanReOrder == null) ? (that.userCanReOrder == null) : this.userCanReOrder.equals(that.userCanReOrder))
         && ((this.deliveryDriver == null) ? (that.deliveryDriver == null) : this.deliveryDriver.equals(that.deliveryDriver))
         && ((this.earnedPoints == null) ? (that.earnedPoints == null) : this.earnedPoints.equals(that.earnedPoints))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.orderCheckDeadline == null) ? (that.orderCheckDeadline == null) : this.orderCheckDeadline.equals(that.orderCheckDeadline))
         && ((this.orderDate == null) ? (that.orderDate == null) : this.orderDate.equals(that.orderDate))
         && ((this.orderLatestPreparingDeadline == null) ? (that.orderLatestPreparingDeadline == null) : this.orderLatestPreparingDeadline.equals(that.orderLatestPreparingDeadline))
         && ((this.orderEarliestPreparingDeadline == null) ? (that.orderEarliestPreparingDeadline == null) : this.orderEarliestPreparingDeadline.equals(that.orderEarliestPreparingDeadline))
         && ((this.orderLatestDeliveryDeadline == null) ? (that.orderLatestDeliveryDeadline == null) : this.orderLatestDeliveryDeadline.equals(that.orderLatestDeliveryDeadline))
         && ((this.orderEarliestDeliveryDeadline == null) ? (that.orderEarliestDeliveryDeadline == null) : this.orderEarliestDeliveryDeadline.equals(that.orderEarliestDeliveryDeadline))
         && ((this.preOrder == null) ? (that.preOrder == null) : this.preOrder.equals(that.preOrder))
         && ((this.restaurant == null) ? (that.restaurant == null) : this.restaurant.equals(that.restaurant))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.deliveryFee == null) ? (that.deliveryFee == null) : this.deliveryFee.equals(that.deliveryFee))
         && ((this.subTotal == null) ? (that.subTotal == null) : this.subTotal.equals(that.subTotal))
         && ((this.smallAmountFee == null) ? (that.smallAmountFee == null) : this.smallAmountFee.equals(that.smallAmountFee))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.refund == null) ? (that.refund == null) : this.refund.equals(that.refund))
         && ((this.promoCode == null) ? (that.promoCode == null) : this.promoCode.equals(that.promoCode))
         && ((this.totalPromoCodeAmount == null) ? (that.totalPromoCodeAmount == null) : this.totalPromoCodeAmount.equals(that.totalPromoCodeAmount))
         && ((this.usedPoints == null) ? (that.usedPoints == null) : this.usedPoints.equals(that.usedPoints))
         && ((this.review == null) ? (that.review == null) : this.review.equals(that.review));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached the same way as in Data: the hash is stored before the flag is raised.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with a null field
        // counting as 0. The int multiply wraps on overflow. After the first two steps h is
        // 1000003 ^ __typename.hashCode(). Adding, removing or reordering a step changes every
        // hash, and it must stay in line with the fields equals compares.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (orderCompletedRewardPoints == null) ? 0 : orderCompletedRewardPoints.hashCode();
        h *= 1000003;
        h ^= (deliveryType == null) ? 0 : deliveryType.hashCode();
        h *= 1000003;
        h ^= (restaurantDeliveryType == null) ? 0 : restaurantDeliveryType.hashCode();
        h *= 1000003;
        h ^= (userCanTip == null) ? 0 : userCanTip.hashCode();
        h *= 1000003;
        h ^= (userCanCall == null) ? 0 : userCanCall.hashCode();
        h *= 1000003;
        h ^= (userCanRate == null) ? 0 : userCanRate.hashCode();
        h *= 1000003;
        h ^= (userCanReOrder == null) ? 0 : userCanReOrder.hashCode();
        h *= 1000003;
        h ^= (deliveryDriver == null) ? 0 : deliveryDriver.hashCode();
        h *= 1000003;
        h ^= (earnedPoints == null) ? 0 : earnedPoints.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (orderCheckDeadline == null) ? 0 : orderCheckDeadline.hashCode();
        h *= 1000003;
        h ^= (orderDate == null) ? 0 : orderDate.hashCode();
        h *= 1000003;
        h ^= (orderLatestPreparingDeadline == null) ? 0 : orderLatestPreparingDeadline.hashCode();
        h *= 1000003;
        h ^= (orderEarliestPreparingDeadline == null) ? 0 : orderEarliestPreparingDeadline.hashCode();
        h *= 1000003;
        h ^= (orderLatestDeliveryDeadline == null) ? 0 : orderLatestDeliveryDeadline.hashCode();
        h *= 1000003;
        h ^= (orderEarliestDeliveryDeadline == null) ? 0 : orderEarliestDeliveryDeadline.hashCode();
        h *= 1000003;
        h ^= (preOrder == null) ? 0 : preOrder.hashCode();
        h *= 1000003;
        h ^= (restaurant == null) ? 0 : restaurant.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
        h *= 1000003;
        h ^= (subTotal == null) ? 0 : subTotal.hashCode();
        h *= 1000003;
        h ^= (smallAmountFee == null) ? 0 : smallAmountFee.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (refund == null) ? 0 : refund.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : promoCode.hashCode();
        h *= 1000003;
        h ^= (totalPromoCodeAmount == null) ? 0 : totalPromoCodeAmount.hashCode();
        h *= 1000003;
        h ^= (usedPoints == null) ? 0 : usedPoints.hashCode();
        h *= 1000003;
        h ^= (review == null) ? 0 : review.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one sub-mapper per nested type. They are created with the OrderMapper and reused for
     * every Order it reads.
     */
    public static final class OrderMapper implements f.a.a.h.s.m<Order> {
      final Address.AddressMapper addressFieldMapper = new Address.AddressMapper();

      final DeliveryDriver.DeliveryDriverMapper deliveryDriverFieldMapper = new DeliveryDriver.DeliveryDriverMapper();

      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      final Restaurant.RestaurantMapper restaurantFieldMapper = new Restaurant.RestaurantMapper();

      final Refund.RefundMapper refundFieldMapper = new Refund.RefundMapper();

      final PromoCode.PromoCodeMapper promoCodeFieldMapper = new PromoCode.PromoCodeMapper();

      final Review.ReviewMapper reviewFieldMapper = new Review.ReviewMapper();

      @Override
      public Order a(f.a.a.h.s.o reader) {
        // Reads walk FIELDS in index order, matching marshaller(). The values are only combined at
        // the constructor call at the end.
        final String __typename = reader.g(FIELDS[0]);
        final Address address = reader.d(FIELDS[1], new f.a.a.h.s.o.c_2<Address>() {
          @Override
          public Address a(f.a.a.h.s.o reader) {
            return addressFieldMapper.a(reader);
          }
        });
        final Integer orderCompletedRewardPoints = reader.b(FIELDS[2]);
        final String deliveryType = reader.g(FIELDS[3]);
        final String restaurantDeliveryType = reader.g(FIELDS[4]);
        final Boolean userCanTip = reader.e(FIELDS[5]);
        final Boolean userCanCall = reader.e(FIELDS[6]);
        final Boolean userCanRate = reader.e(FIELDS[7]);
        final Boolean userCanReOrder = reader.e(FIELDS[8]);
        final DeliveryDriver deliveryDriver = reader.d(FIELDS[9], new f.a.a.h.s.o.c_2<DeliveryDriver>() {
          @Override
          public DeliveryDriver a(f.a.a.h.s.o reader) {
            return deliveryDriverFieldMapper.a(reader);
          }
        });
        final Integer earnedPoints = reader.b(FIELDS[10]);
        // Each list element goes through itemFieldMapper via a nested callback. types, options and
        // values are read with the same shape.
        final List<Item> items = reader.a(FIELDS[11], new f.a.a.h.s.o.b<Item>() {
          @Override
          public Item a(f.a.a.h.s.o.a listItemReader) {
            return listItemReader.a(new f.a.a.h.s.o.c_2<Item>() {
              @Override
              public Item a(f.a.a.h.s.o reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        final String orderCheckDeadline = reader.g(FIELDS[12]);
        final String orderDate = reader.g(FIELDS[13]);
        final String orderLatestPreparingDeadline = reader.g(FIELDS[14]);
        final String orderEarliestPreparingDeadline = reader.g(FIELDS[15]);
        final String orderLatestDeliveryDeadline = reader.g(FIELDS[16]);
        final String orderEarliestDeliveryDeadline = reader.g(FIELDS[17]);
        final String preOrder = reader.g(FIELDS[18]);
        final Restaurant restaurant = reader.d(FIELDS[19], new f.a.a.h.s.o.c_2<Restaurant>() {
          @Override
          public Restaurant a(f.a.a.h.s.o reader) {
            return restaurantFieldMapper.a(reader);
          }
        });
        final String status = reader.g(FIELDS[20]);
        final Double total = reader.f(FIELDS[21]);
        final Double deliveryFee = reader.f(FIELDS[22]);
        final Double subTotal = reader.f(FIELDS[23]);
        final Double smallAmountFee = reader.f(FIELDS[24]);
        final String uid = reader.g(FIELDS[25]);
        final Refund refund = reader.d(FIELDS[26], new f.a.a.h.s.o.c_2<Refund>() {
          @Override
          public Refund a(f.a.a.h.s.o reader) {
            return refundFieldMapper.a(reader);
          }
        });
        final PromoCode promoCode = reader.d(FIELDS[27], new f.a.a.h.s.o.c_2<PromoCode>() {
          @Override
          public PromoCode a(f.a.a.h.s.o reader) {
            return promoCodeFieldMapper.a(reader);
          }
        });
        final Double totalPromoCodeAmount = reader.f(FIELDS[28]);
        final Double usedPoints = reader.f(FIELDS[29]);
        final Review review = reader.d(FIELDS[30], new f.a.a.h.s.o.c_2<Review>() {
          @Override
          public Review a(f.a.a.h.s.o reader) {
            return reviewFieldMapper.a(reader);
          }
        });
        // Arguments are positional and must follow the constructor's parameter order. Many
        // neighbours share a type: seven Strings in a row from orderCheckDeadline to preOrder, and
        // four Doubles from total to smallAmountFee. A swap among them still compiles and silently
        // moves values between fields.
        return new Order(__typename, address, orderCompletedRewardPoints, deliveryType, restaurantDeliveryType, userCanTip, userCanCall, userCanRate, userCanReOrder, deliveryDriver, earnedPoints, items, orderCheckDeadline, orderDate, orderLatestPreparingDeadline, orderEarliestPreparingDeadline, orderLatestDeliveryDeadline, orderEarliestDeliveryDeadline, preOrder, restaurant, status, total, deliveryFee, subTotal, smallAmountFee, uid, refund, promoCode, totalPromoCodeAmount, usedPoints, review);
      }
    }
  }

  /**
   * The order's own delivery address. It is a separate class from Address1 under restaurant: this
   * one selects fullName, tips and title, while Address1 selects city and geoEnabled. No field
   * here can hold null. The Strings go through the constructor call, and id, lat and lon are
   * primitives. Every FIELDS entry accordingly has false as its fourth argument.
   */
  @SuppressWarnings("all")
  public static class Address {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()),
      f.a.a.h.o.g("fullName", "fullName", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()),
      f.a.a.h.o.g("tips", "tips", null, false, Collections.emptyList()),
      f.a.a.h.o.g("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated String flatNumber;

    final @Deprecated String addressLine1;

    final @Deprecated String addressLine2;

    final @Deprecated String fullName;

    final @Deprecated int id;

    final @Deprecated double lat;

    final @Deprecated double lon;

    final @Deprecated String postalCode;

    final @Deprecated String tips;

    final @Deprecated String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address(String __typename, @Deprecated String flatNumber,
        @Deprecated String addressLine1, @Deprecated String addressLine2,
        @Deprecated String fullName, @Deprecated int id, @Deprecated double lat,
        @Deprecated double lon, @Deprecated String postalCode,
        @Deprecated String tips, @Deprecated String title) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.addressLine2 = f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
      this.fullName = f.a.a.h.s.r.b(fullName, "fullName == null");
      this.id = id;
      this.lat = lat;
      this.lon = lon;
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
      this.tips = f.a.a.h.s.r.b(tips, "tips == null");
      this.title = f.a.a.h.s.r.b(title, "title == null");
    }

    @Deprecated
    public String flatNumber() {
      return this.flatNumber;
    }

    @Deprecated
    public String addressLine1() {
      return this.addressLine1;
    }

    @Deprecated
    public int getId() {
      return this.id;
    }

    @Deprecated
    public double lat() {
      return this.lat;
    }

    @Deprecated
    public double lon() {
      return this.lon;
    }

    @Deprecated
    public String getPostalCode() {
      return this.postalCode;
    }

    @Deprecated
    public String getTitle() {
      return this.title;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.d(FIELDS[1], flatNumber);
          writer.d(FIELDS[2], addressLine1);
          writer.d(FIELDS[3], addressLine2);
          writer.d(FIELDS[4], fullName);
          writer.a(FIELDS[5], id);
          writer.f(FIELDS[6], lat);
          writer.f(FIELDS[7], lon);
          writer.d(FIELDS[8], postalCode);
          writer.d(FIELDS[9], tips);
          writer.d(FIELDS[10], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "flatNumber=" + flatNumber + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "fullName=" + fullName + ", "
          + "id=" + id + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon + ", "
          + "postalCode=" + postalCode + ", "
          + "tips=" + tips + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        // lat and lon are compared with == on primitives. Under ==, NaN never matches NaN, while
        // 0.0 matches -0.0. An Address compared with itself still returns true through the o ==
        // this check above.
        return this.__typename.equals(that.__typename)
         && this.flatNumber.equals(that.flatNumber)
         && this.addressLine1.equals(that.addressLine1)
         && this.addressLine2.equals(that.addressLine2)
         && this.fullName.equals(that.fullName)
         && this.id == that.id
         && this.lat == that.lat
         && this.lon == that.lon
         && this.postalCode.equals(that.postalCode)
         && this.tips.equals(that.tips)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= addressLine2.hashCode();
        h *= 1000003;
        h ^= fullName.hashCode();
        h *= 1000003;
        // An int field contributes its own value, the same number Integer.hashCode would give.
        h ^= id;
        h *= 1000003;
        // Double.valueOf(x).hashCode() folds the 64 bits of x into 32. For example, 0.0
        // contributes 0 and 1.0 contributes 1072693248.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        h ^= tips.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddressMapper implements f.a.a.h.s.m<Address> {
      @Override
      public Address a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String flatNumber = reader.g(FIELDS[1]);
        final String addressLine1 = reader.g(FIELDS[2]);
        final String addressLine2 = reader.g(FIELDS[3]);
        final String fullName = reader.g(FIELDS[4]);
        // id is held as a primitive int, so it has no null state. If the reader yields a boxed
        // null here, unboxing throws NullPointerException before the Address is built. The same
        // holds for lat and lon below, and for every primitive field in Type, Value, Review,
        // Address1, City and PromoCode.
        final int id = reader.b(FIELDS[5]);
        final double lat = reader.f(FIELDS[6]);
        final double lon = reader.f(FIELDS[7]);
        final String postalCode = reader.g(FIELDS[8]);
        final String tips = reader.g(FIELDS[9]);
        final String title = reader.g(FIELDS[10]);
        return new Address(__typename, flatNumber, addressLine1, addressLine2, fullName, id, lat, lon, postalCode, tips, title);
      }
    }
  }

  /**
   * Only __typename is required. firstName, lastName, mobileNumber, uid and location may all be
   * null. lastName and uid have no accessor.
   */
  @SuppressWarnings("all")
  public static class DeliveryDriver {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("firstName", "firstName", null, true, Collections.emptyList()),
      f.a.a.h.o.g("lastName", "lastName", null, true, Collections.emptyList()),
      f.a.a.h.o.g("mobileNumber", "mobileNumber", null, true, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList()),
      f.a.a.h.o.f("location", "location", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated String firstName;

    final @Deprecated String lastName;

    final @Deprecated String mobileNumber;

    final @Deprecated String uid;

    final @Deprecated Location location;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeliveryDriver(String __typename, @Deprecated String firstName,
        @Deprecated String lastName, @Deprecated String mobileNumber,
        @Deprecated String uid, @Deprecated Location location) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.mobileNumber = mobileNumber;
      this.uid = uid;
      this.location = location;
    }

    @Deprecated
    public String firstName() {
      return this.firstName;
    }

    @Deprecated
    public String mobileNumber() {
      return this.mobileNumber;
    }

    @Deprecated
    public Location location() {
      return this.location;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.d(FIELDS[1], firstName);
          writer.d(FIELDS[2], lastName);
          writer.d(FIELDS[3], mobileNumber);
          writer.d(FIELDS[4], uid);
          writer.b(FIELDS[5], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryDriver{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "mobileNumber=" + mobileNumber + ", "
          + "uid=" + uid + ", "
          + "location=" + location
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
        return this.__typename.equals(that.__typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.mobileNumber == null) ? (that.mobileNumber == null) : this.mobileNumber.equals(that.mobileNumber))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (mobileNumber == null) ? 0 : mobileNumber.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeliveryDriverMapper implements f.a.a.h.s.m<DeliveryDriver> {
      final Location.LocationMapper locationFieldMapper = new Location.LocationMapper();

      @Override
      public DeliveryDriver a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String firstName = reader.g(FIELDS[1]);
        final String lastName = reader.g(FIELDS[2]);
        final String mobileNumber = reader.g(FIELDS[3]);
        final String uid = reader.g(FIELDS[4]);
        final Location location = reader.d(FIELDS[5], new f.a.a.h.s.o.c_2<Location>() {
          @Override
          public Location a(f.a.a.h.s.o reader) {
            return locationFieldMapper.a(reader);
          }
        });
        return new DeliveryDriver(__typename, firstName, lastName, mobileNumber, uid, location);
      }
    }
  }

  /**
   * Unlike Address, lat and lon here are boxed Double and may be null, so a caller must check them
   * before unboxing.
   */
  @SuppressWarnings("all")
  public static class Location {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, true, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated Double lat;

    final @Deprecated Double lon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location(String __typename, @Deprecated Double lat,
        @Deprecated Double lon) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    @Deprecated
    public Double lat() {
      return this.lat;
    }

    @Deprecated
    public Double lon() {
      return this.lon;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.f(FIELDS[1], lat);
          writer.f(FIELDS[2], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Uses Double.equals, so NaN matches NaN and 0.0 differs from -0.0. This differs from the
        // primitive == used in Address and Address1.
        return this.__typename.equals(that.__typename)
         && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
         && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003;
        h ^= (lon == null) ? 0 : lon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LocationMapper implements f.a.a.h.s.m<Location> {
      @Override
      public Location a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Double lat = reader.f(FIELDS[1]);
        final Double lon = reader.f(FIELDS[2]);
        return new Location(__typename, lat, lon);
      }
    }
  }

  /**
   * Only __typename is required. id and quantity are Integer and the three amounts are Double.
   * types and options may each be null, and a null list is not equal to an empty one.
   */
  @SuppressWarnings("all")
  public static class Item {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
      f.a.a.h.o.d("quantity", "quantity", null, true, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
      f.a.a.h.o.g("note", "note", null, true, Collections.emptyList()),
      f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()),
      f.a.a.h.o.b("oldAmount", "oldAmount", null, true, Collections.emptyList()),
      f.a.a.h.o.b("totalAmount", "totalAmount", null, true, Collections.emptyList()),
      f.a.a.h.o.e("types", "types", null, true, Collections.emptyList()),
      f.a.a.h.o.e("options", "options", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated Integer id;

    final @Deprecated Integer quantity;

    final @Deprecated String name;

    final @Deprecated String note;

    final @Deprecated Double amount;

    final @Deprecated Double oldAmount;

    final @Deprecated Double totalAmount;

    final @Deprecated List<Type> types;

    final @Deprecated List<Option> options;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, @Deprecated Integer id,
        @Deprecated Integer quantity, @Deprecated String name,
        @Deprecated String note, @Deprecated Double amount,
        @Deprecated Double oldAmount, @Deprecated Double totalAmount,
        @Deprecated List<Type> types, @Deprecated List<Option> options) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.quantity = quantity;
      this.name = name;
      this.note = note;
      this.amount = amount;
      this.oldAmount = oldAmount;
      this.totalAmount = totalAmount;
      this.types = types;
      this.options = options;
    }

    @Deprecated
    public Integer getQuantity() {
      return this.quantity;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public Double getTotalAmount() {
      return this.totalAmount;
    }

    @Deprecated
    public List<Type> getTypes() {
      return this.types;
    }

    @Deprecated
    public List<Option> getOptions() {
      return this.options;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.a(FIELDS[2], quantity);
          writer.d(FIELDS[3], name);
          writer.d(FIELDS[4], note);
          writer.f(FIELDS[5], amount);
          writer.f(FIELDS[6], oldAmount);
          writer.f(FIELDS[7], totalAmount);
          writer.g(FIELDS[8], types, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              // Same rules as the items loop in Order: the cast is unchecked, and a null element
              // throws at marshaller().
              for (Type item : (List<Type>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g(FIELDS[9], options, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Option item : (List<Option>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "quantity=" + quantity + ", "
          + "name=" + name + ", "
          + "note=" + note + ", "
          + "amount=" + amount + ", "
          + "oldAmount=" + oldAmount + ", "
          + "totalAmount=" + totalAmount + ", "
          + "types=" + types + ", "
          + "options=" + options
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // List fields compare with List.equals, element by element in order. The same options in a
        // different order make two Items unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.oldAmount == null) ? (that.oldAmount == null) : this.oldAmount.equals(that.oldAmount))
         && ((this.totalAmount == null) ? (that.totalAmount == null) : this.totalAmount.equals(that.totalAmount))
         && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (note == null) ? 0 : note.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (oldAmount == null) ? 0 : oldAmount.hashCode();
        h *= 1000003;
        h ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ItemMapper implements f.a.a.h.s.m<Item> {
      final Type.TypeMapper typeFieldMapper = new Type.TypeMapper();

      final Option.OptionMapper optionFieldMapper = new Option.OptionMapper();

      @Override
      public Item a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Integer id = reader.b(FIELDS[1]);
        final Integer quantity = reader.b(FIELDS[2]);
        final String name = reader.g(FIELDS[3]);
        final String note = reader.g(FIELDS[4]);
        final Double amount = reader.f(FIELDS[5]);
        final Double oldAmount = reader.f(FIELDS[6]);
        final Double totalAmount = reader.f(FIELDS[7]);
        final List<Type> types = reader.a(FIELDS[8], new f.a.a.h.s.o.b<Type>() {
          @Override
          public Type a(f.a.a.h.s.o.a listItemReader) {
            return listItemReader.a(new f.a.a.h.s.o.c_2<Type>() {
              @Override
              public Type a(f.a.a.h.s.o reader) {
                return typeFieldMapper.a(reader);
              }
            });
          }
        });
        final List<Option> options = reader.a(FIELDS[9], new f.a.a.h.s.o.b<Option>() {
          @Override
          public Option a(f.a.a.h.s.o.a listItemReader) {
            return listItemReader.a(new f.a.a.h.s.o.c_2<Option>() {
              @Override
              public Option a(f.a.a.h.s.o reader) {
                return optionFieldMapper.a(reader);
              }
            });
          }
        });
        return new Item(__typename, id, quantity, name, note, amount, oldAmount, totalAmount, types, options);
      }
    }
  }

  /**
   * All three fields are required; id is a primitive int.
   */
  @SuppressWarnings("all")
  public static class Type {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Type(String __typename, @Deprecated int id, @Deprecated String name) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.name = f.a.a.h.s.r.b(name, "name == null");
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TypeMapper implements f.a.a.h.s.m<Type> {
      @Override
      public Type a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        return new Type(__typename, id, name);
      }
    }
  }

  /**
   * Only __typename is required. multipleSelection is carried as Integer, declared and read the
   * same way as id.
   */
  @SuppressWarnings("all")
  public static class Option {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
      f.a.a.h.o.d("multipleSelection", "multipleSelection", null, true, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
      f.a.a.h.o.e("values", "values", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated Integer id;

    final @Deprecated Integer multipleSelection;

    final @Deprecated String name;

    final @Deprecated List<Value> values;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Option(String __typename, @Deprecated Integer id,
        @Deprecated Integer multipleSelection, @Deprecated String name,
        @Deprecated List<Value> values) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.multipleSelection = multipleSelection;
      this.name = name;
      this.values = values;
    }

    @Deprecated
    public List<Value> getValues() {
      return this.values;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.a(FIELDS[2], multipleSelection);
          writer.d(FIELDS[3], name);
          writer.g(FIELDS[4], values, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Value item : (List<Value>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "multipleSelection=" + multipleSelection + ", "
          + "name=" + name + ", "
          + "values=" + values
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.multipleSelection == null) ? (that.multipleSelection == null) : this.multipleSelection.equals(that.multipleSelection))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.values == null) ? (that.values == null) : this.values.equals(that.values));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (multipleSelection == null) ? 0 : multipleSelection.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (values == null) ? 0 : values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OptionMapper implements f.a.a.h.s.m<Option> {
      final Value.ValueMapper valueFieldMapper = new Value.ValueMapper();

      @Override
      public Option a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Integer id = reader.b(FIELDS[1]);
        final Integer multipleSelection = reader.b(FIELDS[2]);
        final String name = reader.g(FIELDS[3]);
        final List<Value> values = reader.a(FIELDS[4], new f.a.a.h.s.o.b<Value>() {
          @Override
          public Value a(f.a.a.h.s.o.a listItemReader) {
            return listItemReader.a(new f.a.a.h.s.o.c_2<Value>() {
              @Override
              public Value a(f.a.a.h.s.o reader) {
                return valueFieldMapper.a(reader);
              }
            });
          }
        });
        return new Option(__typename, id, multipleSelection, name, values);
      }
    }
  }

  /**
   * No field here can hold null. id, amount, quantity, quantityAble and selected are primitives,
   * and the Strings go through the constructor call.
   */
  @SuppressWarnings("all")
  public static class Value {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.b("amount", "amount", null, false, Collections.emptyList()),
      f.a.a.h.o.g("amountEffectType", "amountEffectType", null, false, Collections.emptyList()),
      f.a.a.h.o.g("description", "description", null, false, Collections.emptyList()),
      f.a.a.h.o.d("quantity", "quantity", null, false, Collections.emptyList()),
      f.a.a.h.o.d("quantityAble", "quantityAble", null, false, Collections.emptyList()),
      f.a.a.h.o.a("selected", "selected", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String name;

    final @Deprecated double amount;

    final @Deprecated String amountEffectType;

    final @Deprecated String description;

    final @Deprecated int quantity;

    final @Deprecated int quantityAble;

    final @Deprecated boolean selected;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Value(String __typename, @Deprecated int id, @Deprecated String name,
        @Deprecated double amount, @Deprecated String amountEffectType,
        @Deprecated String description, @Deprecated int quantity,
        @Deprecated int quantityAble, @Deprecated boolean selected) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.name = f.a.a.h.s.r.b(name, "name == null");
      this.amount = amount;
      this.amountEffectType = f.a.a.h.s.r.b(amountEffectType, "amountEffectType == null");
      this.description = f.a.a.h.s.r.b(description, "description == null");
      this.quantity = quantity;
      this.quantityAble = quantityAble;
      this.selected = selected;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public int getQuantity() {
      return this.quantity;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], name);
          writer.f(FIELDS[3], amount);
          writer.d(FIELDS[4], amountEffectType);
          writer.d(FIELDS[5], description);
          writer.a(FIELDS[6], quantity);
          writer.a(FIELDS[7], quantityAble);
          writer.c(FIELDS[8], selected);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "amount=" + amount + ", "
          + "amountEffectType=" + amountEffectType + ", "
          + "description=" + description + ", "
          + "quantity=" + quantity + ", "
          + "quantityAble=" + quantityAble + ", "
          + "selected=" + selected
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Value) {
        Value that = (Value) o;
        // amount uses == on a primitive double, so NaN never matches and 0.0 matches -0.0.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.amount == that.amount
         && this.amountEffectType.equals(that.amountEffectType)
         && this.description.equals(that.description)
         && this.quantity == that.quantity
         && this.quantityAble == that.quantityAble
         && this.selected == that.selected;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= amountEffectType.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= quantityAble;
        h *= 1000003;
        // Boolean hashes are fixed: true contributes 1231 and false contributes 1237.
        h ^= Boolean.valueOf(selected).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ValueMapper implements f.a.a.h.s.m<Value> {
      @Override
      public Value a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        // amount is a primitive double, so a boxed null from the reader would throw on unboxing,
        // as described for Address.id.
        final double amount = reader.f(FIELDS[3]);
        final String amountEffectType = reader.g(FIELDS[4]);
        final String description = reader.g(FIELDS[5]);
        final int quantity = reader.b(FIELDS[6]);
        final int quantityAble = reader.b(FIELDS[7]);
        final boolean selected = reader.e(FIELDS[8]);
        return new Value(__typename, id, name, amount, amountEffectType, description, quantity, quantityAble, selected);
      }
    }
  }

  /**
   * id and pointsEarned are primitives. createdAt is the only field that may be null, and its
   * FIELDS entry is the only one here with true as its fourth argument.
   */
  @SuppressWarnings("all")
  public static class Review {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("createdAt", "createdAt", null, true, Collections.emptyList()),
      f.a.a.h.o.d("pointsEarned", "pointsEarned", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String createdAt;

    final @Deprecated int pointsEarned;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Review(String __typename, @Deprecated int id,
        @Deprecated String createdAt, @Deprecated int pointsEarned) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.createdAt = createdAt;
      this.pointsEarned = pointsEarned;
    }

    @Deprecated
    public int pointsEarned() {
      return this.pointsEarned;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], createdAt);
          writer.a(FIELDS[3], pointsEarned);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Review{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "pointsEarned=" + pointsEarned
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.pointsEarned == that.pointsEarned;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= pointsEarned;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReviewMapper implements f.a.a.h.s.m<Review> {
      @Override
      public Review a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String createdAt = reader.g(FIELDS[2]);
        final int pointsEarned = reader.b(FIELDS[3]);
        return new Review(__typename, id, createdAt, pointsEarned);
      }
    }
  }

  /**
   * uid, name, contactMobileNumber and deliveryType are required Strings; only address may be
   * null. This deliveryType is a separate field from the order's own deliveryType and
   * restaurantDeliveryType.
   */
  @SuppressWarnings("all")
  public static class Restaurant {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.g("contactMobileNumber", "contactMobileNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("deliveryType", "deliveryType", null, false, Collections.emptyList()),
      f.a.a.h.o.f("address", "address", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated String uid;

    final @Deprecated String name;

    final @Deprecated String contactMobileNumber;

    final @Deprecated String deliveryType;

    final @Deprecated Address1 address;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Restaurant(String __typename, @Deprecated String uid,
        @Deprecated String name, @Deprecated String contactMobileNumber,
        @Deprecated String deliveryType, @Deprecated Address1 address) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.uid = f.a.a.h.s.r.b(uid, "uid == null");
      this.name = f.a.a.h.s.r.b(name, "name == null");
      this.contactMobileNumber = f.a.a.h.s.r.b(contactMobileNumber, "contactMobileNumber == null");
      this.deliveryType = f.a.a.h.s.r.b(deliveryType, "deliveryType == null");
      this.address = address;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public String contactMobileNumber() {
      return this.contactMobileNumber;
    }

    @Deprecated
    public Address1 address() {
      return this.address;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.d(FIELDS[1], uid);
          writer.d(FIELDS[2], name);
          writer.d(FIELDS[3], contactMobileNumber);
          writer.d(FIELDS[4], deliveryType);
          writer.b(FIELDS[5], address != null ? address.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "contactMobileNumber=" + contactMobileNumber + ", "
          + "deliveryType=" + deliveryType + ", "
          + "address=" + address
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Restaurant) {
        Restaurant that = (Restaurant) o;
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.name.equals(that.name)
         && this.contactMobileNumber.equals(that.contactMobileNumber)
         && this.deliveryType.equals(that.deliveryType)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= contactMobileNumber.hashCode();
        h *= 1000003;
        h ^= deliveryType.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RestaurantMapper implements f.a.a.h.s.m<Restaurant> {
      final Address1.Address1Mapper address1FieldMapper = new Address1.Address1Mapper();

      @Override
      public Restaurant a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String uid = reader.g(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        final String contactMobileNumber = reader.g(FIELDS[3]);
        final String deliveryType = reader.g(FIELDS[4]);
        final Address1 address = reader.d(FIELDS[5], new f.a.a.h.s.o.c_2<Address1>() {
          @Override
          public Address1 a(f.a.a.h.s.o reader) {
            return address1FieldMapper.a(reader);
          }
        });
        return new Restaurant(__typename, uid, name, contactMobileNumber, deliveryType, address);
      }
    }
  }

  /**
   * The restaurant's address. city is the only nullable field, and id, geoEnabled, lat and lon are
   * primitives.
   */
  @SuppressWarnings("all")
  public static class Address1 {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()),
      f.a.a.h.o.f("city", "city", null, true, Collections.emptyList()),
      f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()),
      f.a.a.h.o.a("geoEnabled", "geoEnabled", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String addressLine1;

    final @Deprecated String addressLine2;

    final @Deprecated City city;

    final @Deprecated String flatNumber;

    final @Deprecated String postalCode;

    final @Deprecated boolean geoEnabled;

    final @Deprecated double lat;

    final @Deprecated double lon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address1(String __typename, @Deprecated int id,
        @Deprecated String addressLine1, @Deprecated String addressLine2,
        @Deprecated City city, @Deprecated String flatNumber,
        @Deprecated String postalCode, @Deprecated boolean geoEnabled,
        @Deprecated double lat, @Deprecated double lon) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.addressLine2 = f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
      this.city = city;
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
      this.geoEnabled = geoEnabled;
      this.lat = lat;
      this.lon = lon;
    }

    @Deprecated
    public String addressLine1() {
      return this.addressLine1;
    }

    @Deprecated
    public double lat() {
      return this.lat;
    }

    @Deprecated
    public double lon() {
      return this.lon;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], addressLine1);
          writer.d(FIELDS[3], addressLine2);
          writer.b(FIELDS[4], city != null ? city.marshaller() : null);
          writer.d(FIELDS[5], flatNumber);
          writer.d(FIELDS[6], postalCode);
          writer.c(FIELDS[7], geoEnabled);
          writer.f(FIELDS[8], lat);
          writer.f(FIELDS[9], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "city=" + city + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postalCode=" + postalCode + ", "
          + "geoEnabled=" + geoEnabled + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address1) {
        Address1 that = (Address1) o;
        // lat and lon are compared with ==, under the same rules as in Address. city may be null
        // on either side, and two Address1 objects with null city are equal on that field.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.addressLine1.equals(that.addressLine1)
         && this.addressLine2.equals(that.addressLine2)
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && this.flatNumber.equals(that.flatNumber)
         && this.postalCode.equals(that.postalCode)
         && this.geoEnabled == that.geoEnabled
         && this.lat == that.lat
         && this.lon == that.lon;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= addressLine2.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(geoEnabled).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Address1Mapper implements f.a.a.h.s.m<Address1> {
      final City.CityMapper cityFieldMapper = new City.CityMapper();

      @Override
      public Address1 a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String addressLine1 = reader.g(FIELDS[2]);
        final String addressLine2 = reader.g(FIELDS[3]);
        final City city = reader.d(FIELDS[4], new f.a.a.h.s.o.c_2<City>() {
          @Override
          public City a(f.a.a.h.s.o reader) {
            return cityFieldMapper.a(reader);
          }
        });
        final String flatNumber = reader.g(FIELDS[5]);
        final String postalCode = reader.g(FIELDS[6]);
        // geoEnabled is a primitive boolean and cannot hold null. If the reader yields null here,
        // unboxing throws NullPointerException.
        final boolean geoEnabled = reader.e(FIELDS[7]);
        final double lat = reader.f(FIELDS[8]);
        final double lon = reader.f(FIELDS[9]);
        return new Address1(__typename, id, addressLine1, addressLine2, city, flatNumber, postalCode, geoEnabled, lat, lon);
      }
    }
  }

  /**
   * Both id and name are required; id is a primitive int.
   */
  @SuppressWarnings("all")
  public static class City {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public City(String __typename, @Deprecated int id, @Deprecated String name) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.id = id;
      this.name = f.a.a.h.s.r.b(name, "name == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CityMapper implements f.a.a.h.s.m<City> {
      @Override
      public City a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        return new City(__typename, id, name);
      }
    }
  }

  /**
   * Every field is required. gainAmount is a primitive double, compared with == and hashed through
   * Double.valueOf.
   */
  @SuppressWarnings("all")
  public static class PromoCode {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("code", "code", null, false, Collections.emptyList()),
      f.a.a.h.o.g("gainType", "gainType", null, false, Collections.emptyList()),
      f.a.a.h.o.b("gainAmount", "gainAmount", null, false, Collections.emptyList()),
      f.a.a.h.o.g("type", "type", null, false, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated String code;

    final @Deprecated String gainType;

    final @Deprecated double gainAmount;

    final @Deprecated String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PromoCode(String __typename, @Deprecated String code,
        @Deprecated String gainType, @Deprecated double gainAmount,
        @Deprecated String type) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.code = f.a.a.h.s.r.b(code, "code == null");
      this.gainType = f.a.a.h.s.r.b(gainType, "gainType == null");
      this.gainAmount = gainAmount;
      this.type = f.a.a.h.s.r.b(type, "type == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.d(FIELDS[1], code);
          writer.d(FIELDS[2], gainType);
          writer.f(FIELDS[3], gainAmount);
          writer.d(FIELDS[4], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PromoCode{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "gainType=" + gainType + ", "
          + "gainAmount=" + gainAmount + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromoCode) {
        PromoCode that = (PromoCode) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.gainType.equals(that.gainType)
         && this.gainAmount == that.gainAmount
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= gainType.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(gainAmount).hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PromoCodeMapper implements f.a.a.h.s.m<PromoCode> {
      @Override
      public PromoCode a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String code = reader.g(FIELDS[1]);
        final String gainType = reader.g(FIELDS[2]);
        final double gainAmount = reader.f(FIELDS[3]);
        final String type = reader.g(FIELDS[4]);
        return new PromoCode(__typename, code, gainType, gainAmount, type);
      }
    }
  }

  /**
   * Only amount may be null. Two Refunds that both have null amount and the same __typename are
   * equal.
   */
  @SuppressWarnings("all")
  public static class Refund {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList())
    };

    final String __typename;

    final @Deprecated Double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Refund(String __typename, @Deprecated Double amount) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.amount = amount;
    }

    @Deprecated
    public Double getAmount() {
      return this.amount;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], __typename);
          writer.f(FIELDS[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Refund{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Refund) {
        Refund that = (Refund) o;
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RefundMapper implements f.a.a.h.s.m<Refund> {
      @Override
      public Refund a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Double amount = reader.f(FIELDS[1]);
        return new Refund(__typename, amount);
      }
    }
  }
}
