/*
 * Describes one GraphQL query with no variables that fetches the current basket, with
 * allowSmallAmountFee set to true, and turns its response into immutable value objects. The outer
 * class supplies the fixed operation id, query text, name and cache headers. c() hands out a fresh
 * DataMapper, which builds Data through a BasketMapper. That BasketMapper owns an AddressMapper
 * for the basket's Address2 and a RestaurantMapper, whose Address1Mapper reads the restaurant's
 * address. Each value class pairs a static $responseFields array with a mapper that reads those
 * descriptors by index and a marshaller that writes them back by the same indices, and caches its
 * hash code and string after first use.
 */
package locale.android.graphql;

import java.util.Collections;

/**
 * Instances carry no per-query data besides cacheHeaders, which is the same static value for all
 * of them, so any two instances behave alike.
 */
public final class CheckoutCompleteQuery implements f.a.a.h.m {
  /**
   * Fixed id returned by b(); it is not derived from QUERY_DOCUMENT here, so editing the document
   * text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "8476039cd8e5452b8b85fd85cf2c008fca97dd8cef9e445ee05ae2c2a0b495ba";

  /**
   * Query text returned by d(), passed once through f.a.a.h.s.k.a at class load; the field names
   * and the basket argument written here are the ones the $responseFields arrays below refer to.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
        "query CheckoutCompleteQuery {\n"
        + "  basket(allowSmallAmountFee: true) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    pointsEarned\n"
        + "    earliestEstimatedTime\n"
        + "    latestEstimatedTime\n"
        + "    delivery\n"
        + "    preOrder\n"
        + "    address {\n"
        + "      __typename\n"
        + "      title\n"
        + "      flatNumber\n"
        + "      addressLine1\n"
        + "      postalCode\n"
        + "      lat\n"
        + "      lon\n"
        + "    }\n"
        + "    restaurant {\n"
        + "      __typename\n"
        + "      address {\n"
        + "        __typename\n"
        + "        flatNumber\n"
        + "        addressLine1\n"
        + "        postalCode\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * One shared name object; name() returns this same instance on every call, and its string
   * matches the operation name written in QUERY_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "CheckoutCompleteQuery";
    }
  };

  /**
   * Every instance starts with the same static value f.a.a.h.k.a and, the field being final, never
   * replaces it; f() hands it out.
   */
  private final f.a.a.h.k.b cacheHeaders = f.a.a.h.k.a;

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    // Passes this operation, both flags and the adapters straight to f.a.a.h.s.h_2.a and returns
    // its result unchanged; no state of this class is read or written.
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException if data is any type other than Data, so callers must pass
    // a Data instance.
    Data result = (Data) data;
    // wrapData returns its argument unchanged, so e returns the very instance it was given.
    wrapData(result);
    return result;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public f.a.a.h.k.b f() {
    return cacheHeaders;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    // A new DataMapper, and with it a new chain of nested mappers, is built on each call, so
    // separate calls share no mapper objects.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no settable fields because the query declares no variables; its constructor is
   * package-private, so code outside this package gets one through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public CheckoutCompleteQuery build() {
      // Each call returns a distinct instance, yet all of them report the same id, text and name.
      return new CheckoutCompleteQuery();
    }
  }

