/*
 * Holds one promo code record as an immutable value and moves it to and from the reader and writer
 * types through the shared $responseFields table. PromoCodeFragmentMapper reads the seventeen
 * entries by index and passes them by position to the constructor, and marshaller() writes the
 * same fields back at the same indexes. The array, the constructor's parameter list and both of
 * those methods must therefore keep one order. All fields are final, so hashCode and toString
 * cache their results in transient volatile fields.
 */
package locale.android.api.promo;

import f.a.a.h.o;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;

import java.util.Collections;

public class PromoCodeFragment {

  /**
   * One entry per field, in constructor order: index i is what the mapper reads into the i-th
   * constructor argument and what the marshaller writes from the matching field. The fourth
   * argument is true for exactly expiryAt, useAbleForRestaurant, restaurantName, restaurantUID,
   * useAble and usedAt. These are the same references the constructor stores without r.b and that
   * equals and hashCode null-check. The factory letter follows the Java type: o.b for the three
   * doubles, o.d for the int id, o.a for the two Booleans, o.g for the strings.
   */
  static final o[] $responseFields =
      {
        o.g("__typename", "__typename", null, false, Collections.emptyList()),
        o.g("code", "code", null, false, Collections.emptyList()),
        o.g("createdAt", "createdAt", null, false, Collections.emptyList()),
        o.g("expiryAt", "expiryAt", null, true, Collections.emptyList()),
        o.b("gainAmount", "gainAmount", null, false, Collections.emptyList()),
        o.g("gainStage", "gainStage", null, false, Collections.emptyList()),
        o.g("gainType", "gainType", null, false, Collections.emptyList()),
        o.d("id", "id", null, false, Collections.emptyList()),
        o.a("useAbleForRestaurant", "useAbleForRestaurant", null, true, Collections.emptyList()),
        o.g("restaurantName", "restaurantName", null, true, Collections.emptyList()),
        o.g("restaurantUID", "restaurantUID", null, true, Collections.emptyList()),
        o.g("title", "title", null, false, Collections.emptyList()),
        o.g("type", "type", null, false, Collections.emptyList()),
        o.a("useAble", "useAble", null, true, Collections.emptyList()),
        o.g("usedAt", "usedAt", null, true, Collections.emptyList()),
        o.b("beforeGainAmount", "beforeGainAmount", null, false, Collections.emptyList()),
        o.b("afterGainAmount", "afterGainAmount", null, false, Collections.emptyList())
      };

  final String __typename;

  @Deprecated final String code;

  @Deprecated final String createdAt;

  /**
   * May be null: it is stored without r.b, and equals, hashCode and toString each handle null,
   * with toString printing the word null.
   */
  @Deprecated final String expiryAt;

  /**
   * Primitive, so it always has a value; equals compares it with == and hashCode goes through
   * Double.valueOf(...).hashCode().
   */
  @Deprecated final double gainAmount;

  @Deprecated final String gainStage;

  @Deprecated final String gainType;

  /**
   * Primitive int read with reader.b and written with writer.a at index 7; hashCode XORs it in
   * directly.
   */
  @Deprecated final int id;

  /**
   * Boxed Boolean rather than boolean, so null is a possible value here, as with useAble.
   */
  @Deprecated final Boolean useAbleForRestaurant;

  @Deprecated final String restaurantName;

  @Deprecated final String restaurantUID;

  @Deprecated final String title;

  @Deprecated final String type;

  @Deprecated final Boolean useAble;

  @Deprecated final String usedAt;

  @Deprecated final double beforeGainAmount;

  @Deprecated final double afterGainAmount;
  /**
   * Null until the first toString call builds it; volatile lets other threads see the finished
   * string.
   */
  private transient volatile String $toString;
  /**
   * Meaningful only once $invoke is true, because 0 is a legal hash and so cannot itself mean "not
   * computed".
   */
  private transient volatile int $hashCode;
  // Set once $hashCode holds the computed value.
  private transient volatile boolean $invoke;

