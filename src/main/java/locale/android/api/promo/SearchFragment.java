/*
 * Holds a record of 27 values plus three nested record classes and one list element class, and
 * moves each between Java objects and a reader or writer one field at a time. Each of the five
 * record classes keeps a static FIELDS table. Its marshaller writes fields in table order, and its
 * nested mapper reads them in that same order and then calls the constructor with arguments in
 * that order. So table index, write index, read index and constructor position must stay aligned
 * whenever a field is added or removed. Nested values travel through their own marshaller and
 * mapper, and SearchFragmentMapper keeps one mapper instance per nested type. toString and
 * hashCode are built on first call and cached in volatile fields.
 */
package locale.android.api.promo;

import f.a.a.h.o;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;

import java.util.Collections;
import java.util.List;

/**
 * The outer record. Its typename is the one value passed through r.b in the constructor, while the
 * other 26 are stored as given and may be null, except the int restaurantStatusCode.
 */
public class SearchFragment {
  /**
   * Entry i describes field i for both marshaller() and SearchFragmentMapper, which address it as
   * FIELDS[i]. The factory letter pairs with the Java type: g for String, b for Double, a for
   * Boolean, d for int, f for a nested object and e for a list. The same field uses a matching
   * writer and reader call: d and g for String, f and f for Double, c and e for Boolean, a and b
   * for int, b and d for nested, g and a for lists. The fourth argument is false just for the two
   * entries held in a primitive or passed through r.b: __typename and restaurantStatusCode.
   */
  static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList()),
      o.b("avgScore", "avgScore", null, true, Collections.emptyList()),
      o.f("deal", "deal", null, true, Collections.emptyList()),
      o.a("delivery", "delivery", null, true, Collections.emptyList()),
      o.g("deliveryType", "deliveryType", null, true, Collections.emptyList()),
      o.f("deliveryFee", "deliveryFee", null, true, Collections.emptyList()),
      o.g("deliveryReOpenDate", "deliveryReOpenDate", null, true, Collections.emptyList()),
      o.b("distance", "distance", null, true, Collections.emptyList()),
      o.a("inDistance", "inDistance", null, true, Collections.emptyList()),
      o.b("minOrderAmount", "minOrderAmount", null, true, Collections.emptyList()),
      o.g("name", "name", null, true, Collections.emptyList()),
      o.a("open", "open", null, true, Collections.emptyList()),
      o.a("isNew", "isNew", null, true, Collections.emptyList()),
      o.f("picture", "picture", null, true, Collections.emptyList()),
      o.g("reOpenDate", "reOpenDate", null, true, Collections.emptyList()),
      o.a("restaurantCollectionWorkingTimeStatus", "restaurantCollectionWorkingTimeStatus", null, true, Collections.emptyList()),
      o.a("restaurantDeliveryDriverStatus", "restaurantDeliveryDriverStatus", null, true, Collections.emptyList()),
      o.a("restaurantDeliveryStatus", "restaurantDeliveryStatus", null, true, Collections.emptyList()),
      o.a("restaurantDeliveryWorkingTimeStatus", "restaurantDeliveryWorkingTimeStatus", null, true, Collections.emptyList()),
      o.g("restaurantNextVacationEndDate", "restaurantNextVacationEndDate", null, true, Collections.emptyList()),
      o.g("restaurantNextVacationStartDate", "restaurantNextVacationStartDate", null, true, Collections.emptyList()),
      o.a("restaurantNextVacationStatus", "restaurantNextVacationStatus", null, true, Collections.emptyList()),
      o.a("restaurantOpenStatus", "restaurantOpenStatus", null, true, Collections.emptyList()),
      o.d("restaurantStatusCode", "restaurantStatusCode", null, false, Collections.emptyList()),
      o.e("restaurantStatusParams", "restaurantStatusParams", null, true, Collections.emptyList()),
      o.e("types", "types", null, true, Collections.emptyList()),
      o.g("uid", "uid", null, true, Collections.emptyList())
  };

  /**
   * Sits outside the null guards that equals and hashCode put around the other fields, so both
   * methods call typename.equals or typename.hashCode directly and would throw
   * NullPointerException on a null typename.
   */
  final String typename;

  @Deprecated
  final Double avgScore;

  @Deprecated
  final Deal deal;

  @Deprecated
  final Boolean delivery;

  @Deprecated
  final String deliveryType;

  @Deprecated
  final DeliveryFee deliveryFee;

  @Deprecated
  final String deliveryReOpenDate;

  @Deprecated
  final Double distance;

  @Deprecated
  final Boolean inDistance;

  @Deprecated
  final Double minOrderAmount;

  @Deprecated
  final String name;

  @Deprecated
  final Boolean open;

  @Deprecated
  final Boolean isNew;

  @Deprecated
  final Picture picture;

  @Deprecated
  final String reOpenDate;

  @Deprecated
  final Boolean restaurantCollectionWorkingTimeStatus;

  @Deprecated
  final Boolean restaurantDeliveryDriverStatus;

  @Deprecated
  final Boolean restaurantDeliveryStatus;

  @Deprecated
  final Boolean restaurantDeliveryWorkingTimeStatus;

  @Deprecated
  final String restaurantNextVacationEndDate;

  @Deprecated
  final String restaurantNextVacationStartDate;

  @Deprecated
  final Boolean restaurantNextVacationStatus;

  @Deprecated
  final Boolean restaurantOpenStatus;

  /**
   * The one primitive field of this class, so it cannot be absent: equals compares it with ==,
   * hashCode XORs the raw int in, and the mapper reads it with reader.b straight into an int.
   */
  @Deprecated
  final int restaurantStatusCode;

  @Deprecated
  final List<String> restaurantStatusParams;

  /**
   * Both lists are kept as the references handed to the constructor, so equals, hashCode and
   * toString go through the list's own equals, hashCode and toString, which the List contract
   * defines element by element.
   */
  @Deprecated
  final List<Type> types;

  @Deprecated
  final String uid;

  /**
   * Built by the first toString call and returned from then on; null means not built yet.
   */
  private transient volatile String cachedToString;

  /**
   * Holds a real result only once hashCodeComputed is true; before that its default 0 means
   * nothing.
   */
  private transient volatile int cachedHashCode;

  /**
   * A separate flag rather than a test of cachedHashCode against 0, so a record whose hash really
   * is 0 is not recomputed on every call.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Arguments arrive in FIELDS order, which is also the order SearchFragmentMapper passes them.
   * Lists and nested objects are assigned by reference, with no copying in this constructor.
   */
  public SearchFragment(String typename, @Deprecated Double avgScore, @Deprecated Deal deal, @Deprecated Boolean delivery, @Deprecated String deliveryType, @Deprecated DeliveryFee deliveryFee, @Deprecated String deliveryReOpenDate, @Deprecated Double distance, @Deprecated Boolean inDistance, @Deprecated Double minOrderAmount, @Deprecated String name, @Deprecated Boolean open, @Deprecated Boolean isNew, @Deprecated Picture picture, @Deprecated String reOpenDate, @Deprecated Boolean restaurantCollectionWorkingTimeStatus, @Deprecated Boolean restaurantDeliveryDriverStatus, @Deprecated Boolean restaurantDeliveryStatus, @Deprecated Boolean restaurantDeliveryWorkingTimeStatus, @Deprecated String restaurantNextVacationEndDate, @Deprecated String restaurantNextVacationStartDate, @Deprecated Boolean restaurantNextVacationStatus, @Deprecated Boolean restaurantOpenStatus, @Deprecated int restaurantStatusCode, @Deprecated List<String> restaurantStatusParams, @Deprecated List<Type> types, @Deprecated String uid) {
    // The only argument handed to r.b, with a message naming the field; the other 26 are assigned
    // unchanged, nulls included.
    this.typename = r.b(typename, "__typename == null");
    this.avgScore = avgScore;
    this.deal = deal;
    this.delivery = delivery;
    this.deliveryType = deliveryType;
    this.deliveryFee = deliveryFee;
    this.deliveryReOpenDate = deliveryReOpenDate;
    this.distance = distance;
    this.inDistance = inDistance;
    this.minOrderAmount = minOrderAmount;
    this.name = name;
    this.open = open;
    this.isNew = isNew;
    this.picture = picture;
    this.reOpenDate = reOpenDate;
    this.restaurantCollectionWorkingTimeStatus = restaurantCollectionWorkingTimeStatus;
    this.restaurantDeliveryDriverStatus = restaurantDeliveryDriverStatus;
    this.restaurantDeliveryStatus = restaurantDeliveryStatus;
    this.restaurantDeliveryWorkingTimeStatus = restaurantDeliveryWorkingTimeStatus;
    this.restaurantNextVacationEndDate = restaurantNextVacationEndDate;
    this.restaurantNextVacationStartDate = restaurantNextVacationStartDate;
    this.restaurantNextVacationStatus = restaurantNextVacationStatus;
    this.restaurantOpenStatus = restaurantOpenStatus;
    this.restaurantStatusCode = restaurantStatusCode;
    this.restaurantStatusParams = restaurantStatusParams;
    this.types = types;
    this.uid = uid;
  }

  /**
   * Getters exist for 20 of the 27 fields. typename, delivery, deliveryReOpenDate, open,
   * reOpenDate and the two vacation date strings have no accessor outside this package, and
   * surface there through toString and marshaller output.
   */
  @Deprecated
  public Double getAvgScore() {
    return this.avgScore;
  }

  @Deprecated
  public Deal getDeal() {
    return this.deal;
  }

  @Deprecated
  public String getDeliveryType() {
    return this.deliveryType;
  }

  @Deprecated
  public DeliveryFee getDeliveryFee() {
    return this.deliveryFee;
  }

  @Deprecated
  public Double getDistance() {
    return this.distance;
  }

  @Deprecated
  public Boolean getInDistance() {
    return this.inDistance;
  }

  @Deprecated
  public Double getMinOrderAmount() {
    return this.minOrderAmount;
  }

  @Deprecated
  public String getName() {
    return this.name;
  }

  @Deprecated
  public Boolean getIsNew() {
    return this.isNew;
  }

  @Deprecated
  public Picture getPicture() {
    return this.picture;
  }

  @Deprecated
  public Boolean getRestaurantCollectionWorkingTimeStatus() {
    return this.restaurantCollectionWorkingTimeStatus;
  }

  @Deprecated
  public Boolean getRestaurantDeliveryDriverStatus() {
    return this.restaurantDeliveryDriverStatus;
  }

  @Deprecated
  public Boolean getRestaurantDeliveryStatus() {
    return this.restaurantDeliveryStatus;
  }

  @Deprecated
  public Boolean getRestaurantDeliveryWorkingTimeStatus() {
    return this.restaurantDeliveryWorkingTimeStatus;
  }

  @Deprecated
  public Boolean getRestaurantNextVacationStatus() {
    return this.restaurantNextVacationStatus;
  }

  @Deprecated
  public Boolean getRestaurantOpenStatus() {
    return this.restaurantOpenStatus;
  }

  @Deprecated
  public int getRestaurantStatusCode() {
    return this.restaurantStatusCode;
  }

  @Deprecated
  public List<String> getRestaurantStatusParams() {
    // Returns the stored list itself, the same reference the marshaller, equals and hashCode work
    // from.
    return this.restaurantStatusParams;
  }

  @Deprecated
  public List<Type> getTypes() {
    return this.types;
  }

  @Deprecated
  public String getUid() {
    return this.uid;
  }

  /**
   * Each call returns a new anonymous writer callback that reads this record's fields when
   * a(writer) runs, not when marshaller() is called. Because the fields are final, the references
   * it writes are fixed at construction.
   */
  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        // Writes fields in FIELDS index order 0 to 26, matching the order SearchFragmentMapper
        // reads them.
        writer.d(FIELDS[0], SearchFragment.this.typename);
        writer.f(FIELDS[1], SearchFragment.this.avgScore);
        // A null nested object is written as null rather than calling marshaller() on it; the same
        // pattern guards deliveryFee and picture below.
        writer.b(FIELDS[2], SearchFragment.this.deal != null ? SearchFragment.this.deal.marshaller() : null);
        writer.c(FIELDS[3], SearchFragment.this.delivery);
        writer.d(FIELDS[4], SearchFragment.this.deliveryType);
        writer.b(FIELDS[5], SearchFragment.this.deliveryFee != null ? SearchFragment.this.deliveryFee.marshaller() : null);
        writer.d(FIELDS[6], SearchFragment.this.deliveryReOpenDate);
        writer.f(FIELDS[7], SearchFragment.this.distance);
        writer.c(FIELDS[8], SearchFragment.this.inDistance);
        writer.f(FIELDS[9], SearchFragment.this.minOrderAmount);
        writer.d(FIELDS[10], SearchFragment.this.name);
        writer.c(FIELDS[11], SearchFragment.this.open);
        writer.c(FIELDS[12], SearchFragment.this.isNew);
        writer.b(FIELDS[13], SearchFragment.this.picture != null ? SearchFragment.this.picture.marshaller() : null);
        writer.d(FIELDS[14], SearchFragment.this.reOpenDate);
        writer.c(FIELDS[15], SearchFragment.this.restaurantCollectionWorkingTimeStatus);
        writer.c(FIELDS[16], SearchFragment.this.restaurantDeliveryDriverStatus);
        writer.c(FIELDS[17], SearchFragment.this.restaurantDeliveryStatus);
        writer.c(FIELDS[18], SearchFragment.this.restaurantDeliveryWorkingTimeStatus);
        writer.d(FIELDS[19], SearchFragment.this.restaurantNextVacationEndDate);
        writer.d(FIELDS[20], SearchFragment.this.restaurantNextVacationStartDate);
        writer.c(FIELDS[21], SearchFragment.this.restaurantNextVacationStatus);
        writer.c(FIELDS[22], SearchFragment.this.restaurantOpenStatus);
        // The int goes through writer.a, pairing with o.d in FIELDS and reader.b in the mapper.
        writer.a(FIELDS[23], SearchFragment.this.restaurantStatusCode);
        // Lists go through writer.g with a callback that receives the list and an item writer;
        // this callback walks the items in list order and writes each as a string.
        writer.g(FIELDS[24], SearchFragment.this.restaurantStatusParams, new p.b() {
          @Override
          public void a(List items, p.a listItemWriter) {
            // The callback gets a raw List, so the cast is unchecked; a non-String element would
            // fail with ClassCastException when the loop assigns it to $item.
            for (String $item : (List<String>) items) {
              listItemWriter.b($item);
            }
          }
        });
        writer.g(FIELDS[25], SearchFragment.this.types, new p.b() {
          @Override
          public void a(List items, p.a listItemWriter) {
            for (Type $item : (List<Type>) items) {
              // Each Type element is written through its own marshaller, so a null element in
              // types would throw NullPointerException here, unlike the null check used for single
              // nested objects above.
              listItemWriter.a($item.marshaller());
            }
          }
        });
        writer.d(FIELDS[26], SearchFragment.this.uid);
      }
    };
  }

  @Override
  public String toString() {
    // The check and the build are not synchronized, so two threads may both build the string. The
    // volatile write lets later readers see a fully built String.
    if (cachedToString == null) {
      StringBuilder $dst = new StringBuilder();
      // Labels use the FIELDS keys. A record with typename T, uid U, status code 0 and every other
      // field null prints as SearchFragment{__typename=T, avgScore=null, ...,
      // restaurantStatusCode=0, ..., uid=U}, with nulls shown as the text null.
      $dst.append("SearchFragment{");
      $dst.append("__typename=");
      $dst.append(this.typename);
      $dst.append(", ");
      $dst.append("avgScore=");
      $dst.append(this.avgScore);
      $dst.append(", ");
      $dst.append("deal=");
      // Nested records and lists print through their own toString, so Deal, DeliveryFee, Picture
      // and Type values appear in their cached Deal{...} style form.
      $dst.append(this.deal);
      $dst.append(", ");
      $dst.append("delivery=");
      $dst.append(this.delivery);
      $dst.append(", ");
      $dst.append("deliveryType=");
      $dst.append(this.deliveryType);
      $dst.append(", ");
      $dst.append("deliveryFee=");
      $dst.append(this.deliveryFee);
      $dst.append(", ");
      $dst.append("deliveryReOpenDate=");
      $dst.append(this.deliveryReOpenDate);
      $dst.append(", ");
      $dst.append("distance=");
      $dst.append(this.distance);
      $dst.append(", ");
      $dst.append("inDistance=");
      $dst.append(this.inDistance);
      $dst.append(", ");
      $dst.append("minOrderAmount=");
      $dst.append(this.minOrderAmount);
      $dst.append(", ");
      $dst.append("name=");
      $dst.append(this.name);
      $dst.append(", ");
      $dst.append("open=");
      $dst.append(this.open);
      $dst.append(", ");
      $dst.append("isNew=");
      $dst.append(this.isNew);
      $dst.append(", ");
      $dst.append("picture=");
      $dst.append(this.picture);
      $dst.append(", ");
      $dst.append("reOpenDate=");
      $dst.append(this.reOpenDate);
      $dst.append(", ");
      $dst.append("restaurantCollectionWorkingTimeStatus=");
      $dst.append(this.restaurantCollectionWorkingTimeStatus);
      $dst.append(", ");
      $dst.append("restaurantDeliveryDriverStatus=");
      $dst.append(this.restaurantDeliveryDriverStatus);
      $dst.append(", ");
      $dst.append("restaurantDeliveryStatus=");
      $dst.append(this.restaurantDeliveryStatus);
      $dst.append(", ");
      $dst.append("restaurantDeliveryWorkingTimeStatus=");
      $dst.append(this.restaurantDeliveryWorkingTimeStatus);
      $dst.append(", ");
      $dst.append("restaurantNextVacationEndDate=");
      $dst.append(this.restaurantNextVacationEndDate);
      $dst.append(", ");
      $dst.append("restaurantNextVacationStartDate=");
      $dst.append(this.restaurantNextVacationStartDate);
      $dst.append(", ");
      $dst.append("restaurantNextVacationStatus=");
      $dst.append(this.restaurantNextVacationStatus);
      $dst.append(", ");
      $dst.append("restaurantOpenStatus=");
      $dst.append(this.restaurantOpenStatus);
      $dst.append(", ");
      $dst.append("restaurantStatusCode=");
      $dst.append(this.restaurantStatusCode);
      $dst.append(", ");
      $dst.append("restaurantStatusParams=");
      $dst.append(this.restaurantStatusParams);
      $dst.append(", ");
      $dst.append("types=");
      $dst.append(this.types);
      $dst.append(", ");
      $dst.append("uid=");
      $dst.append(this.uid);
      $dst.append("}");
      cachedToString = $dst.toString();
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut; it also means a record whose typename is null still equals itself
    // without reaching typename.equals.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without touching any field.
    if (o instanceof SearchFragment) {
      SearchFragment that = (SearchFragment) o;
      // typename is compared directly. Each other reference field counts as equal when both sides
      // are null or when equals agrees, and restaurantStatusCode is compared with ==. The && chain
      // stops at the first mismatch, in FIELDS order.
      return this.typename.equals(that.typename)
       && ((this.avgScore == null) ? (that.avgScore == null) : this.avgScore.equals(that.avgScore))
       && ((this.deal == null) ? (that.deal == null) : this.deal.equals(that.deal))
       && ((this.delivery == null) ? (that.delivery == null) : this.delivery.equals(that.delivery))
       && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
       && ((this.deliveryFee == null) ? (that.deliveryFee == null) : this.deliveryFee.equals(that.deliveryFee))
       && ((this.deliveryReOpenDate == null) ? (that.deliveryReOpenDate == null) : this.deliveryReOpenDate.equals(that.deliveryReOpenDate))
       && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
       && ((this.inDistance == null) ? (that.inDistance == null) : this.inDistance.equals(that.inDistance))
       && ((this.minOrderAmount == null) ? (that.minOrderAmount == null) : this.minOrderAmount.equals(that.minOrderAmount))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.open == null) ? (that.open == null) : this.open.equals(that.open))
       && ((this.isNew == null) ? (that.isNew == null) : this.isNew.equals(that.isNew))
       && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
       && ((this.reOpenDate == null) ? (that.reOpenDate == null) : this.reOpenDate.equals(that.reOpenDate))
       && ((this.restaurantCollectionWorkingTimeStatus == null) ? (that.restaurantCollectionWorkingTimeStatus == null) : this.restaurantCollectionWorkingTimeStatus.equals(that.restaurantCollectionWorkingTimeStatus))
       && ((this.restaurantDeliveryDriverStatus == null) ? (that.restaurantDeliveryDriverStatus == null) : this.restaurantDeliveryDriverStatus.equals(that.restaurantDeliveryDriverStatus))
       && ((this.restaurantDeliveryStatus == null) ? (that.restaurantDeliveryStatus == null) : this.restaurantDeliveryStatus.equals(that.restaurantDeliveryStatus))
       && ((this.restaurantDeliveryWorkingTimeStatus == null) ? (that.restaurantDeliveryWorkingTimeStatus == null) : this.restaurantDeliveryWorkingTimeStatus.equals(that.restaurantDeliveryWorkingTimeStatus))
       && ((this.restaurantNextVacationEndDate == null) ? (that.restaurantNextVacationEndDate == null) : this.restaurantNextVacationEndDate.equals(that.restaurantNextVacationEndDate))
       && ((this.restaurantNextVacationStartDate == null) ? (that.restaurantNextVacationStartDate == null) : this.restaurantNextVacationStartDate.equals(that.restaurantNextVacationStartDate))
       && ((this.restaurantNextVacationStatus == null) ? (that.restaurantNextVacationStatus == null) : this.restaurantNextVacationStatus.equals(that.restaurantNextVacationStatus))
       && ((this.restaurantOpenStatus == null) ? (that.restaurantOpenStatus == null) : this.restaurantOpenStatus.equals(that.restaurantOpenStatus))
       && this.restaurantStatusCode == that.restaurantStatusCode
       && ((this.restaurantStatusParams == null) ? (that.restaurantStatusParams == null) : this.restaurantStatusParams.equals(that.restaurantStatusParams))
       && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
       && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
    }
    // Objects that are not SearchFragment instances, including the nested record classes here,
    // compare unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Field hashes are folded in FIELDS order by multiplying by 1000003
    // and XOR-ing the next field's hash, with null counting as 0.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // Example: with typename "a", h goes 1, then 1 × 1000003 = 1000003, then 1000003 XOR 97
      // ("a".hashCode()) = 999970. Later multiplications overflow int and wrap silently, which
      // Java permits.
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (avgScore == null) ? 0 : avgScore.hashCode();
      h *= 1000003;
      h ^= (deal == null) ? 0 : deal.hashCode();
      h *= 1000003;
      h ^= (delivery == null) ? 0 : delivery.hashCode();
      h *= 1000003;
      h ^= (deliveryType == null) ? 0 : deliveryType.hashCode();
      h *= 1000003;
      h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
      h *= 1000003;
      h ^= (deliveryReOpenDate == null) ? 0 : deliveryReOpenDate.hashCode();
      h *= 1000003;
      h ^= (distance == null) ? 0 : distance.hashCode();
      h *= 1000003;
      h ^= (inDistance == null) ? 0 : inDistance.hashCode();
      h *= 1000003;
      h ^= (minOrderAmount == null) ? 0 : minOrderAmount.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (open == null) ? 0 : open.hashCode();
      h *= 1000003;
      h ^= (isNew == null) ? 0 : isNew.hashCode();
      h *= 1000003;
      h ^= (picture == null) ? 0 : picture.hashCode();
      h *= 1000003;
      h ^= (reOpenDate == null) ? 0 : reOpenDate.hashCode();
      h *= 1000003;
      h ^= (restaurantCollectionWorkingTimeStatus == null) ? 0 : restaurantCollectionWorkingTimeStatus.hashCode();
      h *= 1000003;
      h ^= (restaurantDeliveryDriverStatus == null) ? 0 : restaurantDeliveryDriverStatus.hashCode();
      h *= 1000003;
      h ^= (restaurantDeliveryStatus == null) ? 0 : restaurantDeliveryStatus.hashCode();
      h *= 1000003;
      h ^= (restaurantDeliveryWorkingTimeStatus == null) ? 0 : restaurantDeliveryWorkingTimeStatus.hashCode();
      h *= 1000003;
      h ^= (restaurantNextVacationEndDate == null) ? 0 : restaurantNextVacationEndDate.hashCode();
      h *= 1000003;
      h ^= (restaurantNextVacationStartDate == null) ? 0 : restaurantNextVacationStartDate.hashCode();
      h *= 1000003;
      h ^= (restaurantNextVacationStatus == null) ? 0 : restaurantNextVacationStatus.hashCode();
      h *= 1000003;
      h ^= (restaurantOpenStatus == null) ? 0 : restaurantOpenStatus.hashCode();
      h *= 1000003;
      // The int joins the hash as itself, the same value Integer.hashCode would give; a status
      // code of 5 flips bits 0 and 2 of h.
      h ^= restaurantStatusCode;
      h *= 1000003;
      h ^= (restaurantStatusParams == null) ? 0 : restaurantStatusParams.hashCode();
      h *= 1000003;
      h ^= (types == null) ? 0 : types.hashCode();
      h *= 1000003;
      h ^= (uid == null) ? 0 : uid.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that reads
      // hashCodeComputed as true also sees this hash; swapping the two lines could let a thread
      // return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Rebuilds a SearchFragment from a reader, mirroring marshaller(): one read per FIELDS entry in
   * index order, nested objects and list items through the mappers below, then a single
   * constructor call.
   */
  public static final class SearchFragmentMapper implements m<SearchFragment> {
    /**
     * Created once per SearchFragmentMapper and reused for every nested Deal this mapper reads;
     * the same holds for the three mappers below.
     */
    final Deal.DealMapper dealMapper = new Deal.DealMapper();

    final DeliveryFee.DeliveryFeeMapper deliveryFeeMapper = new DeliveryFee.DeliveryFeeMapper();

    final Picture.PictureMapper pictureMapper = new Picture.PictureMapper();

    final Type.TypeMapper typeMapper = new Type.TypeMapper();

    @Override
    public SearchFragment a(f.a.a.h.s.o reader) {
      final String typename = reader.g(FIELDS[0]);
      final Double avgScore = reader.f(FIELDS[1]);
      // Nested objects are read through a c_2 callback that hands the nested reader to dealMapper.
      // The callback is new for this call, while dealMapper is shared across calls.
      final Deal deal = reader.d(FIELDS[2], new f.a.a.h.s.o.c_2<Deal>() {
        @Override
        public Deal a(f.a.a.h.s.o reader) {
          return dealMapper.a(reader);
        }
      });
      final Boolean delivery = reader.e(FIELDS[3]);
      final String deliveryType = reader.g(FIELDS[4]);
      final DeliveryFee deliveryFee = reader.d(FIELDS[5], new f.a.a.h.s.o.c_2<DeliveryFee>() {
        @Override
        public DeliveryFee a(f.a.a.h.s.o reader) {
          return deliveryFeeMapper.a(reader);
        }
      });
      final String deliveryReOpenDate = reader.g(FIELDS[6]);
      final Double distance = reader.f(FIELDS[7]);
      final Boolean inDistance = reader.e(FIELDS[8]);
      final Double minOrderAmount = reader.f(FIELDS[9]);
      final String name = reader.g(FIELDS[10]);
      final Boolean open = reader.e(FIELDS[11]);
      final Boolean isNew = reader.e(FIELDS[12]);
      final Picture picture = reader.d(FIELDS[13], new f.a.a.h.s.o.c_2<Picture>() {
        @Override
        public Picture a(f.a.a.h.s.o reader) {
          return pictureMapper.a(reader);
        }
      });
      final String reOpenDate = reader.g(FIELDS[14]);
      final Boolean restaurantCollectionWorkingTimeStatus = reader.e(FIELDS[15]);
      final Boolean restaurantDeliveryDriverStatus = reader.e(FIELDS[16]);
      final Boolean restaurantDeliveryStatus = reader.e(FIELDS[17]);
      final Boolean restaurantDeliveryWorkingTimeStatus = reader.e(FIELDS[18]);
      final String restaurantNextVacationEndDate = reader.g(FIELDS[19]);
      final String restaurantNextVacationStartDate = reader.g(FIELDS[20]);
      final Boolean restaurantNextVacationStatus = reader.e(FIELDS[21]);
      final Boolean restaurantOpenStatus = reader.e(FIELDS[22]);
      // Held in a primitive int, matching the false flag on FIELDS[23]; if reader.b yields a boxed
      // null, unboxing it throws NullPointerException.
      final int restaurantStatusCode = reader.b(FIELDS[23]);
      // Each item of restaurantStatusParams is read as a plain string through the item reader's
      // readString.
      final List<String> restaurantStatusParams = reader.a(FIELDS[24], new f.a.a.h.s.o.b<String>() {
        @Override
        public String a(f.a.a.h.s.o.a listItemReader) {
          return listItemReader.readString();
        }
      });
      // types needs two levels of callbacks. The list callback gets an item reader, and that item
      // reader's a method takes a c_2 that passes the nested reader to typeMapper.
      final List<Type> types = reader.a(FIELDS[25], new f.a.a.h.s.o.b<Type>() {
        @Override
        public Type a(f.a.a.h.s.o.a listItemReader) {
          return listItemReader.a(new f.a.a.h.s.o.c_2<Type>() {
            @Override
            public Type a(f.a.a.h.s.o reader) {
              return typeMapper.a(reader);
            }
          });
        }
      });
      final String uid = reader.g(FIELDS[26]);
      // Argument order must match the constructor's parameter order, which follows FIELDS.
      // Swapping two values of the same type, such as two of the Boolean statuses, still compiles
      // but stores them in each other's fields.
      return new SearchFragment(typename, avgScore, deal, delivery, deliveryType, deliveryFee, deliveryReOpenDate, distance, inDistance, minOrderAmount, name, open, isNew, picture, reOpenDate, restaurantCollectionWorkingTimeStatus, restaurantDeliveryDriverStatus, restaurantDeliveryStatus, restaurantDeliveryWorkingTimeStatus, restaurantNextVacationEndDate, restaurantNextVacationStartDate, restaurantNextVacationStatus, restaurantOpenStatus, restaurantStatusCode, restaurantStatusParams, types, uid);
    }
  }

  /**
   * Nested deal record whose FIELDS entries all carry false, matching a typename that goes through
   * r.b and five primitive fields.
   */
  public static class Deal {
    /**
     * The key "int" is a Java keyword, so its value is stored in int_ and read through getRating.
     * The keys min_spend_amount, reward_percent and time_frame_id reach camel-case fields by
     * position, not by name.
     */
    static final o[] FIELDS = new o[] {
        o.g("__typename", "__typename", null, false, Collections.emptyList()),
        o.a("delivery", "delivery", null, false, Collections.emptyList()),
        o.d("int", "int", null, false, Collections.emptyList()),
        o.b("min_spend_amount", "min_spend_amount", null, false, Collections.emptyList()),
        o.b("reward_percent", "reward_percent", null, false, Collections.emptyList()),
        o.d("time_frame_id", "time_frame_id", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final boolean delivery;

    @Deprecated
    final int int_;

    @Deprecated
    final double minSpendAmount;

    @Deprecated
    final double rewardPercent;

    @Deprecated
    final int timeFrameId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Parameter order matches FIELDS order and the order in which DealMapper passes its reads.
     */
    public Deal(String typename, @Deprecated boolean delivery, @Deprecated int int_, @Deprecated double minSpendAmount, @Deprecated double rewardPercent, @Deprecated int timeFrameId) {
      this.typename = r.b(typename, "__typename == null");
      this.delivery = delivery;
      this.int_ = int_;
      this.minSpendAmount = minSpendAmount;
      this.rewardPercent = rewardPercent;
      this.timeFrameId = timeFrameId;
    }

    @Deprecated
    public double getMinSpendAmount() {
      return this.minSpendAmount;
    }

    @Deprecated
    public double getRewardPercent() {
      return this.rewardPercent;
    }

    /**
     * The deal's "int" field: its rating, which the reward list keeps at 4 and above.
     */
    public int getRating() {
      return this.int_;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], Deal.this.typename);
          writer.c(FIELDS[1], Deal.this.delivery);
          // int_ and timeFrameId go through writer.a like the outer int field, and the two doubles
          // through writer.f, which the outer class uses for Double values.
          writer.a(FIELDS[2], Deal.this.int_);
          writer.f(FIELDS[3], Deal.this.minSpendAmount);
          writer.f(FIELDS[4], Deal.this.rewardPercent);
          writer.a(FIELDS[5], Deal.this.timeFrameId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder $dst = new StringBuilder();
        $dst.append("Deal{");
        $dst.append("__typename=");
        $dst.append(this.typename);
        $dst.append(", ");
        $dst.append("delivery=");
        $dst.append(this.delivery);
        $dst.append(", ");
        // This label prints as int_= while the other labels use the FIELDS keys. Example:
        // Deal("D", true, 5, 20.0, 10.0, 3) prints Deal{__typename=D, delivery=true, int_=5,
        // min_spend_amount=20.0, reward_percent=10.0, time_frame_id=3}.
        $dst.append("int_=");
        $dst.append(this.int_);
        $dst.append(", ");
        $dst.append("min_spend_amount=");
        $dst.append(this.minSpendAmount);
        $dst.append(", ");
        $dst.append("reward_percent=");
        $dst.append(this.rewardPercent);
        $dst.append(", ");
        $dst.append("time_frame_id=");
        $dst.append(this.timeFrameId);
        $dst.append("}");
        cachedToString = $dst.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Deal) {
        Deal that = (Deal) o;
        // All six values are compared. The two doubles use primitive ==, under which NaN is
        // unequal to NaN; the identity check above still makes a Deal equal to itself.
        return this.typename.equals(that.typename)
         && this.delivery == that.delivery
         && this.int_ == that.int_
         && this.minSpendAmount == that.minSpendAmount
         && this.rewardPercent == that.rewardPercent
         && this.timeFrameId == that.timeFrameId;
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
        // The boolean is boxed so it contributes Boolean.hashCode, 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(delivery).hashCode();
        h *= 1000003;
        h ^= int_;
        h *= 1000003;
        // Doubles contribute Double.hashCode, which folds the 64-bit pattern into 32 bits by
        // XOR-ing its high and low halves.
        h ^= Double.valueOf(minSpendAmount).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(rewardPercent).hashCode();
        h *= 1000003;
        h ^= timeFrameId;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the six values in FIELDS order and builds the Deal; unlike the outer mapper it needs
     * no nested mappers.
     */
    public static final class DealMapper implements m<Deal> {
      @Override
      public Deal a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        // These reads land in primitive locals. If the reader returns boxed values, a null would
        // throw NullPointerException on unboxing rather than reaching the constructor.
        final boolean delivery = reader.e(FIELDS[1]);
        final int int_ = reader.b(FIELDS[2]);
        final double minSpendAmount = reader.f(FIELDS[3]);
        final double rewardPercent = reader.f(FIELDS[4]);
        final int timeFrameId = reader.b(FIELDS[5]);
        return new Deal(typename, delivery, int_, minSpendAmount, rewardPercent, timeFrameId);
      }
    }
  }

  /**
   * Nested fee record. typename passes through r.b, and the three other values are boxed and may
   * be null, matching the true flags in its FIELDS.
   */
  public static class DeliveryFee {
    static final o[] FIELDS = new o[] {
        o.g("__typename", "__typename", null, false, Collections.emptyList()),
        o.b("amount", "amount", null, true, Collections.emptyList()),
        o.b("freeDeliveryMoreThanAmount", "freeDeliveryMoreThanAmount", null, true, Collections.emptyList()),
        o.a("freeDeliveryMoreThanEnabled", "freeDeliveryMoreThanEnabled", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Double amount;

    @Deprecated
    final Double freeDeliveryMoreThanAmount;

    @Deprecated
    final Boolean freeDeliveryMoreThanEnabled;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Stores the arguments in FIELDS order; only typename is passed to r.b.
     */
    public DeliveryFee(String typename, @Deprecated Double amount, @Deprecated Double freeDeliveryMoreThanAmount, @Deprecated Boolean freeDeliveryMoreThanEnabled) {
      this.typename = r.b(typename, "__typename == null");
      this.amount = amount;
      this.freeDeliveryMoreThanAmount = freeDeliveryMoreThanAmount;
      this.freeDeliveryMoreThanEnabled = freeDeliveryMoreThanEnabled;
    }

    @Deprecated
    public Double getAmount() {
      return this.amount;
    }

    @Deprecated
    public Double getFreeDeliveryMoreThanAmount() {
      return this.freeDeliveryMoreThanAmount;
    }

    @Deprecated
    public Boolean getFreeDeliveryMoreThanEnabled() {
      return this.freeDeliveryMoreThanEnabled;
    }

    /**
     * Writes the four values in FIELDS order, the Doubles via writer.f and the Boolean via
     * writer.c, as in the outer marshaller.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], DeliveryFee.this.typename);
          writer.f(FIELDS[1], DeliveryFee.this.amount);
          writer.f(FIELDS[2], DeliveryFee.this.freeDeliveryMoreThanAmount);
          writer.c(FIELDS[3], DeliveryFee.this.freeDeliveryMoreThanEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder $dst = new StringBuilder();
        // Example: DeliveryFee("T", 2.5, null, false) prints DeliveryFee{__typename=T, amount=2.5,
        // freeDeliveryMoreThanAmount=null, freeDeliveryMoreThanEnabled=false}.
        $dst.append("DeliveryFee{");
        $dst.append("__typename=");
        $dst.append(this.typename);
        $dst.append(", ");
        $dst.append("amount=");
        $dst.append(this.amount);
        $dst.append(", ");
        $dst.append("freeDeliveryMoreThanAmount=");
        $dst.append(this.freeDeliveryMoreThanAmount);
        $dst.append(", ");
        $dst.append("freeDeliveryMoreThanEnabled=");
        $dst.append(this.freeDeliveryMoreThanEnabled);
        $dst.append("}");
        cachedToString = $dst.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeliveryFee) {
        DeliveryFee that = (DeliveryFee) o;
        // typename is compared directly. The other three are equal when both are null or when
        // equals agrees, so a null amount does not match 0.0.
        return this.typename.equals(that.typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.freeDeliveryMoreThanAmount == null) ? (that.freeDeliveryMoreThanAmount == null) : this.freeDeliveryMoreThanAmount.equals(that.freeDeliveryMoreThanAmount))
         && ((this.freeDeliveryMoreThanEnabled == null) ? (that.freeDeliveryMoreThanEnabled == null) : this.freeDeliveryMoreThanEnabled.equals(that.freeDeliveryMoreThanEnabled));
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
        // A null amount and an amount of 0.0 both contribute 0 here, since 0.0 has an all-zero bit
        // pattern. Two such records share a hash while equals still tells them apart.
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanAmount == null) ? 0 : freeDeliveryMoreThanAmount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanEnabled == null) ? 0 : freeDeliveryMoreThanEnabled.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the four values in FIELDS order. The Double and Boolean reads stay boxed, so a null
     * from the reader is stored as is.
     */
    public static final class DeliveryFeeMapper implements m<DeliveryFee> {
      @Override
      public DeliveryFee a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final Double amount = reader.f(FIELDS[1]);
        final Double freeDeliveryMoreThanAmount = reader.f(FIELDS[2]);
        final Boolean freeDeliveryMoreThanEnabled = reader.e(FIELDS[3]);
        return new DeliveryFee(typename, amount, freeDeliveryMoreThanAmount, freeDeliveryMoreThanEnabled);
      }
    }
  }

  /**
   * Nested picture record with two strings, both passed through r.b and both marked false in
   * FIELDS.
   */
  public static class Picture {
    static final o[] FIELDS = new o[] {
        o.g("__typename", "__typename", null, false, Collections.emptyList()),
        o.g("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Picture(String typename, @Deprecated String url) {
      this.typename = r.b(typename, "__typename == null");
      // url gets the same r.b call as typename, and equals and hashCode below call url methods
      // with no null guard.
      this.url = r.b(url, "url == null");
    }

    @Deprecated
    public String getUrl() {
      return this.url;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], Picture.this.typename);
          writer.d(FIELDS[1], Picture.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder $dst = new StringBuilder();
        // Example: Picture("T", "u") prints Picture{__typename=T, url=u}.
        $dst.append("Picture{");
        $dst.append("__typename=");
        $dst.append(this.typename);
        $dst.append(", ");
        $dst.append("url=");
        $dst.append(this.url);
        $dst.append("}");
        cachedToString = $dst.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        // Both strings are compared with String.equals and no null checks, so a null url would
        // throw NullPointerException here.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        // Example: for typename "a" the hash after the first field is 999970, as in
        // SearchFragment.hashCode. It is then multiplied by 1000003, wrapping, and XOR-ed with
        // url.hashCode().
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads typename then url and passes both to the constructor, where both go to r.b.
     */
    public static final class PictureMapper implements m<Picture> {
      @Override
      public Picture a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final String url = reader.g(FIELDS[1]);
        return new Picture(typename, url);
      }
    }
  }

  /**
   * Nested list element with an int id and two strings passed through r.b. SearchFragment holds
   * these in its types list and writes each through marshaller().
   */
  public static class Type {
    static final o[] FIELDS = new o[] {
        o.g("__typename", "__typename", null, false, Collections.emptyList()),
        o.d("id", "id", null, false, Collections.emptyList()),
        o.g("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final int id;

    @Deprecated
    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * id is a primitive, so it gets no r.b call; typename and name do.
     */
    public Type(String typename, @Deprecated int id, @Deprecated String name) {
      this.typename = r.b(typename, "__typename == null");
      this.id = id;
      this.name = r.b(name, "name == null");
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], Type.this.typename);
          // id uses writer.a, the int writer also used for restaurantStatusCode, and the strings
          // use writer.d.
          writer.a(FIELDS[1], Type.this.id);
          writer.d(FIELDS[2], Type.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder $dst = new StringBuilder();
        $dst.append("Type{");
        $dst.append("__typename=");
        $dst.append(this.typename);
        $dst.append(", ");
        $dst.append("id=");
        $dst.append(this.id);
        $dst.append(", ");
        $dst.append("name=");
        $dst.append(this.name);
        $dst.append("}");
        cachedToString = $dst.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        // Equal when typename and name match by String.equals and id matches by ==. For example,
        // Type("T", 7, "x") equals another Type("T", 7, "x") but not Type("T", 8, "x").
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        // id is XOR-ed in directly; an id of 7 flips bits 0, 1 and 2 of h.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads typename, id and name in FIELDS order. SearchFragmentMapper calls it once per element
     * of the types list through its shared typeMapper.
     */
    public static final class TypeMapper implements m<Type> {
      @Override
      public Type a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        return new Type(typename, id, name);
      }
    }
  }
}