  /**
   * Root of the response: holds only the basket, which may be null, and implements f.a.a.h.k.a so
   * that e() can accept it.
   */
  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] $responseFields;

    static {
      // basket is requested with allowSmallAmountFee: true
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      // The single entry fills the one-slot argument map; this descriptor and the literal argument
      // in QUERY_DOCUMENT are written separately, so changing one means changing the other.
      arguments.b("allowSmallAmountFee", Boolean.TRUE);
      // Index 0 is the only entry, and both a() and DataMapper address it by that index, so adding
      // a field means adding an index in both.
      $responseFields = new f.a.a.h.o[] {
        f.a.a.h.o.f("basket", "basket", arguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final Basket basket;

    /**
     * $toString, $hashCode and $hashCodeMemoized hold derived values; volatile makes a value
     * cached by one thread visible to others, and transient leaves them out if the object is ever
     * serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Basket basket) {
      this.basket = basket;
    }

    @Deprecated
    public Basket getBasket() {
      return this.basket;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // When basket is null, null is written in place of a marshaller, which keeps
          // marshaller() from being called on a missing basket.
          writer.b($responseFields[0], basket != null ? basket.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; the text cannot go stale because basket is
      // final, and if two threads both build it they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "basket=" + basket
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
        // Null-aware: two Data objects with null baskets are equal, and a null basket never equals
        // a present one.
        return ((this.basket == null) ? (that.basket == null) : this.basket.equals(that.basket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero hash, marks the cached state, so a hash that happens to be 0 is still
      // computed only once; with a null basket the result is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (basket == null) ? 0 : basket.hashCode();
        // $hashCode is written before the flag; with both volatile, a thread that reads the flag
        // as true also sees the stored hash, whereas the reverse order could let another thread
        // return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      /**
       * One BasketMapper per DataMapper, reused for every read made through this mapper.
       */
      final Basket.BasketMapper basketFieldMapper = new Basket.BasketMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // The callback forwards the nested reader to basketFieldMapper, and whatever reader.d
        // returns, null included, becomes the basket.
        final Data object = new Data(reader.d($responseFields[0], new f.a.a.h.s.o.c_2<Basket>() {
          @Override
          public Basket a(f.a.a.h.s.o reader) {
            return DataMapper.this.basketFieldMapper.a(reader);
          }
        }));
        return object;
      }
    }

  }

  /**
   * The basket's restaurant: carries only a type name and the restaurant's Address1, which may be
   * null.
   */
  public static class Restaurant {
    /**
     * Index 0 is __typename and index 1 is address; the marshaller and RestaurantMapper both
     * address the fields by these positions.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("address", "address", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Address1 address;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Restaurant(String typename, @Deprecated Address1 address) {
      // The __typename value and a message naming it go through f.a.a.h.s.r.b, and the field takes
      // what that returns; address is stored as given.
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.address = address;
    }

    @Deprecated
    public Address1 getAddress() {
      return this.address;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], typename);
          writer.b($responseFields[1], address != null ? address.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + typename + ", "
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
        // typename is compared without a null guard, unlike address; in every $responseFields
        // array here, equals and hashCode guard exactly the object fields whose fourth descriptor
        // argument is true.
        return this.typename.equals(that.typename)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For typename hash t and address hash a the result is ((1000003 XOR t) * 1000003) XOR a,
      // wrapping in int arithmetic; a null address contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RestaurantMapper implements f.a.a.h.s.m<Restaurant> {
      /**
       * Reused for every restaurant address read through this mapper.
       */
      final Address1.Address1Mapper address1FieldMapper = new Address1.Address1Mapper();

      @Override
      public Restaurant a(f.a.a.h.s.o reader) {
        // Reads follow index order: __typename first, then the address through
        // address1FieldMapper.
        final String typename = reader.g($responseFields[0]);
        final Address1 address = reader.d($responseFields[1], new f.a.a.h.s.o.c_2<Address1>() {
          @Override
          public Address1 a(f.a.a.h.s.o reader) {
            return address1FieldMapper.a(reader);
          }
        });
        return new Restaurant(typename, address);
      }
    }
  }

  /**
   * Restaurant-side address, with no title or coordinates; typename, flatNumber and addressLine1
   * go through f.a.a.h.s.r.b in the constructor, while postalCode is stored as given.
   */
  public static class Address1 {
    /**
     * Only postalCode, at index 3, has its fourth argument true, and it is the one field that
     * equals and hashCode treat as possibly null.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String flatNumber;

    @Deprecated
    final String addressLine1;

    final String postalCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address1(String typename, @Deprecated String flatNumber, @Deprecated String addressLine1, String postalCode) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.postalCode = postalCode;
    }

    @Deprecated
    public String getFlatNumber() {
      return this.flatNumber;
    }

    @Deprecated
    public String getAddressLine1() {
      return this.addressLine1;
    }

    public String getPostalCode() {
      return this.postalCode;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // All four fields are written in index order with writer.d, the nullable postalCode
          // included.
          writer.d($responseFields[0], typename);
          writer.d($responseFields[1], flatNumber);
          writer.d($responseFields[2], addressLine1);
          writer.d($responseFields[3], postalCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address1{"
          + "__typename=" + typename + ", "
          + "flatNumber=" + flatNumber + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "postalCode=" + postalCode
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
        // The three checked fields are compared directly; only postalCode gets the null-aware
        // test, so a null postal code never equals a present one.
        return this.typename.equals(that.typename)
         && this.flatNumber.equals(that.flatNumber)
         && this.addressLine1.equals(that.addressLine1)
         && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the fixed order typename, flatNumber, addressLine1, postalCode;
      // reordering changes the result, since each step multiplies by 1000003 before the next XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Address1Mapper implements f.a.a.h.s.m<Address1> {
      @Override
      public Address1 a(f.a.a.h.s.o reader) {
        // Reads the four strings in index order and passes them to the constructor in that same
        // order.
        final String typename = reader.g($responseFields[0]);
        final String flatNumber = reader.g($responseFields[1]);
        final String addressLine1 = reader.g($responseFields[2]);
        final String postalCode = reader.g($responseFields[3]);
        return new Address1(typename, flatNumber, addressLine1, postalCode);
      }
    }
  }

  /**
   * Basket-side address with a title and lat/lon held as primitive doubles, so the coordinates are
   * never null.
   */
  public static class Address2 {
    /**
     * These positions, not the field order in QUERY_DOCUMENT, decide the index each field gets in
     * the marshaller and AddressMapper; postalCode sits last at index 6.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()),
      f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String title;

    @Deprecated
    final String flatNumber;

    @Deprecated
    final String addressLine1;

    @Deprecated
    final double lat;

    @Deprecated
    final double lon;

    final String postalCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address2(String typename, @Deprecated String title, @Deprecated String flatNumber, @Deprecated String addressLine1, @Deprecated double lat, @Deprecated double lon, String postalCode) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.title = f.a.a.h.s.r.b(title, "title == null");
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.lat = lat;
      this.lon = lon;
      this.postalCode = postalCode;
    }

    @Deprecated
    public String getTitle() {
      return this.title;
    }

    @Deprecated
    public String getFlatNumber() {
      return this.flatNumber;
    }

    @Deprecated
    public String getAddressLine1() {
      return this.addressLine1;
    }

    @Deprecated
    public double getLat() {
      return this.lat;
    }

    @Deprecated
    public double getLon() {
      return this.lon;
    }

    public String getPostalCode() {
      return this.postalCode;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], typename);
          writer.d($responseFields[1], title);
          writer.d($responseFields[2], flatNumber);
          writer.d($responseFields[3], addressLine1);
          // Coordinates go through writer.f, the same call Basket uses for its Double total, while
          // the string fields use writer.d.
          writer.f($responseFields[4], lat);
          writer.f($responseFields[5], lon);
          writer.d($responseFields[6], postalCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text starts with Address{, not Address2{, so logged values of this class show that
        // label.
        $toString = "Address{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "flatNumber=" + flatNumber + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon + ", "
          + "postalCode=" + postalCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address2) {
        Address2 that = (Address2) o;
        // Coordinates are compared with ==, so they must match exactly; postalCode alone gets the
        // null-aware test.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.flatNumber.equals(that.flatNumber)
         && this.addressLine1.equals(that.addressLine1)
         && this.lat == that.lat
         && this.lon == that.lon
         && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode));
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        // Double.valueOf(lat).hashCode() folds the upper and lower 32 bits of the double's bit
        // pattern together with XOR.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddressMapper implements f.a.a.h.s.m<Address2> {
      @Override
      public Address2 a(f.a.a.h.s.o reader) {
        final String typename = reader.g($responseFields[0]);
        final String title = reader.g($responseFields[1]);
        final String flatNumber = reader.g($responseFields[2]);
        final String addressLine1 = reader.g($responseFields[3]);
        // Coordinates are read with reader.f, the call Basket uses for total, and are stored here
        // as primitive doubles.
        final double lat = reader.f($responseFields[4]);
        final double lon = reader.f($responseFields[5]);
        final String postalCode = reader.g($responseFields[6]);
        return new Address2(typename, title, flatNumber, addressLine1, lat, lon, postalCode);
      }
    }
  }

  /**
   * Main payload: total, points, estimated times, delivery and pre-order values, plus the basket's
   * Address2 and Restaurant; every field but typename may be null.
   */
  public static class Basket {
    /**
     * Across the document, entries from one factory method always pair with the same calls: g with
     * reader.g and writer.d, b with reader.f and writer.f, d with reader.b and writer.a, a with
     * reader.e and writer.c, f with reader.d and writer.b.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.b("total", "total", null, true, Collections.emptyList()),
      f.a.a.h.o.d("pointsEarned", "pointsEarned", null, true, Collections.emptyList()),
      f.a.a.h.o.g("earliestEstimatedTime", "earliestEstimatedTime", null, true, Collections.emptyList()),
      f.a.a.h.o.g("latestEstimatedTime", "latestEstimatedTime", null, true, Collections.emptyList()),
      f.a.a.h.o.a("delivery", "delivery", null, true, Collections.emptyList()),
      f.a.a.h.o.g("preOrder", "preOrder", null, true, Collections.emptyList()),
      f.a.a.h.o.f("address", "address", null, true, Collections.emptyList()),
      f.a.a.h.o.f("restaurant", "restaurant", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Double total;

    @Deprecated
    final Integer pointsEarned;

    @Deprecated
    final String earliestEstimatedTime;

    @Deprecated
    final String latestEstimatedTime;

    @Deprecated
    final Boolean delivery;

    @Deprecated
    final String preOrder;

    @Deprecated
    final Address2 address;

    @Deprecated
    final Restaurant restaurant;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Basket(String typename, @Deprecated Double total, @Deprecated Integer pointsEarned, @Deprecated String earliestEstimatedTime, @Deprecated String latestEstimatedTime, @Deprecated Boolean delivery, @Deprecated String preOrder, @Deprecated Address2 address, @Deprecated Restaurant restaurant) {
      // Only typename goes through f.a.a.h.s.r.b; the other eight values, all object types, are
      // stored as given, null included.
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.total = total;
      this.pointsEarned = pointsEarned;
      this.earliestEstimatedTime = earliestEstimatedTime;
      this.latestEstimatedTime = latestEstimatedTime;
      this.delivery = delivery;
      this.preOrder = preOrder;
      this.address = address;
      this.restaurant = restaurant;
    }

    @Deprecated
    public Double getTotal() {
      return this.total;
    }

    @Deprecated
    public Integer getPointsEarned() {
      return this.pointsEarned;
    }

    @Deprecated
    public String getEarliestEstimatedTime() {
      return this.earliestEstimatedTime;
    }

    @Deprecated
    public String getLatestEstimatedTime() {
      return this.latestEstimatedTime;
    }

    @Deprecated
    public Boolean getDelivery() {
      return this.delivery;
    }

    @Deprecated
    public String getPreOrder() {
      return this.preOrder;
    }

    @Deprecated
    public Address2 getAddress() {
      return this.address;
    }

    @Deprecated
    public Restaurant getRestaurant() {
      return this.restaurant;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], typename);
          writer.f($responseFields[1], total);
          writer.a($responseFields[2], pointsEarned);
          writer.d($responseFields[3], earliestEstimatedTime);
          writer.d($responseFields[4], latestEstimatedTime);
          writer.c($responseFields[5], delivery);
          writer.d($responseFields[6], preOrder);
          // Nested objects write through their own marshallers, so the output includes Address2
          // and Restaurant, which in turn writes Address1; missing objects are written as null.
          writer.b($responseFields[7], address != null ? address.marshaller() : null);
          writer.b($responseFields[8], restaurant != null ? restaurant.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Basket{"
          + "__typename=" + typename + ", "
          + "total=" + total + ", "
          + "pointsEarned=" + pointsEarned + ", "
          + "earliestEstimatedTime=" + earliestEstimatedTime + ", "
          + "latestEstimatedTime=" + latestEstimatedTime + ", "
          + "delivery=" + delivery + ", "
          + "preOrder=" + preOrder + ", "
          + "address=" + address + ", "
          + "restaurant=" + restaurant
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Basket) {
        Basket that = (Basket) o;
        // Boxed values use equals, so total compares through Double.equals rather than ==, and all
        // eight optional fields are null-aware.
        return this.typename.equals(that.typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.pointsEarned == null) ? (that.pointsEarned == null) : this.pointsEarned.equals(that.pointsEarned))
         && ((this.earliestEstimatedTime == null) ? (that.earliestEstimatedTime == null) : this.earliestEstimatedTime.equals(that.earliestEstimatedTime))
         && ((this.latestEstimatedTime == null) ? (that.latestEstimatedTime == null) : this.latestEstimatedTime.equals(that.latestEstimatedTime))
         && ((this.delivery == null) ? (that.delivery == null) : this.delivery.equals(that.delivery))
         && ((this.preOrder == null) ? (that.preOrder == null) : this.preOrder.equals(that.preOrder))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.restaurant == null) ? (that.restaurant == null) : this.restaurant.equals(that.restaurant));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With every optional field null and typename hash t, the result is (1000003 XOR t)
        // multiplied by 1000003 eight more times in wrapping int arithmetic, since XOR with 0
        // leaves h unchanged.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (pointsEarned == null) ? 0 : pointsEarned.hashCode();
        h *= 1000003;
        h ^= (earliestEstimatedTime == null) ? 0 : earliestEstimatedTime.hashCode();
        h *= 1000003;
        h ^= (latestEstimatedTime == null) ? 0 : latestEstimatedTime.hashCode();
        h *= 1000003;
        h ^= (delivery == null) ? 0 : delivery.hashCode();
        h *= 1000003;
        h ^= (preOrder == null) ? 0 : preOrder.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (restaurant == null) ? 0 : restaurant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BasketMapper implements f.a.a.h.s.m<Basket> {
      /**
       * Both nested mappers live as long as this BasketMapper and are reused for every basket it
       * reads.
       */
      final Address2.AddressMapper addressFieldMapper = new Address2.AddressMapper();

      final Restaurant.RestaurantMapper restaurantFieldMapper = new Restaurant.RestaurantMapper();

      @Override
      public Basket a(f.a.a.h.s.o reader) {
        // Reads run in index order from 0 to 8, with the two nested objects last, each passed
        // through its own callback.
        final String typename = reader.g($responseFields[0]);
        final Double total = reader.f($responseFields[1]);
        final Integer pointsEarned = reader.b($responseFields[2]);
        final String earliestEstimatedTime = reader.g($responseFields[3]);
        final String latestEstimatedTime = reader.g($responseFields[4]);
        final Boolean delivery = reader.e($responseFields[5]);
        final String preOrder = reader.g($responseFields[6]);
        final Address2 address = reader.d($responseFields[7], new f.a.a.h.s.o.c_2<Address2>() {
          @Override
          public Address2 a(f.a.a.h.s.o reader) {
            return addressFieldMapper.a(reader);
          }
        });
        final Restaurant restaurant = reader.d($responseFields[8], new f.a.a.h.s.o.c_2<Restaurant>() {
          @Override
          public Restaurant a(f.a.a.h.s.o reader) {
            return restaurantFieldMapper.a(reader);
          }
        });
        // Argument order matches the constructor; swapping two String arguments such as the
        // estimated times would compile yet store each in the other's field.
        return new Basket(typename, total, pointsEarned, earliestEstimatedTime, latestEstimatedTime, delivery, preOrder, address, restaurant);
      }
    }
  }
}
