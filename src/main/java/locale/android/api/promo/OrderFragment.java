package locale.android.api.promo;

import f.a.a.h.s.m;
import f.a.a.h.s.p;
import f.a.a.h.s.r;

import java.util.Collections;
import java.util.List;

public class OrderFragment {
    /**
     * Each entry's position is its identity: the marshaller writes FIELDS[i] and the mapper reads
     * FIELDS[i] by fixed index. Inserting or reordering an entry shifts every later index in both
     * places and pairs values with the wrong field. The fourth argument is false only for
     * __typename, the one value the constructor passes through r.b. Every other field here is a
     * boxed or reference type that may hold null. The factory letter tracks the calls used for
     * that entry: g goes with writer.d and reader.g for strings, f with writer.b and reader.d for
     * nested objects, a with writer.c and reader.e for the boolean, d with writer.a and reader.b
     * for the integer, e with writer.g and reader.a for lists, and b with writer.f and reader.f
     * for the double.
     */
    static final f.a.a.h.o[] FIELDS = {
            f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
            f.a.a.h.o.f("address", "address", null, true, Collections.emptyList()),
            f.a.a.h.o.a("userCanRate", "userCanRate", null, true, Collections.emptyList()),
            f.a.a.h.o.g("deliveryType", "deliveryType", null, true, Collections.emptyList()),
            f.a.a.h.o.g("restaurantDeliveryType", "restaurantDeliveryType", null, true, Collections.emptyList()),
            f.a.a.h.o.d("earnedPoints", "earnedPoints", null, true, Collections.emptyList()),
            f.a.a.h.o.e("items", "items", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderCheckDeadline", "orderCheckDeadline", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderDate", "orderDate", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderLatestPreparingDeadline", "orderLatestPreparingDeadline", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderEarliestPreparingDeadline", "orderEarliestPreparingDeadline", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderLatestDeliveryDeadline", "orderLatestDeliveryDeadline", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderEarliestDeliveryDeadline", "orderEarliestDeliveryDeadline", null, true, Collections.emptyList()),
            f.a.a.h.o.g("preOrder", "preOrder", null, true, Collections.emptyList()),
            f.a.a.h.o.g("orderDeclineReason", "orderDeclineReason", null, true, Collections.emptyList()),
            f.a.a.h.o.f("restaurant", "restaurant", null, true, Collections.emptyList()),
            f.a.a.h.o.g("status", "status", null, true, Collections.emptyList()),
            f.a.a.h.o.b("total", "total", null, true, Collections.emptyList()),
            f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Address2 address;

    @Deprecated
    final Boolean userCanRate;

    @Deprecated
    final String deliveryType;

    @Deprecated
    final String restaurantDeliveryType;

    @Deprecated
    final Integer earnedPoints;

    @Deprecated
    final List<Item> items;

    @Deprecated
    final String orderCheckDeadline;

    @Deprecated
    final String orderDate;

    @Deprecated
    final String orderLatestPreparingDeadline;

    @Deprecated
    final String orderEarliestPreparingDeadline;

    @Deprecated
    final String orderLatestDeliveryDeadline;

    @Deprecated
    final String orderEarliestDeliveryDeadline;

    @Deprecated
    final String preOrder;

    @Deprecated
    final String orderDeclineReason;

    @Deprecated
    final Restaurant restaurant;

    @Deprecated
    final String status;

    @Deprecated
    final Double total;

    @Deprecated
    final String uid;

    /**
     * These cache fields are volatile so that one thread's first computation is visible to other
     * threads reading the cache.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OrderFragment(String typename, @Deprecated Address2 address, @Deprecated Boolean userCanRate, @Deprecated String deliveryType, @Deprecated String restaurantDeliveryType, @Deprecated Integer earnedPoints, @Deprecated List<Item> items, @Deprecated String orderCheckDeadline, @Deprecated String orderDate, @Deprecated String orderLatestPreparingDeadline, @Deprecated String orderEarliestPreparingDeadline, @Deprecated String orderLatestDeliveryDeadline, @Deprecated String orderEarliestDeliveryDeadline, @Deprecated String preOrder, @Deprecated String orderDeclineReason, @Deprecated Restaurant restaurant, @Deprecated String status, @Deprecated Double total, @Deprecated String uid) {
        // typename is the only field passed through r.b. The others are stored as given, including
        // null, and the items list is kept by reference rather than copied.
        this.typename = r.b(typename, "__typename == null");
        this.address = address;

        this.userCanRate = userCanRate;

        this.deliveryType = deliveryType;

        this.restaurantDeliveryType = restaurantDeliveryType;

        this.earnedPoints = earnedPoints;

        this.items = items;

        this.orderCheckDeadline = orderCheckDeadline;

        this.orderDate = orderDate;

        this.orderLatestPreparingDeadline = orderLatestPreparingDeadline;

        this.orderEarliestPreparingDeadline = orderEarliestPreparingDeadline;

        this.orderLatestDeliveryDeadline = orderLatestDeliveryDeadline;

        this.orderEarliestDeliveryDeadline = orderEarliestDeliveryDeadline;

        this.preOrder = preOrder;

        this.orderDeclineReason = orderDeclineReason;

        this.restaurant = restaurant;

        this.status = status;

        this.total = total;

        this.uid = uid;

    }

    @Deprecated
    public Address2 getAddress() {
        return this.address;
    }

    @Deprecated
    public Boolean getUserCanRate() {
        return this.userCanRate;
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
    public Integer getEarnedPoints() {
        return this.earnedPoints;
    }

    /**
     * This returns the stored list itself. Any change made through it also changes this object
     * after its hash or string may already be cached.
     */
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
    public String getUid() {
        return this.uid;
    }

    /**
     * Returns a new writer callback on each call. The callback reads the final fields when it runs
     * and writes them in FIELDS order. Nested objects and list elements are written through their
     * own marshaller().
     */
    public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
            @Override
            public void a(p writer) {
                writer.d(FIELDS[0], OrderFragment.this.typename);
                // A null address is written as null, without calling marshaller() on it. The
                // restaurant line below follows the same rule.
                writer.b(FIELDS[1], OrderFragment.this.address != null ? OrderFragment.this.address.marshaller() : null);
                writer.c(FIELDS[2], OrderFragment.this.userCanRate);
                writer.d(FIELDS[3], OrderFragment.this.deliveryType);
                writer.d(FIELDS[4], OrderFragment.this.restaurantDeliveryType);
                writer.a(FIELDS[5], OrderFragment.this.earnedPoints);
                writer.g(FIELDS[6], OrderFragment.this.items, new p.b() {
                    @Override
                    public void a(List items, p.a listItemWriter) {
                        // The unchecked cast requires the list to hold only Item, and every
                        // element must be non-null because marshaller() is called on each one.
                        for (Item items_ : (List<Item>) items) {
                            listItemWriter.a(items_.marshaller());
                        }
                    }
                });
                writer.d(FIELDS[7], OrderFragment.this.orderCheckDeadline);
                writer.d(FIELDS[8], OrderFragment.this.orderDate);
                writer.d(FIELDS[9], OrderFragment.this.orderLatestPreparingDeadline);
                writer.d(FIELDS[10], OrderFragment.this.orderEarliestPreparingDeadline);
                writer.d(FIELDS[11], OrderFragment.this.orderLatestDeliveryDeadline);
                writer.d(FIELDS[12], OrderFragment.this.orderEarliestDeliveryDeadline);
                writer.d(FIELDS[13], OrderFragment.this.preOrder);
                writer.d(FIELDS[14], OrderFragment.this.orderDeclineReason);
                writer.b(FIELDS[15], OrderFragment.this.restaurant != null ? OrderFragment.this.restaurant.marshaller() : null);
                writer.d(FIELDS[16], OrderFragment.this.status);
                writer.f(FIELDS[17], OrderFragment.this.total);
                writer.d(FIELDS[18], OrderFragment.this.uid);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check uses instanceof, not a class comparison. Because this class is not final, a
        // subclass instance with equal fields compares equal.
        if (o instanceof OrderFragment) {
            OrderFragment that = (OrderFragment) o;
            // typename is compared without a null guard, so this relies on it being non-null.
            // Every other field may be null and counts as equal only when both sides are null.
            // equals, hashCode, toString, FIELDS, the marshaller, the mapper and the constructor
            // all list the same nineteen fields. Adding or removing a field means changing all
            // seven together.
            return this.typename.equals(that.typename)
                    && (this.address == null ? that.address == null : this.address.equals(that.address))
                    && (this.userCanRate == null ? that.userCanRate == null : this.userCanRate.equals(that.userCanRate))
                    && (this.deliveryType == null ? that.deliveryType == null : this.deliveryType.equals(that.deliveryType))
                    && (this.restaurantDeliveryType == null ? that.restaurantDeliveryType == null : this.restaurantDeliveryType.equals(that.restaurantDeliveryType))
                    && (this.earnedPoints == null ? that.earnedPoints == null : this.earnedPoints.equals(that.earnedPoints))
                    && (this.items == null ? that.items == null : this.items.equals(that.items))
                    && (this.orderCheckDeadline == null ? that.orderCheckDeadline == null : this.orderCheckDeadline.equals(that.orderCheckDeadline))
                    && (this.orderDate == null ? that.orderDate == null : this.orderDate.equals(that.orderDate))
                    && (this.orderLatestPreparingDeadline == null ? that.orderLatestPreparingDeadline == null : this.orderLatestPreparingDeadline.equals(that.orderLatestPreparingDeadline))
                    && (this.orderEarliestPreparingDeadline == null ? that.orderEarliestPreparingDeadline == null : this.orderEarliestPreparingDeadline.equals(that.orderEarliestPreparingDeadline))
                    && (this.orderLatestDeliveryDeadline == null ? that.orderLatestDeliveryDeadline == null : this.orderLatestDeliveryDeadline.equals(that.orderLatestDeliveryDeadline))
                    && (this.orderEarliestDeliveryDeadline == null ? that.orderEarliestDeliveryDeadline == null : this.orderEarliestDeliveryDeadline.equals(that.orderEarliestDeliveryDeadline))
                    && (this.preOrder == null ? that.preOrder == null : this.preOrder.equals(that.preOrder))
                    && (this.orderDeclineReason == null ? that.orderDeclineReason == null : this.orderDeclineReason.equals(that.orderDeclineReason))
                    && (this.restaurant == null ? that.restaurant == null : this.restaurant.equals(that.restaurant))
                    && (this.status == null ? that.status == null : this.status.equals(that.status))
                    && (this.total == null ? that.total == null : this.total.equals(that.total))
                    && (this.uid == null ? that.uid == null : this.uid.equals(that.uid));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached. Two threads may both compute it on the first call,
        // but they store the same value as long as the fields, and the lists and objects they
        // reach, do not change.
        if (!hashCodeComputed) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in the next field's hash, so the field
            // order changes the result. The int product wraps silently on overflow, which is
            // expected here: 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // A null field contributes 0, the same as an object whose hash is 0. equals still
            // tells the two apart.
            h ^= (address == null) ? 0 : address.hashCode();
            h *= 1000003;
            h ^= (userCanRate == null) ? 0 : userCanRate.hashCode();
            h *= 1000003;
            h ^= (deliveryType == null) ? 0 : deliveryType.hashCode();
            h *= 1000003;
            h ^= (restaurantDeliveryType == null) ? 0 : restaurantDeliveryType.hashCode();
            h *= 1000003;
            h ^= (earnedPoints == null) ? 0 : earnedPoints.hashCode();
            h *= 1000003;
            // A List's hash combines every element's hash. If the list passed to the constructor
            // is changed afterwards, the cached hash and the cached toString keep describing the
            // old contents.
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
            h ^= (orderDeclineReason == null) ? 0 : orderDeclineReason.hashCode();
            h *= 1000003;
            h ^= (restaurant == null) ? 0 : restaurant.hashCode();
            h *= 1000003;
            h ^= (status == null) ? 0 : status.hashCode();
            h *= 1000003;
            h ^= (total == null) ? 0 : total.hashCode();
            h *= 1000003;
            h ^= (uid == null) ? 0 : uid.hashCode();
            // cachedHashCode must be stored before the volatile flag is set. A thread that then
            // sees hashCodeComputed true also sees the stored hash. If the two lines were swapped,
            // another thread could see the flag and return the default 0.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // The string is built once and cached. A race only builds the same text twice. Nested
        // objects and list elements contribute their own toString, which each type also caches.
        if (cachedToString == null) {
            cachedToString = "OrderFragment{"
                    + "__typename=" + typename + ", "
                    + "address=" + address + ", "
                    + "userCanRate=" + userCanRate + ", "
                    + "deliveryType=" + deliveryType + ", "
                    + "restaurantDeliveryType=" + restaurantDeliveryType + ", "
                    + "earnedPoints=" + earnedPoints + ", "
                    + "items=" + items + ", "
                    + "orderCheckDeadline=" + orderCheckDeadline + ", "
                    + "orderDate=" + orderDate + ", "
                    + "orderLatestPreparingDeadline=" + orderLatestPreparingDeadline + ", "
                    + "orderEarliestPreparingDeadline=" + orderEarliestPreparingDeadline + ", "
                    + "orderLatestDeliveryDeadline=" + orderLatestDeliveryDeadline + ", "
                    + "orderEarliestDeliveryDeadline=" + orderEarliestDeliveryDeadline + ", "
                    + "preOrder=" + preOrder + ", "
                    + "orderDeclineReason=" + orderDeclineReason + ", "
                    + "restaurant=" + restaurant + ", "
                    + "status=" + status + ", "
                    + "total=" + total + ", "
                    + "uid=" + uid
                    + "}";
        }
        return cachedToString;
    }

    /**
     * Every entry here has false as its fourth argument. Strings go through r.b and numbers are
     * primitives, so equals and hashCode below dereference every string without a null guard.
     */
    public static class Address2 {
        static final f.a.a.h.o[] FIELDS = {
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
                f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()),
                f.a.a.h.o.d("userAddressId", "userAddressId", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String flatNumber;

        @Deprecated
        final String addressLine1;

        @Deprecated
        final String addressLine2;

        @Deprecated
        final String fullName;

        @Deprecated
        final int id;

        @Deprecated
        final double lat;

        @Deprecated
        final double lon;

        @Deprecated
        final String postalCode;

        @Deprecated
        final String tips;

        @Deprecated
        final String title;

        @Deprecated
        final int userAddressId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Address2(String typename, @Deprecated String flatNumber, @Deprecated String addressLine1, @Deprecated String addressLine2, @Deprecated String fullName, @Deprecated int id, @Deprecated double lat, @Deprecated double lon, @Deprecated String postalCode, @Deprecated String tips, @Deprecated String title, @Deprecated int userAddressId) {
            // Every String field passes through r.b with a message naming that field. id, lat, lon
            // and userAddressId are primitives and cannot hold null.
            this.typename = r.b(typename, "__typename == null");
            this.flatNumber = r.b(flatNumber, "flatNumber == null");
            this.addressLine1 = r.b(addressLine1, "addressLine1 == null");
            this.addressLine2 = r.b(addressLine2, "addressLine2 == null");
            this.fullName = r.b(fullName, "fullName == null");
            this.id = id;
            this.lat = lat;
            this.lon = lon;
            this.postalCode = r.b(postalCode, "postalCode == null");
            this.tips = r.b(tips, "tips == null");
            this.title = r.b(title, "title == null");
            this.userAddressId = userAddressId;
        }

        @Deprecated
        public String flatNumber() {
            return this.flatNumber;
        }

        @Deprecated
        public String getAddressLine1() {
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

        @Deprecated
        public String getPostalCode() {
            return this.postalCode;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        @Deprecated
        public int userAddressId() {
            return this.userAddressId;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(p writer) {
                    writer.d(FIELDS[0], Address2.this.typename);
                    writer.d(FIELDS[1], Address2.this.flatNumber);
                    writer.d(FIELDS[2], Address2.this.addressLine1);
                    writer.d(FIELDS[3], Address2.this.addressLine2);
                    writer.d(FIELDS[4], Address2.this.fullName);
                    writer.a(FIELDS[5], Address2.this.id);
                    writer.f(FIELDS[6], Address2.this.lat);
                    writer.f(FIELDS[7], Address2.this.lon);
                    writer.d(FIELDS[8], Address2.this.postalCode);
                    writer.d(FIELDS[9], Address2.this.tips);
                    writer.d(FIELDS[10], Address2.this.title);
                    writer.a(FIELDS[11], Address2.this.userAddressId);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address2) {
                Address2 that = (Address2) o;
                // The strings are compared directly, relying on the constructor having set each
                // one. The primitive fields are compared with ==.
                return this.typename.equals(that.typename)
                        && this.flatNumber.equals(that.flatNumber)
                        && this.addressLine1.equals(that.addressLine1)
                        && this.addressLine2.equals(that.addressLine2)
                        && this.fullName.equals(that.fullName)
                        && this.id == that.id
                        && this.lat == that.lat
                        && this.lon == that.lon
                        && this.postalCode.equals(that.postalCode)
                        && this.tips.equals(that.tips)
                        && this.title.equals(that.title)
                        && this.userAddressId == that.userAddressId;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= flatNumber.hashCode();
                h *= 1000003;
                h ^= addressLine1.hashCode();
                h *= 1000003;
                h ^= addressLine2.hashCode();
                h *= 1000003;
                h ^= fullName.hashCode();
                h *= 1000003;
                // An int field is XORed in as its own value, just as Integer.hashCode would give.
                // For example, id = 7 flips the low three bits of h.
                h ^= id;
                h *= 1000003;
                // Double.hashCode XORs the high and low 32 bits of the raw double bits. For lat =
                // 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000 = 1072693248.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                h *= 1000003;
                h ^= postalCode.hashCode();
                h *= 1000003;
                h ^= tips.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= userAddressId;
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label printed is "Address{", so any search of the output for this type needs
                // that prefix.
                cachedToString = "Address{"
                        + "__typename=" + typename + ", "
                        + "flatNumber=" + flatNumber + ", "
                        + "addressLine1=" + addressLine1 + ", "
                        + "addressLine2=" + addressLine2 + ", "
                        + "fullName=" + fullName + ", "
                        + "id=" + id + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon + ", "
                        + "postalCode=" + postalCode + ", "
                        + "tips=" + tips + ", "
                        + "title=" + title + ", "
                        + "userAddressId=" + userAddressId
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads the twelve values at the same FIELDS indexes the marshaller writes. Neighbouring
         * constructor parameters share types (strings, the two doubles, the ints), so a swapped
         * argument would still compile.
         */
        public static final class AddressMapper implements m<Address2> {
            @Override
            public Address2 a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final String flatNumber = reader.g(FIELDS[1]);
                final String addressLine1 = reader.g(FIELDS[2]);
                final String addressLine2 = reader.g(FIELDS[3]);
                final String fullName = reader.g(FIELDS[4]);
                // The value is stored in a primitive int, so this read cannot yield null. This
                // matches the false fourth argument of FIELDS[5].
                final int id = reader.b(FIELDS[5]);
                final double lat = reader.f(FIELDS[6]);
                final double lon = reader.f(FIELDS[7]);
                final String postalCode = reader.g(FIELDS[8]);
                final String tips = reader.g(FIELDS[9]);
                final String title = reader.g(FIELDS[10]);
                final int userAddressId = reader.b(FIELDS[11]);
                return new Address2(typename, flatNumber, addressLine1, addressLine2, fullName, id, lat, lon, postalCode, tips, title, userAddressId);
            }
        }
    }

    /**
     * Only __typename is non-optional in FIELDS. The other six fields may be null, and the options
     * list is stored by reference.
     */
    public static class Item {
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
                f.a.a.h.o.d("quantity", "quantity", null, true, Collections.emptyList()),
                f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
                f.a.a.h.o.g("note", "note", null, true, Collections.emptyList()),
                f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()),
                f.a.a.h.o.e("options", "options", null, true, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final Integer id;

        @Deprecated
        final Integer quantity;

        @Deprecated
        final String name;

        @Deprecated
        final String note;

        @Deprecated
        final Double amount;

        @Deprecated
        final List<Option> options;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Item(String typename, @Deprecated Integer id, @Deprecated Integer quantity, @Deprecated String name, @Deprecated String note, @Deprecated Double amount, @Deprecated List<Option> options) {
            this.typename = r.b(typename, "__typename == null");
            this.id = id;

            this.quantity = quantity;

            this.name = name;

            this.note = note;

            this.amount = amount;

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

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(p writer) {
                    writer.d(FIELDS[0], Item.this.typename);
                    writer.a(FIELDS[1], Item.this.id);
                    writer.a(FIELDS[2], Item.this.quantity);
                    writer.d(FIELDS[3], Item.this.name);
                    writer.d(FIELDS[4], Item.this.note);
                    writer.f(FIELDS[5], Item.this.amount);
                    // The unchecked cast requires the list to hold only Option, and each element
                    // must be non-null because marshaller() is called on it.
                    writer.g(FIELDS[6], Item.this.options, new p.b() {
                        @Override
                        public void a(List items, p.a listItemWriter) {
                            for (Option items_ : (List<Option>) items) {
                                listItemWriter.a(items_.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.note == null ? that.note == null : this.note.equals(that.note))
                        && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                        && (this.options == null ? that.options == null : this.options.equals(that.options));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                h ^= (options == null) ? 0 : options.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "quantity=" + quantity + ", "
                        + "name=" + name + ", "
                        + "note=" + note + ", "
                        + "amount=" + amount + ", "
                        + "options=" + options
                        + "}";
            }
            return cachedToString;
        }

        /**
         * One OptionMapper is held per ItemMapper and reused for every option of every item read
         * through it.
         */
        public static final class ItemMapper implements m<Item> {
            final Option.OptionMapper optionFieldMapper = new Option.OptionMapper();

            @Override
            public Item a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final Integer id = reader.b(FIELDS[1]);
                final Integer quantity = reader.b(FIELDS[2]);
                final String name = reader.g(FIELDS[3]);
                final String note = reader.g(FIELDS[4]);
                final Double amount = reader.f(FIELDS[5]);
                // Every option element is read with a callback that delegates to
                // optionFieldMapper, mirroring how OrderFragmentMapper reads items.
                final List<Option> options = reader.a(FIELDS[6], new f.a.a.h.s.o.b<Option>() {
                    @Override
                    public Option a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c<Option>() {
                            @Override
                            public Option a(f.a.a.h.s.o reader) {
                                return optionFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new Item(typename, id, quantity, name, note, amount, options);
            }
        }
    }

    /**
     * Only __typename is non-optional here. id, multipleSelection, name and values may all be
     * null, and equals and hashCode guard each one.
     */
    public static class Option {
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
                f.a.a.h.o.d("multipleSelection", "multipleSelection", null, true, Collections.emptyList()),
                f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
                f.a.a.h.o.e("values", "values", null, true, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final Integer id;

        @Deprecated
        final Integer multipleSelection;

        @Deprecated
        final String name;

        @Deprecated
        final List<Value> values;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Option(String typename, @Deprecated Integer id, @Deprecated Integer multipleSelection, @Deprecated String name, @Deprecated List<Value> values) {
            this.typename = r.b(typename, "__typename == null");
            this.id = id;

            this.multipleSelection = multipleSelection;

            this.name = name;

            this.values = values;

        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(p writer) {
                    writer.d(FIELDS[0], Option.this.typename);
                    writer.a(FIELDS[1], Option.this.id);
                    writer.a(FIELDS[2], Option.this.multipleSelection);
                    writer.d(FIELDS[3], Option.this.name);
                    writer.g(FIELDS[4], Option.this.values, new p.b() {
                        @Override
                        public void a(List items, p.a listItemWriter) {
                            for (Value items_ : (List<Value>) items) {
                                listItemWriter.a(items_.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Option) {
                Option that = (Option) o;
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.multipleSelection == null ? that.multipleSelection == null : this.multipleSelection.equals(that.multipleSelection))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.values == null ? that.values == null : this.values.equals(that.values));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (multipleSelection == null) ? 0 : multipleSelection.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (values == null) ? 0 : values.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Option{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "multipleSelection=" + multipleSelection + ", "
                        + "name=" + name + ", "
                        + "values=" + values
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads the five values at the same indexes the marshaller writes. One ValueMapper is
         * reused for every value element.
         */
        public static final class OptionMapper implements m<Option> {
            final Value.ValueMapper valueFieldMapper = new Value.ValueMapper();

            @Override
            public Option a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final Integer id = reader.b(FIELDS[1]);
                final Integer multipleSelection = reader.b(FIELDS[2]);
                final String name = reader.g(FIELDS[3]);
                // Each value element goes through listItemReader.a with a callback that hands its
                // reader to valueFieldMapper.
                final List<Value> values = reader.a(FIELDS[4], new f.a.a.h.s.o.b<Value>() {
                    @Override
                    public Value a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c<Value>() {
                            @Override
                            public Value a(f.a.a.h.s.o reader) {
                                return valueFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new Option(typename, id, multipleSelection, name, values);
            }
        }
    }

    /**
     * Every entry has false as its fourth argument. id, amount, quantity, quantityAble and
     * selected are primitives, and the strings go through r.b.
     */
    public static class Value {
        static final f.a.a.h.o[] FIELDS = {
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

        final String typename;

        @Deprecated
        final int id;

        @Deprecated
        final String name;

        @Deprecated
        final double amount;

        @Deprecated
        final String amountEffectType;

        @Deprecated
        final String description;

        @Deprecated
        final int quantity;

        @Deprecated
        final int quantityAble;

        @Deprecated
        final boolean selected;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Value(String typename, @Deprecated int id, @Deprecated String name, @Deprecated double amount, @Deprecated String amountEffectType, @Deprecated String description, @Deprecated int quantity, @Deprecated int quantityAble, @Deprecated boolean selected) {
            this.typename = r.b(typename, "__typename == null");
            this.id = id;

            this.name = r.b(name, "name == null");
            this.amount = amount;

            this.amountEffectType = r.b(amountEffectType, "amountEffectType == null");
            this.description = r.b(description, "description == null");
            this.quantity = quantity;

            this.quantityAble = quantityAble;

            this.selected = selected;

        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(p writer) {
                    writer.d(FIELDS[0], Value.this.typename);
                    writer.a(FIELDS[1], Value.this.id);
                    writer.d(FIELDS[2], Value.this.name);
                    writer.f(FIELDS[3], Value.this.amount);
                    writer.d(FIELDS[4], Value.this.amountEffectType);
                    writer.d(FIELDS[5], Value.this.description);
                    writer.a(FIELDS[6], Value.this.quantity);
                    writer.a(FIELDS[7], Value.this.quantityAble);
                    writer.c(FIELDS[8], Value.this.selected);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Value) {
                Value that = (Value) o;
                return this.typename.equals(that.typename)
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
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so selected always
                // changes the hash.
                h ^= Boolean.valueOf(selected).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Value{"
                        + "__typename=" + typename + ", "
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
            return cachedToString;
        }

        /**
         * quantity and quantityAble are adjacent int parameters, so swapping the two arguments
         * compiles without any warning.
         */
        public static final class ValueMapper implements m<Value> {
            @Override
            public Value a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final int id = reader.b(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final double amount = reader.f(FIELDS[3]);
                final String amountEffectType = reader.g(FIELDS[4]);
                final String description = reader.g(FIELDS[5]);
                final int quantity = reader.b(FIELDS[6]);
                final int quantityAble = reader.b(FIELDS[7]);
                // The value is stored in a primitive boolean, matching the false fourth argument
                // of FIELDS[8].
                final boolean selected = reader.e(FIELDS[8]);
                return new Value(typename, id, name, amount, amountEffectType, description, quantity, quantityAble, selected);
            }
        }
    }

    /**
     * All five fields are strings with false as their fourth argument in FIELDS. equals and
     * hashCode dereference each one without a guard.
     */
    public static class Restaurant {
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("uid", "uid", null, false, Collections.emptyList()),
                f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
                f.a.a.h.o.g("contactMobileNumber", "contactMobileNumber", null, false, Collections.emptyList()),
                f.a.a.h.o.g("deliveryType", "deliveryType", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String uid;

        @Deprecated
        final String name;

        @Deprecated
        final String contactMobileNumber;

        @Deprecated
        final String deliveryType;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * All five parameters are Strings and are passed by position, so the mapper's argument
         * order must match this order exactly.
         */
        public Restaurant(String typename, @Deprecated String uid, @Deprecated String name, @Deprecated String contactMobileNumber, @Deprecated String deliveryType) {
            this.typename = r.b(typename, "__typename == null");
            this.uid = r.b(uid, "uid == null");
            this.name = r.b(name, "name == null");
            this.contactMobileNumber = r.b(contactMobileNumber, "contactMobileNumber == null");
            this.deliveryType = r.b(deliveryType, "deliveryType == null");
        }

        @Deprecated
        public String getName() {
            return this.name;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(p writer) {
                    writer.d(FIELDS[0], Restaurant.this.typename);
                    writer.d(FIELDS[1], Restaurant.this.uid);
                    writer.d(FIELDS[2], Restaurant.this.name);
                    writer.d(FIELDS[3], Restaurant.this.contactMobileNumber);
                    writer.d(FIELDS[4], Restaurant.this.deliveryType);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Restaurant) {
                Restaurant that = (Restaurant) o;
                // These string fields are compared without null guards, relying on the constructor
                // having set each one.
                return this.typename.equals(that.typename)
                        && this.uid.equals(that.uid)
                        && this.name.equals(that.name)
                        && this.contactMobileNumber.equals(that.contactMobileNumber)
                        && this.deliveryType.equals(that.deliveryType);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= uid.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= contactMobileNumber.hashCode();
                h *= 1000003;
                h ^= deliveryType.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Restaurant{"
                        + "__typename=" + typename + ", "
                        + "uid=" + uid + ", "
                        + "name=" + name + ", "
                        + "contactMobileNumber=" + contactMobileNumber + ", "
                        + "deliveryType=" + deliveryType
                        + "}";
            }
            return cachedToString;
        }

        public static final class RestaurantMapper implements m<Restaurant> {
            @Override
            public Restaurant a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final String uid = reader.g(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final String contactMobileNumber = reader.g(FIELDS[3]);
                final String deliveryType = reader.g(FIELDS[4]);
                return new Restaurant(typename, uid, name, contactMobileNumber, deliveryType);
            }
        }
    }

    /**
     * Holds one mapper per nested type and reuses it for every read through this instance. The
     * nested mappers shown keep no per-read state.
     */
    public static final class OrderFragmentMapper implements m<OrderFragment> {
        final Address2.AddressMapper addressFieldMapper = new Address2.AddressMapper();

        final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

        final Restaurant.RestaurantMapper restaurantFieldMapper = new Restaurant.RestaurantMapper();

        @Override
        public OrderFragment a(f.a.a.h.s.o reader) {
            final String typename = reader.g(FIELDS[0]);
            // The nested object is read through a callback that hands the nested reader to
            // addressFieldMapper.
            final Address2 address = reader.d(FIELDS[1], new f.a.a.h.s.o.c<Address2>() {
                @Override
                public Address2 a(f.a.a.h.s.o reader) {
                    return addressFieldMapper.a(reader);
                }
            });
            final Boolean userCanRate = reader.e(FIELDS[2]);
            final String deliveryType = reader.g(FIELDS[3]);
            final String restaurantDeliveryType = reader.g(FIELDS[4]);
            final Integer earnedPoints = reader.b(FIELDS[5]);
            // Each list element is read with a callback that delegates to the shared
            // itemFieldMapper, which builds one Item per element.
            final List<Item> items = reader.a(FIELDS[6], new f.a.a.h.s.o.b<Item>() {
                @Override
                public Item a(f.a.a.h.s.o.a listItemReader) {
                    return listItemReader.a(new f.a.a.h.s.o.c<Item>() {
                        @Override
                        public Item a(f.a.a.h.s.o reader) {
                            return itemFieldMapper.a(reader);
                        }
                    });
                }
            });
            final String orderCheckDeadline = reader.g(FIELDS[7]);
            final String orderDate = reader.g(FIELDS[8]);
            final String orderLatestPreparingDeadline = reader.g(FIELDS[9]);
            final String orderEarliestPreparingDeadline = reader.g(FIELDS[10]);
            final String orderLatestDeliveryDeadline = reader.g(FIELDS[11]);
            final String orderEarliestDeliveryDeadline = reader.g(FIELDS[12]);
            final String preOrder = reader.g(FIELDS[13]);
            final String orderDeclineReason = reader.g(FIELDS[14]);
            final Restaurant restaurant = reader.d(FIELDS[15], new f.a.a.h.s.o.c<Restaurant>() {
                @Override
                public Restaurant a(f.a.a.h.s.o reader) {
                    return restaurantFieldMapper.a(reader);
                }
            });
            final String status = reader.g(FIELDS[16]);
            final Double total = reader.f(FIELDS[17]);
            final String uid = reader.g(FIELDS[18]);
            // The constructor takes its arguments by position, and thirteen of them are Strings,
            // many of them adjacent. Swapping two of them still compiles but stores values under
            // the wrong names, so keep this order the same as the constructor's parameter list.
            return new OrderFragment(typename, address, userCanRate, deliveryType, restaurantDeliveryType, earnedPoints, items, orderCheckDeadline, orderDate, orderLatestPreparingDeadline, orderEarliestPreparingDeadline, orderLatestDeliveryDeadline, orderEarliestDeliveryDeadline, preOrder, orderDeclineReason, restaurant, status, total, uid);
        }
    }
}
