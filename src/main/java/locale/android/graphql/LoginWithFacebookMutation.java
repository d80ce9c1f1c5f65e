/*
 * Describes one GraphQL mutation that sends an access token (fbAccessToken) and reads back a
 * payload holding a type name and an optional token string. Callers create an instance through the
 * constructor or the Builder, which keeps the token in a Variables object. The mutation returns
 * that object along with its document text and a DataMapper. DataMapper reads the
 * loginWithFacebook field and passes its nested reader to LoginWithFacebookPayloadMapper,
 * producing an immutable Data tree; each level's marshaller writes the same fields back in FIELDS
 * order. Data and LoginWithFacebookPayload build toString and hashCode on first use and cache
 * them, relying on their final fields.
 */
package locale.android.graphql;

import f.a.a.h.j_2;
import f.a.a.h.l;
import f.a.a.h.s.f_2;
import f.a.a.h.s.g_2;
import f.a.a.h.s.h_2;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import i.i_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** -------------------------------------------------------------------------------------------------------------------------------------------------------
 Bu sınıf "fbAccessToken" değişkeni kullanılarak "loginWithFacebook" mutation sorgusunu tanımlar.
 Sonuç, "token" alanı içeren "LoginWithFacebook" nesnesinden ele alınabilir. <p>
 loginWithFacebook(fbAccessToken: $fbAccessToken) {
 __typename
 token
 } ...
 * <p/>-------------------------------------------------------------------------------------------------------------------------------------------------------*/
public final class LoginWithFacebookMutation implements j_2 {

    /**
     * The single variable is declared String!, which is non-null in GraphQL, matching the
     * constructor and the Builder passing it to r.b with a null message.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
            "mutation LoginWithFacebookMutation($fbAccessToken: String!) {\n" +
                    "  loginWithFacebook(fbAccessToken: $fbAccessToken) {\n" +
                    "    __typename\n" +
                    "    token\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * Returns the operation name written in QUERY_DOCUMENT, which here differs from the field name
     * loginWithFacebook.
     */
    public static final l OPERATION_NAME = new l() {
        @Override
        public String name() {
            return "LoginWithFacebookMutation";
        }
    };

    /**
     * Set once in the constructor and returned unchanged by f().
     */
    private final Variables variables;

    /**
     * The token goes to r.b before Variables is built, so the check runs before any Variables
     * object exists.
     */
    public LoginWithFacebookMutation(String fbAccessToken) {
        r.b(fbAccessToken, "fbAccessToken == null");
        variables = new Variables(fbAccessToken);
    }

    /**
     * Forwards this mutation, both flags and the options unchanged to h_2.a and returns its
     * result.
     */
    @Override
    public i_2 a(boolean flag, boolean otherFlag, f.a.a.h.q options) {
        return h_2.a(this, flag, otherFlag, options);
    }

    /**
     * Returns a constant string that does not depend on the token, so every instance yields the
     * same value.
     */
    @Override
    public String b() {
        return "393d87178543aa9dfd32125daa1f74a3e8611e31ff56b8b2e4d1a59508f15a43";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast assumes the object came from DataMapper, and any other implementation throws
     * ClassCastException. The result of wrapData is ignored, and the cast object is returned.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        Data result = (Data) data;
        wrapData(result);
        return result;
    }

    public Data wrapData( Data data) {
        return data;
    }

