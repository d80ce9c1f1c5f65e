/*
 * Defines one GraphQL mutation that registers with an fbAccessToken, an optional email, a password
 * and a mobile number, and reads back a token. A caller fills the Builder, whose build() passes
 * the three required strings to r.b and creates the mutation. The constructor packs the inputs
 * into Variables, which exposes them as a map and writes them by name. Data.Mapper reads the
 * reply's single field and passes it to RegisterWithFacebook.Mapper, giving a Data holding one
 * RegisterWithFacebook. Both result types can write themselves back out through marshallers
 * indexed by their FIELDS arrays.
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

public final class RegisterWithFacebookMutation implements j_2 {
  /**
   * Three variables are declared String! and only email is nullable. This matches the plain String
   * types versus the h_2 email wrapper used in the constructor, Variables and Builder.
   */
  public static final String OPERATION_DOCUMENT = f.a.a.h.s.k.a("mutation RegisterWithFacebookMutation($fbAccessToken: String!, $email: String, $password: String!, $mobileNumber: String!) {\n"
      + "  registerWithFacebook(fbAccessToken: $fbAccessToken, email: $email, password: $password, mobileNumber: $mobileNumber) {\n"
      + "    __typename\n"
      + "    token\n"
      + "  }\n"
      + "}");

  /**
   * name() returns the same operation name as the document, and one instance serves every mutation
   * object.
   */
  public static final l OPERATION_NAME = new l() {
    @Override public String name() {
      return "RegisterWithFacebookMutation";
    }
  };

  private final Variables variables;

  /**
   * All four arguments pass through r.b, the email wrapper included. The Builder supplies a
   * default email wrapper when email() was never called.
   */
  public RegisterWithFacebookMutation(String fbAccessToken, h_2<String> email,
      String password, String mobileNumber) {
    r.b(fbAccessToken, "fbAccessToken == null");
    r.b(email, "email == null");
    r.b(password, "password == null");
    r.b(mobileNumber, "mobileNumber == null");
    variables = new Variables(fbAccessToken, email, password, mobileNumber);
  }

  @Override
  public String b() {
    return "2a81142cb4f8ec77fcbc918c22be7b66fd44c95df4dc90deb8f955f45fc89443";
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
   * e() calls this but returns its own reference, so any value an override returns is not used.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three required variables are put and written unconditionally. email is included only when
   * its wrapper's b flag is set.
   */
  public static final class Variables extends k.b {
    private final String fbAccessTokenInput;

    private final h_2<String> emailInput;

    private final String passwordInput;

    private final String mobileNumberInput;

    /**
     * The LinkedHashMap keeps order fbAccessToken, email, password, mobileNumber. When email is
     * left out, the other three keep their relative order.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String fbAccessTokenInput, h_2<String> emailInput,
        String passwordInput, String mobileNumberInput) {
      this.fbAccessTokenInput = fbAccessTokenInput;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.mobileNumberInput = mobileNumberInput;
      this.variablesMap.put("fbAccessToken", fbAccessTokenInput);
      // Example: building without email() gives three entries, fbAccessToken, password,
      // mobileNumber. With email("x") there are four entries, with email second.
      if (emailInput.b) {
        this.variablesMap.put("email", emailInput.a);
      }
      this.variablesMap.put("password", passwordInput);
      this.variablesMap.put("mobileNumber", mobileNumberInput);
    }

    @Override
    public f_2 b() {
      // Writes in the same order the map is filled, casting the email wrapper's a value to String.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.writeString("fbAccessToken", fbAccessTokenInput);
          if (emailInput.b) {
            writer.writeString("email", (String) emailInput.a);
          }
          writer.writeString("password", passwordInput);
          writer.writeString("mobileNumber", mobileNumberInput);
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
   * The three required fields start null, and email starts as h_2.a().
   */
  public static final class Builder {
    private String fbAccessToken;

    private h_2<String> email = h_2.a();

    private String password;

    private String mobileNumber;

    Builder() {
    }

    public Builder fbAccessToken(String fbAccessToken) {
      this.fbAccessToken = fbAccessToken;
      return this;
    }

    /**
     * Wraps the value with h_2.b; this setter is the only way the Builder changes what Variables
     * sees for email.
     */
    public Builder email(String email) {
      this.email = h_2.b(email);
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder mobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
      return this;
    }

    /**
     * Passes the same three strings to r.b that the constructor does, each with a message naming
     * it, before construction begins.
     */
    public RegisterWithFacebookMutation build() {
      r.b(fbAccessToken, "fbAccessToken == null");
      r.b(password, "password == null");
      r.b(mobileNumber, "mobileNumber == null");
      return new RegisterWithFacebookMutation(fbAccessToken, email, password, mobileNumber);
    }
  }

  /**
   * Holds the one top-level result, which may be null. a(), equals, hashCode and toString all
   * handle the null case.
   */
  public static class Data implements k.a {
    @Deprecated
    final RegisterWithFacebook registerWithFacebook;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final o[] FIELDS;

    static {
      o[] fields = new o[1];
      // Four argument entries, each a two-entry map of kind "Variable" and a variable name. Here
      // the argument and variable names are spelled the same.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
      f.a.a.h.s.q fbAccessTokenArgument = new f.a.a.h.s.q<>(2);
      fbAccessTokenArgument.b("kind", "Variable");
      fbAccessTokenArgument.b("variableName", "fbAccessToken");
      arguments.b("fbAccessToken", fbAccessTokenArgument.a());
      f.a.a.h.s.q emailArgument = new f.a.a.h.s.q<>(2);
      emailArgument.b("kind", "Variable");
      emailArgument.b("variableName", "email");
      arguments.b("email", emailArgument.a());
      f.a.a.h.s.q passwordArgument = new f.a.a.h.s.q<>(2);
      passwordArgument.b("kind", "Variable");
      passwordArgument.b("variableName", "password");
      arguments.b("password", passwordArgument.a());
      f.a.a.h.s.q mobileNumberArgument = new f.a.a.h.s.q<>(2);
      mobileNumberArgument.b("kind", "Variable");
      mobileNumberArgument.b("variableName", "mobileNumber");
      arguments.b("mobileNumber", mobileNumberArgument.a());
      // Only slot 0 exists, and both a() and Mapper index it.
      fields[0] = o.f("registerWithFacebook", "registerWithFacebook", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    public Data(@Deprecated RegisterWithFacebook registerWithFacebook) {
      this.registerWithFacebook = registerWithFacebook;
    }

    @Deprecated
    public RegisterWithFacebook getRegisterWithFacebook() {
      return registerWithFacebook;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes null for a missing child instead of calling marshaller() on it.
          writer.b(FIELDS[0], registerWithFacebook != null ? registerWithFacebook.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached; the underlying field is final, so the cache never goes
      // stale.
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "registerWithFacebook=" + registerWithFacebook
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
        return ((this.registerWithFacebook == null) ? (that.registerWithFacebook == null) : this.registerWithFacebook.equals(that.registerWithFacebook));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is separate because a hash of 0 could not be told apart from the unset default.
      // Example: a null child gives 1 × 1000003 = 1000003, and XOR with 0 leaves it unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (registerWithFacebook == null) ? 0 : registerWithFacebook.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * One nested mapper is created per Mapper and reused for every reply it reads.
       */
      final RegisterWithFacebook.Mapper registerWithFacebookMapper = new RegisterWithFacebook.Mapper();

      @Override
      public Data a(f.a.a.h.s.o responseReader) {
        final o[] fields = FIELDS;
        // Reads field 0 through the callback into the nested mapper, and a null result is passed
        // to Data unchanged.
        RegisterWithFacebook registerWithFacebook = responseReader.d(fields[0], new f.a.a.h.s.o.c_2<RegisterWithFacebook>() {
          @Override
          public RegisterWithFacebook a(f.a.a.h.s.o reader) {
            return registerWithFacebookMapper.a(reader);
          }
        });
        return new Data(registerWithFacebook);
      }
    }
  }

  /**
   * typename passes through r.b and is used without null checks in equals and hashCode, while
   * token may be null.
   */
  public static class RegisterWithFacebook {
    final String typename;

    @Deprecated
    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Index 0 is typename and index 1 is token. marshaller, Mapper and the constructor argument
     * order all follow this array.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList()),
      o.g("token", "token", null, true, Collections.emptyList())
    };

    public RegisterWithFacebook(String typename, @Deprecated String token) {
      r.b(typename, "__typename == null");
      this.typename = typename;
      this.token = token;
    }

    @Deprecated
    public String getToken() {
      return this.token;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "RegisterWithFacebook{"
            + "__typename=" + typename + ", "
            + "token=" + token
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterWithFacebook) {
        RegisterWithFacebook that = (RegisterWithFacebook) o;
        // typename is compared directly, and token null-aware.
        return this.typename.equals(that.typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The result is (1000003 ^ typename.hashCode()) × 1000003, then XOR the token's hash, with
        // int overflow wrapping. A null token contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<RegisterWithFacebook> {
      @Override
      public RegisterWithFacebook a(f.a.a.h.s.o responseReader) {
        final o[] fields = FIELDS;
        // Reads typename, then token, in FIELDS order and passes them positionally to the
        // constructor.
        return new RegisterWithFacebook(
          responseReader.g(fields[0]),
          responseReader.g(fields[1])
        );
      }
    }
  }
}