  /**
   * Takes values in $responseFields order. The seven references passed through r.b, each with a
   * message naming its field, are those whose table entry has false. The other six references are
   * kept as given, so null is a valid value for them, and the primitives need no check.
   */
  public PromoCodeFragment(
      String __typename,
      @Deprecated String code,
      @Deprecated String createdAt,
      @Deprecated String expiryAt,
      @Deprecated double gainAmount,
      @Deprecated String gainStage,
      @Deprecated String gainType,
      @Deprecated int id,
      @Deprecated Boolean useAbleForRestaurant,
      @Deprecated String restaurantName,
      @Deprecated String restaurantUID,
      @Deprecated String title,
      @Deprecated String type,
      @Deprecated Boolean useAble,
      @Deprecated String usedAt,
      @Deprecated double beforeGainAmount,
      @Deprecated double afterGainAmount) {
    this.__typename = r.b(__typename, "__typename == null");
    this.code = r.b(code, "code == null");
    this.createdAt = r.b(createdAt, "createdAt == null");
    this.expiryAt = expiryAt;
    this.gainAmount = gainAmount;
    this.gainStage = r.b(gainStage, "gainStage == null");
    this.gainType = r.b(gainType, "gainType == null");
    this.id = id;
    this.useAbleForRestaurant = useAbleForRestaurant;
    this.restaurantName = restaurantName;
    this.restaurantUID = restaurantUID;
    this.title = r.b(title, "title == null");
    this.type = r.b(type, "type == null");
    this.useAble = useAble;
    this.usedAt = usedAt;
    this.beforeGainAmount = beforeGainAmount;
    this.afterGainAmount = afterGainAmount;
  }

  /**
   * Only seven fields have getters; the rest are package-private final fields, readable directly
   * from this package.
   */
  @Deprecated
  public double getAfterGainAmount() {
    return afterGainAmount;
  }

  @Deprecated
  public double getBeforeGainAmount() {
    return beforeGainAmount;
  }

  @Deprecated
  public String getCode() {
    return code;
  }

  @Deprecated
  public double getGainAmount() {
    return gainAmount;
  }

  @Deprecated
  public String getGainStage() {
    return gainStage;
  }

  @Deprecated
  public String getGainType() {
    return gainType;
  }

  @Deprecated
  public String getType() {
    return type;
  }

  /**
   * Returns a new anonymous n on each call, holding this instance, so it writes the values fixed
   * at construction. Writer letters follow the field type: d for strings, f for doubles, a for the
   * int, c for Booleans.
   */
  public n marshaller() {
    return new n() {
      @Override
      public void a(p writer) {
        writer.d($responseFields[0], PromoCodeFragment.this.__typename);
        writer.d($responseFields[1], PromoCodeFragment.this.code);
        writer.d($responseFields[2], PromoCodeFragment.this.createdAt);
        writer.d($responseFields[3], PromoCodeFragment.this.expiryAt);
        writer.f($responseFields[4], PromoCodeFragment.this.gainAmount);
        writer.d($responseFields[5], PromoCodeFragment.this.gainStage);
        writer.d($responseFields[6], PromoCodeFragment.this.gainType);
        writer.a($responseFields[7], PromoCodeFragment.this.id);
        writer.c($responseFields[8], PromoCodeFragment.this.useAbleForRestaurant);
        writer.d($responseFields[9], PromoCodeFragment.this.restaurantName);
        writer.d($responseFields[10], PromoCodeFragment.this.restaurantUID);
        writer.d($responseFields[11], PromoCodeFragment.this.title);
        writer.d($responseFields[12], PromoCodeFragment.this.type);
        writer.c($responseFields[13], PromoCodeFragment.this.useAble);
        writer.d($responseFields[14], PromoCodeFragment.this.usedAt);
        writer.f($responseFields[15], PromoCodeFragment.this.beforeGainAmount);
        writer.f($responseFields[16], PromoCodeFragment.this.afterGainAmount);
      }
    };
  }

