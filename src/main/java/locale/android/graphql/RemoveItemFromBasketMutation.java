/*
 * Describes one GraphQL mutation that removes a quantity of a basket item, with its text, name,
 * variables and the classes that turn a response into objects and back. Callers create it with the
 * constructor or the builder, which store the two ints in RemoveItemFromBasketVariables; f()
 * exposes those variables and d() the document. c() supplies RemoveItemFromBasketDataMapper, which
 * reads the top-level removeItemFromBasket object and hands it to RemoveItemFromBasketMapper for
 * __typename and status. RemoveItemFromBasketData and RemoveItemFromBasket each keep a static
 * fields array whose indices their marshaller and mapper share, and each caches its toString and
 * hashCode after the first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveItemFromBasketMutation implements f.a.a.h.j_2 {
  /**
   * Both variables are declared as non-null Int!, and their names must match the keys
   * RemoveItemFromBasketVariables writes. The selection asks for __typename and status, the two
   * entries of RemoveItemFromBasket.fields.
   */
  public static final String queryDocument = f.a.a.h.s.k.a("mutation removeItemFromBasket($basketItemId: Int!, $quantity: Int!) {\n"
      + "  removeItemFromBasket(basketItemId: $basketItemId, quantity: $quantity) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");
  
  /**
   * One shared anonymous instance; name() always returns the operation name that follows the
   * mutation keyword in queryDocument.
   */
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    @Override
    public String name() {
        return "removeItemFromBasket";
    }
  };
  
  private final RemoveItemFromBasketVariables variables;
  
  /**
   * Values are stored as given with no range check, so zero or negative ids and quantities pass
   * unchanged into the variables.
   */
  public RemoveItemFromBasketMutation(int basketItemId, int quantity) {
    variables = new RemoveItemFromBasketVariables(basketItemId, quantity);
  }
  
  @Override
  public String b() {
    return "db61742300f56733eb34074120c8ba321aee41f388c9f54a6f8423e0968dcad4";
  }
  
  @Override
  public String d() {
    return queryDocument;
  }
  
  @Override
  public RemoveItemFromBasketVariables f() {
    return variables;
  }
  
  /**
   * Returns a new mapper on each call; that mapper holds one RemoveItemFromBasketMapper for the
   * nested object.
   */
  @Override
  public f.a.a.h.s.m<RemoveItemFromBasketData> c() {
    return new RemoveItemFromBasketData.RemoveItemFromBasketDataMapper();
  }
  
  @Override
  public f.a.a.h.l name() {
    return operationName;
  }
  
  public RemoveItemFromBasketData transformData(RemoveItemFromBasketData data) {
    return data;
  }
  
  /**
   * Delegates to f.a.a.h.s.h_2.a with this operation and the three arguments unchanged.
   */
  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  /**
   * The cast throws ClassCastException if data is another type. transformData returns its argument
   * untouched and its result is not kept, so the same object comes back.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    RemoveItemFromBasketData castData = (RemoveItemFromBasketData) data;
    transformData(castData);
    return castData;
  }
  
  public static RemoveItemFromBasketBuilder builder() {
    return new RemoveItemFromBasketBuilder();
  }
  
  /**
   * Unset fields keep the int default, so builder().build() yields a mutation with basketItemId 0
   * and quantity 0. Setters return this for chaining and may be called again; the last value wins.
   */
  public static final class RemoveItemFromBasketBuilder {
    private int basketItemId;
    
    private int quantity;
    
    RemoveItemFromBasketBuilder() {
    }
    
    public RemoveItemFromBasketBuilder setBasketItemId(int basketItemId) {
      this.basketItemId = basketItemId;
      return this;
    }
    
    public RemoveItemFromBasketBuilder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    
    public RemoveItemFromBasketMutation build() {
      return new RemoveItemFromBasketMutation(this.basketItemId, this.quantity);
    }
  }
  
  /**
   * Code here treats removeItemFromBasket as nullable: equals, hashCode and the marshaller each
   * check for null before using it.
   */
  public static class RemoveItemFromBasketData implements f.a.a.h.k.a {
    @Deprecated
    final RemoveItemFromBasket removeItemFromBasket;
    
    static final f.a.a.h.o[] fields;
    
    /**
     * Caches for toString and hashCode; transient keeps them out of Java serialization and
     * volatile makes a stored value visible to other threads. Two threads racing on first use both
     * compute the same value, as the wrapped field is final.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    static {
      // Arguments of the removeItemFromBasket field, bound to the operation's variables
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
      // Each argument maps the argument name to a pair of entries, kind and variableName, naming
      // the operation variable it reads, here basketItemId.
      f.a.a.h.s.q basketItemIdArgument = new f.a.a.h.s.q<>(2);
      basketItemIdArgument.b("kind", "Variable");
      basketItemIdArgument.b("variableName", "basketItemId");
      arguments.b("basketItemId", basketItemIdArgument.a());
      f.a.a.h.s.q quantityArgument = new f.a.a.h.s.q<>(2);
      quantityArgument.b("kind", "Variable");
      quantityArgument.b("variableName", "quantity");
      arguments.b("quantity", quantityArgument.a());
      fields = new f.a.a.h.o[] {
          f.a.a.h.o.f("removeItemFromBasket", "removeItemFromBasket", arguments.a(), true, Collections.emptyList())
      };
    }
    
    public RemoveItemFromBasketData(@Deprecated RemoveItemFromBasket removeItemFromBasket) {
      this.removeItemFromBasket = removeItemFromBasket;
    }
    
    @Deprecated
    public RemoveItemFromBasket getRemoveItemFromBasket() {
        return removeItemFromBasket;
    }
    
    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null nested object is passed on as null instead of calling marshaller() on it, which
          // would throw NullPointerException.
          writer.b(fields[0], removeItemFromBasket != null ? removeItemFromBasket.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "removeItemFromBasket=" + this.removeItemFromBasket
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
          return true; 
      if (o instanceof RemoveItemFromBasketData) {
        RemoveItemFromBasketData that = (RemoveItemFromBasketData)o;
        return ((this.removeItemFromBasket == null) ? (that.removeItemFromBasket == null) : this.removeItemFromBasket.equals(that.removeItemFromBasket));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // With a null nested object: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so
        // every empty result hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= ((this.removeItemFromBasket == null) ? 0 : this.removeItemFromBasket.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class RemoveItemFromBasketDataMapper implements f.a.a.h.s.m<RemoveItemFromBasketData> {
      final RemoveItemFromBasket.RemoveItemFromBasketMapper removeItemFromBasketMapper = new RemoveItemFromBasket.RemoveItemFromBasketMapper();
      
      @Override
      public RemoveItemFromBasketData a(f.a.a.h.s.o reader) {
        // The callback receives a reader argument and hands it to the shared
        // removeItemFromBasketMapper; whatever reader.d returns becomes the constructor argument.
        final RemoveItemFromBasket removeItemFromBasket = reader.d(RemoveItemFromBasketData.fields[0], new f.a.a.h.s.o.c_2<RemoveItemFromBasket>() {
          @Override
          public RemoveItemFromBasket a(f.a.a.h.s.o reader) {
            return RemoveItemFromBasketDataMapper.this.removeItemFromBasketMapper.a(reader);
          }
        });
        return new RemoveItemFromBasketData(removeItemFromBasket);
      }
    }
  }
  
  public static class RemoveItemFromBasket {
    final String typename;
    
    @Deprecated
    final boolean status;
    
    /**
     * Index 0 is __typename and index 1 is status; marshaller(), the mapper and the constructor
     * argument order all rely on this order.
     */
    static final f.a.a.h.o[] fields = new f.a.a.h.o[] { f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList()) };
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * typename is passed to f.a.a.h.s.r.b before it is stored; equals and hashCode then call
     * methods on typename directly, so they rely on it being non-null.
     */
    public RemoveItemFromBasket(String typename, @Deprecated boolean status) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }
    
    @Deprecated
    public boolean getStatus() {
        return status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(fields[0], typename);
          writer.c(fields[1], status);
        }
      };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "RemoveItemFromBasket{"
          + "__typename=" + this.typename + ", "
          + "status=" + this.status
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
          return true; 
      if (o instanceof RemoveItemFromBasket) {
        RemoveItemFromBasket that = (RemoveItemFromBasket)o;
        return (this.typename.equals(that.typename) && this.status == that.status);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Two rounds of multiply by 1000003 then XOR, with int overflow wrapping. After the first
        // round h = 1000003 ^ typename.hashCode(); the second multiplies that by 1000003 and XORs
        // in Boolean.hashCode, 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class RemoveItemFromBasketMapper implements f.a.a.h.s.m<RemoveItemFromBasket> {
      
      @Override
      public RemoveItemFromBasket a(f.a.a.h.s.o reader) {
        // Reads in fields order, __typename from index 0 then status from index 1, matching the
        // constructor parameters.
        return new RemoveItemFromBasket(reader.g(RemoveItemFromBasket.fields[0]), reader.e(RemoveItemFromBasket.fields[1]));
      }
    }
  }
  
  public static final class RemoveItemFromBasketVariables extends f.a.a.h.k.b {
    private final int basketItemId;
    
    private final int quantity;
    
    /**
     * LinkedHashMap keeps insertion order, basketItemId before quantity; for (42, 1), c() gives
     * {basketItemId=42, quantity=1}. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    RemoveItemFromBasketVariables(int basketItemId, int quantity) {
      this.basketItemId = basketItemId;
      this.quantity = quantity;
      this.valueMap.put("basketItemId", basketItemId);
      this.valueMap.put("quantity", quantity);
    }
    
    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes the same two names and values as valueMap, so both views of the variables
          // agree; renaming a variable means changing both places and queryDocument.
          writer.a("basketItemId", RemoveItemFromBasketVariables.this.basketItemId);
          writer.a("quantity", RemoveItemFromBasketVariables.this.quantity);
        }
      };
    }
    
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; put or remove on it throws UnsupportedOperationException,
      // while the backing map stays owned by this object.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
