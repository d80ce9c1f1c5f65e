/*
 * Describes one GraphQL mutation that sends an integer points value and gets back a single
 * nullable Double. Callers build the operation through the constructor or Builder, which store
 * points in ConfirmBasketVariables. The outer class then hands out the fixed query text, its
 * identifier, the variables and a ConfirmBasketDataMapper through its interface methods. The
 * mapper reads the confirmBasket field described in ConfirmBasketData.FIELDS into a
 * ConfirmBasketData, and that object's marshaller writes the same field back, so FIELDS[0] ties
 * reading and writing together.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfirmBasketMutation implements f.a.a.h.j_2 {
  /**
   * The allowSmallAmountFee argument is fixed to true in the text itself, so callers can only vary
   * points; the static FIELDS block repeats that literal.
   */
  public static final String OPERATION_DEFINITION = f.a.a.h.s.k.a(
      "mutation ConfirmBasketMutation($points: Int!) {\n" +
      "  confirmBasket(points: $points, allowSmallAmountFee: true)\n" +
      "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "ConfirmBasketMutation";
    }
  };

  private static final String OPERATION_ID =
      "a41d20c6de6228e0f1929aaf6c3f75c25223e7fcd116858cdd18fd31f3a7e785";

  private final ConfirmBasketVariables variables;

  public ConfirmBasketMutation(int points) {
    variables = new ConfirmBasketVariables(points);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    ConfirmBasketData confirmBasketData = (ConfirmBasketData) data;
    // The value wrapData returns is discarded, so this method always returns the cast input; a
    // data object of any other type fails the cast with ClassCastException.
    wrapData(confirmBasketData);
    return confirmBasketData;
  }

  // Hook for the parsed data; returns it unchanged.
  public ConfirmBasketData wrapData(ConfirmBasketData data) {
    return data;
  }

  @Override
  public ConfirmBasketVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<ConfirmBasketData> c() {
    return new ConfirmBasketData.ConfirmBasketDataMapper();
  }

  @Override
  public i.i_2 a(boolean autoPersist, boolean withDocument,
      f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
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
     * Stays 0 if points(int) is never called, because build() passes the int default straight to
     * the constructor.
     */
    private int points;

    Builder() {
    }

    public Builder points(int points) {
      this.points = points;
      return this;
    }

    public ConfirmBasketMutation build() {
      return new ConfirmBasketMutation(points);
    }
  }

  public static class ConfirmBasketData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // confirmBasket(points: $points, allowSmallAmountFee: true)
    static {
      // Describes the arguments of confirmBasket: points refers to the $points variable by name
      // and allowSmallAmountFee is the literal true, matching the query text; changing the
      // variable name here but not in the text, or the reverse, makes the two disagree.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
      f.a.a.h.s.q pointsVariable = new f.a.a.h.s.q<>(2);
      pointsVariable.b("kind", "Variable");
      pointsVariable.b("variableName", "points");
      arguments.b("points", pointsVariable.a());
      arguments.b("allowSmallAmountFee", Boolean.TRUE);
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.b("confirmBasket", "confirmBasket", arguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final Double confirmBasket;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ConfirmBasketData(
       @Deprecated Double confirmBasket) {
      this.confirmBasket = confirmBasket;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.f(FIELDS[0], confirmBasket);
        }
      };
    }

    @Deprecated
    public Double getConfirmBasket() {
      return this.confirmBasket;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConfirmBasketData) {
        ConfirmBasketData that = (ConfirmBasketData) o;
        return (this.confirmBasket == null) ? (that.confirmBasket == null) : this.confirmBasket.equals(that.confirmBasket);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized with a separate flag so that a computed hash of 0 is still cached; with
      // confirmBasket null the result is 1 * 1000003 ^ 0 = 1000003. The field is final, so a
      // concurrent recomputation yields the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (confirmBasket == null) ? 0 : confirmBasket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "confirmBasket=" + confirmBasket
          + "}";
      }
      return $toString;
    }

    public static final class ConfirmBasketDataMapper implements f.a.a.h.s.m<ConfirmBasketData> {
      @Override
      public ConfirmBasketData a(f.a.a.h.s.o reader) {
        final Double confirmBasket = reader.f(FIELDS[0]);
        return new ConfirmBasketData(confirmBasket);
      }
    }
  }

  public static final class ConfirmBasketVariables extends f.a.a.h.k.b {
    private final int points;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    ConfirmBasketVariables(int points) {
      this.points = points;
      // The key must match the $points name in OPERATION_DEFINITION; the int is boxed to Integer,
      // and c() exposes this map only through an unmodifiable view.
      this.valueMap.put("points", points);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.a("points", points);
        }
      };
    }
  }
}
