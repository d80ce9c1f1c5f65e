/*
 * Wraps one GraphQL mutation that takes a single required orderUid string and asks for the
 * __typename and uid of the acceptOrderAdditionalTime result. The orderUid reaches
 * AcceptOrderAdditionalTimeVariables through the constructor or Builder; c() there exposes it as a
 * map, and b() writes it as a string field. On the way back, the mapper returned by c() reads the
 * response field into AcceptOrderAdditionalTimeResult and wraps it in
 * AcceptOrderAdditionalTimeData, and e() passes that data through postProcess. The data and result
 * classes build their toString and hashCode once and keep them in transient volatile fields.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AcceptOrderAdditionalTimeMutation implements f.a.a.h.j_2 {
  /**
   * The $orderUid argument name must match the key used in the variables map and the variables
   * writer, and the selected __typename and uid line up with the entries in
   * AcceptOrderAdditionalTimeResult.FIELDS.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation AcceptOrderAdditionalTime($orderUid: String!) {\n"
      + "  acceptOrderAdditionalTime(orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    uid\n"
      + "  }\n"
      + "}");

  /**
   * Shared anonymous f.a.a.h.l whose name() returns the same name that follows the mutation
   * keyword in QUERY_DOCUMENT; the outer name() returns this one instance.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "AcceptOrderAdditionalTime";
    }
  };

  private final AcceptOrderAdditionalTimeVariables variables;

  public AcceptOrderAdditionalTimeMutation(String orderUid) {
    // orderUid is passed with the message "orderUid == null" to f.a.a.h.s.r.b before the variables
    // are built; there is no setter, so the variables stay fixed for the life of the mutation.
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new AcceptOrderAdditionalTimeVariables(orderUid);
  }

  @Override
  public String b() {
    // A fixed literal, identical for every instance whatever orderUid holds.
    return "46530c9153cdc1f589f8bda58c476ed814badc1b60d1079b2069dbc3210733f0";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AcceptOrderAdditionalTimeVariables f() {
    return variables;
  }

  @Override
  public i.i_2 a(boolean autoReleaseResponse,
      boolean withCustomTypeAdapters, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoReleaseResponse, withCustomTypeAdapters, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any other f.a.a.h.k.a type; the value postProcess
    // returns is ignored and the cast object itself is returned, so only in-place changes made by
    // an override reach the caller.
    AcceptOrderAdditionalTimeData acceptOrderAdditionalTimeData = (AcceptOrderAdditionalTimeData) data;
    postProcess(acceptOrderAdditionalTimeData);
    return acceptOrderAdditionalTimeData;
  }

  /**
   * Hook that returns its argument unchanged; e() calls it once per response.
   */
  public AcceptOrderAdditionalTimeData postProcess(AcceptOrderAdditionalTimeData data) {
    return data;
  }

  @Override
  public f.a.a.h.s.m<AcceptOrderAdditionalTimeData> c() {
    // Each call creates a new data mapper, and with it a new nested result mapper.
    return new AcceptOrderAdditionalTimeData.AcceptOrderAdditionalTimeDataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * orderUid may be set repeatedly or left null until build(); the package-private constructor
   * means code outside the package gets a Builder only from builder().
   */
  public static final class Builder {
    private String orderUid;

    Builder() {
    }

    public Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    public AcceptOrderAdditionalTimeMutation build() {
      // Runs the same r.b call as the constructor, so an unset orderUid meets that call before any
      // mutation object exists.
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new AcceptOrderAdditionalTimeMutation(orderUid);
    }
  }

  /**
   * Variable from input
   */
  public static final class AcceptOrderAdditionalTimeVariables extends f.a.a.h.k.b {
    /**
     * LinkedHashMap keeps insertion order and holds exactly the one orderUid entry put by the
     * constructor; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String orderUid;

    AcceptOrderAdditionalTimeVariables(String orderUid) {
      this.orderUid = orderUid;
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("orderUid", orderUid);
        }
      };
    }
  }

  public static class AcceptOrderAdditionalTimeData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // Builds the argument map {orderUid: {kind: Variable, variableName: orderUid}}, which binds
      // the field argument to the $orderUid variable rather than to a literal; the 1 and 2 passed
      // match the one and two entries added.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "orderUid");
      arguments.b("orderUid", variable.a());
      // FIELDS[0] is the single top-level field; the mapper reads it and a() writes it through
      // this same entry.
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("acceptOrderAdditionalTime", "acceptOrderAdditionalTime", arguments.a(), true,
            Collections.emptyList())
      };
    }

    @Deprecated
    final AcceptOrderAdditionalTimeResult acceptOrderAdditionalTime;

    public AcceptOrderAdditionalTimeData(@Deprecated AcceptOrderAdditionalTimeResult acceptOrderAdditionalTime) {
      this.acceptOrderAdditionalTime = acceptOrderAdditionalTime;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.b(FIELDS[0], acceptOrderAdditionalTime != null ? acceptOrderAdditionalTime.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads racing here both build equal
      // strings.
      if (stringCache == null) {
        stringCache = "Data{"
          + "acceptOrderAdditionalTime=" + acceptOrderAdditionalTime
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptOrderAdditionalTimeData) {
        AcceptOrderAdditionalTimeData that = (AcceptOrderAdditionalTimeData) o;
        // Null-aware comparison: two instances that both hold a null result are equal.
        return (this.acceptOrderAdditionalTime == null) ? (that.acceptOrderAdditionalTime == null) : this.acceptOrderAdditionalTime.equals(that.acceptOrderAdditionalTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, becomes 1000003 after the multiply, then is XORed with the
      // result's hash, so a null result leaves 1000003. The flag is written after the value, so a
      // thread that reads true also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (acceptOrderAdditionalTime == null) ? 0 : acceptOrderAdditionalTime.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public static final class AcceptOrderAdditionalTimeDataMapper implements f.a.a.h.s.m<AcceptOrderAdditionalTimeData> {
      /**
       * Created once per data mapper and reused on every call to a().
       */
      final AcceptOrderAdditionalTimeResult.AcceptOrderAdditionalTimeResultMapper acceptOrderAdditionalTimeMapper = new AcceptOrderAdditionalTimeResult.AcceptOrderAdditionalTimeResultMapper();

      @Override
      public AcceptOrderAdditionalTimeData a(f.a.a.h.s.o reader) {
        // reader.d gets FIELDS[0] and a callback that passes the reader it is given to the result
        // mapper; whatever reader.d returns is stored as is.
        final AcceptOrderAdditionalTimeResult acceptOrderAdditionalTime = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<AcceptOrderAdditionalTimeResult>() {
          @Override
          public AcceptOrderAdditionalTimeResult a(f.a.a.h.s.o reader) {
            return acceptOrderAdditionalTimeMapper.a(reader);
          }
        });
        return new AcceptOrderAdditionalTimeData(acceptOrderAdditionalTime);
      }
    }
  }

  public static class AcceptOrderAdditionalTimeResult {
    /**
     * The mapper and marshaller address these entries by index, 0 for __typename and 1 for uid, so
     * the order must not change; the fourth argument is false for __typename and true for uid.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String uid;

    public AcceptOrderAdditionalTimeResult(String typename, @Deprecated String uid) {
      // typename goes through r.b with the "__typename == null" message, while uid is stored as
      // given; equals, hashCode and toString each handle a null uid.
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.uid = uid;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], uid);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AcceptOrderAdditionalTime{"
          + "__typename=" + typename + ", "
          + "uid=" + uid
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptOrderAdditionalTimeResult) {
        AcceptOrderAdditionalTimeResult that = (AcceptOrderAdditionalTimeResult) o;
        return this.typename.equals(that.typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: 1 becomes 1000003, is XORed with the typename hash, multiplied by
        // 1000003 again, then XORed with the uid hash, or 0 when uid is null; int overflow wraps
        // silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public static final class AcceptOrderAdditionalTimeResultMapper implements f.a.a.h.s.m<AcceptOrderAdditionalTimeResult> {
      @Override
      public AcceptOrderAdditionalTimeResult a(f.a.a.h.s.o reader) {
        // Reads both fields as strings through reader.g, in FIELDS order.
        String typename = reader.g(FIELDS[0]);
        String uid = reader.g(FIELDS[1]);
        return new AcceptOrderAdditionalTimeResult(typename, uid);
      }
    }
  }
}
