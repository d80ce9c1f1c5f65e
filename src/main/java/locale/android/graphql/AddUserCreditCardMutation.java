/*
 * Describes a GraphQL mutation that sends five string card details (expiry year and month, holder
 * name, number, CVV2) and reads back the created card's typename, creation time, holder name, last
 * four digits, method and uid. A caller builds the operation either with the constructor or with
 * the builder, whose build() runs the same checks first. The instance then exposes its id,
 * document, name and variables to the f.a.a.h layer. The variables hold the inputs both as an
 * ordered map and as a writer that emits them in the same order. Responses come back through
 * AddUserCreditCardDataMapper, which hands the nested object to AddUserCreditCardMapper, and the
 * resulting value objects memoize their hash codes and string forms.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddUserCreditCardMutation implements f.a.a.h.j_2 {
  /**
   * Returned unchanged by b(), next to the document that d() returns.
   */
  public static final String OPERATION_ID = "458ca8d85d1fb314af2ad69f159a02a3bb5b454052404b3f19b02cff8f2c89d2";

  /**
   * The text passes through f.a.a.h.s.k.a once, at class load. Its variable names and selected
   * fields must match the keys used by the variables writer and by the $responseFields arrays
   * below, because those are written out separately from this string.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation AddUserCreditCardMutation($expYear: String!, $holderName: String!, $number: String!, $cvv2: String!, $expMonth: String!) {\n"
      + "  addUserCreditCard(expYear: $expYear, holderName: $holderName, number: $number, cvv2: $cvv2, expMonth: $expMonth) {\n"
      + "    __typename\n"
      + "    createdAt\n"
      + "    holderName\n"
      + "    last4\n"
      + "    method\n"
      + "    uid\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every mutation.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    public String name() {
      return "AddUserCreditCardMutation";
    }
  };

  private final AddUserCreditCardVariables variables;

  /**
   * Each argument passes through f.a.a.h.s.r.b, with a message naming it, before the variables are
   * created. The builder calls this constructor with its fields in this same parameter order.
   */
  public AddUserCreditCardMutation(String expYear, String holderName, String number, String cvv2, String expMonth) {
    f.a.a.h.s.r.b(expYear, "expYear == null");
    f.a.a.h.s.r.b(holderName, "holderName == null");
    f.a.a.h.s.r.b(number, "number == null");
    f.a.a.h.s.r.b(cvv2, "cvv2 == null");
    f.a.a.h.s.r.b(expMonth, "expMonth == null");
    variables = new AddUserCreditCardVariables(expYear,  holderName,  number,  cvv2,  expMonth);
  }

  public String b() {
    return OPERATION_ID;
  }

  public String d() {
    return QUERY_DOCUMENT;
  }

  public AddUserCreditCardVariables f() {
    return variables;
  }

  /**
   * Casts the parsed data to AddUserCreditCardData, so any other implementation fails with
   * ClassCastException. wrapData returns its argument unchanged, so the result is the same object
   * that came in.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    AddUserCreditCardData cardData = (AddUserCreditCardData) data;
    wrapData(cardData);
    return cardData;
  }

  public AddUserCreditCardData wrapData(AddUserCreditCardData data) {
    return data;
  }

  /**
   * A new mapper is created on each call. It reads the top-level field and hands the nested object
   * to its own AddUserCreditCardMapper.
   */
  public f.a.a.h.s.m<AddUserCreditCardData> c() {
    return new AddUserCreditCardData.AddUserCreditCardDataMapper();
  }

  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static AddUserCreditCardBuilder newBuilder() {
    return new AddUserCreditCardBuilder();
  }

  /**
   * Delegates to f.a.a.h.s.h_2.a, passing this operation and both flags and the adapters as given.
   */
  public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
  }

  public static final class AddUserCreditCardVariables extends f.a.a.h.k.b {
    private final String expYear;

    private final String holderName;

    private final String number;

    private final String cvv2;

    private final String expMonth;

    /**
     * Filled once in the constructor, in the insertion order expYear, holderName, number, cvv2,
     * expMonth. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AddUserCreditCardVariables(String expYear, String holderName, String number, String cvv2,
        String expMonth) {
      this.expYear = expYear;
      this.holderName = holderName;
      this.number = number;
      this.cvv2 = cvv2;
      this.expMonth = expMonth;
      this.valueMap.put("expYear", expYear);
      this.valueMap.put("holderName", holderName);
      this.valueMap.put("number", number);
      this.valueMap.put("cvv2", cvv2);
      this.valueMap.put("expMonth", expMonth);
    }

    /**
     * The writer emits the same five values in the same order as valueMap. A new variable has to
     * be added to both, and to the query document.
     */
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("expYear", expYear);
          writer.writeString("holderName", holderName);
          writer.writeString("number", number);
          writer.writeString("cvv2", cvv2);
          writer.writeString("expMonth", expMonth);
        }
      };
    }

    /**
     * Callers get a read-only view, so the map cannot be altered through it, while the view still
     * reflects the backing map.
     */
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Fields start as null, and setters can be called in any order or repeated, with the last value
   * kept. build() checks all five before handing them to the constructor, which checks them again.
   */
  public static final class AddUserCreditCardBuilder {
    private String expYear;

    private String holderName;

    private String number;

    private String cvv2;

    private String expMonth;

    AddUserCreditCardBuilder() {
    }

    public AddUserCreditCardBuilder setExpYear(String expYear) {
      this.expYear = expYear;
      return this;
    }

    public AddUserCreditCardBuilder setHolderName(String holderName) {
      this.holderName = holderName;
      return this;
    }

    public AddUserCreditCardBuilder setNumber(String number) {
      this.number = number;
      return this;
    }

    public AddUserCreditCardBuilder setCvv2(String cvv2) {
      this.cvv2 = cvv2;
      return this;
    }

    public AddUserCreditCardBuilder setExpMonth(String expMonth) {
      this.expMonth = expMonth;
      return this;
    }

    public AddUserCreditCardMutation build() {
      f.a.a.h.s.r.b(expYear, "expYear == null");
      f.a.a.h.s.r.b(holderName, "holderName == null");
      f.a.a.h.s.r.b(number, "number == null");
      f.a.a.h.s.r.b(cvv2, "cvv2 == null");
      f.a.a.h.s.r.b(expMonth, "expMonth == null");
      return new AddUserCreditCardMutation(expYear,  holderName,  number,  cvv2,  expMonth);
    }
  }

  public static class AddUserCreditCardData implements f.a.a.h.k.a {
    /**
     * Holds one entry for the addUserCreditCard field. Its argument map has five entries, each a
     * two-entry map that marks the value as a variable and names which one, mirroring the
     * arguments in the query document.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.f("addUserCreditCard", "addUserCreditCard", new f.a.a.h.s.q(5)
      .b("expYear", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "expYear").a())
      .b("holderName", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "holderName").a())
      .b("number", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "number").a())
      .b("cvv2", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "cvv2").a())
      .b("expMonth", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "expMonth").a())
      .a()
    , true, Collections.emptyList())
    };

    @Deprecated
    final AddUserCreditCard addUserCreditCard;

    /**
     * Cache for toString(); since addUserCreditCard is final, the cached text stays valid once
     * built. volatile makes a value written by one thread visible to others, and a race only means
     * computing it twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddUserCreditCardData(@Deprecated AddUserCreditCard addUserCreditCard) {
      this.addUserCreditCard = addUserCreditCard;
    }

    /**
     * Writes the one field, passing the child's marshaller or null when the field is absent.
     */
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        public void a(f.a.a.h.s.p writer) {
          writer.b($responseFields[0], addUserCreditCard != null ? addUserCreditCard.marshaller() : null);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserCreditCardData) {
        AddUserCreditCardData that = (AddUserCreditCardData) o;
        return ((this.addUserCreditCard == null) ? (that.addUserCreditCard == null) : this.addUserCreditCard.equals(that.addUserCreditCard));
      }
      return false;
    }

    /**
     * With a null field, h is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the child's
     * hash. The flag is written after $hashCode, so a thread that reads the flag as true also sees
     * the stored value.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addUserCreditCard == null) ? 0 : addUserCreditCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addUserCreditCard=" + addUserCreditCard
          + "}";
      }
      return $toString;
    }

    public static final class AddUserCreditCardDataMapper implements f.a.a.h.s.m<AddUserCreditCardData> {
      /**
       * Created once per data mapper and reused for every response it reads.
       */
      final AddUserCreditCard.AddUserCreditCardMapper addUserCreditCardFieldMapper = new AddUserCreditCard.AddUserCreditCardMapper();

      /**
       * Reads field 0 through reader.d, supplying a callback that parses the nested object with
       * the shared child mapper.
       */
      public AddUserCreditCardData a(f.a.a.h.s.o reader) {
        final AddUserCreditCard addUserCreditCard = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<AddUserCreditCard>() {
          public AddUserCreditCard a(f.a.a.h.s.o reader) {
            return addUserCreditCardFieldMapper.a(reader);
          }
        });
        return new AddUserCreditCardData(addUserCreditCard);
      }
    }
  }

  public static class AddUserCreditCard {
    /**
     * Six string fields in the order the marshaller and mapper index them, from 0 for __typename
     * to 5 for uid. Reordering this array without updating those indices would swap values between
     * fields.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("createdAt", "createdAt", null, false, Collections.emptyList()),
      f.a.a.h.o.g("holderName", "holderName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("last4", "last4", null, false, Collections.emptyList()),
      f.a.a.h.o.g("method", "method", null, false, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String createdAt;

    @Deprecated
    final String holderName;

    @Deprecated
    final String last4;

    @Deprecated
    final String method;

    @Deprecated
    final String uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each value passes through f.a.a.h.s.r.b with a message naming it, and the returned value is
     * stored. equals and hashCode later dereference every field without a null test and rely on
     * these checks.
     */
    public AddUserCreditCard(String __typename, @Deprecated String createdAt,
        @Deprecated String holderName, @Deprecated String last4, @Deprecated String method,
        @Deprecated String uid) {
      this.typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.createdAt = f.a.a.h.s.r.b(createdAt, "createdAt == null");
      this.holderName = f.a.a.h.s.r.b(holderName, "holderName == null");
      this.last4 = f.a.a.h.s.r.b(last4, "last4 == null");
      this.method = f.a.a.h.s.r.b(method, "method == null");
      this.uid = f.a.a.h.s.r.b(uid, "uid == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], typename);
          writer.d($responseFields[1], createdAt);
          writer.d($responseFields[2], holderName);
          writer.d($responseFields[3], last4);
          writer.d($responseFields[4], method);
          writer.d($responseFields[5], uid);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "AddUserCreditCard{"
          + "__typename=" + typename + ", "
          + "createdAt=" + createdAt + ", "
          + "holderName=" + holderName + ", "
          + "last4=" + last4 + ", "
          + "method=" + method + ", "
          + "uid=" + uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserCreditCard) {
        AddUserCreditCard that = (AddUserCreditCard) o;
        // Compares all six fields in declaration order, stopping at the first mismatch.
        return this.typename.equals(that.typename)
         && this.createdAt.equals(that.createdAt)
         && this.holderName.equals(that.holderName)
         && this.last4.equals(that.last4)
         && this.method.equals(that.method)
         && this.uid.equals(that.uid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the data class, repeated six times in field
      // order. int multiplication wraps on overflow, so the result can be any int, including a
      // negative one.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= holderName.hashCode();
        h *= 1000003;
        h ^= last4.hashCode();
        h *= 1000003;
        h ^= method.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddUserCreditCardMapper implements f.a.a.h.s.m<AddUserCreditCard> {
      @Override
      public AddUserCreditCard a(f.a.a.h.s.o reader) {
        final String __typename = reader.g($responseFields[0]);
        final String createdAt = reader.g($responseFields[1]);
        final String holderName = reader.g($responseFields[2]);
        final String last4 = reader.g($responseFields[3]);
        final String method = reader.g($responseFields[4]);
        final String uid = reader.g($responseFields[5]);
        return new AddUserCreditCard(__typename, createdAt, holderName, last4, method, uid);
      }
    }
  }
}
