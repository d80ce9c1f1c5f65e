/*
 * Defines a GraphQL mutation that sends eight variables to updateUserAddress and turns the reply
 * into typed objects. Callers build the operation either through the constructor or through
 * Builder, and both end in a Variables instance that holds the values in an ordered map and in a
 * writer that emits them. The operation hands out OPERATION_DOCUMENT, the fixed id string, its
 * Variables and a DataMapper. DataMapper reads the single response field and delegates the nested
 * object to UpdateUserAddressMapper. Data and UpdateUserAddress each pair that reading with a
 * marshaller that writes the same fields back in the same order, and both cache toString and
 * hashCode after first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements f.a.a.h.j_2 through short-named methods: b gives the id, d the document, f the
 * variables, e the passed-through result, c the mapper, name the operation name, and a forwards to
 * f.a.a.h.s.h_2.a.
 */
public final class UpdateUserAddressMutation implements f.a.a.h.j_2 {
  /**
   * The variable list declares fullName and flatNumber without '!', and these are the only two
   * parameters typed as f.a.a.h.h_2 rather than plain String. The selection set names eleven
   * fields, matching the eleven entries of UpdateUserAddress.$responseFields.
   */
  public static final String OPERATION_DOCUMENT = f.a.a.h.s.k.a(
    "mutation UpdateUserAddressMutation($userAddressId: Int!, $title: String!, $fullName: String, $addressLine1: String!, $addressLine2: String!, $flatNumber: String, $postalCode: String!, $tips: String!) {\n"
      + "  updateUserAddress(userAddressId: $userAddressId, title: $title, fullName: $fullName, addressLine1: $addressLine1, addressLine2: $addressLine2, flatNumber: $flatNumber, postalCode: $postalCode, tips: $tips) {\n"
      + "    __typename\n"
      + "    addressLine1\n"
      + "    addressLine2\n"
      + "    default\n"
      + "    flatNumber\n"
      + "    fullName\n"
      + "    id\n"
      + "    lat\n"
      + "    lon\n"
      + "    postalCode\n"
      + "    title\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); the anonymous subclass overrides only name(), giving the same name that
   * follows 'mutation' in OPERATION_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "UpdateUserAddressMutation";
    }
  };

  private final UpdateUserAddressMutation.Variables variables;

  /**
   * Every reference argument, including the two wrappers, goes through the same f.a.a.h.s.r.b
   * check with a message naming it before Variables is built; userAddressId is an int and has no
   * such check.
   */
  public UpdateUserAddressMutation(int userAddressId, String title,
      f.a.a.h.h_2<String> fullName, String addressLine1,
      String addressLine2, f.a.a.h.h_2<String> flatNumber,
      String postalCode, String tips) {
    f.a.a.h.s.r.b(title, "title == null");
    f.a.a.h.s.r.b(fullName, "fullName == null");
    f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
    f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
    f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
    f.a.a.h.s.r.b(postalCode, "postalCode == null");
    f.a.a.h.s.r.b(tips, "tips == null");
    variables = new UpdateUserAddressMutation.Variables(userAddressId, title, fullName, addressLine1, addressLine2, flatNumber, postalCode, tips);
  }

  // Operation id (hash of the query document)
  @Override
  public String b() {
    return "2bf1d3c33609a0601b8bccb8e35c128f1a0d02f9494235a3186054f25410f613";
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public UpdateUserAddressMutation.Variables f() {
    return variables;
  }

  /**
   * Returns its argument unchanged; e calls it, ignores the result and returns the cast object
   * itself.
   */
  public UpdateUserAddressMutation.Data wrapData(UpdateUserAddressMutation.Data data) {
    return data;
  }

  // Passes the parsed response data through wrapData
  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for any f.a.a.h.k.a that is not a Data.
    UpdateUserAddressMutation.Data mutationData = (UpdateUserAddressMutation.Data) data;
    wrapData(mutationData);
    return mutationData;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    // Each call creates a new DataMapper, and each DataMapper holds its own nested
    // UpdateUserAddressMapper.
    return new UpdateUserAddressMutation.Data.DataMapper();
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    // Passes both flags and the adapters straight through, with this operation as the first
    // argument.
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the eight variables; unset fields keep their initial values until
   * build() passes them on.
   */
  public static final class Builder {
    /**
     * Never checked: if userAddressId(...) is never called, the int default 0 is sent.
     */
    private int userAddressId;

    private String title;

    /**
     * The optional variables start from f.a.a.h.h_2.a() instead of null; build() does not check
     * them and hands whatever they hold to the constructor, whose checks cover them.
     */
    private f.a.a.h.h_2<String> fullName = f.a.a.h.h_2.a();

    private String addressLine1;

    private String addressLine2;

    private f.a.a.h.h_2<String> flatNumber = f.a.a.h.h_2.a();

    private String postalCode;

    private String tips;

    Builder() {
    }

    public UpdateUserAddressMutation.Builder userAddressId(int userAddressId) {
      this.userAddressId = userAddressId;
      return this;
    }

    public UpdateUserAddressMutation.Builder title(String title) {
      this.title = title;
      return this;
    }

    public UpdateUserAddressMutation.Builder fullName(String fullName) {
      // Each call replaces the initial value with f.a.a.h.h_2.b(fullName), even when the argument
      // is null; flatNumber follows the same pattern.
      this.fullName = f.a.a.h.h_2.b(fullName);
      return this;
    }

    public UpdateUserAddressMutation.Builder addressLine1(String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }

    public UpdateUserAddressMutation.Builder addressLine2(String addressLine2) {
      this.addressLine2 = addressLine2;
      return this;
    }

    public UpdateUserAddressMutation.Builder flatNumber(String flatNumber) {
      this.flatNumber = f.a.a.h.h_2.b(flatNumber);
      return this;
    }

    public UpdateUserAddressMutation.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public UpdateUserAddressMutation.Builder tips(String tips) {
      this.tips = tips;
      return this;
    }

    /**
     * Checks only the five required strings; the constructor then repeats those five checks and
     * adds the two for fullName and flatNumber.
     */
    public UpdateUserAddressMutation build() {
      f.a.a.h.s.r.b(title, "title == null");
      f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
      f.a.a.h.s.r.b(postalCode, "postalCode == null");
      f.a.a.h.s.r.b(tips, "tips == null");
      return new UpdateUserAddressMutation(userAddressId, title, fullName, addressLine1, addressLine2, flatNumber, postalCode, tips);
    }
  }

  /**
   * Holds the variables twice: as final fields read by the writer from b(), and in valueMap
   * exposed by c(). Both skip fullName and flatNumber by the same flag test, so a change to one
   * needs the same change to the other.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final int userAddressId;

    private final String title;

    private final f.a.a.h.h_2<String> fullName;

    private final String addressLine1;

    private final String addressLine2;

    private final f.a.a.h.h_2<String> flatNumber;

    private final String postalCode;

    private final String tips;

    /**
     * LinkedHashMap keeps insertion order, so c() lists keys in the order the constructor puts
     * them, from userAddressId through tips; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int userAddressId, String title, f.a.a.h.h_2<String> fullName,
        String addressLine1, String addressLine2,
        f.a.a.h.h_2<String> flatNumber, String postalCode,
        String tips) {
      this.userAddressId = userAddressId;
      this.title = title;
      this.fullName = fullName;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.flatNumber = flatNumber;
      this.postalCode = postalCode;
      this.tips = tips;
      this.valueMap.put("userAddressId", userAddressId);
      this.valueMap.put("title", title);
      // A wrapper's a value is stored only when its b flag is true. With both flags false the map
      // holds six keys instead of eight and has no fullName or flatNumber key at all, rather than
      // a null entry.
      if (fullName.b) {
        this.valueMap.put("fullName", fullName.a);
      }
      this.valueMap.put("addressLine1", addressLine1);
      this.valueMap.put("addressLine2", addressLine2);
      if (flatNumber.b) {
        this.valueMap.put("flatNumber", flatNumber.a);
      }
      this.valueMap.put("postalCode", postalCode);
      this.valueMap.put("tips", tips);
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view: callers cannot add or remove variables, but the view still reflects
      // valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes in the same order as valueMap; userAddressId goes through writer.a because it
          // is an int, and the strings go through writeString.
          writer.a("userAddressId", userAddressId);
          writer.writeString("title", title);
          // Same b-flag test as the constructor, so an omitted optional variable is left out of
          // the written output instead of being written as null.
          if (fullName.b) {
            writer.writeString("fullName", (String) fullName.a);
          }
          writer.writeString("addressLine1", addressLine1);
          writer.writeString("addressLine2", addressLine2);
          if (flatNumber.b) {
            writer.writeString("flatNumber", (String) flatNumber.a);
          }
          writer.writeString("postalCode", postalCode);
          writer.writeString("tips", tips);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the one field updateUserAddress; equals, hashCode and the
   * marshaller all handle that field being null.
   */
  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] $responseFields;

    static {
      // Built once at class load: one response field whose arguments give each of the eight names
      // an entry with kind 'Variable' and variableName equal to that name. This ties each argument
      // to the same-named $-variable in OPERATION_DOCUMENT.
      f.a.a.h.o[] fields = new f.a.a.h.o[1];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q(8);
      f.a.a.h.s.q userAddressIdArgument = new f.a.a.h.s.q(2);
      userAddressIdArgument.b("kind", "Variable");
      userAddressIdArgument.b("variableName", "userAddressId");
      arguments.b("userAddressId", userAddressIdArgument.a());
      f.a.a.h.s.q titleArgument = new f.a.a.h.s.q(2);
      titleArgument.b("kind", "Variable");
      titleArgument.b("variableName", "title");
      arguments.b("title", titleArgument.a());
      f.a.a.h.s.q fullNameArgument = new f.a.a.h.s.q(2);
      fullNameArgument.b("kind", "Variable");
      fullNameArgument.b("variableName", "fullName");
      arguments.b("fullName", fullNameArgument.a());
      f.a.a.h.s.q addressLine1Argument = new f.a.a.h.s.q(2);
      addressLine1Argument.b("kind", "Variable");
      addressLine1Argument.b("variableName", "addressLine1");
      arguments.b("addressLine1", addressLine1Argument.a());
      f.a.a.h.s.q addressLine2Argument = new f.a.a.h.s.q(2);
      addressLine2Argument.b("kind", "Variable");
      addressLine2Argument.b("variableName", "addressLine2");
      arguments.b("addressLine2", addressLine2Argument.a());
      f.a.a.h.s.q flatNumberArgument = new f.a.a.h.s.q(2);
      flatNumberArgument.b("kind", "Variable");
      flatNumberArgument.b("variableName", "flatNumber");
      arguments.b("flatNumber", flatNumberArgument.a());
      f.a.a.h.s.q postalCodeArgument = new f.a.a.h.s.q(2);
      postalCodeArgument.b("kind", "Variable");
      postalCodeArgument.b("variableName", "postalCode");
      arguments.b("postalCode", postalCodeArgument.a());
      f.a.a.h.s.q tipsArgument = new f.a.a.h.s.q(2);
      tipsArgument.b("kind", "Variable");
      tipsArgument.b("variableName", "tips");
      arguments.b("tips", tipsArgument.a());
      // This becomes $responseFields[0], the index both the marshaller and DataMapper use to reach
      // it.
      fields[0] = f.a.a.h.o.f("updateUserAddress", "updateUserAddress", arguments.a(), true, Collections.emptyList());
      $responseFields = fields;
    }

    @Deprecated
    final UpdateUserAddressMutation.UpdateUserAddress updateUserAddress;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others, and because updateUserAddress is final, a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash, so $hashCode alone cannot mark a value
     * as not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(
        @Deprecated UpdateUserAddressMutation.UpdateUserAddress updateUserAddress) {
      this.updateUserAddress = updateUserAddress;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null updateUserAddress is written as null instead of calling marshaller() on it.
          writer.b($responseFields[0], updateUserAddress != null ? updateUserAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserAddress=" + updateUserAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserAddressMutation.Data) {
        UpdateUserAddressMutation.Data that = (UpdateUserAddressMutation.Data) o;
        // Two Data objects whose updateUserAddress is null are equal; otherwise equality follows
        // UpdateUserAddress.equals.
        return ((this.updateUserAddress == null) ? (that.updateUserAddress == null) : this.updateUserAddress.equals(that.updateUserAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with updateUserAddress null, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateUserAddress == null) ? 0 : updateUserAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f.a.a.h.s.m<UpdateUserAddressMutation.Data> {
      /**
       * One nested mapper per DataMapper, reused for every read made through the callback below.
       */
      final UpdateUserAddressMutation.UpdateUserAddress.UpdateUserAddressMapper updateUserAddressFieldMapper = new UpdateUserAddressMutation.UpdateUserAddress.UpdateUserAddressMapper();

      @Override
      public UpdateUserAddressMutation.Data a(f.a.a.h.s.o reader) {
        // reader.d receives $responseFields[0] and a callback that hands the nested reader to
        // updateUserAddressFieldMapper; whatever reader.d returns goes straight into the new Data.
        final UpdateUserAddressMutation.UpdateUserAddress updateUserAddress = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<UpdateUserAddressMutation.UpdateUserAddress>() {
          @Override
          public UpdateUserAddressMutation.UpdateUserAddress a(
              f.a.a.h.s.o reader) {
            return updateUserAddressFieldMapper.a(reader);
          }
        });
        return new UpdateUserAddressMutation.Data(updateUserAddress);
      }
    }
  }

  public static class UpdateUserAddress {
    /**
     * The index order here is shared by marshaller() and UpdateUserAddressMapper, which address
     * fields by position 0 to 10, so inserting or reordering an entry shifts every later index in
     * both. The factory varies by type: g for strings, a for default, d for id, b for lat and lon.
     */
    static final f.a.a.h.o[] $responseFields = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
      f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()),
      f.a.a.h.o.a("default", "default", null, false, Collections.emptyList()),
      f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
      f.a.a.h.o.g("fullName", "fullName", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()),
      f.a.a.h.o.g("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final String addressLine1;

    @Deprecated
    final String addressLine2;

    /**
     * Named default_ because default is a Java keyword; the response field is still named
     * 'default'.
     */
    @Deprecated
    final boolean default_;

    @Deprecated
    final String flatNumber;

    @Deprecated
    final String fullName;

    @Deprecated
    final int id;

    @Deprecated
    final double lat;

    @Deprecated
    final double lon;

    @Deprecated
    final String postalCode;

    @Deprecated
    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserAddress(
        String __typename,
        @Deprecated String addressLine1,
        @Deprecated String addressLine2,
        @Deprecated boolean default_,
        @Deprecated String flatNumber,
        @Deprecated String fullName,
        @Deprecated int id,
        @Deprecated double lat,
        @Deprecated double lon,
        @Deprecated String postalCode,
        @Deprecated String title) {
      // Each String field goes through f.a.a.h.s.r.b with a message naming it, and its return
      // value is what gets stored; the primitive fields are stored as given.
      this.__typename = f.a.a.h.s.r.b(__typename, "__typename == null");
      this.addressLine1 = f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
      this.addressLine2 = f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
      this.default_ = default_;
      this.flatNumber = f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
      this.fullName = f.a.a.h.s.r.b(fullName, "fullName == null");
      this.id = id;
      this.lat = lat;
      this.lon = lon;
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
      this.title = f.a.a.h.s.r.b(title, "title == null");
    }

    /**
     * Writes each field with the writer method for its type (d for strings, c for the boolean, a
     * for the int, f for the doubles), using the same index the mapper reads from.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d($responseFields[0], __typename);
          writer.d($responseFields[1], addressLine1);
          writer.d($responseFields[2], addressLine2);
          writer.c($responseFields[3], default_);
          writer.d($responseFields[4], flatNumber);
          writer.d($responseFields[5], fullName);
          writer.a($responseFields[6], id);
          writer.f($responseFields[7], lat);
          writer.f($responseFields[8], lon);
          writer.d($responseFields[9], postalCode);
          writer.d($responseFields[10], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserAddress{"
          + "__typename=" + __typename + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "default_=" + default_ + ", "
          + "flatNumber=" + flatNumber + ", "
          + "fullName=" + fullName + ", "
          + "id=" + id + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon + ", "
          + "postalCode=" + postalCode + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserAddressMutation.UpdateUserAddress) {
        UpdateUserAddressMutation.UpdateUserAddress that = (UpdateUserAddressMutation.UpdateUserAddress) o;
        // Compares all eleven fields: strings with equals, primitives with ==.
        return this.__typename.equals(that.__typename)
         && this.addressLine1.equals(that.addressLine1)
         && this.addressLine2.equals(that.addressLine2)
         && this.default_ == that.default_
         && this.flatNumber.equals(that.flatNumber)
         && this.fullName.equals(that.fullName)
         && this.id == that.id
         && this.lat == that.lat
         && this.lon == that.lon
         && this.postalCode.equals(that.postalCode)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field, in declaration order, with
        // int overflow wrapping. For example, the first two steps give h = 1000003 ^
        // __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.addressLine1.hashCode();
        h *= 1000003;
        h ^= this.addressLine2.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.default_).hashCode();
        h *= 1000003;
        h ^= this.flatNumber.hashCode();
        h *= 1000003;
        h ^= this.fullName.hashCode();
        h *= 1000003;
        // The int id is its own hash, so it is XORed in directly.
        h ^= this.id;
        h *= 1000003;
        // The doubles and the boolean are boxed so their wrapper classes' hashCode rules apply.
        h ^= Double.valueOf(this.lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.lon).hashCode();
        h *= 1000003;
        h ^= this.postalCode.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateUserAddressMapper implements f.a.a.h.s.m<UpdateUserAddressMutation.UpdateUserAddress> {
      @Override
      public UpdateUserAddressMutation.UpdateUserAddress a(f.a.a.h.s.o reader) {
        // Reads in $responseFields order with the reader method for each type (g for strings, e
        // for the boolean, b for the int, f for the doubles), then passes the values to the
        // constructor in that same order.
        final String __typename = reader.g($responseFields[0]);
        final String addressLine1 = reader.g($responseFields[1]);
        final String addressLine2 = reader.g($responseFields[2]);
        final boolean default_ = reader.e($responseFields[3]);
        final String flatNumber = reader.g($responseFields[4]);
        final String fullName = reader.g($responseFields[5]);
        final int id = reader.b($responseFields[6]);
        final double lat = reader.f($responseFields[7]);
        final double lon = reader.f($responseFields[8]);
        final String postalCode = reader.g($responseFields[9]);
        final String title = reader.g($responseFields[10]);
        return new UpdateUserAddressMutation.UpdateUserAddress(__typename, addressLine1, addressLine2, default_, flatNumber, fullName, id, lat, lon, postalCode, title);
      }
    }
  }
}
