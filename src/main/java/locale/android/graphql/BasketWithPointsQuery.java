/*
 * Defines a query with no variables that asks for the user's points, in total and per bucket,
 * together with the basket (read through BasketFragment), and maps the reply into immutable value
 * objects. Reading starts at Data.DataMapper and walks down through the nested mappers: Data, then
 * User and BucketPoint, and Basket, then Fragments and BasketFragment. The marshaller() methods
 * walk the same tree the other way and write each value against the same RESPONSE_FIELDS entry
 * used to read it, so reading and writing stay in step only while those arrays keep their order.
 * Each value class caches its toString and hashCode in transient volatile fields, which holds up
 * only because every field they read is final.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;
import locale.android.api.promo.BasketFragment;

public final class BasketWithPointsQuery implements f.a.a.h.m {
  /**
   * The text holds the operation and both fragments it spreads: BasketFragment directly, and
   * PromoCodeFragment nested inside it. It is built once when the class loads and returned as is
   * by d(). Changing a selection here also means changing the matching RESPONSE_FIELDS below or
   * BasketFragment's mapper, and the basket argument must stay the same as the one set in Data's
   * static block.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query BasketWithPoints {\n" +
      "  user {\n" +
      "    __typename\n" +
      "    points\n" +
      "    bucketPoints {\n" +
      "      __typename\n" +
      "      bucketId\n" +
      "      points\n" +
      "    }\n" +
      "  }\n" +
      "  basket(allowSmallAmountFee: true) {\n" +
      "    __typename\n" +
      "    ...BasketFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment BasketFragment on Basket {\n" +
      "  __typename\n" +
      "  restaurant {\n" +
      "    __typename\n" +
      "    uid\n" +
      "    name\n" +
      "    minOrderAmount\n" +
      "    minOrderEnabled\n" +
      "    address {\n" +
      "      __typename\n" +
      "      id\n" +
      "      addressLine1\n" +
      "      addressLine2\n" +
      "      flatNumber\n" +
      "      postalCode\n" +
      "      city {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "      }\n" +
      "      lat\n" +
      "      lon\n" +
      "    }\n" +
      "    deliveryFee {\n" +
      "      __typename\n" +
      "      amount\n" +
      "      freeDeliveryMoreThanAmount\n" +
      "      freeDeliveryMoreThanEnabled\n" +
      "    }\n" +
      "  }\n" +
      "  promoCode {\n" +
      "    __typename\n" +
      "    ...PromoCodeFragment\n" +
      "  }\n" +
      "  useAblePromoCodes {\n" +
      "    __typename\n" +
      "    ...PromoCodeFragment\n" +
      "  }\n" +
      "  preparationTime\n" +
      "  address {\n" +
      "    __typename\n" +
      "    id\n" +
      "    title\n" +
      "    addressLine1\n" +
      "    flatNumber\n" +
      "    postalCode\n" +
      "  }\n" +
      "  delivery\n" +
      "  preOrder\n" +
      "  subTotal\n" +
      "  total\n" +
      "  smallAmountFee\n" +
      "  deliveryFee\n" +
      "  items {\n" +
      "    __typename\n" +
      "    id\n" +
      "    restaurantItemId\n" +
      "    oldAmount\n" +
      "    newAmount\n" +
      "    description\n" +
      "    isFreebie\n" +
      "    note\n" +
      "    itemUpdatedByRestaurant\n" +
      "    name\n" +
      "    quantity\n" +
      "    totalAmount\n" +
      "    options {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "      restaurantItemOptionId\n" +
      "      values {\n" +
      "        __typename\n" +
      "        amount\n" +
      "        amountEffectType\n" +
      "        description\n" +
      "        id\n" +
      "        restaurantItemOptionValueId\n" +
      "        name\n" +
      "        quantity\n" +
      "        quantityAble\n" +
      "        selected\n" +
      "      }\n" +
      "    }\n" +
      "    types {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "  peopleAlsoAdded {\n" +
      "    __typename\n" +
      "    id\n" +
      "    name\n" +
      "    description\n" +
      "    oldAmount\n" +
      "    newAmount\n" +
      "    enabled\n" +
      "    preparationTime\n" +
      "    noteAble\n" +
      "    menus {\n" +
      "      __typename\n" +
      "      id\n" +
      "      index\n" +
      "    }\n" +
      "    pictures {\n" +
      "      __typename\n" +
      "      bundle\n" +
      "      width\n" +
      "      height\n" +
      "    }\n" +
      "    options {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "      enabled\n" +
      "      minRequired\n" +
      "      multipleSelection\n" +
      "      values {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        description\n" +
      "        amount\n" +
      "        amountEffectType\n" +
      "        enabled\n" +
      "        quantityAble\n" +
      "        selected\n" +
      "      }\n" +
      "    }\n" +
      "    types {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment PromoCodeFragment on PromoCode {\n" +
      "  __typename\n" +
      "  code\n" +
      "  createdAt\n" +
      "  expiryAt\n" +
      "  gainAmount\n" +
      "  gainStage\n" +
      "  gainType\n" +
      "  id\n" +
      "  useAbleForRestaurant\n" +
      "  restaurantName\n" +
      "  restaurantUID\n" +
      "  title\n" +
      "  type\n" +
      "  useAble\n" +
      "  usedAt\n" +
      "  beforeGainAmount\n" +
      "  afterGainAmount\n" +
      "}");

  /**
   * A single shared instance whose name() is the operation name written at the top of
   * QUERY_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override public String name() {
      return "BasketWithPoints";
    }
  };

  /**
   * The query declares no variables, so every instance holds and returns this one shared value
   * from f().
   */
  private final f.a.a.h.k.b variables = f.a.a.h.k.a;

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged; e() calls it right after the cast.
   */
  public Data wrapData(Data data) {
    return data;
  }

  // Casts the generic operation data and passes it through wrapData.
  @Override public Object e(f.a.a.h.k.a data) {
    // The cast only succeeds for objects built by the mapper that c() supplies; any other
    // implementation of the data type ends in a ClassCastException.
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
  }

  @Override public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override public String b() {
    return "fd8d57ad2c974cefa4a41614cfe5933d5257ebb2ff390825cc4bc6684bbb10ee";
  }

  @Override public f.a.a.h.k.b f() {
    return variables;
  }

  /**
   * A new DataMapper is made on each call, so each mapper tree carries its own nested mapper
   * instances rather than sharing them between calls.
   */
  @Override public f.a.a.h.s.m<Data> c() {
    return new Data.DataMapper();
  }

  // Composes the request body for this operation.
  @Override public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The Builder has no settings, so every build() returns a new query whose content is identical
   * to any other.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public BasketWithPointsQuery build() {
      return new BasketWithPointsQuery();
    }
  }

  /**
   * Root of the reply, holding the two top-level fields. Either may be null: the marshaller,
   * equals and hashCode each check both before using them.
   */
  public static class Data implements f.a.a.h.k.a {
    /**
     * Filled in the static block rather than inline, because the basket entry needs an argument
     * map built first. Index 0 is user and index 1 is basket, and every method here relies on that
     * order.
     */
    static final f.a.a.h.o[] RESPONSE_FIELDS;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final User user;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final Basket basket;

    @SuppressWarnings("DeprecatedIsStillUsed")
    public Data(@Deprecated User user,
        @Deprecated Basket basket) {
      this.user = user;
      this.basket = basket;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public User getUser() {
      return this.user;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public Basket getBasket() {
      return this.basket;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p p2) {
          // Writes user at index 0 and basket at index 1, passing a null marshaller when a field
          // is absent instead of calling through a null reference.
          p2.b(Data.RESPONSE_FIELDS[0], user != null ? user.marshaller() : null);
          p2.b(Data.RESPONSE_FIELDS[1], basket != null ? basket.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      // Built on first use from final fields. Two threads may both build it at once, but they
      // produce equal strings, so the last write wins without harm.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "basket=" + basket
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Fields are compared one by one, with two nulls counting as equal, so a Data with both
      // fields null equals any other such Data.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.basket == null) ? (that.basket == null) : this.basket.equals(that.basket));
      }
      return false;
    }

    /**
     * Mixes the field hashes by multiplying by 1000003 and XOR-ing in each one, with 0 standing
     * for null. With both fields null, h goes from 1 to 1000003, then 1000003 * 1000003 =
     * 1000006000009 overflows int to -721379959, and XOR with 0 leaves -721379959.
     */
    @Override public int hashCode() {
      // A separate flag is kept so that a computed hash of 0 is still remembered and not computed
      // again.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (basket == null) ? 0 : basket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The caches are transient, which keeps them out of any serialized form; volatile makes a
     * value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both nested mappers are created once per DataMapper and reused for every reply it reads.
     */
    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      final User.UserMapper userMapper = new User.UserMapper();

      final Basket.BasketMapper basketMapper = new Basket.BasketMapper();

      @Override
      public Data a(f.a.a.h.s.o p1) {
        // Arguments are read in constructor order: user from index 0 and basket from index 1, each
        // through a callback that hands the nested reader to its own mapper.
        return new Data(
          p1.d(Data.RESPONSE_FIELDS[0], new f.a.a.h.s.o.c_2<User>() {
            @Override
            public User a(f.a.a.h.s.o p1) {
              return userMapper.a(p1);
            }
          })
        ,
          p1.d(Data.RESPONSE_FIELDS[1], new f.a.a.h.s.o.c_2<Basket>() {
            @Override
            public Basket a(f.a.a.h.s.o p1) {
              return basketMapper.a(p1);
            }
          })
        );
      }
    }

    static {
      // The map holds one entry, allowSmallAmountFee set to TRUE, which mirrors the argument
      // written into the basket selection of QUERY_DOCUMENT. The user entry takes no arguments and
      // passes null.
      f.a.a.h.s.q builder = new f.a.a.h.s.q<>(1);
      builder.b("allowSmallAmountFee", Boolean.TRUE);
      RESPONSE_FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("user", "user", null, true, Collections.emptyList()),
        f.a.a.h.o.f("basket", "basket", builder.a(), true, Collections.emptyList())
      };
    }
  }

  /**
   * User's points and bucketPoints may be null, while typename is required: equals and hashCode
   * dereference it without a null check.
   */
  public static class User {
    static final f.a.a.h.o[] RESPONSE_FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("points", "points", null, true, Collections.emptyList()),
      f.a.a.h.o.e("bucketPoints", "bucketPoints", null, true, Collections.emptyList())
    };

    final String typename;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final Integer points;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final List<BucketPoint> bucketPoints;

    @SuppressWarnings("DeprecatedIsStillUsed")
    public User(String typename,
        @Deprecated Integer points,
        @Deprecated List<BucketPoint> bucketPoints) {
      // The message names the rule that typename must be present, which equals and hashCode rely
      // on.
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.points = points;
      this.bucketPoints = bucketPoints;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public Integer getPoints() {
      return this.points;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public List<BucketPoint> getBucketPoints() {
      return this.bucketPoints;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p p2) {
          // Writes typename, points and the list in the same index order as RESPONSE_FIELDS, and
          // each element writes itself through its own marshaller.
          p2.d(User.RESPONSE_FIELDS[0], typename);
          p2.a(User.RESPONSE_FIELDS[1], points);
          p2.g(User.RESPONSE_FIELDS[2], bucketPoints, new f.a.a.h.s.p.b() {
            @Override
            public void a(List list, f.a.a.h.s.p.a p2) {
              // The callback gets a raw list, so it is cast back to the element type held in
              // bucketPoints.
              for (final BucketPoint bucketPoint : (List<BucketPoint>) list) {
                p2.a(bucketPoint.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "points=" + points + ", "
          + "bucketPoints=" + bucketPoints
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // bucketPoints is compared with List.equals, so two users with the same buckets in a
        // different order are not equal.
        return this.typename.equals(that.typename)
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.bucketPoints == null) ? (that.bucketPoints == null) : this.bucketPoints.equals(that.bucketPoints));
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme as Data across three fields, treating a null points or
     * bucketPoints as 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (bucketPoints == null) ? 0 : bucketPoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the three fields in RESPONSE_FIELDS order. The list is read element by element, each
     * element as an object handed to the single shared bucketPointMapper.
     */
    public static final class UserMapper implements f.a.a.h.s.m<User> {
      final BucketPoint.BucketPointMapper bucketPointMapper = new BucketPoint.BucketPointMapper();

      @Override
      public User a(f.a.a.h.s.o p1) {
        return new User(p1.g(User.RESPONSE_FIELDS[0]), p1.b(User.RESPONSE_FIELDS[1]),p1.a(User.RESPONSE_FIELDS[2], new f.a.a.h.s.o.b<BucketPoint>() {
          @Override
          public BucketPoint a(f.a.a.h.s.o.a p1) {
            return p1.a(new f.a.a.h.s.o.c_2<BucketPoint>() {
              @Override
              public BucketPoint a(f.a.a.h.s.o p1) {
                return bucketPointMapper.a(p1);
              }
            });
          }
        })
        );
      }
    }
  }

  /**
   * BucketPoint keeps bucketId and points as primitive ints, so neither can be null once the
   * object is built, and equals compares them with ==.
   */
  public static class BucketPoint {
    static final f.a.a.h.o[] RESPONSE_FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("bucketId", "bucketId", null, false, Collections.emptyList()),
      f.a.a.h.o.d("points", "points", null, false, Collections.emptyList())
    };

    final String typename;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final int bucketId;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    final int points;

    @SuppressWarnings("DeprecatedIsStillUsed")
    public BucketPoint(String typename,
        @Deprecated int bucketId,
        @Deprecated int points) {
      // The message names the rule that typename must be present, which equals and hashCode depend
      // on.
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.bucketId = bucketId;
      this.points = points;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public int getBucketId() {
      return this.bucketId;
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public int getPoints() {
      return this.points;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p p2) {
          p2.d(BucketPoint.RESPONSE_FIELDS[0], typename);
          p2.a(BucketPoint.RESPONSE_FIELDS[1], bucketId);
          p2.a(BucketPoint.RESPONSE_FIELDS[2], points);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "BucketPoint{"
          + "__typename=" + typename + ", "
          + "bucketId=" + bucketId + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BucketPoint) {
        BucketPoint that = (BucketPoint) o;
        return this.typename.equals(that.typename)
         && this.bucketId == that.bucketId
         && this.points == that.points;
      }
      return false;
    }

    /**
     * The ints are XOR-ed in directly after each multiply. For example, with typename hash t,
     * bucketId 3 and points 10, h becomes ((((1 * 1000003) ^ t) * 1000003 ^ 3) * 1000003) ^ 10,
     * with int overflow wrapping at each step.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= bucketId;
        h *= 1000003;
        h ^= points;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class BucketPointMapper implements f.a.a.h.s.m<BucketPoint> {
      @Override
      public BucketPoint a(f.a.a.h.s.o p1) {
        return new BucketPoint(p1.g(BucketPoint.RESPONSE_FIELDS[0]), p1.b(BucketPoint.RESPONSE_FIELDS[1]),p1.b(BucketPoint.RESPONSE_FIELDS[2])
        );
      }
    }
  }

  /**
   * Wraps the basket object: a required typename plus the BasketFragment read from that same
   * object, so the fragment's fields sit beside __typename rather than under a nested key.
   */
  public static class Basket {
    /**
     * Only index 0 is read or written by this class; the fragment fields come from
     * BasketFragment's own mapper.
     */
    static final f.a.a.h.o[] RESPONSE_FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Basket(String typename, Fragments fragments) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      // The message names the rule that fragments must be present; the marshaller, equals and
      // hashCode all dereference it directly.
      f.a.a.h.s.r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p p2) {
          p2.d(Basket.RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer right after typename, so its fields come out
          // flat in the basket object.
          fragments.marshaller().a(p2);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Basket{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Basket) {
        Basket that = (Basket) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The fragments mapper is created once and reused for every Basket this mapper reads.
     */
    public static final class BasketMapper implements f.a.a.h.s.m<Basket> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Basket a(f.a.a.h.s.o p1) {
        // The same reader p1 is passed to the fragments mapper, so the fragment is read from the
        // basket object itself rather than from a child field.
        return new Basket(p1.g(Basket.RESPONSE_FIELDS[0]),fragmentsMapper.a(p1)
        );
      }
    }

    /**
     * Holds the one fragment spread in the basket selection. It is required, because equals,
     * hashCode and the marshaller dereference it without a check.
     */
    public static class Fragments {
      final BasketFragment basketFragment;

      public Fragments(BasketFragment basketFragment) {
        f.a.a.h.s.r.b(basketFragment, "basketFragment == null");
        this.basketFragment = basketFragment;
      }

      public BasketFragment getBasketFragment() {
        return this.basketFragment;
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p p2) {
            // Writes the fragment's fields directly into the enclosing writer instead of under a
            // field of their own.
            p2.e(Fragments.this.basketFragment.marshaller());
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "basketFragment=" + basketFragment
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basketFragment.equals(that.basketFragment);
        }
        return false;
      }

      /**
       * With a single field, the hash is (1 * 1000003) ^ basketFragment.hashCode().
       */
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basketFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Has its own one-entry field list keyed on __typename, separate from Basket's, and uses it
       * to read the fragment from the current object.
       */
      public static final class FragmentsMapper implements f.a.a.h.s.m<Fragments> {
        static final f.a.a.h.o[] RESPONSE_FIELDS = {
          f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        final BasketFragment.BasketFragmentMapper basketFragmentMapper = new BasketFragment.BasketFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o p1) {
          // The reader returns the fragment built by the callback. The Fragments constructor then
          // receives it with a message naming the rule that it must be present.
          BasketFragment basketFragment = p1.c(RESPONSE_FIELDS[0], new f.a.a.h.s.o.c_2<BasketFragment>() {
            @Override
            public BasketFragment a(f.a.a.h.s.o p1) {
              return basketFragmentMapper.a(p1);
            }
          });
          return new Fragments(basketFragment);
        }
      }
    }
  }
}
