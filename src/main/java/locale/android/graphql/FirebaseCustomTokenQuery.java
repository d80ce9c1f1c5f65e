/*
 * Defines the firebaseCustomToken GraphQL query, which takes no variables and selects one
 * top-level field. f() returns the shared k.a value held in emptyVariables. c() supplies
 * FirebaseCustomTokenDataMapper, which reads that field as a string into a
 * FirebaseCustomTokenData, and e() casts the data back, runs normalizeData on it and returns the
 * same object.
 */
package locale.android.graphql;

import f.a.a.h.k;
import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.q;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import java.util.Collections;

public final class FirebaseCustomTokenQuery implements f.a.a.h.m {
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query firebaseCustomToken {\n"
      + "  firebaseCustomToken\n"
      + "}");

  public static final l OPERATION_NAME = new l() {
    @Override
    public String name() {
      return "firebaseCustomToken";
    }
  };

  /**
   * The query has no variables, so every instance holds the same k.a value instead of building a
   * map of its own.
   */
  private final f.a.a.h.k.b emptyVariables = k.a;

  public FirebaseCustomTokenQuery() {
  }

  @Override
  public l name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "4c18f3e5b350d209c4f9ed5726ef271c0d0402d88bb73a149d72fcc16c406114";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.a.a.h.k.b f() {
    return emptyVariables;
  }

  @Override
  public i.i_2 a(boolean excludeNulls, boolean deferred, q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, excludeNulls, deferred, scalarTypeAdapters);
  }

  @Override
  public m<FirebaseCustomTokenData> c() {
    return new FirebaseCustomTokenData.FirebaseCustomTokenDataMapper();
  }

  public static FirebaseCustomTokenQuery.FirebaseCustomTokenQueryBuilder builder() {
    return new FirebaseCustomTokenQuery.FirebaseCustomTokenQueryBuilder();
  }

  public FirebaseCustomTokenData normalizeData(FirebaseCustomTokenData data) {
    return data;
  }

  @Override
  public Object e(k.a dataResponse) {
    // The cast needs the FirebaseCustomTokenData built by the mapper from c(). normalizeData
    // returns its argument unchanged, so the original object is returned.
    FirebaseCustomTokenData data = (FirebaseCustomTokenData) dataResponse;
    normalizeData(data);
    return data;
  }

  public static class FirebaseCustomTokenData implements k.a {
    static final o[] RESPONSE_FIELDS = {
      o.g("firebaseCustomToken", "firebaseCustomToken", null, true, Collections.emptyList())
    };

    /**
     * May be null: the marshaller writes it as is, and equals and hashCode treat null as a value
     * of its own.
     */
    final @Deprecated String firebaseCustomToken;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public FirebaseCustomTokenData(@Deprecated String firebaseCustomToken) {
      this.firebaseCustomToken = firebaseCustomToken;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(RESPONSE_FIELDS[0], firebaseCustomToken);
        }
      };
    }

    public @Deprecated String getFirebaseCustomToken() {
      return firebaseCustomToken;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "firebaseCustomToken=" + firebaseCustomToken
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof FirebaseCustomTokenData) {
        FirebaseCustomTokenData that = (FirebaseCustomTokenData) object;
        return ((this.firebaseCustomToken == null) ? (that.firebaseCustomToken == null) : this.firebaseCustomToken.equals(that.firebaseCustomToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null token gives h = 1000003 ^ 0 = 1000003. A non-null token XORs its String hash into
        // 1000003.
        h ^= (firebaseCustomToken == null) ? 0 : firebaseCustomToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FirebaseCustomTokenDataMapper implements m<FirebaseCustomTokenData> {
      @Override
      public FirebaseCustomTokenData a(f.a.a.h.s.o reader) {
        // The value from reader.g is stored without any check, so a null reading yields data whose
        // token is null.
        final String firebaseCustomToken = reader.g(RESPONSE_FIELDS[0]);
        return new FirebaseCustomTokenData(firebaseCustomToken);
      }
    }
  }

  public static final class FirebaseCustomTokenQueryBuilder {
    FirebaseCustomTokenQueryBuilder() {
    }

    public FirebaseCustomTokenQuery build() {
      // The builder holds no state, and each build() returns a new query object.
      return new FirebaseCustomTokenQuery();
    }
  }
}
