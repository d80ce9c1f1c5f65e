/*
 * Describes a GraphQL query without variables that fetches the user object and its list of credit
 * cards, with its name and the classes that map the response to objects and back. c() supplies
 * UserCreditCardsDataMapper, which reads the user through UserMapper; UserMapper reads __typename
 * and the creditCards list and hands each list item to CreditCardMapper. Marshalling runs the
 * other way: each marshaller writes its own fields and delegates nested objects and list items to
 * their marshallers. UserCreditCardsData, User and CreditCard each hold a static fields array
 * whose indices their mapper, marshaller and constructor order share, and each caches toString and
 * hashCode once computed.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

public final class UserCreditCardsQuery implements f.a.a.h.m {
  /**
   * The selection under creditCards lists eight scalars besides __typename, in the same order as
   * CreditCard.fields; adding one here needs a matching fields entry, constructor parameter and
   * mapper read.
   */
  public static final String queryDocument = f.a.a.h.s.k.a("query UserCreditCardsQuery {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    creditCards {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      last4\n"
      + "      method\n"
      + "      expYear\n"
      + "      expMonth\n"
      + "      createdAt\n"
      + "      holderName\n"
      + "      default\n"
      + "    }\n"
      + "  }\n"
      + "}");
  
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    @Override
    public String name() {
      return "UserCreditCardsQuery";
    }
  };
  
  /**
   * The query document declares no variables, and f() hands back this same field on every call.
   */
  private final f.a.a.h.k.b emptyVariables = f.a.a.h.k.a;
  
  @Override
  public String b() {
    return "af8cdc8f960014bf50319b4f33aaaba328839d2952c1abb7d689d5e830b05beb";
  }
  
  @Override
  public String d() {
    return queryDocument;
  }
  
  @Override
  public f.a.a.h.k.b f() {
    return this.emptyVariables;
  }
  
  /**
   * Returns a new mapper on each call; it builds one UserMapper, which in turn builds one
   * CreditCardMapper.
   */
  @Override
  public f.a.a.h.s.m<UserCreditCardsData> c() {
    return new UserCreditCardsData.UserCreditCardsDataMapper();
  }
  
  @Override
  public f.a.a.h.l name() {
    return operationName;
  }
  
  public UserCreditCardsData transformData(UserCreditCardsData data) {
    return data;
  }
  
  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  /**
   * The cast throws ClassCastException for another data type; transformData returns its argument
   * and its result is dropped, so the cast object itself is returned.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    UserCreditCardsData castData = (UserCreditCardsData) data;
    transformData(castData);
    return castData;
  }
  
  public static UserCreditCardsQueryBuilder builder() {
    return new UserCreditCardsQueryBuilder();
  }
  
  /**
   * Holds no state because the query takes no variables; each build() returns a new, separate
   * instance.
   */
  public static final class UserCreditCardsQueryBuilder {
    UserCreditCardsQueryBuilder() {
    }
    
    public UserCreditCardsQuery build() {
      return new UserCreditCardsQuery();
    }
  }
  
  public static class UserCreditCardsData implements f.a.a.h.k.a {
    @Deprecated
    final User user;
    
    /**
     * Single entry for the user object; the marshaller and the mapper both read index 0.
     */
    static final f.a.a.h.o[] fields = new f.a.a.h.o[] {
        f.a.a.h.o.f("user", "user", null, true, Collections.emptyList())
    };
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UserCreditCardsData(@Deprecated User user) {
      this.user = user;
    }
    
    @Deprecated
    public User getUser() {
        return user;
    }
    
    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null user is written as null without calling marshaller(), which would otherwise
          // throw NullPointerException.
          writer.b(fields[0], user != null ? user.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "user=" + this.user
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
          return true; 
      if (o instanceof UserCreditCardsData) {
        UserCreditCardsData that = (UserCreditCardsData)o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same one-round scheme as the other data root: a null user gives 1000003 ^ 0 = 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.user == null) ? 0 : this.user.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class UserCreditCardsDataMapper implements f.a.a.h.s.m<UserCreditCardsData> {
      final User.UserMapper userMapper = new User.UserMapper();
      
      @Override
      public UserCreditCardsData a(f.a.a.h.s.o reader) {
        // The callback gets a reader argument and passes it to the shared userMapper; the result
        // of reader.d is stored as the user, which the rest of the class treats as possibly null.
        final User user = reader.d(UserCreditCardsData.fields[0], new f.a.a.h.s.o.c_2<User>() {
          @Override
          public User a(f.a.a.h.s.o reader) {
            return UserCreditCardsDataMapper.this.userMapper.a(reader);
          }
        });
        return new UserCreditCardsData(user);
      }
    }
  }
  
  public static class User {
    final String typename;
    
    @Deprecated
    final List<CreditCard> creditCards;
    
    /**
     * Index 0 is __typename and index 1 the creditCards list; marshaller() and UserMapper read
     * them by these indices.
     */
    static final f.a.a.h.o[] fields = new f.a.a.h.o[] { f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.e("creditCards", "creditCards", null, true, Collections.emptyList()) };
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * typename goes through f.a.a.h.s.r.b before it is stored, while the creditCards reference is
     * stored as given with no check; equals and hashCode treat a null list as a value of its own.
     */
    public User(String typename, @Deprecated List<CreditCard> creditCards) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.creditCards = creditCards;
    }
    
    @Deprecated
    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(fields[0], typename);
          // The list callback receives the items as a raw List and casts them to CreditCard; each
          // card is written through its own marshaller, in list order.
          writer.g(fields[1], creditCards, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (CreditCard item : (List<CreditCard>) items)
                listItemWriter.a(item.marshaller()); 
            }
          });
        }
      };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "User{"
          + "__typename=" + this.typename + ", "
          + "creditCards=" + this.creditCards
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
          return true; 
      if (o instanceof User) {
        User that = (User)o;
        return (this.typename.equals(that.typename) && ((this.creditCards == null) ? (that.creditCards == null) : this.creditCards.equals(that.creditCards)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Two multiply-XOR rounds over typename and the list. List.hashCode combines element hashes
      // in order, so the same cards in a different order usually hash differently, and List.equals
      // also needs the same order.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= ((this.creditCards == null) ? 0 : this.creditCards.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class UserMapper implements f.a.a.h.s.m<User> {
      final CreditCard.CreditCardMapper creditCardMapper = new CreditCard.CreditCardMapper();
      @Override
      public User a(f.a.a.h.s.o reader) {
        // typename is read before the list, following fields order. For each list item the outer
        // callback asks the item reader for an object and the inner callback hands its reader to
        // the shared creditCardMapper, so one mapper instance serves every card.
        String __typename = reader.g(User.fields[0]);
        @Deprecated
        List<CreditCard> creditCards = reader.a(User.fields[1], new f.a.a.h.s.o.b<CreditCard>() {
          @Override
          public CreditCard a(f.a.a.h.s.o.a listItemReader) {
            return listItemReader.a(new f.a.a.h.s.o.c_2<CreditCard>() {
                  @Override
                  public CreditCard a(f.a.a.h.s.o reader) {
                    return UserMapper.this.creditCardMapper.a(reader);
                  }
                });
          }
        });
        return new User(__typename, creditCards);
      }
    }
  }
  
  /**
   * One entry of the user's card list: eight string values and the default flag, all stored in
   * final fields.
   */
  public static class CreditCard {
    final String typename;
    
    @Deprecated
    final String uid;
    
    @Deprecated
    final String last4;
    
    @Deprecated
    final String method;
    
    @Deprecated
    final String expYear;
    
    @Deprecated
    final String expMonth;
    
    @Deprecated
    final String createdAt;
    
    @Deprecated
    final String holderName;
    
    @Deprecated
    final boolean isDefault;
    
    /**
     * Nine entries: indices 0 to 7 are the string fields in queryDocument order and index 8 is the
     * boolean named default in the response. The Java field is isDefault because default is a
     * reserved word in Java.
     */
    static final f.a.a.h.o[] fields = new f.a.a.h.o[] { f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("uid", "uid", null, false, Collections.emptyList()), f.a.a.h.o.g("last4", "last4", null, false, Collections.emptyList()), f.a.a.h.o.g("method", "method", null, false, Collections.emptyList()), f.a.a.h.o.g("expYear", "expYear", null, false, Collections.emptyList()), f.a.a.h.o.g("expMonth", "expMonth", null, false, Collections.emptyList()), f.a.a.h.o.g("createdAt", "createdAt", null, false, Collections.emptyList()), f.a.a.h.o.g("holderName", "holderName", null, false, Collections.emptyList()), f.a.a.h.o.a("default", "default", null, false, Collections.emptyList()) };
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Each of the eight strings passes through f.a.a.h.s.r.b with its own message before it is
     * stored; isDefault is a primitive and is stored directly. equals and hashCode call methods on
     * all eight strings, so they rely on none being null.
     */
    public CreditCard(String typename, @Deprecated String uid, @Deprecated String last4, @Deprecated String method, @Deprecated String expYear, @Deprecated String expMonth, @Deprecated String createdAt, @Deprecated String holderName, @Deprecated boolean isDefault) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      f.a.a.h.s.r.b(uid, "uid == null");
      this.uid = uid;
      f.a.a.h.s.r.b(last4, "last4 == null");
      this.last4 = last4;
      f.a.a.h.s.r.b(method, "method == null");
      this.method = method;
      f.a.a.h.s.r.b(expYear, "expYear == null");
      this.expYear = expYear;
      f.a.a.h.s.r.b(expMonth, "expMonth == null");
      this.expMonth = expMonth;
      f.a.a.h.s.r.b(createdAt, "createdAt == null");
      this.createdAt = createdAt;
      f.a.a.h.s.r.b(holderName, "holderName == null");
      this.holderName = holderName;
      this.isDefault = isDefault;
    }
    
    @Deprecated
    public boolean isDefault() {
        return isDefault;
    }

    @Deprecated
    public String getExpMonth() {
        return expMonth;
    }

    @Deprecated
    public String getExpYear() {
        return expYear;
    }

    @Deprecated
    public String getHolderName() {
        return holderName;
    }

    @Deprecated
    public String getLast4() {
        return last4;
    }

    @Deprecated
    public String getMethod() {
        return method;
    }

    @Deprecated
    public String getUid() {
        return uid;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Writes in the same index order as fields, the eight strings through writer.d and the
          // boolean at index 8 through writer.c.
          writer.d(fields[0], typename);
            writer.d(fields[1], uid);
            writer.d(fields[2], last4);
            writer.d(fields[3], method);
            writer.d(fields[4], expYear);
            writer.d(fields[5], expMonth);
            writer.d(fields[6], createdAt);
            writer.d(fields[7], holderName);
            writer.c(fields[8], isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The boolean is labelled default_ here, unlike the response name default and the Java
        // field isDefault.
        this.$toString = "CreditCard{"
          + "__typename=" + this.typename + ", "
          + "uid=" + this.uid + ", "
          + "last4=" + this.last4 + ", "
          + "method=" + this.method + ", "
          + "expYear=" + this.expYear + ", "
          + "expMonth=" + this.expMonth + ", "
          + "createdAt=" + this.createdAt + ", "
          + "holderName=" + this.holderName + ", "
          + "default_=" + this.isDefault
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
          return true; 
      if (o instanceof CreditCard) {
        CreditCard that = (CreditCard)o;
        // All nine values must match: the eight strings are compared with String.equals and the
        // boolean with ==.
        return (this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.last4.equals(that.last4) && this.method.equals(that.method) && this.expYear.equals(that.expYear) && this.expMonth.equals(that.expMonth) && this.createdAt.equals(that.createdAt) && this.holderName.equals(that.holderName) && this.isDefault == that.isDefault);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Nine rounds, each multiplying h by 1000003 and XOR-ing in the next value in fields
        // order, with int overflow wrapping. The first round gives 1000003 ^ typename.hashCode();
        // the last XORs in 1231 when isDefault is true or 1237 when false.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.uid.hashCode();
        h *= 1000003;
        h ^= this.last4.hashCode();
        h *= 1000003;
        h ^= this.method.hashCode();
        h *= 1000003;
        h ^= this.expYear.hashCode();
        h *= 1000003;
        h ^= this.expMonth.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.holderName.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isDefault).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class CreditCardMapper implements f.a.a.h.s.m<CreditCard> {
      @Override
      public CreditCard a(f.a.a.h.s.o reader) {
        // Reads the nine fields by index in constructor parameter order, reader.g for the eight
        // strings and reader.e for the boolean at index 8; reordering fields means changing these
        // indices too.
        return new CreditCard(reader.g(CreditCard.fields[0]), reader.g(CreditCard.fields[1]), reader.g(CreditCard.fields[2]), reader.g(CreditCard.fields[3]), reader.g(CreditCard.fields[4]), reader.g(CreditCard.fields[5]), reader.g(CreditCard.fields[6]), reader.g(CreditCard.fields[7]), reader.e(CreditCard.fields[8]));
      }
    }
  }
}
