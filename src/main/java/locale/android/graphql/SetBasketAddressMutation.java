/*
 * Describes a GraphQL mutation that sends an integer address id and receives an object with
 * __typename and a boolean status. The constructor or Builder stores the id in
 * SetBasketAddressVariables, and the outer class returns the fixed text, identifier, variables and
 * a SetBasketAddressDataMapper through its interface methods. Parsing goes from
 * SetBasketAddressDataMapper, which reads the root field, to SetBasketAddressMapper, which reads
 * __typename and status. The marshallers write the same fields back in the same order.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetBasketAddressMutation implements f.a.a.h.j_2 {
  /**
   * The operation name in the text matches the value OPERATION_NAME returns, and $userAddressId is
   * the key SetBasketAddressVariables puts in its map and writes.
   */
  public static final String OPERATION_DEFINITION = f.a.a.h.s.k.a(
      "mutation setBasketAddress($userAddressId: Int!) {\n" +
      "  setBasketAddress(userAddressId: $userAddressId) {\n" +
      "    __typename\n" +
      "    status\n" +
      "  }\n" +
      "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "setBasketAddress";
    }
  };

  private static final String OPERATION_ID =
      "32d0376e581d98778c1d041f36340033c97d8fc22246409660dac7fd798efefa";

  private final SetBasketAddressVariables variables;

  public SetBasketAddressMutation(int userAddressId) {
    variables = new SetBasketAddressVariables(userAddressId);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    SetBasketAddressData setBasketAddressData = (SetBasketAddressData) data;
    // The value wrapData returns is discarded; the cast input is returned, and data of any other
    // type fails the cast with ClassCastException.
    wrapData(setBasketAddressData);
    return setBasketAddressData;
  }

  // Hook for the parsed data; returns it unchanged.
  public SetBasketAddressData wrapData(SetBasketAddressData data) {
    return data;
  }

  @Override
  public SetBasketAddressVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<SetBasketAddressData> c() {
    return new SetBasketAddressData.SetBasketAddressDataMapper();
  }

  @Override
  public i.i_2 a(boolean autoPersist, boolean withDocument,
      f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to 0 when userAddressId(int) is never called; nothing in build() rejects that
     * value.
     */
    private int userAddressId;

    Builder() {
    }

    public Builder userAddressId(int userAddressId) {
      this.userAddressId = userAddressId;
      return this;
    }

    public SetBasketAddressMutation build() {
      return new SetBasketAddressMutation(userAddressId);
    }
  }

  public static class SetBasketAddressData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // setBasketAddress(userAddressId: $userAddressId)
    static {
      // Describes the single userAddressId argument as a reference to the $userAddressId variable
      // by name, matching the argument in OPERATION_DEFINITION.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q userAddressIdVariable = new f.a.a.h.s.q<>(2);
      userAddressIdVariable.b("kind", "Variable");
      userAddressIdVariable.b("variableName", "userAddressId");
      arguments.b("userAddressId", userAddressIdVariable.a());
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("setBasketAddress", "setBasketAddress", arguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final SetBasketAddress setBasketAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SetBasketAddressData(
       @Deprecated SetBasketAddress setBasketAddress) {
      this.setBasketAddress = setBasketAddress;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null setBasketAddress is written with a null marshaller rather than dereferenced;
          // the Data constructor accepts null, and equals and hashCode handle it.
          writer.b(FIELDS[0], setBasketAddress != null ? setBasketAddress.marshaller() : null);
        }
      };
    }

    @Deprecated
    public SetBasketAddress getSetBasketAddress() {
      return this.setBasketAddress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetBasketAddressData) {
        SetBasketAddressData that = (SetBasketAddressData) o;
        return (this.setBasketAddress == null) ? (that.setBasketAddress == null) : this.setBasketAddress.equals(that.setBasketAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (setBasketAddress == null) ? 0 : setBasketAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "setBasketAddress=" + setBasketAddress
          + "}";
      }
      return $toString;
    }

    public static final class SetBasketAddressDataMapper implements f.a.a.h.s.m<SetBasketAddressData> {
      final SetBasketAddress.SetBasketAddressMapper setBasketAddressFieldMapper = new SetBasketAddress.SetBasketAddressMapper();

      @Override
      public SetBasketAddressData a(f.a.a.h.s.o reader) {
        // The nested object is mapped through the callback by the reused
        // setBasketAddressFieldMapper; the result goes to the Data constructor unchecked.
        final SetBasketAddress setBasketAddress = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<SetBasketAddress>() {
          @Override
          public SetBasketAddress a(f.a.a.h.s.o reader) {
            return setBasketAddressFieldMapper.a(reader);
          }
        });
        return new SetBasketAddressData(setBasketAddress);
      }
    }
  }

  public static class SetBasketAddress {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive boolean, so it can never be null and equals compares it with ==.
     */
    @Deprecated
    final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SetBasketAddress(String typename, @Deprecated boolean status) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // Written after __typename, in FIELDS order, the same order the mapper reads them.
          writer.c(FIELDS[1], status);
        }
      };
    }

    @Deprecated
    public boolean getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetBasketAddress) {
        SetBasketAddress that = (SetBasketAddress) o;
        // typename is dereferenced without a null guard, as it is in hashCode and toString, so it
        // is expected to be non-null once constructed.
        return this.typename.equals(that.typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Worked example: after h = (1000003 ^ typename.hashCode()) * 1000003, this XORs 1231 when
        // status is true or 1237 when false, the values Boolean.hashCode defines; the separate
        // flag caches even a result of 0.
        h ^= Boolean.valueOf(status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached in the volatile field; both printed fields are final, so the
        // cached string stays accurate.
        $toString = "SetBasketAddress{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class SetBasketAddressMapper implements f.a.a.h.s.m<SetBasketAddress> {
      @Override
      public SetBasketAddress a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        // FIELDS[1] must stay the status entry, because both this read and the marshaller's write
        // index it by position.
        final boolean status = reader.e(FIELDS[1]);
        return new SetBasketAddress(__typename, status);
      }
    }
  }

  public static final class SetBasketAddressVariables extends f.a.a.h.k.b {
    private final int userAddressId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    SetBasketAddressVariables(int userAddressId) {
      this.userAddressId = userAddressId;
      // The int is boxed to Integer under the key that matches $userAddressId; c() exposes the map
      // only through an unmodifiable view, and b() writes the same int under the same key.
      this.valueMap.put("userAddressId", userAddressId);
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
          writer.a("userAddressId", userAddressId);
        }
      };
    }
  }
}
