/*
 * Defines a GraphQL query that fetches one order, looked up by the orderUid variable, plus the
 * points of a top-level user object, and the immutable types the response is read into. A caller
 * creates the query through the constructor or Builder, which fix the single orderUid inside a
 * Variables object. The query then hands out the document text, those variables, the operation
 * name and a Data.Mapper. Each of the six response types pairs a FIELDS array with a Mapper that
 * reads values by FIELDS index and a marshaller that writes them back in the same index order.
 * Data.Mapper descends into Order and User, and Order.Mapper descends into Refund, Restaurant and
 * DeliveryDriver.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only the variables; the document text, the operation name and the FIELDS arrays are static
 * and shared by every instance.
 */
public final class CheckoutNotificationOrderQuery implements f.a.a.h.m {
  /**
   * The selection set here must stay in step with the FIELDS arrays of Data, Order, Refund,
   * Restaurant, DeliveryDriver and User, since the mappers only read the names those arrays list.
   * The raw text goes through k.a once at class load, and d returns that result.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query CheckoutNotificationOrder($orderUid: String!) {\n"
        + "  order(orderUid: $orderUid) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    earnedPoints\n"
        + "    orderDeclineReason\n"
        + "    deliveryType\n"
        + "    orderLatestPreparingDeadline\n"
        + "    orderEarliestPreparingDeadline\n"
        + "    orderLatestDeliveryDeadline\n"
        + "    orderEarliestDeliveryDeadline\n"
        + "    refund {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    restaurant {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    deliveryDriver {\n"
        + "      __typename\n"
        + "      firstName\n"
        + "    }\n"
        + "  }\n"
        + "  user {\n"
        + "    __typename\n"
        + "    points\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT,
   * CheckoutNotificationOrder; renaming one without the other makes them disagree.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "CheckoutNotificationOrder";
    }
  };

  /**
   * Built once in the constructor and never replaced, so f always returns the same Variables
   * instance.
   */
  private final CheckoutNotificationOrderQuery.Variables variables;

  /**
   * orderUid goes to r.b with an "orderUid == null" message before Variables is built, so the same
   * value check runs whether the query is created directly or through Builder.build.
   */
  public CheckoutNotificationOrderQuery(String orderUid) {
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new CheckoutNotificationOrderQuery.Variables(orderUid);
  }

  /**
   * Returns a fresh Builder with no orderUid set; build must follow an orderUid call.
   */
  public static CheckoutNotificationOrderQuery.Builder builder() {
    return new CheckoutNotificationOrderQuery.Builder();
  }

