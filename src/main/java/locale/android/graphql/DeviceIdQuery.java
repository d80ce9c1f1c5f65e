/*
 * Describes a GraphQL query with no arguments that asks for a single deviceId field and turns the
 * response into a Data value. The operation object exposes the query text, a fixed operation name,
 * a constant identifier string and a Mapper. The Mapper reads the one field listed in Data.FIELDS
 * and wraps it in Data, while Data.a() writes that same field back out. Instances carry no state
 * of their own, so any two DeviceIdQuery objects behave identically.
 */
package locale.android.graphql;

import java.util.Collections;

public final class DeviceIdQuery implements f.a.a.h.m {

  /**
   * The query text is built once at class load and shared by every instance; d() returns this same
   * string.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
      "query DeviceIdQuery {\n"
          + "  deviceId\n"
          + "}"
  );
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override public String name() {
      return "DeviceIdQuery";
    }
  };
  private final f.a.a.h.k.b scalarTypeAdapters = f.a.a.h.k.a;

  public DeviceIdQuery() {
  }

  @Override public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override public String b() {
    return "ee1251fdef52474ca51bc9bd8710a1a7d3661b7cc1ddca764d174c3c63fdae84";
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * The argument is cast to Data before transform is called, so passing any other implementation
   * throws ClassCastException.
   */
  @Override public Object e(f.a.a.h.k.a data) {
    return transform((Data) data);
  }

  /**
   * Returns its input unchanged, so the typed result is exactly the Data the Mapper built.
   */
  public Data transform(Data data) {
    return data;
  }

  @Override public f.a.a.h.k.b f() {
    return scalarTypeAdapters;
  }

  @Override public i.i_2 a(boolean withQueryDocument, boolean autoPersistQuery,
      f.a.a.h.q customScalarAdapters) {
    return f.a.a.h.s.h_2.a(this, withQueryDocument, autoPersistQuery, customScalarAdapters);
  }

  /**
   * A new Mapper is made on each call; it holds no fields, so any instance gives the same result.
   */
  @Override public f.a.a.h.s.m<Data> c() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public DeviceIdQuery build() {
      return new DeviceIdQuery();
    }
  }

  public static class Data implements f.a.a.h.k.a {
    /**
     * This is the only entry, and both Mapper.a and the writer in a() index FIELDS[0] directly, so
     * reading and writing use the same "deviceId" key.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("deviceId", "deviceId", null, true, Collections.emptyList())
    };

    @Deprecated
    final String deviceId;

    /**
     * These caches are volatile so a value stored by one thread is visible to others; because
     * deviceId is final, a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated String deviceId) {
      this.deviceId = deviceId;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], deviceId);
        }
      };
    }

    @Deprecated
    public String getDeviceId() {
      return this.deviceId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A null deviceId is handled on both sides: two Data with null ids are equal, and one null
      // against one non-null is unequal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.deviceId == null) ? (that.deviceId == null) : this.deviceId.equals(that.deviceId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash depends only on the final deviceId, so recomputing it always yields the same
      // number; for a null deviceId it is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deviceId == null) ? 0 : deviceId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deviceId=" + deviceId
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      @Override
      public Data a(f.a.a.h.s.o reader) {
        final String deviceId = reader.g(FIELDS[0]);
        return new Data(deviceId);
      }
    }
  }
}