  /**
   * Compares all seventeen fields: required strings with equals, nullable references with a
   * null-safe check, primitives with ==. Because instanceof accepts subclasses, a subclass
   * instance can also match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromoCodeFragment) {
      PromoCodeFragment that = (PromoCodeFragment) o;
      return this.__typename.equals(that.__typename)
          && this.code.equals(that.code)
          && this.createdAt.equals(that.createdAt)
          && ((this.expiryAt == null) ? (that.expiryAt == null) : this.expiryAt.equals(that.expiryAt))
          && this.gainAmount == that.gainAmount
          && this.gainStage.equals(that.gainStage)
          && this.gainType.equals(that.gainType)
          && this.id == that.id
          && ((this.useAbleForRestaurant == null)
              ? (that.useAbleForRestaurant == null)
              : this.useAbleForRestaurant.equals(that.useAbleForRestaurant))
          && ((this.restaurantName == null)
              ? (that.restaurantName == null)
              : this.restaurantName.equals(that.restaurantName))
          && ((this.restaurantUID == null)
              ? (that.restaurantUID == null)
              : this.restaurantUID.equals(that.restaurantUID))
          && this.title.equals(that.title)
          && this.type.equals(that.type)
          && ((this.useAble == null) ? (that.useAble == null) : this.useAble.equals(that.useAble))
          && ((this.usedAt == null) ? (that.usedAt == null) : this.usedAt.equals(that.usedAt))
          && this.beforeGainAmount == that.beforeGainAmount
          && this.afterGainAmount == that.afterGainAmount;
    }
    return false;
  }

  /**
   * Computed on first call, then cached. Each step multiplies by 1000003, then XORs in the next
   * field's hash (* binds tighter than ^), and int overflow wraps. Example: with __typename "A"
   * (hash 65) the first step gives 1 * 1000003 ^ 65 = 999938. Null references contribute 0.
   * $hashCode is written before the volatile $invoke, so a thread that sees $invoke true also sees
   * the stored hash. Racing threads compute the same value from the final fields.
   */
  @Override
  public int hashCode() {
    if (!$invoke) {
      int h = 1;
      h = h * 1000003 ^ this.__typename.hashCode();
      h = h * 1000003 ^ this.code.hashCode();
      h = h * 1000003 ^ this.createdAt.hashCode();
      h = h * 1000003 ^ (this.expiryAt == null ? 0 : this.expiryAt.hashCode());
      h = h * 1000003 ^ Double.valueOf(gainAmount).hashCode();
      h = h * 1000003 ^ this.gainStage.hashCode();
      h = h * 1000003 ^ this.gainType.hashCode();
      h = h * 1000003 ^ this.id;
      h =
          h * 1000003
              ^ (this.useAbleForRestaurant == null
                  ? 0
                  : this.useAbleForRestaurant.hashCode());
      h =
          h * 1000003
              ^ (this.restaurantName == null ? 0 : this.restaurantName.hashCode());
      h =
          h * 1000003
              ^ (this.restaurantUID == null ? 0 : this.restaurantUID.hashCode());
      h = h * 1000003 ^ this.title.hashCode();
      h = h * 1000003 ^ this.type.hashCode();
      h = h * 1000003 ^ (this.useAble == null ? 0 : this.useAble.hashCode());
      h = h * 1000003 ^ (this.usedAt == null ? 0 : this.usedAt.hashCode());
      h = h * 1000003 ^ Double.valueOf(beforeGainAmount).hashCode();
      h = h * 1000003 ^ Double.valueOf(afterGainAmount).hashCode();
      $hashCode = h;
      $invoke = true;
    }
    return $hashCode;
  }

  /**
   * Built on first call and cached. Null references print as null and doubles in Java's default
   * form, e.g. gainAmount 5 prints "gainAmount=5.0". Concurrent first calls may each build the
   * string, but the results are equal.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString =
          "PromoCodeFragment{"
              + "__typename="
              + __typename
              + ", "
              + "code="
              + code
              + ", "
              + "createdAt="
              + createdAt
              + ", "
              + "expiryAt="
              + expiryAt
              + ", "
              + "gainAmount="
              + gainAmount
              + ", "
              + "gainStage="
              + gainStage
              + ", "
              + "gainType="
              + gainType
              + ", "
              + "id="
              + id
              + ", "
              + "useAbleForRestaurant="
              + useAbleForRestaurant
              + ", "
              + "restaurantName="
              + restaurantName
              + ", "
              + "restaurantUID="
              + restaurantUID
              + ", "
              + "title="
              + title
              + ", "
              + "type="
              + type
              + ", "
              + "useAble="
              + useAble
              + ", "
              + "usedAt="
              + usedAt
              + ", "
              + "beforeGainAmount="
              + beforeGainAmount
              + ", "
              + "afterGainAmount="
              + afterGainAmount
              + "}";
    }
    return $toString;
  }

  /**
   * Reads each of the 17 entries by index and passes them by position to the constructor: reader.f
   * for the doubles, reader.b for id, reader.e for the Booleans and reader.g for the strings.
   * Reordering $responseFields or the constructor without the other would put values into the
   * wrong fields, silently wherever the types agree.
   */
  public static final class PromoCodeFragmentMapper implements m<PromoCodeFragment> {
    @Override
    public PromoCodeFragment a(f.a.a.h.s.o reader) {
      return new PromoCodeFragment(
          reader.g($responseFields[0]),
          reader.g($responseFields[1]),
          reader.g($responseFields[2]),
          reader.g($responseFields[3]),
          reader.f($responseFields[4]),
          reader.g($responseFields[5]),
          reader.g($responseFields[6]),
          reader.b($responseFields[7]),
          reader.e($responseFields[8]),
          reader.g($responseFields[9]),
          reader.g($responseFields[10]),
          reader.g($responseFields[11]),
          reader.g($responseFields[12]),
          reader.e($responseFields[13]),
          reader.g($responseFields[14]),
          reader.f($responseFields[15]),
          reader.f($responseFields[16]));
    }
  }
}
