/*
 * Sends a required fcmKey and an optional iosKey to setNotificationKey and reads back the result's
 * __typename and boolean status. The mutation builds its variables once in the constructor and
 * hands out a mapper that reads the response through SetNotificationKeyData into a
 * SetNotificationKeyData1. iosKey goes into the variable map and into the written variables only
 * when its b flag is set, so one class serves requests both with and without it. The marshallers
 * write the same tree back out in field order.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation responsible for setting the notification token.
 */
public final class SetNotificationKeyMutation implements f.a.a.h.j_2 {
  /**
   * $fcmKey is String! and $iosKey is nullable, matching how SetNotificationKeyVariables always
   * includes one and only conditionally includes the other. These names must match the map keys,
   * the writer names and the variableName entries.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
      "mutation setNotificationKey($fcmKey: String!, $iosKey: String) {\n"
          + "  setNotificationKey(fcmKey: $fcmKey, iosKey: $iosKey) {\n"
          + "    __typename\n"
          + "    status\n"
          + "  }\n"
          + "}"
  );

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "setNotificationKey";
    }
  };

  private final SetNotificationKeyMutation.SetNotificationKeyVariables variables;

  /**
   * Each argument is handed to r.b with its own "== null" message before the variables are built.
   */
  public SetNotificationKeyMutation(String fcmKey, f.a.a.h.h_2<String> iosKey) {
    f.a.a.h.s.r.b(fcmKey, "fcmKey == null");
    f.a.a.h.s.r.b(iosKey, "iosKey == null");
    variables = new SetNotificationKeyMutation.SetNotificationKeyVariables(fcmKey, iosKey);
  }

  @Override
  public String b() {
    // Returns the same constant for every instance, whatever keys were given.
    return "07a1e5ac520e904890c968db345927b71cbbff96dc4a371c7bf718bcac1cd628";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // Casts to SetNotificationKeyData, so any other data type throws ClassCastException; adaptData
    // returns its argument, so the same object comes back.
    SetNotificationKeyMutation.SetNotificationKeyData notificationData = (SetNotificationKeyMutation.SetNotificationKeyData) data;
    adaptData(notificationData);
    return notificationData;
  }

