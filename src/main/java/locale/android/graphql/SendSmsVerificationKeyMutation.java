/*
 * Runs the argument-free sendSmsVerificationKey mutation and maps its reply of __typename and
 * status into typed objects. QUERY_DOCUMENT, the fixed b() string and OPERATION_NAME identify the
 * request, and f() returns one shared variables value. Parsing starts at
 * SendSmsVerificationKeyDataMapper, which hands the nested object to SendSmsVerificationKeyMapper.
 * a() and marshaller() write the same descriptors back out in the same index order.
 */
package locale.android.graphql;

import java.util.Collections;

public final class SendSmsVerificationKeyMutation implements f.a.a.h.j_2 {
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation SendSmsVerificationKeyMutation {\n"
      + "  sendSmsVerificationKey {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "SendSmsVerificationKeyMutation";
    }
  };

  /**
   * The document takes no arguments, so every instance returns this same value from f().
   */
  private final f.a.a.h.k.b variables = f.a.a.h.k.a;

  @Override
  public String b() {
    return "194d5f110c1bc7b84c43e7cf96dd66ca2ef5730f16ae3698acf3aebb411f83ac";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast is unchecked, and adaptData's return value is discarded, so typedData is returned
    // whatever an override of adaptData produces.
    SendSmsVerificationKeyData typedData = (SendSmsVerificationKeyData) data;
    adaptData(typedData);
    return typedData;
  }

  public SendSmsVerificationKeyData adaptData(SendSmsVerificationKeyData data) {
    return data;
  }

  @Override
  public i.i_2 a(boolean assumeOptimisticResponseUpdateSucceeds,
      boolean cacheHeaders, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, assumeOptimisticResponseUpdateSucceeds, cacheHeaders, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<SendSmsVerificationKeyData> c() {
    return new SendSmsVerificationKeyData.SendSmsVerificationKeyDataMapper();
  }

  @Override
  public f.a.a.h.k.b f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    Builder() {
    }

    public SendSmsVerificationKeyMutation build() {
      return new SendSmsVerificationKeyMutation();
    }
  }

  public static class SendSmsVerificationKeyData implements f.a.a.h.k.a {
    /**
     * Index 0 is used by both the writer in a() and the mapper, so the two stay in step only while
     * this array keeps its order.
     */
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.f("sendSmsVerificationKey", "sendSmsVerificationKey", null, true, Collections.emptyList())
    };

    @Deprecated
    final SendSmsVerificationKey sendSmsVerificationKey;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SendSmsVerificationKeyData(@Deprecated SendSmsVerificationKey sendSmsVerificationKey) {
      this.sendSmsVerificationKey = sendSmsVerificationKey;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null nested object is passed on as a null marshaller rather than being skipped.
          writer.b($responseFields[0], sendSmsVerificationKey != null ? sendSmsVerificationKey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The single field is final, so the cached text cannot go stale. Concurrent first calls
      // build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "sendSmsVerificationKey=" + sendSmsVerificationKey
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendSmsVerificationKeyData) {
        SendSmsVerificationKeyData that = (SendSmsVerificationKeyData) o;
        return ((this.sendSmsVerificationKey == null) ? (that.sendSmsVerificationKey == null) : this.sendSmsVerificationKey.equals(that.sendSmsVerificationKey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null child the result is 1000003 ^ 0 = 1000003. It is computed once and then
        // reused.
        int h = 1000003;
        h ^= (sendSmsVerificationKey == null) ? 0 : sendSmsVerificationKey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SendSmsVerificationKeyDataMapper implements f.a.a.h.s.m<SendSmsVerificationKeyData> {
      final SendSmsVerificationKey.SendSmsVerificationKeyMapper sendSmsVerificationKeyFieldMapper = new SendSmsVerificationKey.SendSmsVerificationKeyMapper();

      @Override
      public SendSmsVerificationKeyData a(f.a.a.h.s.o reader) {
        // The callback delegates to the one SendSmsVerificationKeyMapper held in the field above,
        // so nested parsing reuses that instance.
        final SendSmsVerificationKey sendSmsVerificationKey = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<SendSmsVerificationKey>() {
          @Override
          public SendSmsVerificationKey a(f.a.a.h.s.o reader) {
            return sendSmsVerificationKeyFieldMapper.a(reader);
          }
        });
        return new SendSmsVerificationKeyData(sendSmsVerificationKey);
      }
    }
  }

  public static class SendSmsVerificationKey {
    static final f.a.a.h.o[] $responseFields = {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SendSmsVerificationKey(String __typename, @Deprecated boolean status) {
      // __typename goes through the check with message "__typename == null", which is why equals
      // and hashCode below dereference it directly.
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.c($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SendSmsVerificationKey{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendSmsVerificationKey) {
        SendSmsVerificationKey that = (SendSmsVerificationKey) o;
        return this.__typename.equals(that.__typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: for status false, h = ((1000003 ^ typename hash) * 1000003) ^ 1237. True
        // would XOR 1231 instead, and int overflow wraps.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SendSmsVerificationKeyMapper implements f.a.a.h.s.m<SendSmsVerificationKey> {
      @Override
      public SendSmsVerificationKey a(f.a.a.h.s.o reader) {
        // Reads field 0 and then field 1, matching the order marshaller() writes them.
        final String __typename = reader.g($responseFields[0]);
        final boolean status = reader.e($responseFields[1]);
        return new SendSmsVerificationKey(__typename, status);
      }
    }
  }
}