  /**
   * Returns one fixed string, the same for every instance and independent of orderUid.
   */
  @Override public String b() {
    return "ec5812f665d627f66912d57d594cb6dce439dbb1a4e4bb5ab04ac03fa6ae241d";
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts the incoming value to Data, so any other implementation of k.a fails here with a
   * ClassCastException. normalizeData returns its argument unchanged, so the returned object is
   * the one passed in.
   */
  @Override public Object e(f.a.a.h.k.a data) {
    CheckoutNotificationOrderQuery.Data result = (CheckoutNotificationOrderQuery.Data) data;
    normalizeData(result);
    return result;
  }

  @Override public CheckoutNotificationOrderQuery.Variables f() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; each mapper builds its own Order and User sub-mappers.
   */
  @Override public f.a.a.h.s.m<CheckoutNotificationOrderQuery.Data> c() {
    return new CheckoutNotificationOrderQuery.Data.Mapper();
  }

  /**
   * Passes this query and all three arguments straight to h_2.a and returns its result unchanged.
   */
  @Override public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument untouched; e calls it and ignores the return value, so overriding this
   * only has effect through changes made to the passed object.
   */
  public Data normalizeData(Data data) {
    return data;
  }

  /**
   * The user object from the response, holding only __typename and points.
   */
  public static class User {
    /**
     * Index 0 is read and written as __typename and index 1 as points by both Mapper and the
     * marshaller. Across all FIELDS arrays the fourth argument is false for __typename and for
     * Restaurant.name, exactly the fields whose constructors pass them to r.b.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("points", "points", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Integer points;

    /**
     * Filled by the first toString call and reused afterwards; the fields it prints are final, so
     * the cached text never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash can legitimately be 0, which the $hashCode field alone
     * could not tell apart from not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename goes through r.b with a "__typename == null" message, which equals and hashCode
     * rely on by calling typename.hashCode and typename.equals without a null guard; points may be
     * null.
     */
    public User(String typename, @Deprecated Integer points) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.points = points;
    }

    /**
     * Writes fields in FIELDS order: typename with d and points with a, the same slots Mapper
     * reads with g and b.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.a(FIELDS[1], points);
        }
      };
    }

    @Deprecated
    public Integer getPoints() {
      return this.points;
    }

    /**
     * Compares typename directly and points null-safely, so two Users with null points are equal
     * when their typenames match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.User) {
        CheckoutNotificationOrderQuery.User that = (CheckoutNotificationOrderQuery.User) o;
        return this.typename.equals(that.typename)
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    /**
     * Mixes each field as h = (h * 1000003) ^ fieldHash, with null counting as 0; int overflow
     * simply wraps. Two threads may both compute the value, but the final fields give each the
     * same result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Null points prints as the text null, for example User{__typename=User, points=null}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename with g and points with b, in FIELDS order, then builds a User; a null
     * typename from the reader reaches the constructor's r.b call.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.User> {
      @Override
      public CheckoutNotificationOrderQuery.User a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final Integer points = reader.b(FIELDS[1]);
        return new CheckoutNotificationOrderQuery.User(typename, points);
      }
    }
  }

  /**
   * Same layout as User, with a nullable first name string in place of points.
   */
  public static class DeliveryDriver {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("firstName", "firstName", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String firstName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through r.b; firstName may be null, matching the true flag on FIELDS[1].
     */
    public DeliveryDriver(String typename, @Deprecated String firstName) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.firstName = firstName;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // firstName is written with d, the same writer method used for every string field in
          // this file.
          writer.d(FIELDS[1], firstName);
        }
      };
    }

    @Deprecated
    public String firstName() {
      return this.firstName;
    }

