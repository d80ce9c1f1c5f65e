/*
 * Defines the GraphQL mutation defaultUserCreditCard, sent with a single required card uid
 * variable, and turns its response into immutable value objects. The constructor or builder stores
 * the uid in a variables object, which exposes it both as an ordered read-only map and through a
 * writer callback; the overridden methods hand out the query text, the operation name and a
 * response mapper. Parsing runs top-down: the data mapper reads the one top-level field and hands
 * its nested object to the card mapper, which reads nine values by FIELDS index. Each value class
 * can write itself back out through a marshaller over the same FIELDS descriptors, and it caches
 * its hash code and string form on first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultUserCreditCardMutation implements f.a.a.h.j_2 {
  /**
   * The raw text goes through k.a before it is stored, and d() returns the stored result. The
   * variable name $creditCardUid must match the key used by the variables map, by the variables
   * writer and by the static argument map in the data class, or the argument will not bind.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation DefaultUserCreditCardMutation($creditCardUid: String!) {\n"
        + "  defaultUserCreditCard(creditCardUid: $creditCardUid) {\n"
        + "    __typename\n"
        + "    createdAt\n"
        + "    default\n"
        + "    expMonth\n"
        + "    expYear\n"
        + "    holderName\n"
        + "    last4\n"
        + "    method\n"
        + "    uid\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance serves every mutation object, so name() always returns the same operation
   * name.
   */
  public static final f.a.a.h.l OPERATION = new f.a.a.h.l() {
    @Override
    public String name() {
      return "DefaultUserCreditCardMutation";
    }
  };

  /**
   * Created once in the constructor; f() returns this same instance on every call.
   */
  private final DefaultUserCreditCardVariables variables;

  /**
   * The uid and a message naming it are passed to r.b before the variables object is built, so the
   * builder path performs this call twice.
   */
  public DefaultUserCreditCardMutation(String creditCardUid) {
    f.a.a.h.s.r.b(creditCardUid, "creditCardUid == null");
    variables = new DefaultUserCreditCardVariables(creditCardUid);
  }

  public static DefaultUserCreditCardBuilder builder() {
    return new DefaultUserCreditCardBuilder();
  }

  @Override
  public String b() {
    // Returns a fixed constant that does not depend on the variables, so every instance of this
    // mutation yields the same string.
    return "e7a55214a19e666ad52b5832ae5206a774982f044c610ef505c8c5174f1e5da5";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DefaultUserCreditCardVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<DefaultUserCreditCardData> c() {
    // A fresh mapper is returned on each call, and it carries its own nested card mapper.
    return new DefaultUserCreditCardData.DefaultUserCreditCardDataMapper();
  }

  /**
   * Casts the generic operation data to this mutation's data type.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any other implementation of k.a. The value returned
    // by wrapData is discarded, so the method always returns its argument itself.
    DefaultUserCreditCardData cardData = (DefaultUserCreditCardData) data;
    wrapData(cardData);
    return cardData;
  }

  /**
   * Identity hook that returns its argument unchanged.
   */
  public DefaultUserCreditCardData wrapData(DefaultUserCreditCardData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean optimizeVariables, boolean autoPersistQueries, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, optimizeVariables, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION;
  }

  /**
   * Top-level response holding the single nested card object, which may be absent.
   */
  public static class DefaultUserCreditCardData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // Argument of defaultUserCreditCard bound to the operation variable
    static {
      // Builds an argument map whose creditCardUid key points to a nested map of kind=Variable and
      // variableName=creditCardUid. This makes the field argument refer to the operation variable
      // by name rather than to a literal value.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q creditCardUidArgument = new f.a.a.h.s.q<>(2);
      creditCardUidArgument.b("kind", "Variable");
      creditCardUidArgument.b("variableName", "creditCardUid");
      arguments.b("creditCardUid", creditCardUidArgument.a());
      // FIELDS holds a single descriptor, and both the mapper and the marshaller address it as
      // index 0.
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("defaultUserCreditCard", "defaultUserCreditCard", arguments.a(), true,
            Collections.emptyList())
      };
    }

    /**
     * May be null; equals, hashCode, toString and the marshaller each handle the null case.
     */
    @Deprecated
    final DefaultUserCreditCard defaultUserCreditCard;

    public DefaultUserCreditCardData(@Deprecated DefaultUserCreditCard defaultUserCreditCard) {
      this.defaultUserCreditCard = defaultUserCreditCard;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(final f.a.a.h.s.p writer) {
          // When the card is absent, null is written in place of a marshaller, so no nested object
          // is written.
          writer.b(FIELDS[0], defaultUserCreditCard != null ? defaultUserCreditCard.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DefaultUserCreditCardData) {
        DefaultUserCreditCardData that = (DefaultUserCreditCardData) o;
        return (this.defaultUserCreditCard == null) ? (that.defaultUserCreditCard == null) : this.defaultUserCreditCard.equals(that.defaultUserCreditCard);
      }
      return false;
    }

    /**
     * A separate flag is kept because a computed hash could equal the field's default of 0, which
     * would make a zero check recompute every time.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Worked example with a null card: h = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003.
      // Concurrent callers may both compute the hash, but they get the same value because the
      // field is final.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (defaultUserCreditCard == null) ? 0 : defaultUserCreditCard.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "defaultUserCreditCard=" + defaultUserCreditCard
          + "}";
      }
      return toString;
    }

    public static final class DefaultUserCreditCardDataMapper implements f.a.a.h.s.m<DefaultUserCreditCardData> {
      /**
       * Created once per data mapper and reused for every response it parses.
       */
      final DefaultUserCreditCard.DefaultUserCreditCardMapper defaultUserCreditCardMapper = new DefaultUserCreditCard.DefaultUserCreditCardMapper();

      @Override
      public DefaultUserCreditCardData a(f.a.a.h.s.o reader) {
        // reader.d receives the field descriptor and a callback that passes the nested reader on
        // to the card mapper. The constructor accepts whatever d returns, including null.
        final DefaultUserCreditCard defaultUserCreditCard = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<DefaultUserCreditCard>() {
          @Override
          public DefaultUserCreditCard a(f.a.a.h.s.o reader) {
            return defaultUserCreditCardMapper.a(reader);
          }
        });
        return new DefaultUserCreditCardData(defaultUserCreditCard);
      }
    }
  }

  public static class DefaultUserCreditCard {
    /**
     * Array position defines the index used by the marshaller and the mapper, so reordering
     * entries means changing both. Only default uses o.a; the strings use o.g, matching writer.c
     * and reader.e for that index.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("createdAt", "createdAt", null, false, Collections.emptyList()),
      f.a.a.h.o.a("default", "default", null, false, Collections.emptyList()),
      f.a.a.h.o.g("expMonth", "expMonth", null, false, Collections.emptyList()),
      f.a.a.h.o.g("expYear", "expYear", null, false, Collections.emptyList()),
      f.a.a.h.o.g("holderName", "holderName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("last4", "last4", null, false, Collections.emptyList()),
      f.a.a.h.o.g("method", "method", null, false, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String createdAt;

    /**
     * Named with a trailing underscore because default is a Java keyword.
     */
    @Deprecated
    final boolean default_;

    @Deprecated
    final String expMonth;

    @Deprecated
    final String expYear;

    @Deprecated
    final String holderName;

    @Deprecated
    final String last4;

    @Deprecated
    final String method;

    @Deprecated
    final String uid;

    /**
     * Each String argument is passed to r.b with a message naming its GraphQL field. The boolean
     * is a primitive and so cannot be null.
     */
    public DefaultUserCreditCard(String typename, @Deprecated String createdAt,
        @Deprecated boolean default_, @Deprecated String expMonth, @Deprecated String expYear,
        @Deprecated String holderName, @Deprecated String last4, @Deprecated String method,
        @Deprecated String uid) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      f.a.a.h.s.r.b(createdAt, "createdAt == null");
      this.createdAt = createdAt;
      this.default_ = default_;
      f.a.a.h.s.r.b(expMonth, "expMonth == null");
      this.expMonth = expMonth;
      f.a.a.h.s.r.b(expYear, "expYear == null");
      this.expYear = expYear;
      f.a.a.h.s.r.b(holderName, "holderName == null");
      this.holderName = holderName;
      f.a.a.h.s.r.b(last4, "last4 == null");
      this.last4 = last4;
      f.a.a.h.s.r.b(method, "method == null");
      this.method = method;
      f.a.a.h.s.r.b(uid, "uid == null");
      this.uid = uid;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(final f.a.a.h.s.p writer) {
          // Writes in FIELDS order, using writer.d for the eight strings and writer.c for the
          // boolean at index 2.
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], createdAt);
          writer.c(FIELDS[2], default_);
          writer.d(FIELDS[3], expMonth);
          writer.d(FIELDS[4], expYear);
          writer.d(FIELDS[5], holderName);
          writer.d(FIELDS[6], last4);
          writer.d(FIELDS[7], method);
          writer.d(FIELDS[8], uid);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DefaultUserCreditCard) {
        DefaultUserCreditCard that = (DefaultUserCreditCard) o;
        // Calls equals on every String field with no null test, and compares the boolean with ==.
        return this.typename.equals(that.typename)
         && this.createdAt.equals(that.createdAt)
         && this.default_ == that.default_
         && this.expMonth.equals(that.expMonth)
         && this.expYear.equals(that.expYear)
         && this.holderName.equals(that.holderName)
         && this.last4.equals(that.last4)
         && this.method.equals(that.method)
         && this.uid.equals(that.uid);
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Multiply-then-XOR over all nine fields in declaration order. The boolean contributes
      // Boolean.hashCode, which is 1231 for true and 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(default_).hashCode();
        h *= 1000003;
        h ^= expMonth.hashCode();
        h *= 1000003;
        h ^= expYear.hashCode();
        h *= 1000003;
        h ^= holderName.hashCode();
        h *= 1000003;
        h ^= last4.hashCode();
        h *= 1000003;
        h ^= method.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Built once and cached; the string includes every field, holderName and last4 among them.
        toString = "DefaultUserCreditCard{"
          + "__typename=" + typename + ", "
          + "createdAt=" + createdAt + ", "
          + "default_=" + default_ + ", "
          + "expMonth=" + expMonth + ", "
          + "expYear=" + expYear + ", "
          + "holderName=" + holderName + ", "
          + "last4=" + last4 + ", "
          + "method=" + method + ", "
          + "uid=" + uid
          + "}";
      }
      return toString;
    }

    public static final class DefaultUserCreditCardMapper implements f.a.a.h.s.m<DefaultUserCreditCard> {
      @Override
      public DefaultUserCreditCard a(f.a.a.h.s.o reader) {
        // Values are read by index and passed positionally to the constructor, so the order here
        // must match both FIELDS and the constructor's parameter order.
        final String __typename = reader.g(FIELDS[0]);
        final String createdAt = reader.g(FIELDS[1]);
        final boolean default_ = reader.e(FIELDS[2]);
        final String expMonth = reader.g(FIELDS[3]);
        final String expYear = reader.g(FIELDS[4]);
        final String holderName = reader.g(FIELDS[5]);
        final String last4 = reader.g(FIELDS[6]);
        final String method = reader.g(FIELDS[7]);
        final String uid = reader.g(FIELDS[8]);
        return new DefaultUserCreditCard(__typename, createdAt, default_, expMonth, expYear, holderName, last4, method, uid);
      }
    }
  }

  /**
   * Holds the single variable the mutation sends.
   */
  public static final class DefaultUserCreditCardVariables extends f.a.a.h.k.b {
    private final String creditCardUid;

    /**
     * LinkedHashMap keeps insertion order, so the map view iterates in the order of the put calls.
     * Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    DefaultUserCreditCardVariables(String creditCardUid) {
      this.creditCardUid = creditCardUid;
      this.variablesMap.put("creditCardUid", creditCardUid);
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of the live map rather than a copy.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("creditCardUid", creditCardUid);
        }
      };
    }
  }

  public static final class DefaultUserCreditCardBuilder {
    /**
     * Stays null until the setter is called.
     */
    private String creditCardUid;

    DefaultUserCreditCardBuilder() {
    }

    public DefaultUserCreditCardBuilder setCreditCardUid(String creditCardUid) {
      this.creditCardUid = creditCardUid;
      return this;
    }

    public DefaultUserCreditCardMutation build() {
      // The uid is passed to r.b here, and the constructor passes it to r.b again.
      f.a.a.h.s.r.b(creditCardUid, "creditCardUid == null");
      return new DefaultUserCreditCardMutation(creditCardUid);
    }
  }
}
