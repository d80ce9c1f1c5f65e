package locale.android.api.promo;

import java.util.Collections;
import java.util.List;

/**
 * Root value object of the tree. Only __typename goes through r.b in the constructor; the other
 * thirteen fields are stored without checks and may be null, so callers must handle null from
 * every getter and from every direct field read.
 */
public class BasketFragment {
  /**
   * Index i here is field i for both BasketFragmentMapper and marshaller(). In this file string
   * fields are declared with o.g, Integer or int with o.d, Double or double with o.b, Boolean or
   * boolean with o.a, nested objects with o.f and lists with o.e. The fourth argument is false
   * exactly where the owning class passes the value through r.b or stores a primitive; here that
   * is only __typename.
   */
  static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("restaurant", "restaurant", null, true, Collections.emptyList()),
      f.a.a.h.o.f("promoCode", "promoCode", null, true, Collections.emptyList()),
      f.a.a.h.o.e("useAblePromoCodes", "useAblePromoCodes", null, true, Collections.emptyList()),
      f.a.a.h.o.d("preparationTime", "preparationTime", null, true, Collections.emptyList()),
      f.a.a.h.o.f("address", "address", null, true, Collections.emptyList()),
      f.a.a.h.o.a("delivery", "delivery", null, true, Collections.emptyList()),
      f.a.a.h.o.g("preOrder", "preOrder", null, true, Collections.emptyList()),
      f.a.a.h.o.b("subTotal", "subTotal", null, true, Collections.emptyList()),
      f.a.a.h.o.b("total", "total", null, true, Collections.emptyList()),
      f.a.a.h.o.b("smallAmountFee", "smallAmountFee", null, true, Collections.emptyList()),
      f.a.a.h.o.b("deliveryFee", "deliveryFee", null, true, Collections.emptyList()),
      f.a.a.h.o.e("items", "items", null, true, Collections.emptyList()),
      f.a.a.h.o.e("peopleAlsoAdded", "peopleAlsoAdded", null, true, Collections.emptyList())
  };

  /**
   * Set from the response's __typename field. The marshaller writes it first, and it is the first
   * term in equals and hashCode.
   */
  final String __typename;

  @Deprecated final Restaurant restaurant;

  @Deprecated final PromoCode promoCode;

  @Deprecated final List<UseAblePromoCode> useAblePromoCodes;

  /**
   * Has no getter, like preOrder and __typename; code in the same package reads these
   * package-private fields directly.
   */
  @Deprecated final Integer preparationTime;

  @Deprecated final SavedAddress address;

  @Deprecated final Boolean delivery;

  @Deprecated final String preOrder;

  @Deprecated final Double subTotal;

  @Deprecated final Double total;

  @Deprecated final Double smallAmountFee;

  /**
   * A plain Double on the basket, unlike Restaurant.deliveryFee, which is a nested DeliveryFee
   * object with its own amount and threshold.
   */
  @Deprecated final Double deliveryFee;

  @Deprecated final List<BasketItem> items;

  @Deprecated final List<PeopleAlsoAdded> peopleAlsoAdded;

  /**
   * Filled on the first toString() call and reused afterwards. transient keeps it out of Java
   * serialization, and volatile lets other threads see the finished string; two threads racing
   * here at worst build equal strings twice.
   */
  private transient volatile String $toString;

  /**
   * Holds the hash once $hashCodeMemoized is true, and 0 until then.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag, so a hash that really is 0 is still cached; testing $hashCode against 0 would
   * recompute such a hash on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as given. Lists are kept by reference, so a caller that changes a list
   * afterwards changes this object, and any hash or text already cached no longer matches it.
   */
  public BasketFragment(String __typename, @Deprecated Restaurant restaurant,
      @Deprecated PromoCode promoCode,
      @Deprecated List<UseAblePromoCode> useAblePromoCodes,
      @Deprecated Integer preparationTime, @Deprecated SavedAddress address,
      @Deprecated Boolean delivery, @Deprecated String preOrder,
      @Deprecated Double subTotal, @Deprecated Double total,
      @Deprecated Double smallAmountFee, @Deprecated Double deliveryFee,
      @Deprecated List<BasketItem> items,
      @Deprecated List<PeopleAlsoAdded> peopleAlsoAdded) {
    // The message "__typename == null" goes with the value into r.b; the remaining assignments
    // accept null, which matches the true flags at indexes 1 to 13 of $responseFields.
    this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
    this.restaurant = restaurant;
    this.promoCode = promoCode;
    this.useAblePromoCodes = useAblePromoCodes;
    this.preparationTime = preparationTime;
    this.address = address;
    this.delivery = delivery;
    this.preOrder = preOrder;
    this.subTotal = subTotal;
    this.total = total;
    this.smallAmountFee = smallAmountFee;
    this.deliveryFee = deliveryFee;
    this.items = items;
    this.peopleAlsoAdded = peopleAlsoAdded;
  }

  /**
   * Each getter returns the stored reference unchanged, so a null field comes back as null and a
   * returned list is the same list the constructor received.
   */
  @Deprecated
  public Restaurant getRestaurant() {
    return this.restaurant;
  }

  @Deprecated
  public PromoCode getPromoCode() {
    return this.promoCode;
  }

  @Deprecated
  public List<UseAblePromoCode> useAblePromoCodes() {
    return this.useAblePromoCodes;
  }

  @Deprecated
  public SavedAddress getAddress() {
    return this.address;
  }

  @Deprecated
  public Boolean isDelivery() {
    return this.delivery;
  }

  @Deprecated
  public Double subTotal() {
    return this.subTotal;
  }

  @Deprecated
  public Double getTotal() {
    return this.total;
  }

  @Deprecated
  public Double smallAmountFee() {
    return this.smallAmountFee;
  }

  @Deprecated
  public Double getDeliveryFee() {
    return this.deliveryFee;
  }

  @Deprecated
  public List<BasketItem> getItems() {
    return this.items;
  }

  @Deprecated
  public List<PeopleAlsoAdded> peopleAlsoAdded() {
    return this.peopleAlsoAdded;
  }

  /**
   * Returns a new callback on each call. The callback reads the final fields when it runs, so
   * running it repeatedly against fresh writers gives the same output. Fields are written in the
   * order 0 to 13 of $responseFields.
   */
  public f.a.a.h.s.n marshaller() {
    return new f.a.a.h.s.n() {
      @Override
      public void a(f.a.a.h.s.p writer) {
        // Strings go to writer.d with their descriptor; __typename is written first, as index 0.
        writer.d($responseFields[0], __typename);
        // A null nested object is still handed to the writer, as a null marshaller, together with
        // its descriptor, instead of being skipped.
        writer.b($responseFields[1], restaurant != null ? restaurant.marshaller() : null);
        writer.b($responseFields[2], promoCode != null ? promoCode.marshaller() : null);
        // Lists go to writer.g with a callback that receives a raw List and passes each element's
        // marshaller to listItemWriter in list order.
        writer.g($responseFields[3], useAblePromoCodes, new f.a.a.h.s.p.b() {
          @Override
          public void a(List items, f.a.a.h.s.p.a listItemWriter) {
            // The cast is unchecked. An element of another type fails here with
            // ClassCastException, and a null element fails on item.marshaller() with
            // NullPointerException.
            for (UseAblePromoCode item : (List<UseAblePromoCode>)items) {
              listItemWriter.a(item.marshaller());
            }
          }
        });
        // Integer values go through writer.a with the descriptor at index 4.
        writer.a($responseFields[4], preparationTime);
        writer.b($responseFields[5], address != null ? address.marshaller() : null);
        // The Boolean delivery flag goes through writer.c, the writer call this file uses for
        // Boolean and boolean fields.
        writer.c($responseFields[6], delivery);
        writer.d($responseFields[7], preOrder);
        // The four money values at indexes 8 to 11 go through writer.f in the same order in which
        // the mapper reads them.
        writer.f($responseFields[8], subTotal);
        writer.f($responseFields[9], total);
        writer.f($responseFields[10], smallAmountFee);
        writer.f($responseFields[11], deliveryFee);
        // Inside this callback the parameter items hides the field of the same name, so the loop
        // walks whatever list the writer passes in, not the field directly.
        writer.g($responseFields[12], items, new f.a.a.h.s.p.b() {
          @Override
          public void a(List items, f.a.a.h.s.p.a listItemWriter) {
            for (BasketItem item : (List<BasketItem>)items) {
              listItemWriter.a(item.marshaller());
            }
          }
        });
        // The last list, peopleAlsoAdded at index 13, follows the same per-element marshaller
        // pattern as the two lists before it.
        writer.g($responseFields[13], peopleAlsoAdded, new f.a.a.h.s.p.b() {
          @Override
          public void a(List items, f.a.a.h.s.p.a listItemWriter) {
            for (PeopleAlsoAdded item : (List<PeopleAlsoAdded>)items) {
              listItemWriter.a(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Nested objects and lists print through their own toString(). The first call on a large basket
   * therefore builds the whole tree's text once, and later calls return the cached string.
   */
  @Override
  public String toString() {
    // A null check instead of a lock: concurrent first calls may each build the string, but the
    // results are equal, so whichever write lands last makes no difference.
    if ($toString == null) {
      $toString = "BasketFragment{"
        + "__typename=" + __typename + ", "
        + "restaurant=" + restaurant + ", "
        + "promoCode=" + promoCode + ", "
        + "useAblePromoCodes=" + useAblePromoCodes + ", "
        + "preparationTime=" + preparationTime + ", "
        + "address=" + address + ", "
        + "delivery=" + delivery + ", "
        + "preOrder=" + preOrder + ", "
        + "subTotal=" + subTotal + ", "
        + "total=" + total + ", "
        + "smallAmountFee=" + smallAmountFee + ", "
        + "deliveryFee=" + deliveryFee + ", "
        + "items=" + items + ", "
        + "peopleAlsoAdded=" + peopleAlsoAdded
        + "}";
    }
    return $toString;
  }

  /**
   * instanceof also accepts subclasses, so a subclass instance with equal field values compares
   * equal. __typename is dereferenced without a guard, in line with the r.b step in the
   * constructor. Every other field uses a null-safe test in which two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasketFragment) {
      BasketFragment that = (BasketFragment) o;
      // && stops at the first mismatch. List fields compare element by element through each
      // element's equals, so two baskets with the same items in a different order are not equal.
      return this.__typename.equals(that.__typename)
       && (this.restaurant == null ? that.restaurant == null : this.restaurant.equals(that.restaurant))
       && (this.promoCode == null ? that.promoCode == null : this.promoCode.equals(that.promoCode))
       && (this.useAblePromoCodes == null ? that.useAblePromoCodes == null : this.useAblePromoCodes.equals(that.useAblePromoCodes))
       && (this.preparationTime == null ? that.preparationTime == null : this.preparationTime.equals(that.preparationTime))
       && (this.address == null ? that.address == null : this.address.equals(that.address))
       && (this.delivery == null ? that.delivery == null : this.delivery.equals(that.delivery))
       && (this.preOrder == null ? that.preOrder == null : this.preOrder.equals(that.preOrder))
       && (this.subTotal == null ? that.subTotal == null : this.subTotal.equals(that.subTotal))
       && (this.total == null ? that.total == null : this.total.equals(that.total))
       && (this.smallAmountFee == null ? that.smallAmountFee == null : this.smallAmountFee.equals(that.smallAmountFee))
       && (this.deliveryFee == null ? that.deliveryFee == null : this.deliveryFee.equals(that.deliveryFee))
       && (this.items == null ? that.items == null : this.items.equals(that.items))
       && (this.peopleAlsoAdded == null ? that.peopleAlsoAdded == null : this.peopleAlsoAdded.equals(that.peopleAlsoAdded));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: h starts at 1 and, for each field, is multiplied by
   * 1000003 and then XORed with that field's hash, using 0 for null. If __typename hashed to 5,
   * the first step would give 1000003 ^ 5 = 1000006; later multiplications overflow int and wrap,
   * as Java int arithmetic does.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null restaurant XORs 0, so only the multiplication changes h for that field; a null
      // field and a field whose own hash is 0 therefore contribute the same.
      h ^= (restaurant == null) ? 0 : restaurant.hashCode();
      h *= 1000003;
      h ^= (promoCode == null) ? 0 : promoCode.hashCode();
      h *= 1000003;
      h ^= (useAblePromoCodes == null) ? 0 : useAblePromoCodes.hashCode();
      h *= 1000003;
      h ^= (preparationTime == null) ? 0 : preparationTime.hashCode();
      h *= 1000003;
      h ^= (address == null) ? 0 : address.hashCode();
      h *= 1000003;
      h ^= (delivery == null) ? 0 : delivery.hashCode();
      h *= 1000003;
      h ^= (preOrder == null) ? 0 : preOrder.hashCode();
      h *= 1000003;
      h ^= (subTotal == null) ? 0 : subTotal.hashCode();
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (smallAmountFee == null) ? 0 : smallAmountFee.hashCode();
      h *= 1000003;
      h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
      h *= 1000003;
      h ^= (items == null) ? 0 : items.hashCode();
      h *= 1000003;
      h ^= (peopleAlsoAdded == null) ? 0 : peopleAlsoAdded.hashCode();
      // $hashCode is written before the volatile flag. A thread that sees $hashCodeMemoized as
      // true therefore also sees the finished value, and swapping these two lines would let a
      // reader return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Restaurant summary inside the basket. Built by RestaurantMapper and written by its own
   * marshaller; its address and deliveryFee are nested objects handled by their own mappers and
   * marshallers.
   */
  public static class Restaurant {
    /**
     * Only __typename is false here; the other six entries are true and the matching fields are
     * stored without checks.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
        f.a.a.h.o.b("minOrderAmount", "minOrderAmount", null, true, Collections.emptyList()),
        f.a.a.h.o.a("minOrderEnabled", "minOrderEnabled", null, true, Collections.emptyList()),
        f.a.a.h.o.f("address", "address", null, true, Collections.emptyList()),
        f.a.a.h.o.f("deliveryFee", "deliveryFee", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Has a getter, uid(), whose name drops the get prefix used by getName(); both return the
     * field as stored.
     */
    @Deprecated final String uid;

    @Deprecated final String name;

    @Deprecated final Double minOrderAmount;

    /**
     * Has no getter and is read directly within the package; it is still written, read, compared
     * and hashed like the other fields.
     */
    @Deprecated final Boolean minOrderEnabled;

    @Deprecated final DeliveryAddress address;

    /**
     * A nested DeliveryFee object, declared with o.f at index 6, not the plain Double deliveryFee
     * that BasketFragment carries for the whole basket.
     */
    @Deprecated final DeliveryFee deliveryFee;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null is accepted for every argument except __typename, which is the only one passed to r.b.
     */
    public Restaurant(String __typename, @Deprecated String uid,
        @Deprecated String name, @Deprecated Double minOrderAmount,
        @Deprecated Boolean minOrderEnabled, @Deprecated DeliveryAddress address,
        @Deprecated DeliveryFee deliveryFee) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.uid = uid;
      this.name = name;
      this.minOrderAmount = minOrderAmount;
      this.minOrderEnabled = minOrderEnabled;
      this.address = address;
      this.deliveryFee = deliveryFee;
    }

    @Deprecated
    public String uid() {
      return this.uid;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public Double minOrderAmount() {
      return this.minOrderAmount;
    }

    @Deprecated
    public DeliveryAddress getAddress() {
      return this.address;
    }

    @Deprecated
    public DeliveryFee deliveryFee() {
      return this.deliveryFee;
    }

    /**
     * Writes the seven fields in descriptor order. address and deliveryFee hand over their own
     * marshallers, or null when the field is unset.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.d($responseFields[1], uid);
          writer.d($responseFields[2], name);
          // minOrderAmount is a Double and goes through writer.f, and minOrderEnabled below is a
          // Boolean and goes through writer.c.
          writer.f($responseFields[3], minOrderAmount);
          writer.c($responseFields[4], minOrderEnabled);
          writer.b($responseFields[5], address != null ? address.marshaller() : null);
          writer.b($responseFields[6], deliveryFee != null ? deliveryFee.marshaller() : null);
        }
      };
    }

    /**
     * Prints nested DeliveryAddress and DeliveryFee through their own toString(); DeliveryAddress
     * labels itself "Address{" rather than with its class name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "minOrderAmount=" + minOrderAmount + ", "
          + "minOrderEnabled=" + minOrderEnabled + ", "
          + "address=" + address + ", "
          + "deliveryFee=" + deliveryFee
          + "}";
      }
      return $toString;
    }

    /**
     * Same contract as BasketFragment.equals: only __typename is compared without a guard, and
     * nested objects compare through their own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Restaurant) {
        Restaurant that = (Restaurant) o;
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.minOrderAmount == null ? that.minOrderAmount == null : this.minOrderAmount.equals(that.minOrderAmount))
         && (this.minOrderEnabled == null ? that.minOrderEnabled == null : this.minOrderEnabled.equals(that.minOrderEnabled))
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.deliveryFee == null ? that.deliveryFee == null : this.deliveryFee.equals(that.deliveryFee));
      }
      return false;
    }

    /**
     * Seven rounds of multiplying by 1000003 and XOR; nested objects contribute their own cached
     * hashes, so computing this hash may trigger first-time hashing in DeliveryAddress and
     * DeliveryFee.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (minOrderAmount == null) ? 0 : minOrderAmount.hashCode();
        h *= 1000003;
        h ^= (minOrderEnabled == null) ? 0 : minOrderEnabled.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one DeliveryAddressMapper and one DeliveryFeeMapper per RestaurantMapper and reuses
     * them for every read; neither keeps per-read state in the fields shown here.
     */
    public static final class RestaurantMapper implements f.a.a.h.s.m<Restaurant> {
      final DeliveryAddress.DeliveryAddressMapper deliveryAddressFieldMapper = new DeliveryAddress.DeliveryAddressMapper();

      final DeliveryFee.DeliveryFeeMapper deliveryFeeFieldMapper = new DeliveryFee.DeliveryFeeMapper();

      /**
       * Reads the five scalar fields first and then the two nested objects, in index order 0 to 6.
       * Each nested object goes through reader.d with a callback that only forwards to the held
       * field mapper.
       */
      @Override
      public Restaurant a(f.a.a.h.s.o reader) {
        // Strings are read with reader.g, Double with reader.f and Boolean with reader.e, the same
        // pairing used for these types throughout this file.
        final String __typename = reader.g($responseFields[0]);
        final String uid = reader.g($responseFields[1]);
        final String name = reader.g($responseFields[2]);
        final Double minOrderAmount = reader.f($responseFields[3]);
        final Boolean minOrderEnabled = reader.e($responseFields[4]);
        // The anonymous c_2 callback receives a reader for the nested object and passes it
        // unchanged to deliveryAddressFieldMapper.
        final DeliveryAddress address = reader.d($responseFields[5], new f.a.a.h.s.o.c_2<DeliveryAddress>() {
          @Override
          public DeliveryAddress a(f.a.a.h.s.o reader) {
            return deliveryAddressFieldMapper.a(reader);
          }
        });
        final DeliveryFee deliveryFee = reader.d($responseFields[6], new f.a.a.h.s.o.c_2<DeliveryFee>() {
          @Override
          public DeliveryFee a(f.a.a.h.s.o reader) {
            return deliveryFeeFieldMapper.a(reader);
          }
        });
        // The argument order must match the constructor's parameter order; uid and name are both
        // Strings, so swapping them would still compile.
        return new Restaurant(__typename, uid, name, minOrderAmount, minOrderEnabled, address, deliveryFee);
      }
    }
  }

  /**
   * Address of the restaurant. Four strings go through r.b, the id is a primitive int, lat and lon
   * are primitive doubles, and only city may be null.
   */
  public static class DeliveryAddress {
    /**
     * Entries 0 to 5 and 7 to 8 are false, and only city at index 6 is true; this matches the
     * constructor, where city is the one field that is neither checked nor primitive.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
        f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()),
        f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
        f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()),
        f.a.a.h.o.f("city", "city", null, true, Collections.emptyList()),
        f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
        f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Called addressId in Java but written and read under the response name "id" through
     * descriptor 1, and printed as id by toString().
     */
    @Deprecated final int addressId;

    @Deprecated final String addressLine1;

    @Deprecated final String addressLine2;

    @Deprecated final String flatNumber;

    @Deprecated final String postalCode;

    @Deprecated final City city;

    /**
     * lat and lon are primitives, so an instance always holds a number, and equals compares them
     * with ==.
     */
    @Deprecated final double lat;

    @Deprecated final double lon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Four of the strings are passed to r.b, each with a message naming its field, such as
     * "flatNumber == null"; city is stored without a check.
     */
    public DeliveryAddress(String __typename, @Deprecated int addressId,
        @Deprecated String addressLine1, @Deprecated String addressLine2,
        @Deprecated String flatNumber, @Deprecated String postalCode,
        @Deprecated City city, @Deprecated double lat,
        @Deprecated double lon) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.addressId = addressId;
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.addressLine2 = f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
      this.city = city;
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * The only per-field getter here; other fields are read directly within the package or through
     * getFullAddress().
     */
    @Deprecated
    public String addressLine1() {
      return this.addressLine1;
    }

    /**
     * Joins addressLine1 and addressLine2 with one space, for example "A" and "B" give "A B".
     * flatNumber, postalCode and city are not included.
     */
    public String getFullAddress() {
      return addressLine1 + " " + addressLine2;
    }

    /**
     * Writes all nine fields in descriptor order; city hands over its marshaller, or null when
     * unset.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          // addressId is an int and goes to writer.a with descriptor 1, whose response name is
          // "id".
          writer.a($responseFields[1], addressId);
          writer.d($responseFields[2], addressLine1);
          writer.d($responseFields[3], addressLine2);
          writer.d($responseFields[4], flatNumber);
          writer.d($responseFields[5], postalCode);
          writer.b($responseFields[6], city != null ? city.marshaller() : null);
          writer.f($responseFields[7], lat);
          writer.f($responseFields[8], lon);
        }
      };
    }

    /**
     * The text starts with "Address{" rather than the class name and prints addressId under the
     * label id.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "id=" + addressId + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postalCode=" + postalCode + ", "
          + "city=" + city + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return $toString;
    }

    /**
     * Strings compare without null guards because the constructor sends them through r.b. lat and
     * lon use ==, which treats 0.0 and -0.0 as equal and NaN as unequal to itself, while the boxed
     * Double fields in other classes use Double.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeliveryAddress) {
        DeliveryAddress that = (DeliveryAddress) o;
        return this.__typename.equals(that.__typename)
         && this.addressId == that.addressId
         && this.addressLine1.equals(that.addressLine1)
         && this.addressLine2.equals(that.addressLine2)
         && this.flatNumber.equals(that.flatNumber)
         && this.postalCode.equals(that.postalCode)
         && (this.city == null ? that.city == null : this.city.equals(that.city))
         && this.lat == that.lat
         && this.lon == that.lon;
      }
      return false;
    }

    /**
     * addressId is XORed in directly. lat and lon go through Double.valueOf(...).hashCode(), which
     * mixes the high and low 32 bits of the value's bit pattern.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= addressId;
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= addressLine2.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one CityMapper and reuses it for every address it reads.
     */
    public static final class DeliveryAddressMapper implements f.a.a.h.s.m<DeliveryAddress> {
      final City.CityMapper cityFieldMapper = new City.CityMapper();

      /**
       * Reads the nine fields in index order and passes them to the constructor in the same order.
       */
      @Override
      public DeliveryAddress a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        // Stored in an int, as the descriptor for id is false; the values of lat and lon below are
        // stored in primitive doubles in the same way.
        final int addressId = reader.b($responseFields[1]);
        final String addressLine1 = reader.g($responseFields[2]);
        final String addressLine2 = reader.g($responseFields[3]);
        final String flatNumber = reader.g($responseFields[4]);
        final String postalCode = reader.g($responseFields[5]);
        // City is the only nested object here and is read through reader.d with a callback that
        // forwards to cityFieldMapper.
        final City city = reader.d($responseFields[6], new f.a.a.h.s.o.c_2<City>() {
          @Override
          public City a(f.a.a.h.s.o reader) {
            return cityFieldMapper.a(reader);
          }
        });
        final double lat = reader.f($responseFields[7]);
        final double lon = reader.f($responseFields[8]);
        return new DeliveryAddress(__typename, addressId, addressLine1, addressLine2, flatNumber, postalCode, city, lat, lon);
      }
    }
  }

  /**
   * City inside a DeliveryAddress. All three descriptors are false, and the name is stored in the
   * field cityName.
   */
  public static class City {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under the response name "id" via descriptor 1, and printed as id.
     */
    @Deprecated final int cityId;

    /**
     * Stored as cityName, but the response name at descriptor 2 is "name", and the r.b message in
     * the constructor is "name == null".
     */
    @Deprecated final String cityName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and cityName both go through r.b; cityId is a primitive and needs no check.
     */
    public City(String __typename, @Deprecated int cityId,
        @Deprecated String cityName) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.cityId = cityId;
      this.cityName = f.a.a.h.s.r.b(cityName, "name == null");
    }

    /**
     * Writes __typename, cityId and cityName in descriptor order, with cityId going through
     * writer.a.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], cityId);
          writer.d($responseFields[2], cityName);
        }
      };
    }

    /**
     * Uses the response labels id and name rather than the Java field names.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "id=" + cityId + ", "
          + "name=" + cityName
          + "}";
      }
      return $toString;
    }

    /**
     * No field is nullable here, so every term compares directly: __typename and cityName with
     * equals, cityId with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return this.__typename.equals(that.__typename)
         && this.cityId == that.cityId
         && this.cityName.equals(that.cityName);
      }
      return false;
    }

    /**
     * For a City whose __typename hashes to T, with cityId 7 and a name hashing to N, the result
     * is ((((1 * 1000003) ^ T) * 1000003) ^ 7) * 1000003 ^ N in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cityId;
        h *= 1000003;
        h ^= cityName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no nested mappers, since City has no nested objects; it reads three fields and builds
     * the instance.
     */
    public static final class CityMapper implements f.a.a.h.s.m<City> {
      @Override
      public City a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        // cityId is read into a primitive int, matching the false flag on descriptor 1.
        final int cityId = reader.b($responseFields[1]);
        final String cityName = reader.g($responseFields[2]);
        return new City(__typename, cityId, cityName);
      }
    }
  }

  /**
   * Fee settings of a restaurant: the fee amount and a free-delivery threshold with its enabled
   * flag. Only __typename is checked; the other three fields may be null.
   */
  public static class DeliveryFee {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()),
        f.a.a.h.o.b("freeDeliveryMoreThanAmount", "freeDeliveryMoreThanAmount", null, true, Collections.emptyList()),
        f.a.a.h.o.a("freeDeliveryMoreThanEnabled", "freeDeliveryMoreThanEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Has no getter; the threshold and its flag do, through freeDeliveryMoreThanAmount() and
     * freeDeliveryMoreThanEnabled().
     */
    @Deprecated final Double amount;

    @Deprecated final Double freeDeliveryMoreThanAmount;

    @Deprecated final Boolean freeDeliveryMoreThanEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null is accepted for amount, the threshold and the flag; only __typename goes through r.b.
     */
    public DeliveryFee(String __typename, @Deprecated Double amount,
        @Deprecated Double freeDeliveryMoreThanAmount,
        @Deprecated Boolean freeDeliveryMoreThanEnabled) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.amount = amount;
      this.freeDeliveryMoreThanAmount = freeDeliveryMoreThanAmount;
      this.freeDeliveryMoreThanEnabled = freeDeliveryMoreThanEnabled;
    }

    @Deprecated
    public Double freeDeliveryMoreThanAmount() {
      return this.freeDeliveryMoreThanAmount;
    }

    @Deprecated
    public Boolean freeDeliveryMoreThanEnabled() {
      return this.freeDeliveryMoreThanEnabled;
    }

    /**
     * Writes two Doubles through writer.f and the Boolean through writer.c, after __typename.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.f($responseFields[1], amount);
          writer.f($responseFields[2], freeDeliveryMoreThanAmount);
          writer.c($responseFields[3], freeDeliveryMoreThanEnabled);
        }
      };
    }

    /**
     * Prints null for fields that are unset, since string concatenation turns a null reference
     * into the text null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryFee{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "freeDeliveryMoreThanAmount=" + freeDeliveryMoreThanAmount + ", "
          + "freeDeliveryMoreThanEnabled=" + freeDeliveryMoreThanEnabled
          + "}";
      }
      return $toString;
    }

    /**
     * Boxed Doubles compare with Double.equals, so NaN equals NaN and 0.0 differs from -0.0, which
     * is the reverse of the == comparison DeliveryAddress uses for lat and lon.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeliveryFee) {
        DeliveryFee that = (DeliveryFee) o;
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.freeDeliveryMoreThanAmount == null ? that.freeDeliveryMoreThanAmount == null : this.freeDeliveryMoreThanAmount.equals(that.freeDeliveryMoreThanAmount))
         && (this.freeDeliveryMoreThanEnabled == null ? that.freeDeliveryMoreThanEnabled == null : this.freeDeliveryMoreThanEnabled.equals(that.freeDeliveryMoreThanEnabled));
      }
      return false;
    }

    /**
     * Four rounds; a null amount or threshold contributes 0 to the XOR step of its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanAmount == null) ? 0 : freeDeliveryMoreThanAmount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanEnabled == null) ? 0 : freeDeliveryMoreThanEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order; it has no nested objects and holds no field mappers.
     */
    public static final class DeliveryFeeMapper implements f.a.a.h.s.m<DeliveryFee> {
      @Override
      public DeliveryFee a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Double amount = reader.f($responseFields[1]);
        final Double freeDeliveryMoreThanAmount = reader.f($responseFields[2]);
        final Boolean freeDeliveryMoreThanEnabled = reader.e($responseFields[3]);
        return new DeliveryFee(__typename, amount, freeDeliveryMoreThanAmount, freeDeliveryMoreThanEnabled);
      }
    }
  }

  /**
   * Promo code on the basket. Its content is not a set of its own fields but a PromoCodeFragment
   * held in PromoCodeFragments, which is read from the same reader and written to the same writer
   * as the wrapper.
   */
  public static class PromoCode {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Written with descriptor 0 before the fragment's own output.
     */
    final String __typename;

    /**
     * Required: the constructor passes it through r.b, and equals and hashCode dereference it
     * without a guard.
     */
    private final PromoCodeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through r.b, each with a message naming its parameter.
     */
    public PromoCode(String __typename, PromoCodeFragments fragments) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.fragments = f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    /**
     * Callers reach the fragment data through getFragments().getPromoCodeFragment().
     */
    public PromoCodeFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then runs the fragments marshaller against the same writer. Nested
     * objects elsewhere go through writer.b with a descriptor; this fragment gets none.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The fragments object prints with the label "Fragments{", the same label
     * UseAblePromoCodeFragments uses, so the two cannot be told apart from text alone.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PromoCode{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields compare without guards; two PromoCodes are equal only if their wrapped
     * PromoCodeFragment instances are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromoCode) {
        PromoCode that = (PromoCode) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two rounds: the __typename hash, then the hash of fragments, which in turn hashes the
     * PromoCodeFragment it holds.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one PromoCodeFragmentsMapper and reuses it for every promo code it reads.
     */
    public static final class PromoCodeMapper implements f.a.a.h.s.m<PromoCode> {
      final PromoCodeFragments.PromoCodeFragmentsMapper promoCodeFragmentsFieldMapper = new PromoCodeFragments.PromoCodeFragmentsMapper();

      /**
       * Reads __typename with descriptor 0, then passes the same reader, without any descriptor,
       * to PromoCodeFragmentsMapper.
       */
      @Override
      public PromoCode a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final PromoCodeFragments fragments = promoCodeFragmentsFieldMapper.a(reader);
        return new PromoCode(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment a PromoCode carries; its equality and hash depend only on
     * promoCodeFragment.
     */
    public static class PromoCodeFragments {
      final PromoCodeFragment promoCodeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PromoCodeFragments(PromoCodeFragment promoCodeFragment) {
        // The fragment must be present; r.b gets the message "promoCodeFragment == null".
        this.promoCodeFragment = f.a.a.h.s.r.b(promoCodeFragment, "promoCodeFragment == null");
      }

      public PromoCodeFragment getPromoCodeFragment() {
        return this.promoCodeFragment;
      }

      /**
       * Writes nothing of its own and hands the fragment's marshaller to writer.e without a
       * descriptor.
       */
      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            final f.a.a.h.s.n promoCodeFragmentMarshaller = promoCodeFragment.marshaller();
            writer.e(promoCodeFragmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints only the fragment, under the label "Fragments{".
          $toString = "Fragments{"
            + "promoCodeFragment=" + promoCodeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PromoCodeFragments) {
          PromoCodeFragments that = (PromoCodeFragments) o;
          return this.promoCodeFragment.equals(that.promoCodeFragment);
        }
        return false;
      }

      /**
       * A single round: (1 * 1000003) ^ F, where F is the fragment's hash, so the result is
       * 1000003 ^ F.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= promoCodeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment for PromoCode. Its own one-entry $responseFields uses o.c with three
       * arguments, unlike the five-argument factories elsewhere in this file.
       */
      public static final class PromoCodeFragmentsMapper implements f.a.a.h.s.m<PromoCodeFragments> {
        static final f.a.a.h.o[] $responseFields = {
            f.a.a.h.o.c("__typename", "__typename", Collections.emptyList()) };

        /**
         * A PromoCodeFragmentMapper created once per PromoCodeFragmentsMapper and reused for every
         * read.
         */
        final PromoCodeFragment.PromoCodeFragmentMapper promoCodeFragmentFieldMapper = new PromoCodeFragment.PromoCodeFragmentMapper();

        @Override
        public PromoCodeFragments a(f.a.a.h.s.o reader) {
          // reader.c receives the o.c descriptor and a callback that forwards the reader to
          // promoCodeFragmentFieldMapper.
          final PromoCodeFragment promoCodeFragment = reader.c($responseFields[0], new f.a.a.h.s.o.c_2<PromoCodeFragment>() {
            @Override
            public PromoCodeFragment a(f.a.a.h.s.o reader) {
              return promoCodeFragmentFieldMapper.a(reader);
            }
          });
          return new PromoCodeFragments(promoCodeFragment);
        }
      }
    }
  }

  /**
   * Element type of BasketFragment.useAblePromoCodes. It has the same shape as PromoCode and wraps
   * the same PromoCodeFragment type, but through its own UseAblePromoCodeFragments class, so a
   * PromoCode and a UseAblePromoCode never compare equal.
   */
  public static class UseAblePromoCode {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required, like PromoCode.fragments: the constructor passes it through r.b, and equals and
     * hashCode use it unguarded.
     */
    private final UseAblePromoCodeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename and null fragments through r.b, with messages naming each.
     */
    public UseAblePromoCode(String __typename, UseAblePromoCodeFragments fragments) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.fragments = f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    public UseAblePromoCodeFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename with descriptor 0, then lets the fragments marshaller write to the same
     * writer.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Prints "UseAblePromoCode{" followed by the __typename and the fragments holder.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UseAblePromoCode{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equality needs the same class, via instanceof, plus equal __typename and equal fragments.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UseAblePromoCode) {
        UseAblePromoCode that = (UseAblePromoCode) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-round scheme as PromoCode, so equal content in the two classes gives equal hashes
     * even though the instances never compare equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one UseAblePromoCodeFragmentsMapper; BasketFragmentMapper calls this once per list
     * element.
     */
    public static final class UseAblePromoCodeMapper implements f.a.a.h.s.m<UseAblePromoCode> {
      final UseAblePromoCodeFragments.UseAblePromoCodeFragmentsMapper useAblePromoCodeFragmentsFieldMapper = new UseAblePromoCodeFragments.UseAblePromoCodeFragmentsMapper();

      /**
       * Reads __typename, then passes the same reader straight on to the fragments mapper without
       * a descriptor.
       */
      @Override
      public UseAblePromoCode a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final UseAblePromoCodeFragments fragments = useAblePromoCodeFragmentsFieldMapper.a(reader);
        return new UseAblePromoCode(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment of one UseAblePromoCode, with the same content and behaviour as
     * PromoCodeFragments but a distinct type.
     */
    public static class UseAblePromoCodeFragments {
      final PromoCodeFragment promoCodeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UseAblePromoCodeFragments(PromoCodeFragment promoCodeFragment) {
        // Same non-null requirement, with the same message, as PromoCodeFragments.
        this.promoCodeFragment = f.a.a.h.s.r.b(promoCodeFragment, "promoCodeFragment == null");
      }

      public PromoCodeFragment getPromoCodeFragment() {
        return this.promoCodeFragment;
      }

      /**
       * Hands the fragment's marshaller to writer.e with no descriptor, exactly as
       * PromoCodeFragments does.
       */
      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            final f.a.a.h.s.n promoCodeFragmentMarshaller = promoCodeFragment.marshaller();
            writer.e(promoCodeFragmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        // Uses the label "Fragments{", shared with PromoCodeFragments.
        if ($toString == null) {
          $toString = "Fragments{"
            + "promoCodeFragment=" + promoCodeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UseAblePromoCodeFragments) {
          UseAblePromoCodeFragments that = (UseAblePromoCodeFragments) o;
          return this.promoCodeFragment.equals(that.promoCodeFragment);
        }
        return false;
      }

      /**
       * One round, giving 1000003 ^ F for a fragment hash F.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= promoCodeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same reading pattern as PromoCodeFragmentsMapper, with its own o.c descriptor and its own
       * PromoCodeFragmentMapper instance.
       */
      public static final class UseAblePromoCodeFragmentsMapper implements f.a.a.h.s.m<UseAblePromoCodeFragments> {
        static final f.a.a.h.o[] $responseFields = {
            f.a.a.h.o.c("__typename", "__typename", Collections.emptyList()) };

        final PromoCodeFragment.PromoCodeFragmentMapper promoCodeFragmentFieldMapper = new PromoCodeFragment.PromoCodeFragmentMapper();

        @Override
        public UseAblePromoCodeFragments a(f.a.a.h.s.o reader) {
          // Forwards to the held PromoCodeFragmentMapper through reader.c and descriptor 0.
          final PromoCodeFragment promoCodeFragment = reader.c($responseFields[0], new f.a.a.h.s.o.c_2<PromoCodeFragment>() {
            @Override
            public PromoCodeFragment a(f.a.a.h.s.o reader) {
              return promoCodeFragmentFieldMapper.a(reader);
            }
          });
          return new UseAblePromoCodeFragments(promoCodeFragment);
        }
      }
    }
  }

  /**
   * Address attached to the basket itself through BasketFragment.address. Every field is required:
   * the strings go through r.b and addressId is an int. Unlike DeliveryAddress it has a title and
   * no addressLine2, city or coordinates.
   */
  public static class SavedAddress {
    /**
     * All six entries are false, matching the r.b checks and the primitive int in the constructor.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()),
        f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
        f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
        f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under the response name "id", and printed as id.
     */
    @Deprecated final int addressId;

    /**
     * Exposed through getTitle(); the other fields are read directly within the package.
     */
    @Deprecated final String title;

    @Deprecated final String addressLine1;

    @Deprecated final String flatNumber;

    @Deprecated final String postalCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument goes through r.b, so this class never holds a null field.
     */
    public SavedAddress(String __typename, @Deprecated int addressId,
        @Deprecated String title, @Deprecated String addressLine1,
        @Deprecated String flatNumber, @Deprecated String postalCode) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.addressId = addressId;
      this.title = f.a.a.h.s.r.b(title, "title == null");
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Writes the six fields in descriptor order, with addressId through writer.a and the strings
     * through writer.d.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], addressId);
          writer.d($responseFields[2], title);
          writer.d($responseFields[3], addressLine1);
          writer.d($responseFields[4], flatNumber);
          writer.d($responseFields[5], postalCode);
        }
      };
    }

    /**
     * Uses the label "Address1{" rather than the class name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address1{"
          + "__typename=" + __typename + ", "
          + "id=" + addressId + ", "
          + "title=" + title + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postalCode=" + postalCode
          + "}";
      }
      return $toString;
    }

    /**
     * Every term compares without a null guard, since the constructor does not store null here;
     * addressId uses ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SavedAddress) {
        SavedAddress that = (SavedAddress) o;
        return this.__typename.equals(that.__typename)
         && this.addressId == that.addressId
         && this.title.equals(that.title)
         && this.addressLine1.equals(that.addressLine1)
         && this.flatNumber.equals(that.flatNumber)
         && this.postalCode.equals(that.postalCode);
      }
      return false;
    }

    /**
     * addressId is XORed in directly as an int; the strings contribute their String hashes, so for
     * example an addressId of 12 adds ^ 12 in its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= addressId;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads six flat fields in index order; SavedAddress has no nested objects, so no field
     * mappers are held.
     */
    public static final class SavedAddressMapper implements f.a.a.h.s.m<SavedAddress> {
      @Override
      public SavedAddress a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final int addressId = reader.b($responseFields[1]);
        final String title = reader.g($responseFields[2]);
        final String addressLine1 = reader.g($responseFields[3]);
        final String flatNumber = reader.g($responseFields[4]);
        final String postalCode = reader.g($responseFields[5]);
        return new SavedAddress(__typename, addressId, title, addressLine1, flatNumber, postalCode);
      }
    }
  }

  /**
   * One line of the basket: ids, old and new amounts, flags, note, name, quantity and total, plus
   * two nested lists, options (ItemOptionGroup) and types (ItemKind). Only __typename is checked;
   * every other field may be null.
   */
  public static class BasketItem {
    /**
     * Only __typename is false. id at index 1 feeds itemId and name at index 9 feeds itemName.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.d("restaurantItemId", "restaurantItemId", null, true, Collections.emptyList()),
        f.a.a.h.o.b("oldAmount", "oldAmount", null, true, Collections.emptyList()),
        f.a.a.h.o.b("newAmount", "newAmount", null, true, Collections.emptyList()),
        f.a.a.h.o.g("description", "description", null, true, Collections.emptyList()),
        f.a.a.h.o.a("isFreebie", "isFreebie", null, true, Collections.emptyList()),
        f.a.a.h.o.g("note", "note", null, true, Collections.emptyList()),
        f.a.a.h.o.a("itemUpdatedByRestaurant", "itemUpdatedByRestaurant", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
        f.a.a.h.o.d("quantity", "quantity", null, true, Collections.emptyList()),
        f.a.a.h.o.b("totalAmount", "totalAmount", null, true, Collections.emptyList()),
        f.a.a.h.o.e("options", "options", null, true, Collections.emptyList()),
        f.a.a.h.o.e("types", "types", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Called itemId in Java but written and read under "id" via descriptor 1, and printed as id.
     */
    @Deprecated final Integer itemId;

    @Deprecated final Integer restaurantItemId;

    @Deprecated final Double oldAmount;

    @Deprecated final Double newAmount;

    @Deprecated final String description;

    @Deprecated final Boolean isFreebie;

    @Deprecated final String note;

    @Deprecated final Boolean itemUpdatedByRestaurant;

    /**
     * Stored as itemName, but the response name at descriptor 9 is "name", and toString prints it
     * as name.
     */
    @Deprecated final String itemName;

    @Deprecated final Integer quantity;

    @Deprecated final Double totalAmount;

    /**
     * List of ItemOptionGroup, each with its own list of OptionValue, so the option data of a line
     * is two list levels deep.
     */
    @Deprecated final List<ItemOptionGroup> options;

    @Deprecated final List<ItemKind> types;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores all fourteen arguments; the two lists are kept by reference.
     */
    public BasketItem(String __typename, @Deprecated Integer itemId,
        @Deprecated Integer restaurantItemId, @Deprecated Double oldAmount,
        @Deprecated Double newAmount, @Deprecated String description,
        @Deprecated Boolean isFreebie, @Deprecated String note,
        @Deprecated Boolean itemUpdatedByRestaurant, @Deprecated String itemName,
        @Deprecated Integer quantity, @Deprecated Double totalAmount,
        @Deprecated List<ItemOptionGroup> options, @Deprecated List<ItemKind> types) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.itemId = itemId;
      this.restaurantItemId = restaurantItemId;
      this.oldAmount = oldAmount;
      this.newAmount = newAmount;
      this.description = description;
      this.isFreebie = isFreebie;
      this.note = note;
      this.itemUpdatedByRestaurant = itemUpdatedByRestaurant;
      this.itemName = itemName;
      this.quantity = quantity;
      this.totalAmount = totalAmount;
      this.options = options;
      this.types = types;
    }

    /**
     * Returns a nullable Integer; unboxing it into an int throws NullPointerException when the
     * field is null.
     */
    @Deprecated
    public Integer getItemId() {
      return this.itemId;
    }

    @Deprecated
    public Integer getRestaurantItemId() {
      return this.restaurantItemId;
    }

    @Deprecated
    public Boolean getIsFreebie() {
      return this.isFreebie;
    }

    @Deprecated
    public String getNote() {
      return this.note;
    }

    @Deprecated
    public String itemName() {
      return this.itemName;
    }

    @Deprecated
    public Integer getQuantity() {
      return this.quantity;
    }

    @Deprecated
    public Double getTotalAmount() {
      return this.totalAmount;
    }

    @Deprecated
    public List<ItemOptionGroup> getOptions() {
      return this.options;
    }

    @Deprecated
    public List<ItemKind> getTypes() {
      return this.types;
    }

    /**
     * Writes fourteen fields in descriptor order; the two lists pass element marshallers through
     * writer.g callbacks.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], itemId);
          writer.a($responseFields[2], restaurantItemId);
          writer.f($responseFields[3], oldAmount);
          writer.f($responseFields[4], newAmount);
          writer.d($responseFields[5], description);
          writer.c($responseFields[6], isFreebie);
          writer.d($responseFields[7], note);
          writer.c($responseFields[8], itemUpdatedByRestaurant);
          writer.d($responseFields[9], itemName);
          writer.a($responseFields[10], quantity);
          writer.f($responseFields[11], totalAmount);
          // Each ItemOptionGroup writes its own nested values list from inside its marshaller, so
          // this single call writes both list levels.
          writer.g($responseFields[12], options, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (ItemOptionGroup item : (List<ItemOptionGroup>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g($responseFields[13], types, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (ItemKind item : (List<ItemKind>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Nested option groups and kinds print with their own labels, "Option{" and "Type{".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + itemId + ", "
          + "restaurantItemId=" + restaurantItemId + ", "
          + "oldAmount=" + oldAmount + ", "
          + "newAmount=" + newAmount + ", "
          + "description=" + description + ", "
          + "isFreebie=" + isFreebie + ", "
          + "note=" + note + ", "
          + "itemUpdatedByRestaurant=" + itemUpdatedByRestaurant + ", "
          + "name=" + itemName + ", "
          + "quantity=" + quantity + ", "
          + "totalAmount=" + totalAmount + ", "
          + "options=" + options + ", "
          + "types=" + types
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe comparison for all thirteen fields after __typename; lists compare by element
     * equality in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasketItem) {
        BasketItem that = (BasketItem) o;
        return this.__typename.equals(that.__typename)
         && (this.itemId == null ? that.itemId == null : this.itemId.equals(that.itemId))
         && (this.restaurantItemId == null ? that.restaurantItemId == null : this.restaurantItemId.equals(that.restaurantItemId))
         && (this.oldAmount == null ? that.oldAmount == null : this.oldAmount.equals(that.oldAmount))
         && (this.newAmount == null ? that.newAmount == null : this.newAmount.equals(that.newAmount))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.isFreebie == null ? that.isFreebie == null : this.isFreebie.equals(that.isFreebie))
         && (this.note == null ? that.note == null : this.note.equals(that.note))
         && (this.itemUpdatedByRestaurant == null ? that.itemUpdatedByRestaurant == null : this.itemUpdatedByRestaurant.equals(that.itemUpdatedByRestaurant))
         && (this.itemName == null ? that.itemName == null : this.itemName.equals(that.itemName))
         && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
         && (this.totalAmount == null ? that.totalAmount == null : this.totalAmount.equals(that.totalAmount))
         && (this.options == null ? that.options == null : this.options.equals(that.options))
         && (this.types == null ? that.types == null : this.types.equals(that.types));
      }
      return false;
    }

    /**
     * Integer fields contribute their int value, so a quantity of 3 XORs 3 in its round, while
     * Doubles contribute their bit-pattern hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : itemId.hashCode();
        h *= 1000003;
        h ^= (restaurantItemId == null) ? 0 : restaurantItemId.hashCode();
        h *= 1000003;
        h ^= (oldAmount == null) ? 0 : oldAmount.hashCode();
        h *= 1000003;
        h ^= (newAmount == null) ? 0 : newAmount.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (isFreebie == null) ? 0 : isFreebie.hashCode();
        h *= 1000003;
        h ^= (note == null) ? 0 : note.hashCode();
        h *= 1000003;
        h ^= (itemUpdatedByRestaurant == null) ? 0 : itemUpdatedByRestaurant.hashCode();
        h *= 1000003;
        h ^= (itemName == null) ? 0 : itemName.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ItemOptionGroupMapper and one ItemKindMapper, reused for every element of every
     * basket line read by this mapper.
     */
    public static final class BasketItemMapper implements f.a.a.h.s.m<BasketItem> {
      final ItemOptionGroup.ItemOptionGroupMapper itemOptionGroupFieldMapper = new ItemOptionGroup.ItemOptionGroupMapper();

      final ItemKind.ItemKindMapper itemKindFieldMapper = new ItemKind.ItemKindMapper();

      /**
       * Reads the twelve scalars in index order, then the two lists at indexes 12 and 13.
       */
      @Override
      public BasketItem a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Integer itemId = reader.b($responseFields[1]);
        final Integer restaurantItemId = reader.b($responseFields[2]);
        final Double oldAmount = reader.f($responseFields[3]);
        final Double newAmount = reader.f($responseFields[4]);
        final String description = reader.g($responseFields[5]);
        final Boolean isFreebie = reader.e($responseFields[6]);
        final String note = reader.g($responseFields[7]);
        final Boolean itemUpdatedByRestaurant = reader.e($responseFields[8]);
        final String itemName = reader.g($responseFields[9]);
        final Integer quantity = reader.b($responseFields[10]);
        final Double totalAmount = reader.f($responseFields[11]);
        // reader.a takes the list descriptor and a b callback. For each element the callback gets
        // a list-item reader and reads one object from it through a c_2 callback that forwards to
        // the held field mapper.
        final List<ItemOptionGroup> options = reader.a($responseFields[12], new f.a.a.h.s.o.b<ItemOptionGroup>() {
          @Override
          public ItemOptionGroup a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<ItemOptionGroup>() {
              @Override
              public ItemOptionGroup a(f.a.a.h.s.o reader) {
                return itemOptionGroupFieldMapper.a(reader);
              }
            });
          }
        });
        final List<ItemKind> types = reader.a($responseFields[13], new f.a.a.h.s.o.b<ItemKind>() {
          @Override
          public ItemKind a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<ItemKind>() {
              @Override
              public ItemKind a(f.a.a.h.s.o reader) {
                return itemKindFieldMapper.a(reader);
              }
            });
          }
        });
        // Argument order follows the constructor: itemId and restaurantItemId are both Integers,
        // and oldAmount and newAmount are both Doubles, so a swap within either pair would still
        // compile.
        return new BasketItem(__typename, itemId, restaurantItemId, oldAmount, newAmount, description, isFreebie, note, itemUpdatedByRestaurant, itemName, quantity, totalAmount, options, types);
      }
    }
  }

  /**
   * One option group of a basket line, holding its id, name, restaurant option id and a list of
   * OptionValue. Only __typename is checked.
   */
  public static class ItemOptionGroup {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
        f.a.a.h.o.d("restaurantItemOptionId", "restaurantItemOptionId", null, true, Collections.emptyList()),
        f.a.a.h.o.e("values", "values", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under "id", with groupName under "name"; toString prints both with the
     * response labels.
     */
    @Deprecated final Integer groupId;

    @Deprecated final String groupName;

    @Deprecated final Integer restaurantItemOptionId;

    /**
     * Exposed through getValues(); may be null, and getValues() then returns null.
     */
    @Deprecated final List<OptionValue> values;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null is accepted for everything but __typename, including the values list.
     */
    public ItemOptionGroup(String __typename, @Deprecated Integer groupId,
        @Deprecated String groupName, @Deprecated Integer restaurantItemOptionId,
        @Deprecated List<OptionValue> values) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.groupId = groupId;
      this.groupName = groupName;
      this.restaurantItemOptionId = restaurantItemOptionId;
      this.values = values;
    }

    @Deprecated
    public Integer getRestaurantItemOptionId() {
      return this.restaurantItemOptionId;
    }

    @Deprecated
    public List<OptionValue> getValues() {
      return this.values;
    }

    /**
     * Writes the four scalars, then the values list with one OptionValue marshaller per element.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], groupId);
          writer.d($responseFields[2], groupName);
          writer.a($responseFields[3], restaurantItemOptionId);
          writer.g($responseFields[4], values, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (OptionValue item : (List<OptionValue>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Uses the label "Option{", so printed baskets show option groups under that name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + __typename + ", "
          + "id=" + groupId + ", "
          + "name=" + groupName + ", "
          + "restaurantItemOptionId=" + restaurantItemOptionId + ", "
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
      // Four null-safe terms after __typename; values compares element by element.
      if (o instanceof ItemOptionGroup) {
        ItemOptionGroup that = (ItemOptionGroup) o;
        return this.__typename.equals(that.__typename)
         && (this.groupId == null ? that.groupId == null : this.groupId.equals(that.groupId))
         && (this.groupName == null ? that.groupName == null : this.groupName.equals(that.groupName))
         && (this.restaurantItemOptionId == null ? that.restaurantItemOptionId == null : this.restaurantItemOptionId.equals(that.restaurantItemOptionId))
         && (this.values == null ? that.values == null : this.values.equals(that.values));
      }
      return false;
    }

    /**
     * Five rounds; the values list contributes its List hash, which combines its elements' cached
     * hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (groupName == null) ? 0 : groupName.hashCode();
        h *= 1000003;
        h ^= (restaurantItemOptionId == null) ? 0 : restaurantItemOptionId.hashCode();
        h *= 1000003;
        h ^= (values == null) ? 0 : values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one OptionValueMapper and reuses it for every value in every group.
     */
    public static final class ItemOptionGroupMapper implements f.a.a.h.s.m<ItemOptionGroup> {
      final OptionValue.OptionValueMapper optionValueFieldMapper = new OptionValue.OptionValueMapper();

      @Override
      public ItemOptionGroup a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Integer groupId = reader.b($responseFields[1]);
        final String groupName = reader.g($responseFields[2]);
        final Integer restaurantItemOptionId = reader.b($responseFields[3]);
        // Reads the values list with the same list-callback pattern used in BasketItemMapper.
        final List<OptionValue> values = reader.a($responseFields[4], new f.a.a.h.s.o.b<OptionValue>() {
          @Override
          public OptionValue a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<OptionValue>() {
              @Override
              public OptionValue a(f.a.a.h.s.o reader) {
                return optionValueFieldMapper.a(reader);
              }
            });
          }
        });
        return new ItemOptionGroup(__typename, groupId, groupName, restaurantItemOptionId, values);
      }
    }
  }

  /**
   * One chosen or available value inside an ItemOptionGroup, with amount, effect type,
   * description, ids, name, quantities and a selected flag. Only __typename is checked.
   */
  public static class OptionValue {
    /**
     * id sits at index 4 here, not at index 1 as in most classes, so the marshaller and mapper use
     * 4 for valueId and 5 for restaurantItemOptionValueId.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()),
        f.a.a.h.o.g("amountEffectType", "amountEffectType", null, true, Collections.emptyList()),
        f.a.a.h.o.g("description", "description", null, true, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.d("restaurantItemOptionValueId", "restaurantItemOptionValueId", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
        f.a.a.h.o.d("quantity", "quantity", null, true, Collections.emptyList()),
        f.a.a.h.o.d("quantityAble", "quantityAble", null, true, Collections.emptyList()),
        f.a.a.h.o.a("selected", "selected", null, true, Collections.emptyList())
    };

    final String __typename;

    @Deprecated final Double amount;

    @Deprecated final String amountEffectType;

    @Deprecated final String description;

    /**
     * Written and read under "id" through descriptor 4, and printed as id.
     */
    @Deprecated final Integer valueId;

    @Deprecated final Integer restaurantItemOptionValueId;

    @Deprecated final String name;

    @Deprecated final Integer quantity;

    /**
     * An Integer read with reader.b and written with writer.a, like quantity.
     */
    @Deprecated final Integer quantityAble;

    @Deprecated final Boolean selected;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores ten values without checks beyond __typename; the parameter order matches the
     * descriptor order.
     */
    public OptionValue(String __typename, @Deprecated Double amount,
        @Deprecated String amountEffectType, @Deprecated String description,
        @Deprecated Integer valueId, @Deprecated Integer restaurantItemOptionValueId,
        @Deprecated String name, @Deprecated Integer quantity,
        @Deprecated Integer quantityAble, @Deprecated Boolean selected) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.amount = amount;
      this.amountEffectType = amountEffectType;
      this.description = description;
      this.valueId = valueId;
      this.restaurantItemOptionValueId = restaurantItemOptionValueId;
      this.name = name;
      this.quantity = quantity;
      this.quantityAble = quantityAble;
      this.selected = selected;
    }

    @Deprecated
    public Integer getRestaurantItemOptionValueId() {
      return this.restaurantItemOptionValueId;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public Integer getQuantity() {
      return this.quantity;
    }

    /**
     * Writes the ten fields in descriptor order, index 0 to 9, with selected last through
     * writer.c.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.f($responseFields[1], amount);
          writer.d($responseFields[2], amountEffectType);
          writer.d($responseFields[3], description);
          writer.a($responseFields[4], valueId);
          writer.a($responseFields[5], restaurantItemOptionValueId);
          writer.d($responseFields[6], name);
          writer.a($responseFields[7], quantity);
          writer.a($responseFields[8], quantityAble);
          writer.c($responseFields[9], selected);
        }
      };
    }

    /**
     * Uses the label "Value{".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "amountEffectType=" + amountEffectType + ", "
          + "description=" + description + ", "
          + "id=" + valueId + ", "
          + "restaurantItemOptionValueId=" + restaurantItemOptionValueId + ", "
          + "name=" + name + ", "
          + "quantity=" + quantity + ", "
          + "quantityAble=" + quantityAble + ", "
          + "selected=" + selected
          + "}";
      }
      return $toString;
    }

    /**
     * Nine null-safe terms; amount is a boxed Double compared with Double.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OptionValue) {
        OptionValue that = (OptionValue) o;
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.amountEffectType == null ? that.amountEffectType == null : this.amountEffectType.equals(that.amountEffectType))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.valueId == null ? that.valueId == null : this.valueId.equals(that.valueId))
         && (this.restaurantItemOptionValueId == null ? that.restaurantItemOptionValueId == null : this.restaurantItemOptionValueId.equals(that.restaurantItemOptionValueId))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
         && (this.quantityAble == null ? that.quantityAble == null : this.quantityAble.equals(that.quantityAble))
         && (this.selected == null ? that.selected == null : this.selected.equals(that.selected));
      }
      return false;
    }

    /**
     * Ten rounds, one per field, in the order the fields are declared.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (amountEffectType == null) ? 0 : amountEffectType.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (valueId == null) ? 0 : valueId.hashCode();
        h *= 1000003;
        h ^= (restaurantItemOptionValueId == null) ? 0 : restaurantItemOptionValueId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (quantityAble == null) ? 0 : quantityAble.hashCode();
        h *= 1000003;
        h ^= (selected == null) ? 0 : selected.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the ten fields in descriptor order and has no nested objects.
     */
    public static final class OptionValueMapper implements f.a.a.h.s.m<OptionValue> {
      @Override
      public OptionValue a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Double amount = reader.f($responseFields[1]);
        final String amountEffectType = reader.g($responseFields[2]);
        final String description = reader.g($responseFields[3]);
        // valueId is read from descriptor 4, whose response name is "id".
        final Integer valueId = reader.b($responseFields[4]);
        final Integer restaurantItemOptionValueId = reader.b($responseFields[5]);
        final String name = reader.g($responseFields[6]);
        final Integer quantity = reader.b($responseFields[7]);
        final Integer quantityAble = reader.b($responseFields[8]);
        final Boolean selected = reader.e($responseFields[9]);
        return new OptionValue(__typename, amount, amountEffectType, description, valueId, restaurantItemOptionValueId, name, quantity, quantityAble, selected);
      }
    }
  }

  /**
   * A kind entry of a BasketItem with an id and a name. It has the same shape as ItemType, but the
   * two are separate classes and never compare equal.
   */
  public static class ItemKind {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under "id", with kindName under "name".
     */
    @Deprecated final Integer kindId;

    @Deprecated final String kindName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; kindId and kindName may be null.
     */
    public ItemKind(String __typename, @Deprecated Integer kindId,
        @Deprecated String kindName) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.kindId = kindId;
      this.kindName = kindName;
    }

    @Deprecated
    public String kindName() {
      return this.kindName;
    }

    /**
     * Writes the three fields in order, kindId through writer.a.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], kindId);
          writer.d($responseFields[2], kindName);
        }
      };
    }

    /**
     * Uses the label "Type{".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "id=" + kindId + ", "
          + "name=" + kindName
          + "}";
      }
      return $toString;
    }

    /**
     * Both optional fields use the null-safe comparison.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ItemKind) {
        ItemKind that = (ItemKind) o;
        return this.__typename.equals(that.__typename)
         && (this.kindId == null ? that.kindId == null : this.kindId.equals(that.kindId))
         && (this.kindName == null ? that.kindName == null : this.kindName.equals(that.kindName));
      }
      return false;
    }

    /**
     * Three rounds; with kindId 4 and a null kindName, the last two rounds XOR 4 and 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (kindId == null) ? 0 : kindId.hashCode();
        h *= 1000003;
        h ^= (kindName == null) ? 0 : kindName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three flat fields; used through BasketItemMapper's itemKindFieldMapper.
     */
    public static final class ItemKindMapper implements f.a.a.h.s.m<ItemKind> {
      @Override
      public ItemKind a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Integer kindId = reader.b($responseFields[1]);
        final String kindName = reader.g($responseFields[2]);
        return new ItemKind(__typename, kindId, kindName);
      }
    }
  }

  /**
   * A value inside an ItemOption of a suggested item. It resembles OptionValue but carries an
   * Integer enabled field and lacks restaurantItemOptionValueId and quantity. Only __typename is
   * checked.
   */
  public static class ChoiceValue {
    /**
     * enabled at index 6 is declared with o.d, the factory used here for Integer fields, not with
     * o.a as ItemOption's boolean enabled is.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
        f.a.a.h.o.g("description", "description", null, true, Collections.emptyList()),
        f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()),
        f.a.a.h.o.g("amountEffectType", "amountEffectType", null, true, Collections.emptyList()),
        f.a.a.h.o.d("enabled", "enabled", null, true, Collections.emptyList()),
        f.a.a.h.o.d("quantityAble", "quantityAble", null, true, Collections.emptyList()),
        f.a.a.h.o.a("selected", "selected", null, true, Collections.emptyList())
    };

    final String __typename;

    @Deprecated final Integer valueId;

    @Deprecated final String valueName;

    @Deprecated final String description;

    @Deprecated final Double amount;

    @Deprecated final String amountEffectType;

    /**
     * An Integer, not a Boolean, so it is read with reader.b and written with writer.a like the
     * other Integer fields.
     */
    @Deprecated final Integer enabled;

    @Deprecated final Integer quantityAble;

    @Deprecated final Boolean selected;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores nine values; only __typename goes through r.b.
     */
    public ChoiceValue(String __typename, @Deprecated Integer valueId,
        @Deprecated String valueName, @Deprecated String description,
        @Deprecated Double amount, @Deprecated String amountEffectType,
        @Deprecated Integer enabled, @Deprecated Integer quantityAble,
        @Deprecated Boolean selected) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.valueId = valueId;
      this.valueName = valueName;
      this.description = description;
      this.amount = amount;
      this.amountEffectType = amountEffectType;
      this.enabled = enabled;
      this.quantityAble = quantityAble;
      this.selected = selected;
    }

    /**
     * Writes nine fields in descriptor order, with enabled and quantityAble going through
     * writer.a.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], valueId);
          writer.d($responseFields[2], valueName);
          writer.d($responseFields[3], description);
          writer.f($responseFields[4], amount);
          writer.d($responseFields[5], amountEffectType);
          writer.a($responseFields[6], enabled);
          writer.a($responseFields[7], quantityAble);
          writer.c($responseFields[8], selected);
        }
      };
    }

    /**
     * Uses the label "Value1{", which distinguishes it from OptionValue's "Value{" in printed
     * output.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value1{"
          + "__typename=" + __typename + ", "
          + "id=" + valueId + ", "
          + "name=" + valueName + ", "
          + "description=" + description + ", "
          + "amount=" + amount + ", "
          + "amountEffectType=" + amountEffectType + ", "
          + "enabled=" + enabled + ", "
          + "quantityAble=" + quantityAble + ", "
          + "selected=" + selected
          + "}";
      }
      return $toString;
    }

    /**
     * Eight null-safe terms after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChoiceValue) {
        ChoiceValue that = (ChoiceValue) o;
        return this.__typename.equals(that.__typename)
         && (this.valueId == null ? that.valueId == null : this.valueId.equals(that.valueId))
         && (this.valueName == null ? that.valueName == null : this.valueName.equals(that.valueName))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.amountEffectType == null ? that.amountEffectType == null : this.amountEffectType.equals(that.amountEffectType))
         && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
         && (this.quantityAble == null ? that.quantityAble == null : this.quantityAble.equals(that.quantityAble))
         && (this.selected == null ? that.selected == null : this.selected.equals(that.selected));
      }
      return false;
    }

    /**
     * Nine rounds; an enabled value of 1 contributes 1 in its round, because Integer hashes equal
     * their value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (valueId == null) ? 0 : valueId.hashCode();
        h *= 1000003;
        h ^= (valueName == null) ? 0 : valueName.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (amountEffectType == null) ? 0 : amountEffectType.hashCode();
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        h *= 1000003;
        h ^= (quantityAble == null) ? 0 : quantityAble.hashCode();
        h *= 1000003;
        h ^= (selected == null) ? 0 : selected.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the nine fields in index order; ItemOptionMapper reuses a single instance for every
     * value it reads.
     */
    public static final class ChoiceValueMapper implements f.a.a.h.s.m<ChoiceValue> {
      @Override
      public ChoiceValue a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Integer valueId = reader.b($responseFields[1]);
        final String valueName = reader.g($responseFields[2]);
        final String description = reader.g($responseFields[3]);
        final Double amount = reader.f($responseFields[4]);
        final String amountEffectType = reader.g($responseFields[5]);
        final Integer enabled = reader.b($responseFields[6]);
        final Integer quantityAble = reader.b($responseFields[7]);
        final Boolean selected = reader.e($responseFields[8]);
        return new ChoiceValue(__typename, valueId, valueName, description, amount, amountEffectType, enabled, quantityAble, selected);
      }
    }
  }

  /**
   * A type entry of a suggested item. It has the same shape as ItemKind but is a separate class,
   * used by PeopleAlsoAdded.types.
   */
  public static class ItemType {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Shares its name with BasketItem.itemId, but holds this type's "id" from descriptor 1.
     */
    @Deprecated final Integer itemId;

    @Deprecated final String itemName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the id and name may be null.
     */
    public ItemType(String __typename, @Deprecated Integer itemId,
        @Deprecated String itemName) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.itemId = itemId;
      this.itemName = itemName;
    }

    /**
     * Writes the same three-field layout as ItemKind.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], itemId);
          writer.d($responseFields[2], itemName);
        }
      };
    }

    /**
     * Uses the label "Type1{".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type1{"
          + "__typename=" + __typename + ", "
          + "id=" + itemId + ", "
          + "name=" + itemName
          + "}";
      }
      return $toString;
    }

    /**
     * Two null-safe terms after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ItemType) {
        ItemType that = (ItemType) o;
        return this.__typename.equals(that.__typename)
         && (this.itemId == null ? that.itemId == null : this.itemId.equals(that.itemId))
         && (this.itemName == null ? that.itemName == null : this.itemName.equals(that.itemName));
      }
      return false;
    }

    /**
     * Three rounds, the same formula as ItemKind, so equal content in the two classes gives equal
     * hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : itemId.hashCode();
        h *= 1000003;
        h ^= (itemName == null) ? 0 : itemName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in index order for PeopleAlsoAddedMapper.
     */
    public static final class ItemTypeMapper implements f.a.a.h.s.m<ItemType> {
      @Override
      public ItemType a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final Integer itemId = reader.b($responseFields[1]);
        final String itemName = reader.g($responseFields[2]);
        return new ItemType(__typename, itemId, itemName);
      }
    }
  }

  /**
   * A suggested item attached to the basket, holding nine required fields and four optional lists
   * (menus, pictures, options, types). It is the only list element type in BasketFragment with
   * primitive money and flag fields.
   */
  public static class PeopleAlsoAdded {
    /**
     * Indexes 0 to 8 are false, matching either r.b or a primitive field; the four lists at 9 to
     * 12 are true and may be null.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
        f.a.a.h.o.g("description", "description", null, false, Collections.emptyList()),
        f.a.a.h.o.b("oldAmount", "oldAmount", null, false, Collections.emptyList()),
        f.a.a.h.o.b("newAmount", "newAmount", null, false, Collections.emptyList()),
        f.a.a.h.o.a("enabled", "enabled", null, false, Collections.emptyList()),
        f.a.a.h.o.d("preparationTime", "preparationTime", null, false, Collections.emptyList()),
        f.a.a.h.o.a("noteAble", "noteAble", null, false, Collections.emptyList()),
        f.a.a.h.o.e("menus", "menus", null, true, Collections.emptyList()),
        f.a.a.h.o.e("pictures", "pictures", null, true, Collections.emptyList()),
        f.a.a.h.o.e("options", "options", null, true, Collections.emptyList()),
        f.a.a.h.o.e("types", "types", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under "id" through descriptor 1, and exposed through getId().
     */
    @Deprecated final int peopleId;

    @Deprecated final String name;

    @Deprecated final String description;

    /**
     * oldAmount and newAmount are primitive doubles, so an instance always holds a number;
     * getNewAmount() returns a double, never null.
     */
    @Deprecated final double oldAmount;

    @Deprecated final double newAmount;

    /**
     * Primitive booleans, so they are compared with == and hashed through Boolean.valueOf.
     */
    @Deprecated final boolean enabled;

    @Deprecated final int preparationTime;

    @Deprecated final boolean noteAble;

    /**
     * A list of Menu2, whose mapper class is named MenuMapper.
     */
    @Deprecated final List<Menu2> menus;

    @Deprecated final List<Picture> pictures;

    @Deprecated final List<ItemOption> options;

    @Deprecated final List<ItemType> types;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name and description go through r.b; the primitives need no check, and the four lists are
     * stored without one.
     */
    public PeopleAlsoAdded(String __typename, @Deprecated int peopleId,
        @Deprecated String name, @Deprecated String description,
        @Deprecated double oldAmount, @Deprecated double newAmount,
        @Deprecated boolean enabled, @Deprecated int preparationTime,
        @Deprecated boolean noteAble, @Deprecated List<Menu2> menus,
        @Deprecated List<Picture> pictures, @Deprecated List<ItemOption> options,
        @Deprecated List<ItemType> types) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.peopleId = peopleId;
      this.name = f.a.a.h.s.r.b(name, "name == null");
      this.description = f.a.a.h.s.r.b(description, "description == null");
      this.oldAmount = oldAmount;
      this.newAmount = newAmount;
      this.enabled = enabled;
      this.preparationTime = preparationTime;
      this.noteAble = noteAble;
      this.menus = menus;
      this.pictures = pictures;
      this.options = options;
      this.types = types;
    }

    /**
     * Returns the primitive peopleId, the value the response carries as "id".
     */
    @Deprecated
    public int getId() {
      return this.peopleId;
    }

    /**
     * Never null, since the constructor sends name through r.b.
     */
    public String getName() {
      return this.name;
    }

    @Deprecated
    public double getNewAmount() {
      return this.newAmount;
    }

    /**
     * Writes nine scalar fields, then the four lists, each with one element marshaller per entry.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], peopleId);
          writer.d($responseFields[2], name);
          writer.d($responseFields[3], description);
          writer.f($responseFields[4], oldAmount);
          writer.f($responseFields[5], newAmount);
          writer.c($responseFields[6], enabled);
          writer.a($responseFields[7], preparationTime);
          writer.c($responseFields[8], noteAble);
          // All four lists use the same writer.g callback pattern, differing only in the element
          // type of the cast.
          writer.g($responseFields[9], menus, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Menu2 item : (List<Menu2>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g($responseFields[10], pictures, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Picture item : (List<Picture>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g($responseFields[11], options, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (ItemOption item : (List<ItemOption>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g($responseFields[12], types, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (ItemType item : (List<ItemType>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Prints the primitives directly and the four lists through their elements' toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PeopleAlsoAdded{"
          + "__typename=" + __typename + ", "
          + "id=" + peopleId + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "oldAmount=" + oldAmount + ", "
          + "newAmount=" + newAmount + ", "
          + "enabled=" + enabled + ", "
          + "preparationTime=" + preparationTime + ", "
          + "noteAble=" + noteAble + ", "
          + "menus=" + menus + ", "
          + "pictures=" + pictures + ", "
          + "options=" + options + ", "
          + "types=" + types
          + "}";
      }
      return $toString;
    }

    /**
     * Primitives compare with ==, including the doubles, which treats 0.0 and -0.0 as equal. The
     * two strings compare without guards, and the lists use the null-safe test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PeopleAlsoAdded) {
        PeopleAlsoAdded that = (PeopleAlsoAdded) o;
        return this.__typename.equals(that.__typename)
         && this.peopleId == that.peopleId
         && this.name.equals(that.name)
         && this.description.equals(that.description)
         && this.oldAmount == that.oldAmount
         && this.newAmount == that.newAmount
         && this.enabled == that.enabled
         && this.preparationTime == that.preparationTime
         && this.noteAble == that.noteAble
         && (this.menus == null ? that.menus == null : this.menus.equals(that.menus))
         && (this.pictures == null ? that.pictures == null : this.pictures.equals(that.pictures))
         && (this.options == null ? that.options == null : this.options.equals(that.options))
         && (this.types == null ? that.types == null : this.types.equals(that.types));
      }
      return false;
    }

    /**
     * Booleans contribute through Boolean.valueOf(...).hashCode(), which gives 1231 for true and
     * 1237 for false; the ints are XORed in directly.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= peopleId;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(oldAmount).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(newAmount).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= preparationTime;
        h *= 1000003;
        h ^= Boolean.valueOf(noteAble).hashCode();
        h *= 1000003;
        h ^= (menus == null) ? 0 : menus.hashCode();
        h *= 1000003;
        h ^= (pictures == null) ? 0 : pictures.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each of the four list element types and reuses them for every suggested
     * item read.
     */
    public static final class PeopleAlsoAddedMapper implements f.a.a.h.s.m<PeopleAlsoAdded> {
      final Menu2.MenuMapper menu2FieldMapper = new Menu2.MenuMapper();

      final Picture.PictureMapper pictureFieldMapper = new Picture.PictureMapper();

      final ItemOption.ItemOptionMapper itemOptionFieldMapper = new ItemOption.ItemOptionMapper();

      final ItemType.ItemTypeMapper itemTypeFieldMapper = new ItemType.ItemTypeMapper();

      /**
       * Reads nine scalars into primitives and strings, then the four lists at indexes 9 to 12.
       */
      @Override
      public PeopleAlsoAdded a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        // Stored in an int local; the id descriptor is false, as are the other primitive-backed
        // descriptors read below.
        final int peopleId = reader.b($responseFields[1]);
        final String name = reader.g($responseFields[2]);
        final String description = reader.g($responseFields[3]);
        final double oldAmount = reader.f($responseFields[4]);
        final double newAmount = reader.f($responseFields[5]);
        final boolean enabled = reader.e($responseFields[6]);
        final int preparationTime = reader.b($responseFields[7]);
        final boolean noteAble = reader.e($responseFields[8]);
        // Each list read follows the b then c_2 callback pattern, forwarding each element to the
        // held field mapper.
        final List<Menu2> menus = reader.a($responseFields[9], new f.a.a.h.s.o.b<Menu2>() {
          @Override
          public Menu2 a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<Menu2>() {
              @Override
              public Menu2 a(f.a.a.h.s.o reader) {
                return menu2FieldMapper.a(reader);
              }
            });
          }
        });
        final List<Picture> pictures = reader.a($responseFields[10], new f.a.a.h.s.o.b<Picture>() {
          @Override
          public Picture a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<Picture>() {
              @Override
              public Picture a(f.a.a.h.s.o reader) {
                return pictureFieldMapper.a(reader);
              }
            });
          }
        });
        final List<ItemOption> options = reader.a($responseFields[11], new f.a.a.h.s.o.b<ItemOption>() {
          @Override
          public ItemOption a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<ItemOption>() {
              @Override
              public ItemOption a(f.a.a.h.s.o reader) {
                return itemOptionFieldMapper.a(reader);
              }
            });
          }
        });
        final List<ItemType> types = reader.a($responseFields[12], new f.a.a.h.s.o.b<ItemType>() {
          @Override
          public ItemType a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<ItemType>() {
              @Override
              public ItemType a(f.a.a.h.s.o reader) {
                return itemTypeFieldMapper.a(reader);
              }
            });
          }
        });
        // Parameter order matters: oldAmount and newAmount are both doubles, and enabled and
        // noteAble are both booleans.
        return new PeopleAlsoAdded(__typename, peopleId, name, description, oldAmount, newAmount, enabled, preparationTime, noteAble, menus, pictures, options, types);
      }
    }
  }

  /**
   * A menu reference of a suggested item with an id and a position index. All three fields are
   * required, and toString labels it "Menu{".
   */
  public static class Menu2 {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.d("index", "index", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under "id", with index under "index".
     */
    @Deprecated final int menuId;

    @Deprecated final int index;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename goes through r.b; both ints are primitives and need no check.
     */
    public Menu2(String __typename, @Deprecated int menuId,
        @Deprecated int index) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.menuId = menuId;
      this.index = index;
    }

    /**
     * Writes __typename, then the two ints through writer.a.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], menuId);
          writer.a($responseFields[2], index);
        }
      };
    }

    /**
     * Uses the label "Menu{" rather than Menu2.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Menu{"
          + "__typename=" + __typename + ", "
          + "id=" + menuId + ", "
          + "index=" + index
          + "}";
      }
      return $toString;
    }

    /**
     * All three fields compare directly, with the two ints using ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menu2) {
        Menu2 that = (Menu2) o;
        return this.__typename.equals(that.__typename)
         && this.menuId == that.menuId
         && this.index == that.index;
      }
      return false;
    }

    /**
     * For a __typename hash T, menuId 2 and index 1, the result is ((((1 * 1000003) ^ T) *
     * 1000003) ^ 2) * 1000003 ^ 1 in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= menuId;
        h *= 1000003;
        h ^= index;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Named MenuMapper although it builds Menu2; PeopleAlsoAddedMapper holds it as
     * menu2FieldMapper.
     */
    public static final class MenuMapper implements f.a.a.h.s.m<Menu2> {
      @Override
      public Menu2 a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final int menuId = reader.b($responseFields[1]);
        final int index = reader.b($responseFields[2]);
        return new Menu2(__typename, menuId, index);
      }
    }
  }

  /**
   * A picture of a suggested item with a bundle string and integer width and height. All four
   * fields are required.
   */
  public static class Picture {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("bundle", "bundle", null, false, Collections.emptyList()),
        f.a.a.h.o.d("width", "width", null, false, Collections.emptyList()),
        f.a.a.h.o.d("height", "height", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null: the constructor sends it through r.b with the message "bundle == null".
     */
    @Deprecated final String bundle;

    @Deprecated final int width;

    @Deprecated final int height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and bundle go through r.b; width and height are primitives.
     */
    public Picture(String __typename, @Deprecated String bundle,
        @Deprecated int width, @Deprecated int height) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.bundle = f.a.a.h.s.r.b(bundle, "bundle == null");
      this.width = width;
      this.height = height;
    }

    /**
     * Writes the two strings, then width and height through writer.a.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.d($responseFields[1], bundle);
          writer.a($responseFields[2], width);
          writer.a($responseFields[3], height);
        }
      };
    }

    /**
     * Prints width and height as plain ints.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture{"
          + "__typename=" + __typename + ", "
          + "bundle=" + bundle + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    /**
     * Compares bundle with equals and the two ints with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        return this.__typename.equals(that.__typename)
         && this.bundle.equals(that.bundle)
         && this.width == that.width
         && this.height == that.height;
      }
      return false;
    }

    /**
     * Four rounds; width and height are XORed in as their raw int values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= bundle.hashCode();
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four flat fields in index order and builds the Picture.
     */
    public static final class PictureMapper implements f.a.a.h.s.m<Picture> {
      @Override
      public Picture a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final String bundle = reader.g($responseFields[1]);
        final int width = reader.b($responseFields[2]);
        final int height = reader.b($responseFields[3]);
        return new Picture(__typename, bundle, width, height);
      }
    }
  }

  /**
   * An option of a suggested item, with id, name, an enabled flag, minRequired, multipleSelection
   * and a list of ChoiceValue. Every field except the list is required.
   */
  public static class ItemOption {
    /**
     * Indexes 0 to 5 are false and only values at index 6 is true, matching the primitives and the
     * r.b check on the name.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
        f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
        f.a.a.h.o.a("enabled", "enabled", null, false, Collections.emptyList()),
        f.a.a.h.o.d("minRequired", "minRequired", null, false, Collections.emptyList()),
        f.a.a.h.o.d("multipleSelection", "multipleSelection", null, false, Collections.emptyList()),
        f.a.a.h.o.e("values", "values", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Written and read under "id", with optionName under "name".
     */
    @Deprecated final int optionId;

    @Deprecated final String optionName;

    @Deprecated final boolean enabled;

    @Deprecated final int minRequired;

    /**
     * An int read with reader.b and written with writer.a, the same pairing as minRequired.
     */
    @Deprecated final int multipleSelection;

    /**
     * May be null, unlike the other fields; the marshaller and equals treat it accordingly.
     */
    @Deprecated final List<ChoiceValue> values;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and optionName go through r.b, the latter with the message "name == null".
     */
    public ItemOption(String __typename, @Deprecated int optionId,
        @Deprecated String optionName, @Deprecated boolean enabled,
        @Deprecated int minRequired, @Deprecated int multipleSelection,
        @Deprecated List<ChoiceValue> values) {
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.optionId = optionId;
      this.optionName = f.a.a.h.s.r.b(optionName, "name == null");
      this.enabled = enabled;
      this.minRequired = minRequired;
      this.multipleSelection = multipleSelection;
      this.values = values;
    }

    /**
     * Writes six scalars, then the values list with one ChoiceValue marshaller per element.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.a($responseFields[1], optionId);
          writer.d($responseFields[2], optionName);
          writer.c($responseFields[3], enabled);
          writer.a($responseFields[4], minRequired);
          writer.a($responseFields[5], multipleSelection);
          writer.g($responseFields[6], values, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (ChoiceValue item : (List<ChoiceValue>)items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Uses the label "Option1{", which keeps it apart from ItemOptionGroup's "Option{" in printed
     * output.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option1{"
          + "__typename=" + __typename + ", "
          + "id=" + optionId + ", "
          + "name=" + optionName + ", "
          + "enabled=" + enabled + ", "
          + "minRequired=" + minRequired + ", "
          + "multipleSelection=" + multipleSelection + ", "
          + "values=" + values
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the primitives with ==, the two strings with equals and the list null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ItemOption) {
        ItemOption that = (ItemOption) o;
        return this.__typename.equals(that.__typename)
         && this.optionId == that.optionId
         && this.optionName.equals(that.optionName)
         && this.enabled == that.enabled
         && this.minRequired == that.minRequired
         && this.multipleSelection == that.multipleSelection
         && (this.values == null ? that.values == null : this.values.equals(that.values));
      }
      return false;
    }

    /**
     * enabled goes through Boolean.valueOf, adding 1231 or 1237; the ints are XORed in as they
     * are.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= optionId;
        h *= 1000003;
        h ^= optionName.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= minRequired;
        h *= 1000003;
        h ^= multipleSelection;
        h *= 1000003;
        h ^= (values == null) ? 0 : values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ChoiceValueMapper and reuses it for every value of every option.
     */
    public static final class ItemOptionMapper implements f.a.a.h.s.m<ItemOption> {
      final ChoiceValue.ChoiceValueMapper choiceValueFieldMapper = new ChoiceValue.ChoiceValueMapper();

      /**
       * Reads the six required fields into primitives and strings, then the optional values list.
       */
      @Override
      public ItemOption a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final int optionId = reader.b($responseFields[1]);
        final String optionName = reader.g($responseFields[2]);
        final boolean enabled = reader.e($responseFields[3]);
        final int minRequired = reader.b($responseFields[4]);
        final int multipleSelection = reader.b($responseFields[5]);
        final List<ChoiceValue> values = reader.a($responseFields[6], new f.a.a.h.s.o.b<ChoiceValue>() {
          @Override
          public ChoiceValue a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<ChoiceValue>() {
              @Override
              public ChoiceValue a(f.a.a.h.s.o reader) {
                return choiceValueFieldMapper.a(reader);
              }
            });
          }
        });
        return new ItemOption(__typename, optionId, optionName, enabled, minRequired, multipleSelection, values);
      }
    }
  }

  /**
   * Entry point that reads a whole basket: it holds one mapper for each nested object or list
   * element type at the top level, and each of those holds the mappers for its own children, so
   * one BasketFragmentMapper instance carries the whole mapper tree.
   */
  public static final class BasketFragmentMapper implements f.a.a.h.s.m<BasketFragment> {
    final Restaurant.RestaurantMapper restaurantFieldMapper = new Restaurant.RestaurantMapper();

    final PromoCode.PromoCodeMapper promoCodeFieldMapper = new PromoCode.PromoCodeMapper();

    final UseAblePromoCode.UseAblePromoCodeMapper useAblePromoCodeFieldMapper = new UseAblePromoCode.UseAblePromoCodeMapper();

    /**
     * The SavedAddress mapper is named addressFieldMapper because it reads the basket field
     * "address".
     */
    final SavedAddress.SavedAddressMapper addressFieldMapper = new SavedAddress.SavedAddressMapper();

    final BasketItem.BasketItemMapper basketItemFieldMapper = new BasketItem.BasketItemMapper();

    final PeopleAlsoAdded.PeopleAlsoAddedMapper peopleAlsoAddedFieldMapper = new PeopleAlsoAdded.PeopleAlsoAddedMapper();

    /**
     * Reads the fourteen fields in descriptor order 0 to 13 and passes them to the constructor in
     * the same order.
     */
    @Override
    public BasketFragment a(f.a.a.h.s.o reader) {
      final String __typename = reader.g($responseFields[0]);
      // Nested objects go through reader.d with a c_2 callback that only forwards to the held
      // field mapper.
      final Restaurant restaurant = reader.d($responseFields[1], new f.a.a.h.s.o.c_2<Restaurant>() {
        @Override
        public Restaurant a(f.a.a.h.s.o reader) {
          return restaurantFieldMapper.a(reader);
        }
      });
      final PromoCode promoCode = reader.d($responseFields[2], new f.a.a.h.s.o.c_2<PromoCode>() {
        @Override
        public PromoCode a(f.a.a.h.s.o reader) {
          return promoCodeFieldMapper.a(reader);
        }
      });
      // Lists go through reader.a with a b callback; for each element, a list-item reader reads
      // one object through a c_2 callback.
      final List<UseAblePromoCode> useAblePromoCodes = reader.a($responseFields[3], new f.a.a.h.s.o.b<UseAblePromoCode>() {
        @Override
        public UseAblePromoCode a(f.a.a.h.s.o.a reader) {
          return reader.a(new f.a.a.h.s.o.c_2<UseAblePromoCode>() {
            @Override
            public UseAblePromoCode a(f.a.a.h.s.o reader) {
              return useAblePromoCodeFieldMapper.a(reader);
            }
          });
        }
      });
      // An Integer read with reader.b, which may produce null, matching the true flag on
      // descriptor 4.
      final Integer preparationTime = reader.b($responseFields[4]);
      final SavedAddress address = reader.d($responseFields[5], new f.a.a.h.s.o.c_2<SavedAddress>() {
        @Override
        public SavedAddress a(f.a.a.h.s.o reader) {
          return addressFieldMapper.a(reader);
        }
      });
      final Boolean delivery = reader.e($responseFields[6]);
      final String preOrder = reader.g($responseFields[7]);
      // The four money fields at indexes 8 to 11 are Doubles read with reader.f, in the same order
      // as the marshaller writes them.
      final Double subTotal = reader.f($responseFields[8]);
      final Double total = reader.f($responseFields[9]);
      final Double smallAmountFee = reader.f($responseFields[10]);
      final Double deliveryFee = reader.f($responseFields[11]);
      final List<BasketItem> items = reader.a($responseFields[12], new f.a.a.h.s.o.b<BasketItem>() {
        @Override
        public BasketItem a(f.a.a.h.s.o.a reader) {
          return reader.a(new f.a.a.h.s.o.c_2<BasketItem>() {
            @Override
            public BasketItem a(f.a.a.h.s.o reader) {
              return basketItemFieldMapper.a(reader);
            }
          });
        }
      });
      final List<PeopleAlsoAdded> peopleAlsoAdded = reader.a($responseFields[13], new f.a.a.h.s.o.b<PeopleAlsoAdded>() {
        @Override
        public PeopleAlsoAdded a(f.a.a.h.s.o.a reader) {
          return reader.a(new f.a.a.h.s.o.c_2<PeopleAlsoAdded>() {
            @Override
            public PeopleAlsoAdded a(f.a.a.h.s.o reader) {
              return peopleAlsoAddedFieldMapper.a(reader);
            }
          });
        }
      });
      // Argument order must match the constructor; subTotal, total, smallAmountFee and deliveryFee
      // are all Doubles, so a swap among them would still compile.
      return new BasketFragment(__typename, restaurant, promoCode, useAblePromoCodes, preparationTime, address, delivery, preOrder, subTotal, total, smallAmountFee, deliveryFee, items, peopleAlsoAdded);
    }
  }
}
