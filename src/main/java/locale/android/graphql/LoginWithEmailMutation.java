/*
 * Describes a GraphQL mutation that sends an email, a password and a captcha token to the
 * loginWithEmail field and reads back a token. Callers create it either through the constructor or
 * through Builder; the three values are stored once in a Variables object, which hands them out as
 * an ordered map and through a writer callback. The operation id, query text and name are fixed
 * constants returned by the overriding methods. Responses are read by Data.Mapper, which hands the
 * nested object to LoginWithEmail.Mapper, and each response class has a marshaller that writes its
 * fields back in the same order as its $responseFields array.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginWithEmailMutation implements f.a.a.h.j_2 {
  /**
   * Fixed identifier returned unchanged by b(); it is never computed from QUERY_DOCUMENT at
   * runtime.
   */
  public static final String OPERATION_ID = "5cba18cbd32b4c5b056f1813dd28f71318e09f36a198d2bd902c544bbed37a79";

  /**
   * Built once at class load by passing the mutation text through f.a.a.h.s.k.a; the variable
   * names used here must match the keys in Variables and the argument maps in Data's static block.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation LoginWithEmailMutation($email: String!, $password: String!, $googleCaptchaToken: String!) {\n"
    + "  loginWithEmail(email: $email, password:$password, googleCaptchaToken:$googleCaptchaToken) {\n"
    + "    __typename\n"
    + "    token\n"
    + "  }\n"
    + "}");

  /**
   * Shared instance whose name() always returns the same fixed string, so every mutation object
   * reports the same name.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "LoginWithEmailMutation";
    }
  };

  /**
   * Set once in the constructor and returned by f(); never replaced afterwards.
   */
  private final Variables variables;

  public LoginWithEmailMutation(String email, String password,
      String googleCaptchaToken) {
    // Each argument goes through f.a.a.h.s.r.b with a message naming that argument before
    // Variables is built.
    f.a.a.h.s.r.b(email, "email == null");
    f.a.a.h.s.r.b(password, "password == null");
    f.a.a.h.s.r.b(googleCaptchaToken, "googleCaptchaToken == null");
    variables = new Variables(email, password, googleCaptchaToken);
  }

  /**
   * Alternative to the constructor that lets values be set one at a time; build() repeats the same
   * checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public i.i_2 a(boolean autoPersist, boolean withQueryDocument, f.a.a.h.q typeAdapters) {
    // Passes this operation and the caller's three arguments straight to f.a.a.h.s.h_2.a, adding
    // no logic of its own.
    return f.a.a.h.s.h_2.a(this, autoPersist, withQueryDocument, typeAdapters);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // Casts without checking, so data of any other type throws ClassCastException here.
    Data wrapped = (Data) data;
    // wrapData returns its argument unchanged, so e returns the same object it received.
    wrapData(wrapped);
    return wrapped;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    // Returns a new mapper on every call; each one builds its own LoginWithEmail.Mapper.
    return new Data.Mapper();
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  public static class Data implements f.a.a.h.k.a {
    /**
     * Holds one entry, filled in the static block below; index 0 is read by both the marshaller
     * and the mapper.
     */
    static final f.a.a.h.o[] $responseFields;

    // Arguments of the loginWithEmail field, each bound to the operation variable of the same name.
    static {
      f.a.a.h.o[] fields = new f.a.a.h.o[1];
      // The outer map is sized for the three arguments, and each inner map for its two entries,
      // kind and variableName.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(3);
      f.a.a.h.s.q emailArgument = new f.a.a.h.s.q<>(2);
      emailArgument.b("kind", "Variable");
      emailArgument.b("variableName", "email");
      arguments.b("email", emailArgument.a());
      f.a.a.h.s.q passwordArgument = new f.a.a.h.s.q<>(2);
      passwordArgument.b("kind", "Variable");
      passwordArgument.b("variableName", "password");
      arguments.b("password", passwordArgument.a());
      f.a.a.h.s.q captchaArgument = new f.a.a.h.s.q<>(2);
      captchaArgument.b("kind", "Variable");
      captchaArgument.b("variableName", "googleCaptchaToken");
      arguments.b("googleCaptchaToken", captchaArgument.a());
      // Response name and field name are both loginWithEmail, and the argument map built above is
      // attached to the field.
      fields[0] = f.a.a.h.o.f("loginWithEmail", "loginWithEmail", arguments.a(), true, Collections.emptyList());
      $responseFields = fields;
    }

    /**
     * May be null; the marshaller, equals and hashCode each check for null before using it.
     */
    final @Deprecated
    LoginWithEmail loginWithEmail;

    /**
     * Filled in lazily on the first toString call; because the fields are final, the cached text
     * never goes stale, and two racing threads would compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a valid hash and cannot mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(LoginWithEmail loginWithEmail) {
      this.loginWithEmail = loginWithEmail;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Passes null instead of a marshaller when the nested object is missing.
          writer.b($responseFields[0], loginWithEmail != null ? loginWithEmail.marshaller() : null);
        }
      };
    }

    @Deprecated
    public LoginWithEmail getLoginWithEmail() {
      return this.loginWithEmail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loginWithEmail=" + loginWithEmail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.loginWithEmail == null) ? (that.loginWithEmail == null) : this.loginWithEmail.equals(that.loginWithEmail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null loginWithEmail the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (loginWithEmail == null) ? 0 : loginWithEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      final LoginWithEmail.Mapper loginWithEmailFieldMapper = new LoginWithEmail.Mapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // Reads field 0 through a callback that delegates to the shared nested mapper.
        final LoginWithEmail loginWithEmail = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<LoginWithEmail>() {
          @Override
          public LoginWithEmail a(f.a.a.h.s.o reader) {
            return loginWithEmailFieldMapper.a(reader);
          }
        });
        return new Data(loginWithEmail);
      }
    }
  }

  public static class LoginWithEmail {
    /**
     * The order matters: index 0 is __typename and index 1 is token, in the marshaller and the
     * mapper alike.
     */
    static final f.a.a.h.o[] $responseFields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("token", "token", null, true, Collections.emptyList())};

    final String __typename;

    final @Deprecated
    String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LoginWithEmail(String __typename, @Deprecated String token) {
      // Only __typename goes through f.a.a.h.s.r.b; token may be null.
      f.a.a.h.s.r.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.token = token;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // Writes the two fields in the same index order that Mapper reads them.
          writer.d($responseFields[0], __typename);
          writer.d($responseFields[1], token);
        }
      };
    }

    @Deprecated
    public String getToken() {
      return this.token;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginWithEmail{"
          + "__typename=" + __typename + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginWithEmail) {
        LoginWithEmail that = (LoginWithEmail) o;
        // __typename is compared without a null guard, while token gets one.
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // The result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ tokenHash, with tokenHash taken
        // as 0 when token is null; int overflow simply wraps.
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<LoginWithEmail> {
      @Override
      public LoginWithEmail a(f.a.a.h.s.o reader) {
        // Both values are read as strings by position in $responseFields.
        final String __typename = reader.g($responseFields[0]);
        final String token = reader.g($responseFields[1]);
        return new LoginWithEmail(__typename, token);
      }
    }
  }

  public static final class Variables extends f.a.a.h.k.b {
    private final String email;

    private final String password;

    private final String googleCaptchaToken;

    /**
     * LinkedHashMap keeps insertion order, so c() lists email, password and googleCaptchaToken in
     * that order; it is transient and not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password,
        String googleCaptchaToken) {
      this.email = email;
      this.password = password;
      this.googleCaptchaToken = googleCaptchaToken;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      this.valueMap.put("googleCaptchaToken", googleCaptchaToken);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes the same three names in the same order as valueMap.
          writer.writeString("email", email);
          writer.writeString("password", password);
          writer.writeString("googleCaptchaToken", googleCaptchaToken);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of valueMap; the map is only filled in the constructor, so the
      // view does not change after that.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private String email;

    private String password;

    private String googleCaptchaToken;

    /**
     * Package-private; code outside the package gets a Builder through builder().
     */
    Builder() {
    }

    /**
     * The setters store whatever they are given, null included; null is only caught when build()
     * runs.
     */
    public Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    public Builder setPassword(String password) {
      this.password = password;
      return this;
    }

    public Builder setGoogleCaptchaToken(String googleCaptchaToken) {
      this.googleCaptchaToken = googleCaptchaToken;
      return this;
    }

    public LoginWithEmailMutation build() {
      // These checks repeat the ones in the constructor, which runs them again on the same values.
      f.a.a.h.s.r.b(email, "email == null");
      f.a.a.h.s.r.b(password, "password == null");
      f.a.a.h.s.r.b(googleCaptchaToken, "googleCaptchaToken == null");
      return new LoginWithEmailMutation(email, password, googleCaptchaToken);
    }
  }
}
