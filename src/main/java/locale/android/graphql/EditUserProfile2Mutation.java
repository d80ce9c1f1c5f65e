/*
 * Defines one GraphQL mutation that edits a user's profile: it holds the query text and the four
 * optional inputs, and parses the server's reply into objects. A caller fills a Builder, whose
 * build() creates the mutation, and the constructor packs the four input wrappers into Variables.
 * Variables exposes the inputs as a map and also writes them by name through a writer. The reply
 * flows from Data.Mapper into EditUserProfile2.Mapper, giving a Data that holds one
 * EditUserProfile2, and both result types can write themselves back out through marshallers.
 * Parsing and writing both index the FIELDS arrays by position, so the array order, the
 * constructor parameter order and the marshaller order must stay aligned.
 */
package locale.android.graphql;

import f.a.a.h.h_2;
import f.a.a.h.j_2;
import f.a.a.h.k;
import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.s.f_2;
import f.a.a.h.s.g_2;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditUserProfile2Mutation implements j_2 {
  /**
   * The text declares four nullable String variables, and the keys in Variables and in Data's
   * argument map must use the same spellings. The variable is spelled "firstname", while the field
   * argument is "firstName".
   */
  public static final String OPERATION_DOCUMENT = f.a.a.h.s.k.a("mutation EditUserProfile2($firstname: String, $lastname: String, $mobileNumber: String, $email: String) {\n"
      + "  editUserProfile2(firstName: $firstname, lastName: $lastname, mobileNumber: $mobileNumber, email: $email) {\n"
      + "    __typename\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    mobileNumber\n"
      + "    email\n"
      + "  }\n"
      + "}");

  /**
   * name() returns the operation name used in the document above. One instance is created once and
   * shared by every mutation object.
   */
  public static final l OPERATION_NAME = new l() {
    @Override public String name() {
      return "EditUserProfile2";
    }
  };

  private final Variables variables;

  /**
   * Each wrapper reaches here from the Builder, with its default if the setter was never called.
   * Each one is passed to r.b with a message naming it before Variables is built from all four.
   */
  public EditUserProfile2Mutation(h_2<String> firstname,
      h_2<String> lastname, h_2<String> mobileNumber,
      h_2<String> email) {
    r.b(firstname, "firstname == null");
    r.b(lastname, "lastname == null");
    r.b(mobileNumber, "mobileNumber == null");
    r.b(email, "email == null");
    variables = new Variables(firstname, lastname, mobileNumber, email);
  }

  @Override
  public String b() {
    return "f255a7df9addff12b71514e7e86ad592f6d66a4fe33454899e95bedb0be2f55d";
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public l name() {
    return OPERATION_NAME;
  }

  // Builds the request body for this operation.
  @Override
  public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
  }

  // Passes the parsed data through wrapData and returns it unchanged.
  @Override
  public Object e(k.a data) {
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

  /**
   * e() calls this but keeps and returns its own reference, so any value an override returns is
   * not used.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each variable starts from h_2.a(), and a setter replaces it with h_2.b(value). Variables later
   * includes each variable only when its wrapper's b flag is set.
   */
  public static final class Builder {
    private h_2<String> firstname = h_2.a();

    private h_2<String> lastname = h_2.a();

    private h_2<String> mobileNumber = h_2.a();

    private h_2<String> email = h_2.a();

    Builder() {
    }

    /**
     * Returns this so calls chain, as in builder().firstname(x).email(y).build().
     */
    public Builder firstname(String firstname) {
      this.firstname = h_2.b(firstname);
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = h_2.b(lastname);
      return this;
    }

    public Builder mobileNumber(String mobileNumber) {
      this.mobileNumber = h_2.b(mobileNumber);
      return this;
    }

    public Builder email(String email) {
      this.email = h_2.b(email);
      return this;
    }

    /**
     * No checks run here; the constructor passes each wrapper to r.b.
     */
    public EditUserProfile2Mutation build() {
      return new EditUserProfile2Mutation(firstname, lastname, mobileNumber, email);
    }
  }

  /**
   * Holds the four wrappers and fills variablesMap once, in the constructor. b() tests the same
   * flags in the same order, so the map and the written output list the same names in the same
   * order.
   */
  public static final class Variables extends k.b {
    private final h_2<String> firstnameInput;

    private final h_2<String> lastnameInput;

    private final h_2<String> mobileNumberInput;

    private final h_2<String> emailInput;

    /**
     * The LinkedHashMap keeps insertion order: firstname, lastname, mobileNumber, email. Being
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(h_2<String> firstnameInput,
        h_2<String> lastnameInput, h_2<String> mobileNumberInput,
        h_2<String> emailInput) {
      this.firstnameInput = firstnameInput;
      this.lastnameInput = lastnameInput;
      this.mobileNumberInput = mobileNumberInput;
      this.emailInput = emailInput;
      // Example: if only the email wrapper has b set, the map ends with the single entry "email"
      // mapped to that wrapper's a value. b() then likewise writes only email.
      if (firstnameInput.b) {
        variablesMap.put("firstname", firstnameInput.a);
      }
      if (lastnameInput.b) {
        variablesMap.put("lastname", lastnameInput.a);
      }
      if (mobileNumberInput.b) {
        variablesMap.put("mobileNumber", mobileNumberInput.a);
      }
      if (emailInput.b) {
        variablesMap.put("email", emailInput.a);
      }
    }

    @Override
    public f_2 b() {
      // Writes each set variable by name as a string, casting the wrapper's a value. An unset
      // variable is skipped rather than written as null.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          if (firstnameInput.b) {
            writer.writeString("firstname", (String) firstnameInput.a);
          }
          if (lastnameInput.b) {
            writer.writeString("lastname", (String) lastnameInput.a);
          }
          if (mobileNumberInput.b) {
            writer.writeString("mobileNumber", (String) mobileNumberInput.a);
          }
          if (emailInput.b) {
            writer.writeString("email", (String) emailInput.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(variablesMap);
    }
  }

  /**
   * The parsed reply's root, holding the single top-level field, which may be null. The
   * constructor accepts null, and a(), equals, hashCode and toString all handle it.
   */
  public static class Data implements k.a {
    @Deprecated
    final EditUserProfile2 editUserProfile2;

    /**
     * Caches for toString and hashCode. The field they derive from is final, so a cached value
     * never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final o[] FIELDS;

    static {
      // Builds the argument map for the single top-level field. Each argument maps to a two-entry
      // map of kind "Variable" and a variable name; for example, argument "firstName" points to
      // variable "firstname", matching the document's firstName: $firstname.
      o[] fields = new o[1];
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
      f.a.a.h.s.q firstNameArgument = new f.a.a.h.s.q<>(2);
      firstNameArgument.b("kind", "Variable");
      firstNameArgument.b("variableName", "firstname");
      arguments.b("firstName", firstNameArgument.a());
      f.a.a.h.s.q lastNameArgument = new f.a.a.h.s.q<>(2);
      lastNameArgument.b("kind", "Variable");
      lastNameArgument.b("variableName", "lastname");
      arguments.b("lastName", lastNameArgument.a());
      f.a.a.h.s.q mobileNumberArgument = new f.a.a.h.s.q<>(2);
      mobileNumberArgument.b("kind", "Variable");
      mobileNumberArgument.b("variableName", "mobileNumber");
      arguments.b("mobileNumber", mobileNumberArgument.a());
      f.a.a.h.s.q emailArgument = new f.a.a.h.s.q<>(2);
      emailArgument.b("kind", "Variable");
      emailArgument.b("variableName", "email");
      arguments.b("email", emailArgument.a());
      // Slot 0 is the only entry, and both a() and Mapper read FIELDS[0].
      fields[0] = o.f("editUserProfile2", "editUserProfile2", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    public Data(@Deprecated EditUserProfile2 editUserProfile2) {
      this.editUserProfile2 = editUserProfile2;
    }

    @Deprecated
    public EditUserProfile2 getEditUserProfile2() {
      return editUserProfile2;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes null for a missing child instead of calling marshaller() on it.
          writer.b(FIELDS[0], editUserProfile2 != null ? editUserProfile2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. Two threads racing here may
      // each build it, but they build equal strings.
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "editUserProfile2=" + editUserProfile2
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both children are null or the children are equal.
        return ((this.editUserProfile2 == null) ? (that.editUserProfile2 == null) : this.editUserProfile2.equals(that.editUserProfile2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash of 0 could not be told apart from the
      // unset default. Example: with a null child, h = 1 × 1000003 = 1000003, and XOR with 0
      // leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (editUserProfile2 == null) ? 0 : editUserProfile2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * One nested mapper is created per Mapper and reused for every reply this Mapper reads.
       */
      final EditUserProfile2.Mapper editUserProfile2Mapper = new EditUserProfile2.Mapper();

      @Override
      public Data a(f.a.a.h.s.o responseReader) {
        final o[] fields = FIELDS;
        // Reads field 0 and hands the nested reader to the EditUserProfile2 mapper through the
        // callback. The result goes to Data as is, null included.
        EditUserProfile2 editUserProfile2 = responseReader.d(fields[0], new f.a.a.h.s.o.c_2<EditUserProfile2>() {
          @Override
          public EditUserProfile2 a(f.a.a.h.s.o reader) {
            return editUserProfile2Mapper.a(reader);
          }
        });
        return new Data(editUserProfile2);
      }
    }
  }

  /**
   * Object form of the fields the mutation returns. typename is passed to r.b and later used
   * without null checks in equals and hashCode, while the four profile fields may be null.
   */
  public static class EditUserProfile2 {
    final String typename;

    @Deprecated
    final String firstName;

    @Deprecated
    final String lastName;

    @Deprecated
    final String mobileNumber;

    @Deprecated
    final String email;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The order here is a contract: marshaller writes and Mapper reads by index 0 to 4, and Mapper
     * passes the values to the constructor positionally.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList()),
      o.g("firstName", "firstName", null, true, Collections.emptyList()),
      o.g("lastName", "lastName", null, true, Collections.emptyList()),
      o.g("mobileNumber", "mobileNumber", null, true, Collections.emptyList()),
      o.g("email", "email", null, true, Collections.emptyList())
    };

    public EditUserProfile2(String typename, @Deprecated String firstName,
        @Deprecated String lastName, @Deprecated String mobileNumber,
        @Deprecated String email) {
      r.b(typename, "__typename == null");
      this.typename = typename;
      this.firstName = firstName;
      this.lastName = lastName;
      this.mobileNumber = mobileNumber;
      this.email = email;
    }

    @Deprecated
    public String firstName() {
      return this.firstName;
    }

    @Deprecated
    public String lastName() {
      return this.lastName;
    }

    @Deprecated
    public String getMobileNumber() {
      return this.mobileNumber;
    }

    @Deprecated
    public String getEmail() {
      return this.email;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes all five values in FIELDS order, including null profile fields.
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], firstName);
          writer.d(FIELDS[2], lastName);
          writer.d(FIELDS[3], mobileNumber);
          writer.d(FIELDS[4], email);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "EditUserProfile2{"
            + "__typename=" + typename + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName + ", "
            + "mobileNumber=" + mobileNumber + ", "
            + "email=" + email
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditUserProfile2) {
        EditUserProfile2 that = (EditUserProfile2) o;
        // typename is compared directly, and each profile field null-aware: two nulls match, while
        // a null and a value do not.
        return this.typename.equals(that.typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.mobileNumber == null) ? (that.mobileNumber == null) : this.mobileNumber.equals(that.mobileNumber))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003, then XORs the next field's hash, with int overflow
        // wrapping; a null field XORs 0. The first steps give 1000003 ^ typename.hashCode(), and
        // that value is then multiplied by 1000003 before firstName is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (mobileNumber == null) ? 0 : mobileNumber.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<EditUserProfile2> {
      @Override
      public EditUserProfile2 a(f.a.a.h.s.o responseReader) {
        final o[] fields = FIELDS;
        // Reads five strings in FIELDS order and passes them positionally. Swapping two FIELDS
        // entries would therefore also swap the constructor arguments.
        return new EditUserProfile2(
          responseReader.g(fields[0]),
          responseReader.g(fields[1]),
          responseReader.g(fields[2]),
          responseReader.g(fields[3]),
          responseReader.g(fields[4])
        );
      }
    }
  }
}