  public SetNotificationKeyMutation.SetNotificationKeyData adaptData(SetNotificationKeyMutation.SetNotificationKeyData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean isOptimistic, boolean parseGraphQL, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, isOptimistic, parseGraphQL, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<SetNotificationKeyMutation.SetNotificationKeyData> c() {
    return new SetNotificationKeyData.SetNotificationKeyDataMapper();
  }

  @Override
  public SetNotificationKeyMutation.SetNotificationKeyVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static SetNotificationKeyMutation.SetNotificationKeyBuilder builder() {
    return new SetNotificationKeyMutation.SetNotificationKeyBuilder();
  }

  public static final class SetNotificationKeyBuilder {
    private String fcmKey;

    /**
     * Starts as h_2.a() and no setter changes it, so every mutation built here carries that
     * initial iosKey.
     */
    private f.a.a.h.h_2<String> iosKey = f.a.a.h.h_2.a();

    SetNotificationKeyBuilder() {
    }

    public SetNotificationKeyMutation.SetNotificationKeyBuilder setFcmKey(String fcmKey) {
      this.fcmKey = fcmKey;
      return this;
    }

    public SetNotificationKeyMutation build() {
      // fcmKey must have been set before build(); it goes through r.b here, and the constructor
      // repeats that step for both keys.
      f.a.a.h.s.r.b(fcmKey, "fcmKey == null");
      return new SetNotificationKeyMutation(fcmKey, iosKey);
    }
  }

  public static final class SetNotificationKeyVariables extends f.a.a.h.k.b {
    private final String fcmKey;

    private final f.a.a.h.h_2<String> iosKey;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * fcmKey always goes into the map, while iosKey goes in only when iosKey.b is true. So c()
     * returns one or two entries, with fcmKey first.
     */
    SetNotificationKeyVariables(String fcmKey, f.a.a.h.h_2<String> iosKey) {
      this.fcmKey = fcmKey;
      this.iosKey = iosKey;
      this.valueMap.put("fcmKey", fcmKey);
      if (iosKey.b) {
        this.valueMap.put("iosKey", iosKey.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Mirrors the map, writing fcmKey always and iosKey only under the same iosKey.b
          // condition, so the written variables agree with c().
          writer.writeString("fcmKey", fcmKey);
          if (iosKey.b) {
            writer.writeString("iosKey", iosKey.a);
          }
        }
      };
    }
  }

  /**
   * Payload of the setNotificationKey field, holding __typename and status, which are read and
   * written in FIELDS order.
   */
  public static class SetNotificationKeyData1 {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final boolean status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * $hashCode serves as the "computed" flag for cachedHashCode, because a real hash of 0 could
     * not mark "not yet computed".
     */
    private transient volatile boolean $hashCode;

    public SetNotificationKeyData1(String typename, @Deprecated boolean status) {
      this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.c(FIELDS[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SetNotificationKey{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetNotificationKeyData1) {
        SetNotificationKeyData1 that = (SetNotificationKeyData1) o;
        return this.typename.equals(that.typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For a typename hash t, the
        // result is ((1000003 ^ t) * 1000003) ^ 1231 when status is true, with int overflow
        // wrapping.
        h ^= Boolean.valueOf(status).hashCode();
        cachedHashCode = h;
        $hashCode = true;
      }
      return cachedHashCode;
    }

    /**
     * Shares its simple name with SetNotificationKeyData.SetNotificationKeyDataMapper, so the
     * outer mapper reaches this one through the SetNotificationKeyData1 qualifier.
     */
    public static final class SetNotificationKeyDataMapper implements f.a.a.h.s.m<SetNotificationKeyData1> {
      @Override
      public SetNotificationKeyData1 a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        // Reads __typename before status, in the same order as FIELDS.
        final boolean status = reader.e(FIELDS[1]);
        return new SetNotificationKeyData1(typename, status);
      }
    }
  }

  /**
   * Root of the response. Unlike SetNotificationKeyData1, it takes its payload without any check,
   * and the marshaller, equals and hashCode all handle a null payload.
   */
  public static class SetNotificationKeyData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      f.a.a.h.o[] fields = new f.a.a.h.o[1];
      // setNotificationKey takes the fcmKey and iosKey variables as arguments
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
      f.a.a.h.s.q fcmKeyArgument = new f.a.a.h.s.q<>(2);
      fcmKeyArgument.b("kind", "Variable");
      fcmKeyArgument.b("variableName", "fcmKey");
      arguments.b("fcmKey", fcmKeyArgument.a());
      f.a.a.h.s.q iosKeyArgument = new f.a.a.h.s.q<>(2);
      iosKeyArgument.b("kind", "Variable");
      iosKeyArgument.b("variableName", "iosKey");
      arguments.b("iosKey", iosKeyArgument.a());
      // setNotificationKey is a single object, read through reader.d in the mapper, and its
      // arguments point at the fcmKey and iosKey variables.
      fields[0] = f.a.a.h.o.f("setNotificationKey", "setNotificationKey", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    @Deprecated
    final SetNotificationKeyData1 setNotificationKey;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean $hashCode;

    public SetNotificationKeyData(@Deprecated SetNotificationKeyData1 setNotificationKey) {
      this.setNotificationKey = setNotificationKey;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null payload is written as a null marshaller instead of calling marshaller() on
          // null.
          writer.b(FIELDS[0], setNotificationKey != null ? setNotificationKey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "setNotificationKey=" + setNotificationKey
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetNotificationKeyData) {
        SetNotificationKeyData that = (SetNotificationKeyData) o;
        return ((this.setNotificationKey == null) ? (that.setNotificationKey == null) : this.setNotificationKey.equals(that.setNotificationKey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null payload the result is 1*1000003 XOR 0 = 1000003.
      if (!$hashCode) {
        int h = 1;
        h *= 1000003;
        h ^= (setNotificationKey == null) ? 0 : setNotificationKey.hashCode();
        cachedHashCode = h;
        $hashCode = true;
      }
      return cachedHashCode;
    }

    public static final class SetNotificationKeyDataMapper implements f.a.a.h.s.m<SetNotificationKeyData> {
      final SetNotificationKeyData1.SetNotificationKeyDataMapper setNotificationKeyFieldMapper = new SetNotificationKeyData1.SetNotificationKeyDataMapper();

      @Override
      public SetNotificationKeyData a(f.a.a.h.s.o reader) {
        // The callback builds the payload from the reader it receives, using
        // setNotificationKeyFieldMapper, and the result goes to the constructor without a null
        // check.
        final SetNotificationKeyData1 setNotificationKey = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<SetNotificationKeyData1>() {
          @Override
          public SetNotificationKeyData1 a(f.a.a.h.s.o reader) {
            return setNotificationKeyFieldMapper.a(reader);
          }
        });
        return new SetNotificationKeyData(setNotificationKey);
      }
    }
  }
}
