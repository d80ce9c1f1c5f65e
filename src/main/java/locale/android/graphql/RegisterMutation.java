/*
 * Describes one GraphQL mutation that registers a user from a first name, last name, mobile
 * number, email and password and asks back for a token. RegisterMutation holds the mutation text,
 * its name and its five variables. These can be set through the constructor or through Builder,
 * whose build repeats the constructor's checks. Data.Mapper turns a response reader into Data and
 * hands the nested register object to Register.Mapper. Register keeps a FIELDS array read by index
 * in its Mapper and written in the same order by its marshaller, and both result classes cache
 * toString and hashCode once computed.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegisterMutation implements f.a.a.h.j_2 {
  /**
   * The variable names here are lowercase firstname and lastname, while the register arguments are
   * firstName and lastName. Variables and Data's static block use these exact spellings and must
   * stay in step with this text.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation RegisterMutation($firstname: String!, $lastname: String!, $mobileNumber: String!, $email: String!, $password: String!) {\n"
      + "  register(firstName: $firstname, lastName: $lastname, mobileNumber: $mobileNumber, email: $email, password: $password) {\n"
      + "    __typename\n"
      + "    token\n"
      + "  }\n"
      + "}"
  );

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    public String name() {
      return "RegisterMutation";
    }
  };

  private final Variables variables;

  /**
   * Each of the five values goes through the same check, in the order the mutation declares them,
   * before Variables is built.
   */
  public RegisterMutation(String firstname, String lastname,
      String mobileNumber, String email, String password) {
    f.a.a.h.s.r.b(firstname, "firstname == null");
    f.a.a.h.s.r.b(lastname, "lastname == null");
    f.a.a.h.s.r.b(mobileNumber, "mobileNumber == null");
    f.a.a.h.s.r.b(email, "email == null");
    f.a.a.h.s.r.b(password, "password == null");
    variables = new Variables(firstname, lastname, mobileNumber, email, password);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String b() {
    return "f51db013152726ba887def78ebce951a444bcbbda4781cf0ecbe87cc2acc448c";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Casting raises ClassCastException for anything but Data. The value postProcess returns is
   * discarded, and the same object is returned.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    Data typedData = (Data) data;
    postProcess(typedData);
    return typedData;
  }

  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public i.i_2 a(boolean cached, boolean fromResponseParser,
      f.a.a.h.q operationResponseParser) {

    return f.a.a.h.s.h_2.a(this, cached, fromResponseParser, operationResponseParser);
  }

  /**
   * Each setter returns this, so calls can be chained. Any field left unset stays null until build
   * checks it.
   */
  public static final class Builder {
    private String firstname;

    private String lastname;

    private String mobileNumber;

    private String email;

    private String password;

    Builder() {
    }

    public Builder firstname(String firstname) {
      this.firstname = firstname;
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = lastname;
      return this;
    }

    public Builder mobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public RegisterMutation build() {
      f.a.a.h.s.r.b(firstname, "firstname == null");
      f.a.a.h.s.r.b(lastname, "lastname == null");
      f.a.a.h.s.r.b(mobileNumber, "mobileNumber == null");
      f.a.a.h.s.r.b(email, "email == null");
      f.a.a.h.s.r.b(password, "password == null");
      return new RegisterMutation(firstname, lastname, mobileNumber, email, password);
    }
  }

  /**
   * Keeps the five values both as fields, for the writer in b, and in an insertion-ordered map
   * exposed read-only by c. Both use the spellings declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String firstname;

    private final String lastname;

    private final String mobileNumber;

    private final String email;

    private final String password;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String firstname, String lastname, String mobileNumber,
        String email, String password) {
      this.firstname = firstname;
      this.lastname = lastname;
      this.mobileNumber = mobileNumber;
      this.email = email;
      this.password = password;
      this.valueMap.put("firstname", firstname);
      this.valueMap.put("lastname", lastname);
      this.valueMap.put("mobileNumber", mobileNumber);
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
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
          // Writes all five values as strings, in declaration order, under the variable names of
          // QUERY_DOCUMENT.
          writer.writeString("firstname", firstname);
          writer.writeString("lastname", lastname);
          writer.writeString("mobileNumber", mobileNumber);
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // Maps each register argument name to a Variable entry naming the query variable it comes
      // from, so firstName takes $firstname and lastName takes $lastname. The initial capacity of
      // 5 matches the five arguments.
      f.a.a.h.s.q registerArguments = new f.a.a.h.s.q<>(5);
      f.a.a.h.s.q firstNameArgument = new f.a.a.h.s.q<>(2);
      firstNameArgument.b("kind", "Variable");
      firstNameArgument.b("variableName", "firstname");
      registerArguments.b("firstName", firstNameArgument.a());
      f.a.a.h.s.q lastNameArgument = new f.a.a.h.s.q<>(2);
      lastNameArgument.b("kind", "Variable");
      lastNameArgument.b("variableName", "lastname");
      registerArguments.b("lastName", lastNameArgument.a());
      f.a.a.h.s.q mobileNumberArgument = new f.a.a.h.s.q<>(2);
      mobileNumberArgument.b("kind", "Variable");
      mobileNumberArgument.b("variableName", "mobileNumber");
      registerArguments.b("mobileNumber", mobileNumberArgument.a());
      f.a.a.h.s.q emailArgument = new f.a.a.h.s.q<>(2);
      emailArgument.b("kind", "Variable");
      emailArgument.b("variableName", "email");
      registerArguments.b("email", emailArgument.a());
      f.a.a.h.s.q passwordArgument = new f.a.a.h.s.q<>(2);
      passwordArgument.b("kind", "Variable");
      passwordArgument.b("variableName", "password");
      registerArguments.b("password", passwordArgument.a());
      FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.f("register", "register", registerArguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final Register register;

    /**
     * Caches the toString result. The cache stays correct because register is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Register register) {
      this.register = register;
    }

    @Deprecated
    public Register register() {
      return register;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.b(FIELDS[0], register != null ? register.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "register=" + register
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
        return ((this.register == null) ? (that.register == null) : this.register.equals(that.register));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null register, the hash is 1 times 1000003, XOR 0, which is 1000003.
        h ^= (register == null) ? 0 : register.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Data> {
      final Register.Mapper registerFieldMapper = new Register.Mapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // Parses the nested register object through a callback that reuses registerFieldMapper.
        final Register register = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Register>() {
          @Override
          public Register a(f.a.a.h.s.o reader) {
            return registerFieldMapper.a(reader);
          }
        });
        return new Data(register);
      }
    }
  }

  public static class Register {
    /**
     * The Mapper and the marshaller use index 0 for __typename and 1 for token, so reordering this
     * array affects both.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("token", "token", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Register(String typename, @Deprecated String token) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.token = token;
    }

    @Deprecated
    public String token() {
      return token;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Register{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Register) {
        Register that = (Register) o;
        // typename is compared directly, without the null test used for token.
        return this.typename.equals(that.typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Data. h starts at 1000003 and is XORed with the typename hash. It is then
      // multiplied by 1000003, with int overflow wrapping, and XORed with the token hash, or with
      // 0 when token is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f.a.a.h.s.m<Register> {
      @Override
      public Register a(f.a.a.h.s.o reader) {
        // __typename is read first, then token, matching FIELDS order. The constructor then checks
        // typename.
        final String __typename = reader.g(FIELDS[0]);

        final String token = reader.g(FIELDS[1]);

        return new Register(__typename, token);
      }
    }
  }
}