    /**
     * firstName is compared null-safely, typename directly, for the reason given at the
     * constructor.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.DeliveryDriver) {
        CheckoutNotificationOrderQuery.DeliveryDriver that = (CheckoutNotificationOrderQuery.DeliveryDriver) o;
        return this.typename.equals(that.typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryDriver{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName
          + "}";
      }
      return $toString;
    }

    /**
     * Reads both fields with g in FIELDS order and builds a DeliveryDriver.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.DeliveryDriver> {
      @Override
      public CheckoutNotificationOrderQuery.DeliveryDriver a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final String firstName = reader.g(FIELDS[1]);
        return new CheckoutNotificationOrderQuery.DeliveryDriver(typename, firstName);
      }
    }
  }

  /**
   * Same layout as DeliveryDriver, but name is held to the same constructor check as typename.
   */
  public static class Restaurant {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both typename and name pass through r.b, which lets equals, hashCode and toString use name
     * without a null guard.
     */
    public Restaurant(String typename, @Deprecated String name) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      f.a.a.h.s.r.b(name, "name == null");
      this.name = name;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], name);
        }
      };
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.Restaurant) {
        CheckoutNotificationOrderQuery.Restaurant that = (CheckoutNotificationOrderQuery.Restaurant) o;
        // name is compared with plain equals because the constructor has already passed it through
        // r.b.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // No null branch for name here, unlike the nullable fields of the other types.
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Reads both strings with g; a missing name in the response reaches the constructor's "name ==
     * null" check.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.Restaurant> {
      @Override
      public CheckoutNotificationOrderQuery.Restaurant a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final String name = reader.g(FIELDS[1]);
        return new CheckoutNotificationOrderQuery.Restaurant(typename, name);
      }
    }
  }

  /**
   * Refund object nested in Order, holding __typename and a nullable Double amount.
   */
  public static class Refund {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through r.b; a null amount is stored as is.
     */
    public Refund(String typename, @Deprecated Double amount) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.amount = amount;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // The Double amount uses writer f, paired with reader f in Mapper; Order.total uses the
          // same pair.
          writer.f(FIELDS[1], amount);
        }
      };
    }

    @Deprecated
    public Double amount() {
      return this.amount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.Refund) {
        CheckoutNotificationOrderQuery.Refund that = (CheckoutNotificationOrderQuery.Refund) o;
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different amounts here
        // while NaN equals NaN.
        return this.typename.equals(that.typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Refund{"
          + "__typename=" + typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename with g and amount with f, in FIELDS order, and builds a Refund.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.Refund> {
      @Override
      public CheckoutNotificationOrderQuery.Refund a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final Double amount = reader.f(FIELDS[1]);
        return new CheckoutNotificationOrderQuery.Refund(typename, amount);
      }
    }
  }

  /**
   * The order from the response: scalar amounts and counts, five strings describing the decline
   * reason, delivery type and deadlines, and three nested objects that may each be null.
   */
  public static class Order {
    /**
     * Index positions are shared with the marshaller and Mapper: 0 is __typename, 1 total, 2
     * earnedPoints, 3 to 8 the six strings in declaration order, 9 refund, 10 restaurant, 11
     * deliveryDriver. Inserting an entry shifts every later index and must be mirrored in both
     * places.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.b("total", "total", null, true, Collections.emptyList()),
      f.a.a.h.o.d("earnedPoints", "earnedPoints", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderDeclineReason", "orderDeclineReason", null, true, Collections.emptyList()),
      f.a.a.h.o.g("deliveryType", "deliveryType", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderLatestPreparingDeadline", "orderLatestPreparingDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderEarliestPreparingDeadline", "orderEarliestPreparingDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderLatestDeliveryDeadline", "orderLatestDeliveryDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.g("orderEarliestDeliveryDeadline", "orderEarliestDeliveryDeadline", null, true, Collections.emptyList()),
      f.a.a.h.o.f("refund", "refund", null, true, Collections.emptyList()),
      f.a.a.h.o.f("restaurant", "restaurant", null, true, Collections.emptyList()),
      f.a.a.h.o.f("deliveryDriver", "deliveryDriver", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Double total;

    @Deprecated
    final Integer earnedPoints;

    @Deprecated
    final String orderDeclineReason;

    @Deprecated
    final String deliveryType;

    @Deprecated
    final String orderLatestPreparingDeadline;

    @Deprecated
    final String orderEarliestPreparingDeadline;

    @Deprecated
    final String orderLatestDeliveryDeadline;

    @Deprecated
    final String orderEarliestDeliveryDeadline;

    @Deprecated
    final Refund refund;

    @Deprecated
    final Restaurant restaurant;

    @Deprecated
    final DeliveryDriver deliveryDriver;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through r.b; every other argument, including the three nested objects,
     * may be null and is stored as given.
     */
    public Order(String typename, @Deprecated Double total,
        @Deprecated Integer earnedPoints, @Deprecated String orderDeclineReason,
        @Deprecated String deliveryType,
        @Deprecated String orderLatestPreparingDeadline,
        @Deprecated String orderEarliestPreparingDeadline,
        @Deprecated String orderLatestDeliveryDeadline,
        @Deprecated String orderEarliestDeliveryDeadline,
        @Deprecated Refund refund, @Deprecated Restaurant restaurant,
        @Deprecated DeliveryDriver deliveryDriver) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.total = total;
      this.earnedPoints = earnedPoints;
      this.orderDeclineReason = orderDeclineReason;
      this.deliveryType = deliveryType;
      this.orderLatestPreparingDeadline = orderLatestPreparingDeadline;
      this.orderEarliestPreparingDeadline = orderEarliestPreparingDeadline;
      this.orderLatestDeliveryDeadline = orderLatestDeliveryDeadline;
      this.orderEarliestDeliveryDeadline = orderEarliestDeliveryDeadline;
      this.refund = refund;
      this.restaurant = restaurant;
      this.deliveryDriver = deliveryDriver;
    }

    /**
     * Writes scalars with the writer method matching their type, and for each nested object passes
     * its own marshaller, or null when that object is absent, so a missing refund is written as a
     * null field rather than skipped.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.f(FIELDS[1], total);
          writer.a(FIELDS[2], earnedPoints);
          writer.d(FIELDS[3], orderDeclineReason);
          writer.d(FIELDS[4], deliveryType);
          writer.d(FIELDS[5], orderLatestPreparingDeadline);
          writer.d(FIELDS[6], orderEarliestPreparingDeadline);
          writer.d(FIELDS[7], orderLatestDeliveryDeadline);
          writer.d(FIELDS[8], orderEarliestDeliveryDeadline);
          writer.b(FIELDS[9], refund != null ? refund.marshaller() : null);
          writer.b(FIELDS[10], restaurant != null ? restaurant.marshaller() : null);
          writer.b(FIELDS[11], deliveryDriver != null ? deliveryDriver.marshaller() : null);
        }
      };
    }

    @Deprecated
    public Integer getEarnedPoints() {
      return this.earnedPoints;
    }

    @Deprecated
    public String orderDeclineReason() {
      return this.orderDeclineReason;
    }

    @Deprecated
    public String deliveryType() {
      return this.deliveryType;
    }

    @Deprecated
    public String orderLatestPreparingDeadline() {
      return this.orderLatestPreparingDeadline;
    }

    @Deprecated
    public String orderEarliestPreparingDeadline() {
      return this.orderEarliestPreparingDeadline;
    }

    @Deprecated
    public String orderLatestDeliveryDeadline() {
      return this.orderLatestDeliveryDeadline;
    }

    @Deprecated
    public String orderEarliestDeliveryDeadline() {
      return this.orderEarliestDeliveryDeadline;
    }

    @Deprecated
    public Refund refund() {
      return this.refund;
    }

    @Deprecated
    public Restaurant getRestaurant() {
      return this.restaurant;
    }

    @Deprecated
    public DeliveryDriver deliveryDriver() {
      return this.deliveryDriver;
    }

    /**
     * Field-by-field comparison in the same order as FIELDS; the nested objects are compared
     * through their own equals, so two Orders match only if their Refund, Restaurant and
     * DeliveryDriver values match too.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.Order) {
        CheckoutNotificationOrderQuery.Order that = (CheckoutNotificationOrderQuery.Order) o;
        return this.typename.equals(that.typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.earnedPoints == null) ? (that.earnedPoints == null) : this.earnedPoints.equals(that.earnedPoints))
         && ((this.orderDeclineReason == null) ? (that.orderDeclineReason == null) : this.orderDeclineReason.equals(that.orderDeclineReason))
         && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
         && ((this.orderLatestPreparingDeadline == null) ? (that.orderLatestPreparingDeadline == null) : this.orderLatestPreparingDeadline.equals(that.orderLatestPreparingDeadline))
         && ((this.orderEarliestPreparingDeadline == null) ? (that.orderEarliestPreparingDeadline == null) : this.orderEarliestPreparingDeadline.equals(that.orderEarliestPreparingDeadline))
         && ((this.orderLatestDeliveryDeadline == null) ? (that.orderLatestDeliveryDeadline == null) : this.orderLatestDeliveryDeadline.equals(that.orderLatestDeliveryDeadline))
         && ((this.orderEarliestDeliveryDeadline == null) ? (that.orderEarliestDeliveryDeadline == null) : this.orderEarliestDeliveryDeadline.equals(that.orderEarliestDeliveryDeadline))
         && ((this.refund == null) ? (that.refund == null) : this.refund.equals(that.refund))
         && ((this.restaurant == null) ? (that.restaurant == null) : this.restaurant.equals(that.restaurant))
         && ((this.deliveryDriver == null) ? (that.deliveryDriver == null) : this.deliveryDriver.equals(that.deliveryDriver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as the other types across all twelve fields; nested objects
      // contribute their own cached hashCode, or 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (earnedPoints == null) ? 0 : earnedPoints.hashCode();
        h *= 1000003;
        h ^= (orderDeclineReason == null) ? 0 : orderDeclineReason.hashCode();
        h *= 1000003;
        h ^= (deliveryType == null) ? 0 : deliveryType.hashCode();
        h *= 1000003;
        h ^= (orderLatestPreparingDeadline == null) ? 0 : orderLatestPreparingDeadline.hashCode();
        h *= 1000003;
        h ^= (orderEarliestPreparingDeadline == null) ? 0 : orderEarliestPreparingDeadline.hashCode();
        h *= 1000003;
        h ^= (orderLatestDeliveryDeadline == null) ? 0 : orderLatestDeliveryDeadline.hashCode();
        h *= 1000003;
        h ^= (orderEarliestDeliveryDeadline == null) ? 0 : orderEarliestDeliveryDeadline.hashCode();
        h *= 1000003;
        h ^= (refund == null) ? 0 : refund.hashCode();
        h *= 1000003;
        h ^= (restaurant == null) ? 0 : restaurant.hashCode();
        h *= 1000003;
        h ^= (deliveryDriver == null) ? 0 : deliveryDriver.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Nested objects appear through their own cached toString, so one Order string can contain
      // the text of up to three nested objects.
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + typename + ", "
          + "total=" + total + ", "
          + "earnedPoints=" + earnedPoints + ", "
          + "orderDeclineReason=" + orderDeclineReason + ", "
          + "deliveryType=" + deliveryType + ", "
          + "orderLatestPreparingDeadline=" + orderLatestPreparingDeadline + ", "
          + "orderEarliestPreparingDeadline=" + orderEarliestPreparingDeadline + ", "
          + "orderLatestDeliveryDeadline=" + orderLatestDeliveryDeadline + ", "
          + "orderEarliestDeliveryDeadline=" + orderEarliestDeliveryDeadline + ", "
          + "refund=" + refund + ", "
          + "restaurant=" + restaurant + ", "
          + "deliveryDriver=" + deliveryDriver
          + "}";
      }
      return $toString;
    }

    /**
     * The three sub-mappers are created once per Order.Mapper and reused for every nested read it
     * performs.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.Order> {
      final Refund.Mapper refundFieldMapper = new Refund.Mapper();

      final Restaurant.Mapper restaurantFieldMapper = new Restaurant.Mapper();

      final DeliveryDriver.Mapper deliveryDriverFieldMapper = new DeliveryDriver.Mapper();

      @Override
      public CheckoutNotificationOrderQuery.Order a(f.a.a.h.s.o reader) {
        // Values are read in FIELDS index order, each with the reader method matching its type: g
        // for strings, f for Doubles and b for the Integer.
        final String typename = reader.g(FIELDS[0]);
        final Double total = reader.f(FIELDS[1]);
        final Integer earnedPoints = reader.b(FIELDS[2]);
        final String orderDeclineReason = reader.g(FIELDS[3]);
        final String deliveryType = reader.g(FIELDS[4]);
        final String orderLatestPreparingDeadline = reader.g(FIELDS[5]);
        final String orderEarliestPreparingDeadline = reader.g(FIELDS[6]);
        final String orderLatestDeliveryDeadline = reader.g(FIELDS[7]);
        final String orderEarliestDeliveryDeadline = reader.g(FIELDS[8]);
        // reader.d receives a callback that hands the nested reader to the shared
        // refundFieldMapper; restaurant and deliveryDriver below follow the same pattern.
        final Refund refund = reader.d(FIELDS[9], new f.a.a.h.s.o.c_2<Refund>() {
          @Override
          public Refund a(f.a.a.h.s.o reader) {
            return refundFieldMapper.a(reader);
          }
        });
        final Restaurant restaurant = reader.d(FIELDS[10], new f.a.a.h.s.o.c_2<Restaurant>() {
          @Override
          public Restaurant a(f.a.a.h.s.o reader) {
            return restaurantFieldMapper.a(reader);
          }
        });
        final DeliveryDriver deliveryDriver = reader.d(FIELDS[11], new f.a.a.h.s.o.c_2<DeliveryDriver>() {
          @Override
          public DeliveryDriver a(f.a.a.h.s.o reader) {
            return deliveryDriverFieldMapper.a(reader);
          }
        });
        // The argument order must match the constructor's parameter order; the six consecutive
        // strings are not told apart by type, so swapping two would compile and silently mislabel
        // the deadlines.
        return new CheckoutNotificationOrderQuery.Order(typename, total, earnedPoints, orderDeclineReason, deliveryType, orderLatestPreparingDeadline, orderEarliestPreparingDeadline, orderLatestDeliveryDeadline, orderEarliestDeliveryDeadline, refund, restaurant, deliveryDriver);
      }
    }
  }

  /**
   * Root of the response with the order and the user, both allowed to be null; it is also the
   * value e returns.
   */
  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // Builds FIELDS at class load so the order field carries its argument: an entry named
      // orderUid whose value has kind Variable and variableName orderUid.
      f.a.a.h.o[] fields = new f.a.a.h.o[2];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variableReference = new f.a.a.h.s.q<>(2);
      // the order argument refers to the orderUid query variable
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "orderUid");
      arguments.b("orderUid", variableReference.a());
      // The entry built from arguments is passed here, which is why order, unlike every other
      // field in this file, is not created with null arguments.
      fields[0] = f.a.a.h.o.f("order", "order", arguments.a(), true, Collections.emptyList());
      // user takes no arguments, matching the bare user selection in QUERY_DOCUMENT.
      fields[1] = f.a.a.h.o.f("user", "user", null, true, Collections.emptyList());
      FIELDS = fields;
    }

    @Deprecated
    final Order order;

    @Deprecated
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither value goes through r.b, so a response with no order or no user still produces a
     * Data.
     */
    public Data(@Deprecated Order order, @Deprecated User user) {
      this.order = order;
      this.user = user;
    }

    /**
     * Implements the marshaller method required by k.a, writing order then user with their own
     * marshallers, or null for an absent one.
     */
    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.b(FIELDS[0], order != null ? order.marshaller() : null);
          writer.b(FIELDS[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Deprecated
    public Order getOrder() {
      return this.order;
    }

    @Deprecated
    public User getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutNotificationOrderQuery.Data) {
        CheckoutNotificationOrderQuery.Data that = (CheckoutNotificationOrderQuery.Data) o;
        // Both members are compared null-safely, so two Data objects with no order and no user are
        // equal.
        return ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: order and user both null gives h = 1 * 1000003 = 1000003, xor 0 leaves 1000003,
      // then 1000003 * 1000003 = 1000006000009 wraps to -721379959, and xor 0 leaves -721379959 as
      // the cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "order=" + order + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    /**
     * Top-level mapper returned by c; it reads order and then user, each through a callback
     * delegating to the sub-mapper held below.
     */
    public static final class Mapper implements f.a.a.h.s.m<CheckoutNotificationOrderQuery.Data> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CheckoutNotificationOrderQuery.Data a(f.a.a.h.s.o reader) {
        final Order order = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Order>() {
          @Override
          public Order a(f.a.a.h.s.o reader) {
            return orderFieldMapper.a(reader);
          }
        });
        final User user = reader.d(FIELDS[1], new f.a.a.h.s.o.c_2<User>() {
          @Override
          public User a(f.a.a.h.s.o reader) {
            return userFieldMapper.a(reader);
          }
        });
        return new CheckoutNotificationOrderQuery.Data(order, user);
      }
    }
  }

  /**
   * Carries the query's only variable in two forms: the orderUid field, used when writing through
   * b, and the variableValues map, returned by c.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String orderUid;

    /**
     * A LinkedHashMap keeps keys in insertion order; with one key that order is fixed. Marked
     * transient, so Java serialization leaves it out while orderUid is kept.
     */
    private final transient Map<String, Object> variableValues;

    /**
     * Package-private, so outside code reaches it only through the query constructor, which passes
     * orderUid through r.b first.
     */
    Variables(String orderUid) {
      this.variableValues = new LinkedHashMap<>();
      this.orderUid = orderUid;
      this.variableValues.put("orderUid", orderUid);
    }

    /**
     * Each call returns a new writer callback that passes the key orderUid and the stored value to
     * writeString.
     */
    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("orderUid", orderUid);
        }
      };
    }

    /**
     * Callers get a read-only view; a put on it throws UnsupportedOperationException, and the map
     * underneath is not changed after construction.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }
  }

  /**
   * Mutable helper that collects orderUid before a query is created; it does not copy or reset its
   * value between build calls.
   */
  public static final class Builder {
    private String orderUid;

    Builder() {
    }

    /**
     * Returns the same Builder for chaining; a later call replaces an earlier value, so only the
     * last orderUid reaches build.
     */
    public Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    /**
     * Passes orderUid through r.b here and again in the query constructor, then builds a query
     * that does not refer back to this Builder.
     */
    public CheckoutNotificationOrderQuery build() {
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new CheckoutNotificationOrderQuery(orderUid);
    }
  }
}
