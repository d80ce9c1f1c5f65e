/*
 * Defines a GraphQL mutation that sends one integer userAddressId and reads back a
 * deleteUserAddress object carrying __typename and a boolean status. The outer class supplies the
 * document text, the operation name, a fixed identifier string, the variables and a response
 * mapper through its overridden single-letter methods. A response flows from
 * DeleteUserAddressData.Mapper, which reads the top-level field and hands the nested object to
 * DeleteUserAddress.Mapper, into immutable value objects whose marshallers write the same fields
 * back out. The static fields arrays are shared by reading and writing, so their indexes must stay
 * in step.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteUserAddressMutation implements f.a.a.h.j_2 {
  /**
   * Int! makes the variable non-null in GraphQL; the selection asks for __typename and status, the
   * same two names listed in DeleteUserAddress.fields.
   */
  public static final String operationDocument = f.a.a.h.s.k.a("mutation DeleteUserAddressMutation($userAddressId: Int!) {\n"
      + "  deleteUserAddress(userAddressId: $userAddressId) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name that follows the mutation keyword in operationDocument; changing one
   * without the other makes them disagree.
   */
  public static final f.a.a.h.l operationName = new f.a.a.h.l() {
    public String name() {
      return "DeleteUserAddressMutation";
    }
  };

  private final DeleteUserAddressVariables variables;

  /**
   * The id is not checked; any int, including 0 or a negative value, is stored as given.
   */
  public DeleteUserAddressMutation(int userAddressId) {
    variables = new DeleteUserAddressVariables(userAddressId);
  }

  public static DeleteUserAddressBuilder builder() {
    return new DeleteUserAddressBuilder();
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q superScalarTypeAdapterStore) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, superScalarTypeAdapterStore);
  }

  @Override
  public f.a.a.h.s.m<DeleteUserAddressData> c() {
    return new DeleteUserAddressData.Mapper();
  }

  @Override
  public String d() {
    return operationDocument;
  }

  /**
   * The cast throws ClassCastException for any other data type. processData's return value is
   * ignored, and because processData returns its argument and the class is final, the result is
   * always the object that was passed in.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    DeleteUserAddressData deleteUserAddressMutation = (DeleteUserAddressData) data;
    processData(deleteUserAddressMutation);
    return deleteUserAddressMutation;
  }

  @Override
  public DeleteUserAddressVariables f() {
    return this.variables;
  }

  @Override
  public f.a.a.h.l name() {
    return operationName;
  }

  @Override
  public String b() {
    return "2e06621ad09684242e47d593436fa340bed1c3321ebd0f040a62eb393a339a66";
  }

  public DeleteUserAddressData processData(DeleteUserAddressData data) {
    return data;
  }

  /**
   * If setUserAddressId is never called, build uses the int default 0, since neither the builder
   * nor the constructor tests whether the id was set.
   */
  public static final class DeleteUserAddressBuilder {
    private int userAddressId;

    DeleteUserAddressBuilder() {
    }

    public DeleteUserAddressBuilder setUserAddressId(int userAddressId) {
      this.userAddressId = userAddressId;
      return this;
    }

    public DeleteUserAddressMutation build() {
      return new DeleteUserAddressMutation(this.userAddressId);
    }
  }

  public static final class DeleteUserAddressVariables extends f.a.a.h.k.b {
    private final int userAddressId;

    /**
     * Holds the single entry userAddressId, autoboxed to an Integer; LinkedHashMap keeps keys in
     * insertion order, and transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    DeleteUserAddressVariables(int userAddressId) {
      this.userAddressId = userAddressId;
      valueMap.put("userAddressId", userAddressId);
    }

    /**
     * Writes from the final userAddressId field rather than from valueMap; both hold the same
     * value because the constructor sets them together.
     */
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.a("userAddressId", DeleteUserAddressVariables.this.userAddressId);
        }
      };
    }

    /**
     * Callers get a read-only view of valueMap; attempts to modify it throw
     * UnsupportedOperationException.
     */
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  public static class DeleteUserAddressData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] fields;

    // The field argument refers to the operation variable "userAddressId".
    static {
      // The arguments map gets one entry, userAddressId, whose value is the two-entry
      // kind/variableName map; the sizes 1 and 2 passed to the constructors match those entry
      // counts.
      f.a.a.h.o[] responseFields = new f.a.a.h.o[1];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variableReference = new f.a.a.h.s.q<>(2);
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "userAddressId");
      arguments.b("userAddressId", variableReference.a());
      responseFields[0] = f.a.a.h.o.f("deleteUserAddress", "deleteUserAddress", arguments.a(), true, Collections.emptyList());
      fields = responseFields;
    }

    @Deprecated
    final DeleteUserAddress deleteUserAddress;

    // Lazily computed caches for toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * deleteUserAddress may be null; marshalling, equals, hashCode and toString each handle the
     * null case.
     */
    public DeleteUserAddressData(@Deprecated DeleteUserAddress deleteUserAddress) {
      this.deleteUserAddress = deleteUserAddress;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null child is written as a null marshaller rather than skipped, and fields[0] is the
          // same descriptor the Mapper reads with.
          writer.b(DeleteUserAddressData.fields[0], DeleteUserAddressData.this.deleteUserAddress != null ? DeleteUserAddressData.this.deleteUserAddress.marshaller() : null);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof DeleteUserAddressData) {
        DeleteUserAddressData that = (DeleteUserAddressData) o;
        // Only the wrapped object decides equality, so two instances that both hold null are
        // equal.
        return ((this.deleteUserAddress == null) ? (that.deleteUserAddress == null) : this.deleteUserAddress.equals(that.deleteUserAddress));
      }
      return false;
    }

    /**
     * With a null child the result is 1 * 1000003 ^ 0 = 1000003. $hashCode is written before the
     * volatile flag, so a thread that sees the flag set also sees the value; two threads racing
     * here both compute and store the same number.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.deleteUserAddress == null) ? 0 : this.deleteUserAddress.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{deleteUserAddress=" + this.deleteUserAddress + "}";
      return this.$toString;
    }

    public static final class Mapper implements f.a.a.h.s.m<DeleteUserAddressData> {
      /**
       * Created once per Mapper and reused for every nested object it reads.
       */
      final DeleteUserAddressMutation.DeleteUserAddress.Mapper deleteUserAddressFieldMapper = new DeleteUserAddressMutation.DeleteUserAddress.Mapper();

      @Override
      public DeleteUserAddressData a(f.a.a.h.s.o reader) {
        // The anonymous callback hands the nested reader to DeleteUserAddress.Mapper, keeping
        // top-level and nested parsing in separate mappers.
        return new DeleteUserAddressData(reader.d(DeleteUserAddressData.fields[0], new f.a.a.h.s.o.c_2<DeleteUserAddressMutation.DeleteUserAddress>() {
          @Override
          public DeleteUserAddressMutation.DeleteUserAddress a(f.a.a.h.s.o reader) {
            return DeleteUserAddressMutation.DeleteUserAddressData.Mapper.this.deleteUserAddressFieldMapper.a(reader);
          }
        }));
      }
    }
  }

  public static class DeleteUserAddress {
    /**
     * Index 0 is __typename and index 1 is status; the marshaller and Mapper both use these
     * indexes, so reordering the array would swap what they read and write.
     */
    static final f.a.a.h.o[] fields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
    final String typename;
    @Deprecated final boolean status;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename is passed to f.a.a.h.s.r.b with the message "__typename == null" before it is
     * stored; equals, hashCode and toString later use it without a null test.
     */
    public DeleteUserAddress(String typename, @Deprecated boolean status) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(DeleteUserAddress.fields[0], DeleteUserAddress.this.typename);
          writer.c(DeleteUserAddress.fields[1], DeleteUserAddress.this.status);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof DeleteUserAddress) {
        DeleteUserAddress that = (DeleteUserAddress) o;
        return (this.typename.equals(that.typename) && this.status == that.status);
      }
      return false;
    }

    /**
     * h = 1000003 ^ typename.hashCode(), then multiplied by 1000003 with int overflow wrapping,
     * then XORed with Boolean.hashCode, which is 1231 for true and 1237 for false.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.status).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "DeleteUserAddress{__typename=" + this.typename + ", status=" + this.status + "}";
      return this.$toString;
    }

    /**
     * Reads __typename then status by index and builds the value object, which applies the
     * constructor's typename check.
     */
    public static final class Mapper implements f.a.a.h.s.m<DeleteUserAddress> {
      @Override
      public DeleteUserAddressMutation.DeleteUserAddress a(f.a.a.h.s.o reader) {
        String typename = reader.g(DeleteUserAddressMutation.DeleteUserAddress.fields[0]);
        boolean status = reader.e(DeleteUserAddressMutation.DeleteUserAddress.fields[1]);
        return new DeleteUserAddressMutation.DeleteUserAddress(typename, status);
      }
    }
  }
}
