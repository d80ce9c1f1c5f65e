/*
 * Defines the addItemToBasket GraphQL mutation: its operation text, its eight input variables, and
 * the classes that turn a response into AddItemToBasketData and back. A caller fills an
 * AddItemToBasketBuilder or calls the constructor, which creates an AddItemToBasketVariables
 * holding the values both as fields and as an ordered map. f() returns that object, and its b()
 * writer emits the same entries as its map. For a response, c() supplies
 * AddItemToBasketDataMapper, which reads the single addItemToBasket field through
 * AddItemToBasketMapper into an AddItemToBasket holding __typename and status. e() takes the
 * mapped data back, passes it to normalizeData and returns it; the response and variables objects
 * do not change after construction and cache toString and hashCode.
 */
package locale.android.graphql;

import f.a.a.h.h_2;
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

public final class AddItemToBasketMutation implements j_2 {
  /**
   * The GraphQL text declares forceBasket, preOrder and note without a trailing !, so those three
   * may be null or absent. The variables class matches this by sending them only when their
   * wrapper's b flag is set, while the other five are always sent.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation addItemToBasket($forceBasket: Boolean, $userAddressId: Int!, $preOrder: String, $delivery: Boolean!, $itemId: Int!, $quantity: Int!, $options: String!, $note: String) {\n"
      + "  addItemToBasket(forceBasket: $forceBasket, userAddressId: $userAddressId, preOrder: $preOrder, delivery: $delivery, itemId: $itemId, quantity: $quantity, options: $options, note: $note) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final l OPERATION_NAME = new l() {
    @Override
    public String name() {
      return "addItemToBasket";
    }
  };

  /**
   * Built once in the constructor and returned by f(). No method replaces it, so one mutation
   * object always sends the same values.
   */
  private final AddItemToBasketMutation.AddItemToBasketVariables variables;

  public AddItemToBasketMutation(
    h_2<Boolean> forceBasket,
    int userAddressId,
    h_2<String> preOrder,
    boolean delivery,
    int itemId,
    int quantity,
    String options,
    h_2<String> note
  ) {
    // Each reference argument is passed to r.b with a message naming it before the variables are
    // built. The int and boolean arguments cannot hold null and are not passed to r.b.
    r.b(forceBasket, "forceBasket == null");
    r.b(preOrder, "preOrder == null");
    r.b(options, "options == null");
    r.b(note, "note == null");
    this.variables = new AddItemToBasketMutation.AddItemToBasketVariables(forceBasket, userAddressId, preOrder, delivery, itemId, quantity, options, note);
  }

  public static AddItemToBasketMutation.AddItemToBasketBuilder builder() {
    return new AddItemToBasketMutation.AddItemToBasketBuilder();
  }

