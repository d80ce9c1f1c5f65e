/*
 * Describes a GraphQL mutation that sends one restaurant uid and gets back a single Boolean result
 * named restaurantVisitLog. The operation is built with the constructor or with the builder, whose
 * build() applies the same check, and then exposes its id, document, name and variables to the
 * f.a.a.h layer. The variables object keeps the uid in an ordered map and writes it by name.
 * RestaurantVisitLogDataMapper turns a response into RestaurantVisitLogData, which caches its hash
 * code and string form.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RestaurantVisitLogMutation implements f.a.a.h.j_2 {
  public static final String OPERATION_ID = "690b99a6b4761f920a44fa4fd206c1e5225cda3e3f0161be2ba156fde78a29bb";

  /**
   * The field selects no subfields, so the response has no nested object and needs no child
   * mapper.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation RestaurantVisitLogMutation($restaurantUid: String!) {\n"
      + "  restaurantVisitLog(restaurantUid: $restaurantUid)\n"
      + "}"
  );

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    public String name() {
      return "RestaurantVisitLogMutation";
    }
  };

  private final RestaurantVisitLogVariables variables;

  /**
   * The uid passes through f.a.a.h.s.r.b, with its named message, before the variables are built.
   */
  public RestaurantVisitLogMutation(String restaurantUid) {
    f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
    variables = new RestaurantVisitLogVariables(restaurantUid);
  }

  public String b() {
    return OPERATION_ID;
  }

  public String d() {
    return QUERY_DOCUMENT;
  }

  public RestaurantVisitLogVariables f() {
    return variables;
  }

  /**
   * Casts to RestaurantVisitLogData, so any other data type fails with ClassCastException.
   * wrapData returns its argument, so the same object comes back.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    RestaurantVisitLogData visitLogData = (RestaurantVisitLogData) data;
    wrapData(visitLogData);
    return visitLogData;
  }

  public RestaurantVisitLogData wrapData(RestaurantVisitLogData data) {
    return data;
  }

  public f.a.a.h.s.m<RestaurantVisitLogData> c() {
    return new RestaurantVisitLogData.RestaurantVisitLogDataMapper();
  }

  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static RestaurantVisitLogBuilder newBuilder() {
    return new RestaurantVisitLogBuilder();
  }

  public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
  }

  public static final class RestaurantVisitLogVariables extends f.a.a.h.k.b {
    private final String restaurantUid;

    /**
     * Holds the single entry restaurantUid. c() exposes it read-only, and the writer in b() must
     * emit the same key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    RestaurantVisitLogVariables(String restaurantUid) {
      this.restaurantUid = restaurantUid;
      this.valueMap.put("restaurantUid", restaurantUid);
    }

    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("restaurantUid", restaurantUid);
        }
      };
    }

    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class RestaurantVisitLogBuilder {
    private String restaurantUid;

    RestaurantVisitLogBuilder() {
    }

    public RestaurantVisitLogBuilder setRestaurantUid(String restaurantUid) {
      this.restaurantUid = restaurantUid;
      return this;
    }

    public RestaurantVisitLogMutation build() {
      f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
      return new RestaurantVisitLogMutation(restaurantUid);
    }
  }

  public static class RestaurantVisitLogData implements f.a.a.h.k.a {
    /**
     * The one field, which the mapper reads as a Boolean. Its argument map binds restaurantUid to
     * the variable of the same name, matching the query document.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.a("restaurantVisitLog", "restaurantVisitLog", new f.a.a.h.s.q(1)
      .b("restaurantUid", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "restaurantUid").a())
      .a()
    , true, Collections.emptyList())
    };

    @Deprecated
    final Boolean restaurantVisitLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RestaurantVisitLogData(@Deprecated Boolean restaurantVisitLog) {
      this.restaurantVisitLog = restaurantVisitLog;
    }

    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        public void a(f.a.a.h.s.p writer) {
          // Passes the Boolean, possibly null, straight to writer.c.
          writer.c($responseFields[0], restaurantVisitLog);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RestaurantVisitLogData) {
        RestaurantVisitLogData that = (RestaurantVisitLogData) o;
        // The comparison is null-safe, so two instances that both hold null are equal.
        return ((this.restaurantVisitLog == null) ? (that.restaurantVisitLog == null) : this.restaurantVisitLog.equals(that.restaurantVisitLog));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result gives 1000003; otherwise h is 1000003 XOR the Boolean's hash, which is
        // 1231 for true and 1237 for false.
        h ^= (restaurantVisitLog == null) ? 0 : restaurantVisitLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "restaurantVisitLog=" + restaurantVisitLog
          + "}";
      }
      return $toString;
    }

    public static final class RestaurantVisitLogDataMapper implements f.a.a.h.s.m<RestaurantVisitLogData> {
      @Override
      public RestaurantVisitLogData a(f.a.a.h.s.o reader) {
        // The value is wrapped without a null check, so whatever reader.e returns, including null,
        // is stored.
        final Boolean restaurantVisitLog = reader.e($responseFields[0]);
        return new RestaurantVisitLogData(restaurantVisitLog);
      }
    }
  }
}
