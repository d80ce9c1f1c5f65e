/*
 * Defines the RemoveRestaurantItemFromBasketMutation GraphQL mutation, which takes one required
 * int, restaurantItemId, and returns an object with __typename and status. The constructor or the
 * builder wraps the id in RemoveRestaurantItemFromBasketVariables, which f() returns; its map and
 * its writer both carry that single entry. For a response, c() supplies
 * RemoveRestaurantItemFromBasketDataMapper, which reads the one top-level field through
 * RemoveRestaurantItemFromBasketMapper. e() casts the result back, passes it through normalizeData
 * and returns it. The response and variables objects do not change after construction and cache
 * their toString and hashCode.
 */
package locale.android.graphql;

import f.a.a.h.j_2;
import f.a.a.h.k;
import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.q;
import f.a.a.h.s.f_2;
import f.a.a.h.s.g_2;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveRestaurantItemFromBasketMutation implements j_2 {
  /**
   * Int! makes restaurantItemId non-null in GraphQL, which matches the primitive int used for it
   * throughout this class.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation RemoveRestaurantItemFromBasketMutation($restaurantItemId: Int!) {\n"
      + "  removeRestaurantItemFromBasket(restaurantItemId: $restaurantItemId) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final l OPERATION_NAME = new l() {
    @Override
    public String name() {
      // Uses the operation name declared in QUERY_DOCUMENT, not the lower-case field name
      // removeRestaurantItemFromBasket.
      return "RemoveRestaurantItemFromBasketMutation";
    }
  };

  private final RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketVariables variables;

  /**
   * There is no reference argument, so nothing is passed to r.b. Any int, including 0 or a
   * negative value, is accepted.
   */
  public RemoveRestaurantItemFromBasketMutation(int restaurantItemId) {
    this.variables = new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketVariables(restaurantItemId);
  }

  public static RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketBuilder builder() {
    return new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketBuilder();
  }

  @Override
  public i.i_2 a(boolean excludeNulls, boolean deferred, q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, excludeNulls, deferred, scalarTypeAdapters);
  }

  @Override
  public m<RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData> c() {
    return new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData.RemoveRestaurantItemFromBasketDataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(k.a dataResponse) {
    // The cast needs the data object built by the mapper from c(). normalizeData returns its
    // argument, so the same object is returned.
    RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData data = (RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData) dataResponse;
    normalizeData(data);
    return data;
  }

  @Override
  public RemoveRestaurantItemFromBasketVariables f() {
    return variables;
  }

  @Override
  public l name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "e4f478e858b9ab95d27162e00b8e37d230d1d892289d32cfc13267c3a5365f17";
  }

  public RemoveRestaurantItemFromBasketData normalizeData(RemoveRestaurantItemFromBasketData data) {
    return data;
  }

  public static class RemoveRestaurantItemFromBasketData  implements k.a {
    static final o[] RESPONSE_FIELDS;

    static {
      o[] fields = new o[1];
      // Argument of the removeRestaurantItemFromBasket field, bound to the variable of the same name.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      // The argument map has one entry, whose value is a kind/variableName pair pointing at
      // $restaurantItemId. That is the same name used in QUERY_DOCUMENT and as the key in the
      // variables map.
      f.a.a.h.s.q restaurantItemIdArgument = new f.a.a.h.s.q<>(2);
      restaurantItemIdArgument.b("kind", "Variable");
      restaurantItemIdArgument.b("variableName", "restaurantItemId");
      arguments.b("restaurantItemId", restaurantItemIdArgument.a());
      fields[0] = o.f("removeRestaurantItemFromBasket", "removeRestaurantItemFromBasket", arguments.a(), true,
        Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    final @Deprecated RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket removeRestaurantItemFromBasket;

    /**
     * Lazily filled caches. The wrapped field is final, so a race between threads only repeats the
     * computation and stores an equal value.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public RemoveRestaurantItemFromBasketData(@Deprecated RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket removeRestaurantItemFromBasket) {
      this.removeRestaurantItemFromBasket = removeRestaurantItemFromBasket;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null result is passed as null in place of a marshaller, so nothing is called on it.
          writer.b(RESPONSE_FIELDS[0], removeRestaurantItemFromBasket != null ? removeRestaurantItemFromBasket.marshaller() : null);
        }
      };
    }

    public @Deprecated RemoveRestaurantItemFromBasket getRemoveRestaurantItemFromBasket() {
      return removeRestaurantItemFromBasket;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "removeRestaurantItemFromBasket=" + removeRestaurantItemFromBasket
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData) {
        RemoveRestaurantItemFromBasketData that = (RemoveRestaurantItemFromBasketData) object;
        // Two instances are equal when both results are null or when the results are equal under
        // their equals method.
        return ((this.removeRestaurantItemFromBasket == null) ? (that.removeRestaurantItemFromBasket == null) : this.removeRestaurantItemFromBasket.equals(that.removeRestaurantItemFromBasket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result leaves h at 1000003 ^ 0 = 1000003.
        h ^= (removeRestaurantItemFromBasket == null) ? 0 : removeRestaurantItemFromBasket.hashCode();
        cachedHashCode = h;
        // The flag is set after the hash is stored, so a thread that sees it as true through the
        // volatile read also sees the hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RemoveRestaurantItemFromBasketDataMapper implements m<RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData> {
      /**
       * Created once with the data mapper and reused for every response it maps.
       */
      final RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket.RemoveRestaurantItemFromBasketMapper removeRestaurantItemFromBasketFieldMapper = new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket.RemoveRestaurantItemFromBasketMapper();

      @Override
      public RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData a(f.a.a.h.s.o reader) {
        // RESPONSE_FIELDS[0] goes to reader.d with a callback that hands the nested reader to the
        // field mapper. The returned object is wrapped as is.
        final RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket removeRestaurantItemFromBasket = reader.d(RESPONSE_FIELDS[0], new f.a.a.h.s.o.c_2<RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket>() {
          @Override
          public RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket a(f.a.a.h.s.o reader) {
            return removeRestaurantItemFromBasketFieldMapper.a(reader);
          }
        });
        return new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData(removeRestaurantItemFromBasket);
      }
    }
  }

  public static class RemoveRestaurantItemFromBasket {
    static final o[] RESPONSE_FIELDS = {
      o.g("__typename", "__typename", null, false, Collections.emptyList()),
      o.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated boolean status;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public RemoveRestaurantItemFromBasket(String typename, @Deprecated boolean status) {
      // typename is passed to r.b before it is assigned. equals and hashCode dereference it
      // without a null check.
      r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(RESPONSE_FIELDS[0], typename);
          writer.c(RESPONSE_FIELDS[1], status);
        }
      };
    }

    public @Deprecated boolean getStatus() {
      return status;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveRestaurantItemFromBasket{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket) {
        RemoveRestaurantItemFromBasket that = (RemoveRestaurantItemFromBasket) object;
        // Equal only when both typename strings are equal and both status flags match.
        return this.typename.equals(that.typename)
         && this.status == that.status;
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
        // Boolean.hashCode of false is 1237, so status false gives h = ((1000003 ^
        // typename.hashCode()) * 1000003) ^ 1237.
        h ^= Boolean.valueOf(status).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RemoveRestaurantItemFromBasketMapper implements m<RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket> {
      @Override
      public RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket a(f.a.a.h.s.o reader) {
        // Read in RESPONSE_FIELDS order, matching the order in which marshaller() writes them.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final boolean status = reader.e(RESPONSE_FIELDS[1]);
        return new RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasket(typename, status);
      }
    }
  }

  public static final class RemoveRestaurantItemFromBasketVariables extends k.b {

    private final int restaurantItemId;

    /**
     * Holds exactly one entry. For example, id 42 gives {restaurantItemId=42}, with the int
     * autoboxed to Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    RemoveRestaurantItemFromBasketVariables(int restaurantItemId) {
      this.restaurantItemId = restaurantItemId;
      this.valueMap.put("restaurantItemId", restaurantItemId);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override public void a(g_2 writer) throws IOException {
          // Writes the same key and value that the map holds, so both views of the variables
          // agree.
          writer.a("restaurantItemId", restaurantItemId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  public static final class RemoveRestaurantItemFromBasketBuilder {
    /**
     * Starts at 0, and build() does not check whether restaurantItemId(int) was called, so a
     * builder left unset produces a mutation for id 0.
     */
    private int restaurantItemId;

    RemoveRestaurantItemFromBasketBuilder() {
    }

    public RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketBuilder restaurantItemId(int restaurantItemId) {
      this.restaurantItemId = restaurantItemId;
      return this;
    }

    public RemoveRestaurantItemFromBasketMutation build() {
      return new RemoveRestaurantItemFromBasketMutation(restaurantItemId);
    }
  }
}