  @Override
  public i.i_2 a(boolean excludeNulls, boolean deferred, q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, excludeNulls, deferred, scalarTypeAdapters);
  }

  @Override
  public m<AddItemToBasketMutation.AddItemToBasketData> c() {
    return new AddItemToBasketMutation.AddItemToBasketData.AddItemToBasketDataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(k.a dataResponse) {
    // The cast needs dataResponse to be the AddItemToBasketData built by the mapper from c(); any
    // other k.a type throws ClassCastException. The result of normalizeData is ignored, but since
    // it returns its argument the same object comes back either way.
    AddItemToBasketMutation.AddItemToBasketData data = (AddItemToBasketMutation.AddItemToBasketData) dataResponse;
    normalizeData(data);
    return data;
  }

  @Override
  public AddItemToBasketVariables f() {
    return variables;
  }

  @Override
  public l name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    // Returns a fixed string that does not depend on the variables, so every instance of this
    // mutation gives the same value.
    return "4dd85c418efad64819dbe9332d3fce51041dd92684d6bc20822461dc6929b723";
  }

  public AddItemToBasketData normalizeData(AddItemToBasketData data) {
    return data;
  }

  /**
   * Top-level response data holding the single addItemToBasket result, which may be null: the
   * marshaller, equals and hashCode all check for null before using it.
   */
  public static class AddItemToBasketData  implements k.a {
    static final o[] RESPONSE_FIELDS;

    static {
      // RESPONSE_FIELDS[0] is the only entry, and both the marshaller in a() and the mapper use
      // it, so writing and reading address the same field.
      o[] fields = new o[1];
      // Arguments of the addItemToBasket field, each bound to the variable of the same name.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(8);
      // Each argument entry is itself a two-entry map with kind Variable and the variableName to
      // substitute. The names match the $ variables in QUERY_DOCUMENT and the keys in the
      // variables map, so a renamed variable must be renamed in all three places.
      f.a.a.h.s.q forceBasketArgument = new f.a.a.h.s.q<>(2);
      forceBasketArgument.b("kind", "Variable");
      forceBasketArgument.b("variableName", "forceBasket");
      arguments.b("forceBasket", forceBasketArgument.a());
      f.a.a.h.s.q userAddressIdArgument = new f.a.a.h.s.q<>(2);
      userAddressIdArgument.b("kind", "Variable");
      userAddressIdArgument.b("variableName", "userAddressId");
      arguments.b("userAddressId", userAddressIdArgument.a());
      f.a.a.h.s.q preOrderArgument = new f.a.a.h.s.q<>(2);
      preOrderArgument.b("kind", "Variable");
      preOrderArgument.b("variableName", "preOrder");
      arguments.b("preOrder", preOrderArgument.a());
      f.a.a.h.s.q deliveryArgument = new f.a.a.h.s.q<>(2);
      deliveryArgument.b("kind", "Variable");
      deliveryArgument.b("variableName", "delivery");
      arguments.b("delivery", deliveryArgument.a());
      f.a.a.h.s.q itemIdArgument = new f.a.a.h.s.q<>(2);
      itemIdArgument.b("kind", "Variable");
      itemIdArgument.b("variableName", "itemId");
      arguments.b("itemId", itemIdArgument.a());
      f.a.a.h.s.q quantityArgument = new f.a.a.h.s.q<>(2);
      quantityArgument.b("kind", "Variable");
      quantityArgument.b("variableName", "quantity");
      arguments.b("quantity", quantityArgument.a());
      f.a.a.h.s.q optionsArgument = new f.a.a.h.s.q<>(2);
      optionsArgument.b("kind", "Variable");
      optionsArgument.b("variableName", "options");
      arguments.b("options", optionsArgument.a());
      f.a.a.h.s.q noteArgument = new f.a.a.h.s.q<>(2);
      noteArgument.b("kind", "Variable");
      noteArgument.b("variableName", "note");
      arguments.b("note", noteArgument.a());
      fields[0] = o.f("addItemToBasket", "addItemToBasket", arguments.a(), true, Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    final @Deprecated AddItemToBasketMutation.AddItemToBasket addItemToBasket;

    /**
     * Lazily filled caches. The wrapped field is final, so if two threads race, each repeats the
     * same computation and stores an equal result.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public AddItemToBasketData(@Deprecated AddItemToBasketMutation.AddItemToBasket addItemToBasket) {
      this.addItemToBasket = addItemToBasket;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // When addItemToBasket is null, null is passed in place of a marshaller, so nothing is
          // called on a missing result.
          writer.b(RESPONSE_FIELDS[0], addItemToBasket != null ? addItemToBasket.marshaller() : null);
        }
      };
    }

    public @Deprecated AddItemToBasket getAddItemToBasket() {
      return addItemToBasket;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addItemToBasket=" + addItemToBasket
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof AddItemToBasketMutation.AddItemToBasketData) {
        AddItemToBasketData that = (AddItemToBasketData) object;
        // Two instances are equal when both results are null, or when the results are equal under
        // AddItemToBasket.equals.
        return ((this.addItemToBasket == null) ? (that.addItemToBasket == null) : this.addItemToBasket.equals(that.addItemToBasket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null result, h ends as 1 * 1000003 ^ 0 = 1000003. Otherwise the result's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addItemToBasket == null) ? 0 : addItemToBasket.hashCode();
        // The hash is stored before the flag is set. A thread whose volatile read sees
        // hashCodeComputed as true therefore also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddItemToBasketDataMapper implements m<AddItemToBasketMutation.AddItemToBasketData> {
      /**
       * One nested mapper is created with each data mapper and reused on every call to a().
       */
      final AddItemToBasketMutation.AddItemToBasket.AddItemToBasketMapper addItemToBasketFieldMapper = new AddItemToBasketMutation.AddItemToBasket.AddItemToBasketMapper();

      @Override
      public AddItemToBasketMutation.AddItemToBasketData a(f.a.a.h.s.o reader) {
        // RESPONSE_FIELDS[0] is passed together with a callback that hands the nested reader to
        // addItemToBasketFieldMapper. Whatever reader.d returns is wrapped in the data object as
        // is.
        final AddItemToBasketMutation.AddItemToBasket addItemToBasket = reader.d(RESPONSE_FIELDS[0], new f.a.a.h.s.o.c_2<AddItemToBasketMutation.AddItemToBasket>() {
          @Override
          public AddItemToBasketMutation.AddItemToBasket a(f.a.a.h.s.o reader) {
            return addItemToBasketFieldMapper.a(reader);
          }
        });
        return new AddItemToBasketMutation.AddItemToBasketData(addItemToBasket);
      }
    }
  }

  /**
   * Result object of the mutation. Its __typename and status are written and read in the order
   * given by RESPONSE_FIELDS.
   */
  public static class AddItemToBasket {
    static final o[] RESPONSE_FIELDS = {
      o.g("__typename", "__typename", null, false, Collections.emptyList()),
      o.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated boolean status;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public AddItemToBasket(String typename, @Deprecated boolean status) {
      // typename is passed to r.b before it is assigned. equals and hashCode later call typename's
      // methods with no null check.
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
        cachedToString = "AddItemToBasket{"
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
      if (object instanceof AddItemToBasket) {
        AddItemToBasket that = (AddItemToBasket) object;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, status true makes
        // h = ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(status).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddItemToBasketMapper implements m<AddItemToBasketMutation.AddItemToBasket> {
      @Override
      public AddItemToBasketMutation.AddItemToBasket a(f.a.a.h.s.o reader) {
        // Fields are read in RESPONSE_FIELDS order, the same order in which marshaller() writes
        // them.
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final boolean status = reader.e(RESPONSE_FIELDS[1]);
        return new AddItemToBasketMutation.AddItemToBasket(typename, status);
      }
    }
  }

  public static final class AddItemToBasketVariables extends k.b {

    private final h_2<Boolean> forceBasket;

    private final int userAddressId;

    private final h_2<String> preOrder;

    private final boolean delivery;

    private final int itemId;

    private final int quantity;

    private final String options;

    private final h_2<String> note;

    /**
     * Insertion-ordered, so c() lists keys in the order they are put below. An optional variable
     * whose wrapper has b unset is left out entirely rather than mapped to null. If only note's
     * wrapper has b set, the map holds six entries: userAddressId, delivery, itemId, quantity,
     * options and note.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AddItemToBasketVariables(h_2<Boolean> forceBasket, int userAddressId, h_2<String> preOrder, boolean delivery, int itemId, int quantity, String options, h_2<String> note) {
      this.forceBasket = forceBasket;
      this.userAddressId = userAddressId;
      this.preOrder = preOrder;
      this.delivery = delivery;
      this.itemId = itemId;
      this.quantity = quantity;
      this.options = options;
      this.note = note;
      // The int and boolean values are autoboxed to Integer and Boolean when they are put into the
      // map.
      if (forceBasket.b) {
        this.valueMap.put("forceBasket", forceBasket.a);
      }
      this.valueMap.put("userAddressId", userAddressId);
      if (preOrder.b) {
        this.valueMap.put("preOrder", preOrder.a);
      }
      this.valueMap.put("delivery", delivery);
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("quantity", quantity);
      this.valueMap.put("options", options);
      if (note.b) {
        this.valueMap.put("note", note.a);
      }
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override public void a(g_2 writer) throws IOException {
          // The writer repeats the map's order and the same b-flag tests, so the serialized
          // variables and c() agree. The wrapped a values are cast to Boolean or String to suit
          // the writer method used for each.
          if (AddItemToBasketMutation.AddItemToBasketVariables.this.forceBasket.b) {
            writer.c("forceBasket", (Boolean) AddItemToBasketMutation.AddItemToBasketVariables.this.forceBasket.a);
          }
          writer.a("userAddressId", userAddressId);
          if (AddItemToBasketMutation.AddItemToBasketVariables.this.preOrder.b) {
            writer.writeString("preOrder", (String) AddItemToBasketMutation.AddItemToBasketVariables.this.preOrder.a);
          }
          writer.c("delivery", delivery);
          writer.a("itemId", itemId);
          writer.a("quantity", quantity);
          writer.writeString("options", options);
          if (AddItemToBasketMutation.AddItemToBasketVariables.this.note.b) {
            writer.writeString("note", (String) AddItemToBasketMutation.AddItemToBasketVariables.this.note.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of valueMap. Nothing changes valueMap after the constructor,
      // so the view stays fixed.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  /**
   * The ints start at 0 and delivery at false, and build() passes them on unchecked, so a build
   * without setItemId sends itemId 0. The three wrapped fields start as h_2.a().
   */
  public static final class AddItemToBasketBuilder {
    private h_2<Boolean> forceBasket = h_2.a();

    private int userAddressId;

    private h_2<String> preOrder = h_2.a();

    private boolean delivery;

    private int itemId;

    private int quantity;

    private String options;

    private h_2<String> note = h_2.a();

    AddItemToBasketBuilder() {
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setForceBasket(Boolean forceBasket) {
      this.forceBasket = h_2.b(forceBasket);
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setUserAddressId(int userAddressId) {
      this.userAddressId = userAddressId;
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setDelivery(boolean delivery) {
      this.delivery = delivery;
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setItemId(int itemId) {
      this.itemId = itemId;
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setOptions(String options) {
      this.options = options;
      return this;
    }

    public AddItemToBasketMutation.AddItemToBasketBuilder setNote(String note) {
      this.note = h_2.b(note);
      return this;
    }

    public AddItemToBasketMutation build() {
      // options is the only builder field passed to r.b here; the constructor then passes it again
      // along with the three wrappers.
      r.b(options, "options == null");
      return new AddItemToBasketMutation(forceBasket, userAddressId, preOrder, delivery, itemId, quantity, options, note);
    }
  }
}