    @Override
    public m<Data> c() {
        // Each call creates a new DataMapper and, with it, a new payload mapper.
        return new Data.DataMapper();
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public l name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * fbAccessToken starts as null; build() runs the r.b check, and the constructor repeats it.
     * The setter returns this so calls can be chained.
     */
    public static final class Builder {
        private String fbAccessToken;

        /**
         * The constructor is package-private, so outside code gets a Builder only through
         * builder().
         */
        Builder() {
        }

        public Builder setFbAccessToken(String fbAccessToken) {
            this.fbAccessToken = fbAccessToken;
            return this;
        }

        public LoginWithFacebookMutation build() {
            r.b(fbAccessToken, "fbAccessToken == null");
            return new LoginWithFacebookMutation(fbAccessToken);
        }
    }

    /**
     * Keeps the token both as a field for the writer in b() and as the only entry of the map
     * returned by c(). Both are set in the constructor and never changed afterwards.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String fbAccessToken;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        Variables(String fbAccessToken) {
            this.fbAccessToken = fbAccessToken;
            this.variablesMap.put("fbAccessToken", fbAccessToken);
        }

        @Override
        public f_2 b() {
            // Each call returns a new callback that writes a single string entry from the final
            // field.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.writeString("fbAccessToken", fbAccessToken);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view, so callers cannot add or remove entries in the map this
            // object owns.
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // The outer argument map is sized for one entry and the inner one for two. The inner
            // entries, kind=Variable and variableName=fbAccessToken, point the argument at
            // $fbAccessToken instead of a literal value.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q fbAccessTokenArgument = new f.a.a.h.s.q<>(2);
            fbAccessTokenArgument.b("kind", "Variable");
            fbAccessTokenArgument.b("variableName", "fbAccessToken");
            arguments.b("fbAccessToken", fbAccessTokenArgument.a());
            // The fourth argument is true here, as it is for the nullable token below; only
            // __typename passes false.
            fields[0] = f.a.a.h.o.f("loginWithFacebook", "loginWithFacebook", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * This is null when the response has no loginWithFacebook object, and the marshaller,
         * getter, toString, equals and hashCode all allow for that.
         */
        @Deprecated
        final /*nullable*/ LoginWithFacebookPayload loginWithFacebook;
        /**
         * The caches are volatile, so a value computed by one thread is visible to others; if the
         * value is computed twice, both results are equal because the inputs are final.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data( @Deprecated /*nullable*/ LoginWithFacebookPayload loginWithFacebook) {
            this.loginWithFacebook = loginWithFacebook;
        }

        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A null payload is written as null rather than calling marshaller() on it,
                    // which would throw NullPointerException.
                    writer.b(FIELDS[0], loginWithFacebook != null ?
                                    loginWithFacebook.marshaller() :
                                    null
                    );
                }
            };
        }

        @Deprecated
        public /*nullable*/ LoginWithFacebookPayload getLoginWithFacebook() {
            return this.loginWithFacebook;
        }

        @Override
        public String toString() {
            // Built on the first call only; a null payload prints as loginWithFacebook=null.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "loginWithFacebook=" + loginWithFacebook
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. Two null payloads count
            // as equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.loginWithFacebook == null) ?
                        (that.loginWithFacebook == null) : this.loginWithFacebook.equals(that.loginWithFacebook));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with a null payload, h = 1 * 1000003 = 1000003, and XOR with 0
            // leaves 1000003, so every Data with no payload hashes to the same value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (loginWithFacebook == null) ? 0 : loginWithFacebook.hashCode();
                cachedHashCode = h;
                // Set after cachedHashCode; both fields are volatile, so a reader that sees true
                // also sees the stored hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements m<Data> {
            /**
             * Created once per DataMapper and reused by every a() call on it.
             */
            final LoginWithFacebookPayload.LoginWithFacebookPayloadMapper loginWithFacebookPayloadMapper = new LoginWithFacebookPayload.LoginWithFacebookPayloadMapper();

            /**
             * Reads FIELDS[0] through reader.d with a callback that delegates the nested reader to
             * loginWithFacebookPayloadMapper. Any result, including null, is wrapped in a new
             * Data.
             */
            @Override
            public  Data a(f.a.a.h.s.o reader) {
                // loginWithFacebook
                final LoginWithFacebookPayload loginWithFacebook = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<LoginWithFacebookPayload>() {
                    @Override
                    public LoginWithFacebookPayload a(f.a.a.h.s.o reader) {
                        return loginWithFacebookPayloadMapper.a(reader);
                    }
                });
                return new Data(loginWithFacebook);
            }
        }
    }

    public static class LoginWithFacebookPayload {
        /**
         * __typename passes false and token passes true, in line with the null check on typename
         * in the constructor and the nullable token field.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("token", "token", null, true, Collections.emptyList())
        };

        final String typename;
        @Deprecated
        final /*nullable*/ String token;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public LoginWithFacebookPayload( String typename, @Deprecated /*nullable*/ String token) {
            // The type name goes to r.b with the message "__typename == null", while token is
            // stored without a check and may be null.
            r.b(typename, "__typename == null");
            this.typename = typename;
            this.token = token;
        }

        /**
         * May return null, because the mapper stores whatever reader.g gives for the token field.
         */
        @Deprecated
        public /*nullable*/ String getToken() {
            return this.token;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Both fields are strings, so both are written with d, in FIELDS order.
                    writer.d(FIELDS[0], typename);
                    writer.d(FIELDS[1], token);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "LoginWithFacebook{"
                        + "__typename=" + typename + ", "
                        + "token=" + token
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginWithFacebookPayload) {
                LoginWithFacebookPayload that = (LoginWithFacebookPayload) o;
                // typename is compared directly because it cannot be null after construction;
                // tokens are compared by value, and two null tokens count as equal.
                return this.typename.equals(that.typename)
                        && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with a null token, h = ((1000003 ^ typename.hashCode()) * 1000003) ^
            // 0, so the token adds nothing, and payloads with the same type name and no token hash
            // the same.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (token == null) ? 0 : token.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class LoginWithFacebookPayloadMapper implements m<LoginWithFacebookPayload> {
            @Override
            public LoginWithFacebookPayload a(f.a.a.h.s.o reader) {
                // Reads __typename and then token with g, in FIELDS order, and builds the payload;
                // only the type name is checked in the constructor.
                String typename = reader.g(FIELDS[0]);
                String token = reader.g(FIELDS[1]);
                return new LoginWithFacebookPayload(typename, token);
            }
        }
    }
}
