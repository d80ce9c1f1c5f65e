/*
 * Models one GraphQL query that fetches the user object and each of its credit cards, and gives
 * the Apollo runtime what it needs to send and decode it. Apollo builds the request body from the
 * constant document, name and empty variables. It parses the reply through
 * SimpleOperationResponseParser, which drives Data.Mapper, then User.Mapper, then
 * CreditCard.Mapper for each list item. The three model classes hold final fields, and each
 * marshaller writes them back in the order of its FIELDS array, which the matching Mapper reads by
 * index. Each model computes its hashCode and toString once and then caches them.
 */
package locale.android.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CreditCardsQuery implements Query<CreditCardsQuery.Data, CreditCardsQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load and shared by every instance; the selection set must stay in step
   * with the FIELDS arrays below, since each Mapper reads exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CreditCardsQuery {\n" +
    "  user {\n" +
    "    __typename\n" +
    "    creditCards {\n" +
    "      __typename\n" +
    "      uid\n" +
    "      last4\n" +
    "      method\n" +
    "      default\n" +
    "      expYear\n" +
    "      expMonth\n" +
    "      createdAt\n" +
    "      holderName\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreditCardsQuery";
    }
  };

  /**
   * The query takes no arguments, so every instance hands out the library's shared empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "2e98f3cbec8b0d7029f338621094aa0f03deca3bba0b3eed2c00f265ed5e4fe2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is made on each call; the parser uses it to turn the reply's data object into
    // Data, and each mapper builds its child mapper once in a field initializer.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overloads copy the bytes into an okio Buffer and fall through to the
    // BufferedSource form, so all four parse overloads end in SimpleOperationResponseParser.parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters use ScalarTypeAdapters.DEFAULT; this query reads only strings, a
    // boolean, objects and a list.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short forms fix autoPersistQueries to false and withQueryDocument to true, so they
    // always send the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data are the same type here, so the argument is returned unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * The builder holds no state because the query has no variables; build just creates a new
     * instance.
     */
    public CreditCardsQuery build() {
      return new CreditCardsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field user is declared nullable by the true flag, so Data may hold a null
     * user.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    @Deprecated
    final User getUser;

    /**
     * Lazily filled caches for toString and hashCode; transient keeps them out of Java
     * serialization and volatile makes a value written by one thread visible to others. Racing
     * threads may each compute the value, writing the same result as long as the fields it reads
     * do not change.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(@Deprecated User getUser) {
      this.getUser = getUser;

    }

    @Deprecated
    public User getUser() {
      return this.getUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When user is null no nested marshaller is built and null is passed for the field.
          writer.writeObject(FIELDS[0], getUser != null ? getUser.marshaller() : null);
        }
      };
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values are equal when both users are null or the users compare equal.
        return (this.getUser == null) ? (that.getUser == null) : this.getUser.equals(that.getUser);
       }
       return false;
     }

    @Override
    public int hashCode() {
      // The hash starts at 1, and for each field multiplies by 1000003 and then XORs in that
      // field's hash; with a null user this gives 1 × 1000003 XOR 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getUser == null) ? 0 : getUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once; the nested user's own toString is concatenated in, so the text of the whole
      // tree is formed on the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "user=" + getUser
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One User.Mapper is created with this mapper and reused by every readObject callback it
       * issues.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader for user to the callback, which delegates to
        // User.Mapper; because the field is nullable, user can come back null before being wrapped
        // in Data.
        final User user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * Index 0 is the non-null __typename and index 1 the nullable creditCards list; map and
     * marshaller both address fields by these indexes, so reordering the array means changing
     * both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forList("creditCards", "creditCards", (Map<String, Object>) null, true, Collections.emptyList())
    };

    final String getTypename;

    @Deprecated
    final List<CreditCard> getCreditCards;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User(String getTypename, @Deprecated List<CreditCard> getCreditCards) {
      // __typename is required, so the constructor fails via checkNotNull when it is missing;
      // creditCards is stored as given and may be null.
      this.getTypename = Utils.checkNotNull(getTypename, "__typename == null");
      this.getCreditCards = getCreditCards;

    }

    @Deprecated
    public List<CreditCard> getCreditCards() {
      return this.getCreditCards;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], getTypename);
          // writeList gets the list itself plus a callback that writes each CreditCard through
          // that card's own marshaller, so the tree is written depth-first.
          writer.writeList(FIELDS[1], getCreditCards ,new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter writer) {
              for (CreditCard _item : (List<CreditCard>)list) {
                writer.writeObject(_item.marshaller());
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
      if (o instanceof User) {
        User that = (User) o;
        // __typename is compared without a null check because the constructor rejects null; the
        // list is compared with List.equals, so card order and each card's equals both matter.
        return this.getTypename.equals(that.getTypename)
         && (this.getCreditCards == null ? that.getCreditCards == null : this.getCreditCards.equals(that.getCreditCards));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getTypename.hashCode();
        h *= 1000003;
        // Two rounds of the same mixing: h = (1 × 1000003 XOR typenameHash) × 1000003 XOR
        // listHash, with 0 used for a null list.
        h ^= (getCreditCards == null) ? 0 : getCreditCards.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + getTypename + ", "
          + "creditCards=" + getCreditCards
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final CreditCard.Mapper creditCardFieldMapper = new CreditCard.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String getTypename = reader.readString(FIELDS[0]);
        // readList calls the item callback once per element, and each item is read as an object
        // handed to the shared CreditCard.Mapper.
        final List<CreditCard> getCreditCards = reader.readList(FIELDS[1], new ResponseReader.ListReader<CreditCard>() {
          @Override
          public CreditCard read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CreditCard>() {
              @Override
              public CreditCard read(ResponseReader reader) {
                return creditCardFieldMapper.map(reader);
              }
            });
          }
        });
        return new User(getTypename, getCreditCards);
      }
    }
  }

  public static class CreditCard {
    /**
     * Nine fields, each declared non-null by the false flag; the Mapper reads and the marshaller
     * writes them by the same indexes 0 to 8 in this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("uid", "uid", null, false, Collections.emptyList())
      , ResponseField.forString("last4", "last4", null, false, Collections.emptyList())
      , ResponseField.forString("method", "method", null, false, Collections.emptyList())
      , ResponseField.forBoolean("default", "default", (Map<String, Object>) null, false, Collections.emptyList())
      , ResponseField.forString("expYear", "expYear", null, false, Collections.emptyList())
      , ResponseField.forString("expMonth", "expMonth", null, false, Collections.emptyList())
      , ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList())
      , ResponseField.forString("holderName", "holderName", null, false, Collections.emptyList())
    };

    final String getTypename;

    @Deprecated
    final String getUid;

    @Deprecated
    final String getLast4;

    @Deprecated
    final String getMethod;

    @Deprecated
    final boolean getDefault;

    @Deprecated
    final String getExpYear;

    @Deprecated
    final String getExpMonth;

    @Deprecated
    final String getCreatedAt;

    @Deprecated
    final String getHolderName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CreditCard(String getTypename, @Deprecated String getUid, @Deprecated String getLast4, @Deprecated String getMethod, @Deprecated boolean getDefault, @Deprecated String getExpYear, @Deprecated String getExpMonth, @Deprecated String getCreatedAt, @Deprecated String getHolderName) {
      // Every string is checked here, so a reply missing any of these fields fails while mapping
      // instead of yielding a partial card; default is a primitive and needs no check.
      this.getTypename = Utils.checkNotNull(getTypename, "__typename == null");
      this.getUid = Utils.checkNotNull(getUid, "uid == null");
      this.getLast4 = Utils.checkNotNull(getLast4, "last4 == null");
      this.getMethod = Utils.checkNotNull(getMethod, "method == null");
      this.getDefault = getDefault;
      this.getExpYear = Utils.checkNotNull(getExpYear, "expYear == null");
      this.getExpMonth = Utils.checkNotNull(getExpMonth, "expMonth == null");
      this.getCreatedAt = Utils.checkNotNull(getCreatedAt, "createdAt == null");
      this.getHolderName = Utils.checkNotNull(getHolderName, "holderName == null");

    }

    @Deprecated
    public String getUid() {
      return this.getUid;
    }

    @Deprecated
    public String getLast4() {
      return this.getLast4;
    }

    @Deprecated
    public String getMethod() {
      return this.getMethod;
    }

    @Deprecated
    public boolean getDefault() {
      return this.getDefault;
    }

    @Deprecated
    public String getExpYear() {
      return this.getExpYear;
    }

    @Deprecated
    public String getExpMonth() {
      return this.getExpMonth;
    }

    @Deprecated
    public String getHolderName() {
      return this.getHolderName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], getTypename);
          writer.writeString(FIELDS[1], getUid);
          writer.writeString(FIELDS[2], getLast4);
          writer.writeString(FIELDS[3], getMethod);
          writer.writeBoolean(FIELDS[4], getDefault);
          writer.writeString(FIELDS[5], getExpYear);
          writer.writeString(FIELDS[6], getExpMonth);
          writer.writeString(FIELDS[7], getCreatedAt);
          writer.writeString(FIELDS[8], getHolderName);
        }
      };
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreditCard) {
        CreditCard that = (CreditCard) o;
        // Plain equals calls suffice because the constructor rejects null strings; default is
        // compared by value.
        return this.getTypename.equals(that.getTypename)
         && this.getUid.equals(that.getUid)
         && this.getLast4.equals(that.getLast4)
         && this.getMethod.equals(that.getMethod)
         && this.getDefault == that.getDefault
         && this.getExpYear.equals(that.getExpYear)
         && this.getExpMonth.equals(that.getExpMonth)
         && this.getCreatedAt.equals(that.getCreatedAt)
         && this.getHolderName.equals(that.getHolderName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply-by-1000003 then XOR, one per field in FIELDS order; default adds
      // Boolean.hashCode, which is 1231 for true and 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getTypename.hashCode();
        h *= 1000003;
        h ^= getUid.hashCode();
        h *= 1000003;
        h ^= getLast4.hashCode();
        h *= 1000003;
        h ^= getMethod.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(getDefault).hashCode();
        h *= 1000003;
        h ^= getExpYear.hashCode();
        h *= 1000003;
        h ^= getExpMonth.hashCode();
        h *= 1000003;
        h ^= getCreatedAt.hashCode();
        h *= 1000003;
        h ^= getHolderName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The default field appears as default_ in this text although FIELDS names it default.
        cachedToString = "CreditCard{"
          + "__typename=" + getTypename + ", "
          + "uid=" + getUid + ", "
          + "last4=" + getLast4 + ", "
          + "method=" + getMethod + ", "
          + "default_=" + getDefault + ", "
          + "expYear=" + getExpYear + ", "
          + "expMonth=" + getExpMonth + ", "
          + "createdAt=" + getCreatedAt + ", "
          + "holderName=" + getHolderName
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<CreditCard> {
      @Override
      public CreditCard map(ResponseReader reader) {
        // Reads follow FIELDS order, then all values go to the constructor, whose null checks
        // enforce the non-null declarations.
        final String getTypename = reader.readString(FIELDS[0]);
        final String getUid = reader.readString(FIELDS[1]);
        final String getLast4 = reader.readString(FIELDS[2]);
        final String getMethod = reader.readString(FIELDS[3]);
        final boolean getDefault = reader.readBoolean(FIELDS[4]);
        final String getExpYear = reader.readString(FIELDS[5]);
        final String getExpMonth = reader.readString(FIELDS[6]);
        final String getCreatedAt = reader.readString(FIELDS[7]);
        final String getHolderName = reader.readString(FIELDS[8]);
        return new CreditCard(getTypename, getUid, getLast4, getMethod, getDefault, getExpYear, getExpMonth, getCreatedAt, getHolderName);
      }
    }
  }
}
