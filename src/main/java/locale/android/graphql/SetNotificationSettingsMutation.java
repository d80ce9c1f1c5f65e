/*
 * Defines the GraphQL mutation setNotificationSettings, sent with four required Boolean variables,
 * and maps its response into nested value objects. The constructor or builder packs the four flags
 * into a variables object that exposes them as an ordered map and through a writer callback.
 * Parsing runs through three mappers in a chain: the data mapper reads the top-level field, the
 * payload mapper reads __typename and the nested settings object, and the settings mapper reads
 * the four booleans by FIELDS index. Each value class writes itself back out through a marshaller
 * over the same FIELDS descriptors, and lazily caches its hash code and string form.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetNotificationSettingsMutation implements f.a.a.h.j_2 {
  /**
   * All four variables are declared Boolean!. Their names must match the keys in the variables
   * map, the names used by the variables writer and the static argument map in the data class.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation SetNotificationSettingsMutation($orderUpdates: Boolean!, $promotionAppNotification: Boolean!, $promotionTextMessage: Boolean!, $promotionEmail: Boolean!) {\n"
        + "  setNotificationSettings(orderUpdates: $orderUpdates, promotionAppNotification: $promotionAppNotification, promotionTextMessage: $promotionTextMessage, promotionEmail: $promotionEmail) {\n"
        + "    __typename\n"
        + "    notificationSettings {\n"
        + "      __typename\n"
        + "      orderUpdates\n"
        + "      promotionAppNotification\n"
        + "      promotionTextMessage\n"
        + "      promotionEmail\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same operation name for every mutation object.
   */
  public static final f.a.a.h.l OPERATION = new f.a.a.h.l() {
    @Override
    public String name() {
      return "SetNotificationSettingsMutation";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by f().
   */
  private final SetNotificationSettingsVariables variables;

  /**
   * No argument checks are made, because primitive booleans cannot be null.
   */
  public SetNotificationSettingsMutation(boolean orderUpdates, boolean promotionAppNotification,
      boolean promotionTextMessage, boolean promotionEmail) {
    variables = new SetNotificationSettingsVariables(orderUpdates, promotionAppNotification, promotionTextMessage, promotionEmail);
  }

  public static SetNotificationSettingsBuilder builder() {
    return new SetNotificationSettingsBuilder();
  }

  @Override
  public String b() {
    // A fixed constant, the same for every instance whatever the flag values.
    return "0dd9b078dd51a0dfa2cb50f2b727a2a945938c8c05ef57384f1168f2692aed36";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetNotificationSettingsVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<SetNotificationSettingsData> c() {
    // A fresh data mapper on each call, with its own payload mapper, which in turn holds a
    // settings mapper.
    return new SetNotificationSettingsData.SetNotificationSettingsDataMapper();
  }

  /**
   * Casts the generic operation data to this mutation's data type.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any other implementation of k.a. The value returned
    // by wrapData is ignored, so the argument itself is returned.
    SetNotificationSettingsData settingsData = (SetNotificationSettingsData) data;
    wrapData(settingsData);
    return settingsData;
  }

  /**
   * Identity hook that returns its argument unchanged.
   */
  public SetNotificationSettingsData wrapData(SetNotificationSettingsData data) {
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
   * Top-level response wrapping the payload object, which may be null.
   */
  public static class SetNotificationSettingsData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // Arguments of setNotificationSettings bound to the operation variables
    static {
      // Builds four argument entries. Each maps an argument name to a nested map of kind=Variable
      // and variableName set to that same name, so every argument reads the like-named operation
      // variable. Insertion order follows the argument order in the query text.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
      f.a.a.h.s.q orderUpdatesArgument = new f.a.a.h.s.q<>(2);
      orderUpdatesArgument.b("kind", "Variable");
      orderUpdatesArgument.b("variableName", "orderUpdates");
      arguments.b("orderUpdates", orderUpdatesArgument.a());
      f.a.a.h.s.q promotionAppNotificationArgument = new f.a.a.h.s.q<>(2);
      promotionAppNotificationArgument.b("kind", "Variable");
      promotionAppNotificationArgument.b("variableName", "promotionAppNotification");
      arguments.b("promotionAppNotification", promotionAppNotificationArgument.a());
      f.a.a.h.s.q promotionTextMessageArgument = new f.a.a.h.s.q<>(2);
      promotionTextMessageArgument.b("kind", "Variable");
      promotionTextMessageArgument.b("variableName", "promotionTextMessage");
      arguments.b("promotionTextMessage", promotionTextMessageArgument.a());
      f.a.a.h.s.q promotionEmailArgument = new f.a.a.h.s.q<>(2);
      promotionEmailArgument.b("kind", "Variable");
      promotionEmailArgument.b("variableName", "promotionEmail");
      arguments.b("promotionEmail", promotionEmailArgument.a());
      // FIELDS holds one descriptor, which the mapper and the marshaller both address as index 0.
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("setNotificationSettings", "setNotificationSettings", arguments.a(), true,
            Collections.emptyList())
      };
    }

    /**
     * May be null; each method in this class tests for null before using it.
     */
    @Deprecated
    final SetNotificationSettingsPayload setNotificationSettings;

    public SetNotificationSettingsData(@Deprecated SetNotificationSettingsPayload setNotificationSettings) {
      this.setNotificationSettings = setNotificationSettings;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(final f.a.a.h.s.p writer) {
          // Writes null rather than a marshaller when the payload is absent.
          writer.b(FIELDS[0], setNotificationSettings != null ? setNotificationSettings.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetNotificationSettingsData) {
        SetNotificationSettingsData that = (SetNotificationSettingsData) o;
        // Two instances holding null payloads compare equal; otherwise comparison defers to the
        // payload's equals.
        return (this.setNotificationSettings == null) ? (that.setNotificationSettings == null) : this.setNotificationSettings.equals(that.setNotificationSettings);
      }
      return false;
    }

    /**
     * The flag is kept separately because a computed hash of 0 would be indistinguishable from an
     * unset field.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Worked example with a null payload: h = 1 × 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. A race only recomputes the same value, because the field is final.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (setNotificationSettings == null) ? 0 : setNotificationSettings.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      // Cached on first call; the prefix is Data{, not the class name.
      if (toString == null) {
        toString = "Data{"
          + "setNotificationSettings=" + setNotificationSettings
          + "}";
      }
      return toString;
    }

    public static final class SetNotificationSettingsDataMapper implements f.a.a.h.s.m<SetNotificationSettingsData> {
      /**
       * Created once per data mapper and reused across parses.
       */
      final SetNotificationSettingsPayload.SetNotificationSettingsPayloadMapper setNotificationSettingsMapper = new SetNotificationSettingsPayload.SetNotificationSettingsPayloadMapper();

      @Override
      public SetNotificationSettingsData a(f.a.a.h.s.o reader) {
        // The callback hands the nested reader to the payload mapper; whatever reader.d returns,
        // including null, goes to the constructor.
        final SetNotificationSettingsPayload setNotificationSettings = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<SetNotificationSettingsPayload>() {
          @Override
          public SetNotificationSettingsPayload a(f.a.a.h.s.o reader) {
            return setNotificationSettingsMapper.a(reader);
          }
        });
        return new SetNotificationSettingsData(setNotificationSettings);
      }
    }
  }

  public static class SetNotificationSettingsPayload {
    /**
     * Index 0 is a string descriptor from o.g. Index 1 is an object descriptor from o.f, read
     * through reader.d and written through writer.b.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("notificationSettings", "notificationSettings", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null; the mapper, equals, hashCode and the marshaller accept that.
     */
    @Deprecated
    final NotificationSettings notificationSettings;

    /**
     * Only typename is passed to r.b; the settings object is stored as given.
     */
    public SetNotificationSettingsPayload(String typename,
        @Deprecated NotificationSettings notificationSettings) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.notificationSettings = notificationSettings;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(final f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // Writes null in place of a nested marshaller when the settings object is absent.
          writer.b(FIELDS[1], notificationSettings != null ? notificationSettings.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetNotificationSettingsPayload) {
        SetNotificationSettingsPayload that = (SetNotificationSettingsPayload) o;
        // typename is dereferenced directly, while the settings comparison is null-aware.
        return this.typename.equals(that.typename)
         && ((this.notificationSettings == null) ? (that.notificationSettings == null) : this.notificationSettings.equals(that.notificationSettings));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // With typename hash T and null settings, the result is ((1000003 ^ T) × 1000003) ^ 0, with
      // int overflow wrapping silently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // The prefix is SetNotificationSettings{ rather than the class name.
        toString = "SetNotificationSettings{"
          + "__typename=" + typename + ", "
          + "notificationSettings=" + notificationSettings
          + "}";
      }
      return toString;
    }

    public static final class SetNotificationSettingsPayloadMapper implements f.a.a.h.s.m<SetNotificationSettingsPayload> {
      /**
       * One settings mapper per payload mapper, reused for each nested object.
       */
      final NotificationSettings.NotificationSettingsMapper notificationSettingsMapper = new NotificationSettings.NotificationSettingsMapper();

      @Override
      public SetNotificationSettingsPayload a(f.a.a.h.s.o reader) {
        // __typename is read first and the nested object second, matching FIELDS indices 0 and 1.
        final String __typename = reader.g(FIELDS[0]);
        final NotificationSettings notificationSettings = reader.d(FIELDS[1], new f.a.a.h.s.o.c_2<NotificationSettings>() {
          @Override
          public NotificationSettings a(f.a.a.h.s.o reader) {
            return notificationSettingsMapper.a(reader);
          }
        });
        return new SetNotificationSettingsPayload(__typename, notificationSettings);
      }
    }
  }

  public static class NotificationSettings {
    /**
     * Indices 1–4 are boolean descriptors from o.a, read with reader.e and written with writer.c.
     * Their order must match the mapper, the marshaller and the constructor's parameters.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.a("orderUpdates", "orderUpdates", null, false, Collections.emptyList()),
      f.a.a.h.o.a("promotionAppNotification", "promotionAppNotification", null, false, Collections.emptyList()),
      f.a.a.h.o.a("promotionTextMessage", "promotionTextMessage", null, false, Collections.emptyList()),
      f.a.a.h.o.a("promotionEmail", "promotionEmail", null, false, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final boolean orderUpdates;

    @Deprecated
    final boolean promotionAppNotification;

    @Deprecated
    final boolean promotionTextMessage;

    @Deprecated
    final boolean promotionEmail;

    /**
     * typename is passed to r.b; the four primitives need no check.
     */
    public NotificationSettings(String typename, @Deprecated boolean orderUpdates,
        @Deprecated boolean promotionAppNotification, @Deprecated boolean promotionTextMessage,
        @Deprecated boolean promotionEmail) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.orderUpdates = orderUpdates;
      this.promotionAppNotification = promotionAppNotification;
      this.promotionTextMessage = promotionTextMessage;
      this.promotionEmail = promotionEmail;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(final f.a.a.h.s.p writer) {
          // Writes typename, then the four flags, in FIELDS order.
          writer.d(FIELDS[0], typename);
          writer.c(FIELDS[1], orderUpdates);
          writer.c(FIELDS[2], promotionAppNotification);
          writer.c(FIELDS[3], promotionTextMessage);
          writer.c(FIELDS[4], promotionEmail);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationSettings) {
        NotificationSettings that = (NotificationSettings) o;
        // The string field uses equals and the four flags use ==.
        return this.typename.equals(that.typename)
         && this.orderUpdates == that.orderUpdates
         && this.promotionAppNotification == that.promotionAppNotification
         && this.promotionTextMessage == that.promotionTextMessage
         && this.promotionEmail == that.promotionEmail;
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Each flag adds Boolean.hashCode, 1231 for true and 1237 for false, so turning a single
      // flag from true to false changes the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(orderUpdates).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(promotionAppNotification).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(promotionTextMessage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(promotionEmail).hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Built once and then returned from the cache.
        toString = "NotificationSettings{"
          + "__typename=" + typename + ", "
          + "orderUpdates=" + orderUpdates + ", "
          + "promotionAppNotification=" + promotionAppNotification + ", "
          + "promotionTextMessage=" + promotionTextMessage + ", "
          + "promotionEmail=" + promotionEmail
          + "}";
      }
      return toString;
    }

    public static final class NotificationSettingsMapper implements f.a.a.h.s.m<NotificationSettings> {
      @Override
      public NotificationSettings a(f.a.a.h.s.o reader) {
        // Values are read by index and passed positionally, so swapping two boolean descriptors
        // would silently swap their values.
        final String __typename = reader.g(FIELDS[0]);
        final boolean orderUpdates = reader.e(FIELDS[1]);
        final boolean promotionAppNotification = reader.e(FIELDS[2]);
        final boolean promotionTextMessage = reader.e(FIELDS[3]);
        final boolean promotionEmail = reader.e(FIELDS[4]);
        return new NotificationSettings(__typename, orderUpdates, promotionAppNotification, promotionTextMessage, promotionEmail);
      }
    }
  }

  /**
   * Holds the four flags that the mutation sends.
   */
  public static final class SetNotificationSettingsVariables extends f.a.a.h.k.b {
    private final boolean orderUpdates;

    private final boolean promotionAppNotification;

    private final boolean promotionTextMessage;

    private final boolean promotionEmail;

    /**
     * Insertion order is preserved, so the map iterates orderUpdates, promotionAppNotification,
     * promotionTextMessage, promotionEmail. Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    SetNotificationSettingsVariables(boolean orderUpdates, boolean promotionAppNotification,
        boolean promotionTextMessage, boolean promotionEmail) {
      this.orderUpdates = orderUpdates;
      this.promotionAppNotification = promotionAppNotification;
      this.promotionTextMessage = promotionTextMessage;
      this.promotionEmail = promotionEmail;
      // Each primitive is autoboxed to Boolean on insertion.
      this.variablesMap.put("orderUpdates", orderUpdates);
      this.variablesMap.put("promotionAppNotification", promotionAppNotification);
      this.variablesMap.put("promotionTextMessage", promotionTextMessage);
      this.variablesMap.put("promotionEmail", promotionEmail);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view backed by the live map.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      // Writes the four flags with writer.c in the same order as the map.
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.c("orderUpdates", orderUpdates);
          writer.c("promotionAppNotification", promotionAppNotification);
          writer.c("promotionTextMessage", promotionTextMessage);
          writer.c("promotionEmail", promotionEmail);
        }
      };
    }
  }

  /**
   * Each flag holds Java's default false until its setter is called.
   */
  public static final class SetNotificationSettingsBuilder {
    private boolean orderUpdates;

    private boolean promotionAppNotification;

    private boolean promotionTextMessage;

    private boolean promotionEmail;

    SetNotificationSettingsBuilder() {
    }

    public SetNotificationSettingsBuilder setOrderUpdates(boolean orderUpdates) {
      this.orderUpdates = orderUpdates;
      return this;
    }

    public SetNotificationSettingsBuilder setPromotionAppNotification(
        boolean promotionAppNotification) {
      this.promotionAppNotification = promotionAppNotification;
      return this;
    }

    public SetNotificationSettingsBuilder setPromotionTextMessage(boolean promotionTextMessage) {
      this.promotionTextMessage = promotionTextMessage;
      return this;
    }

    public SetNotificationSettingsBuilder setPromotionEmail(boolean promotionEmail) {
      this.promotionEmail = promotionEmail;
      return this;
    }

    /**
     * No check is made, so any flag left unset is sent as false. Example:
     * builder().setOrderUpdates(true).build() sends orderUpdates=true and the other three as
     * false.
     */
    public SetNotificationSettingsMutation build() {
      return new SetNotificationSettingsMutation(orderUpdates, promotionAppNotification, promotionTextMessage, promotionEmail);
    }
  }
}
