/*
 * Describes one GraphQL mutation that sends an old and a new password and reads back a payload
 * with a type name and a boolean status. Callers create an instance through the constructor or the
 * Builder, and both passwords are stored in a Variables object. The mutation then supplies the
 * document text, those variables and a DataMapper when asked. When a response arrives, DataMapper
 * reads the changePassword field and passes its contents to ChangePasswordPayloadMapper, which
 * produces an immutable Data tree whose marshallers can write the same fields back out. Data and
 * ChangePasswordPayload build toString and hashCode lazily and cache them, which works because
 * every field they read is final.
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
 Bu sınıf "oldPassword" ve "newPassword" değişkenleri kullanılarak "changePassword" mutation sorgusunu tanımlar.
 İşlem sonucu "status" alanı ile oluşturulan "ChangePassword" nesnesinden ele alınabilir. <p>
 changePassword(oldPassword: $oldPassword, newPassword: $newPassword) {
 __typename
 status
 } ...
 <p/>-------------------------------------------------------------------------------------------------------------------------------------------------------*/
public final class ChangePasswordMutation implements j_2 {

    /**
     * Both variables are declared String!, which is non-null in GraphQL; the constructor and the
     * Builder mirror this by passing each value to r.b with a null message. The raw text is passed
     * through k.a before it is stored.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
            "mutation ChangePassword($oldPassword: String!, $newPassword: String!) {\n" +
                    "  changePassword(oldPassword: $oldPassword, newPassword: $newPassword) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final l OPERATION_NAME = new l() {
        @Override
        public String name() {
            return "ChangePassword";
        }
    };

    /**
     * Set once in the constructor and returned by f(), so every caller sees the same Variables
     * object for the life of this mutation.
     */
    private final Variables variables;

    /**
     * Each password goes to r.b with a message naming its null case before Variables is built, so
     * oldPassword is checked first and newPassword second.
     */
    public ChangePasswordMutation(String oldPassword,  String  newPassword ) {
        r.b(oldPassword, "oldPassword == null");
        r.b( newPassword, "newPassword == null");
        variables = new Variables(oldPassword, newPassword);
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
     * Returns a constant string that does not depend on the variables, so every instance yields
     * the same value.
     */
    @Override
    public String b() {
        return "c01a9460567df567d8616d9673f4bd418e8e56d19c039972eddf314e2bbbad9a";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast assumes the response object came from DataMapper; any other implementation throws
     * ClassCastException here. The result of wrapData is ignored, so the cast object itself is
     * returned.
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

    /**
     * Each call creates a new DataMapper, and with it a new ChangePasswordPayloadMapper.
     */
    @Override
    public m<Data> c() {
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
     * Both fields start as null, and build() passes each one to r.b before calling the
     * constructor, which checks them again. The setters return this so calls can be chained.
     */
    public static final class Builder {
        private String oldPassword;
        private String newPassword;

        /**
         * The constructor is package-private, so code outside this package gets a Builder only
         * through builder().
         */
        Builder() {}

        public Builder setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
            return this;
        }

        public Builder setNewPassword(String newPassword) {
            this.newPassword = newPassword;
            return this;
        }

        public ChangePasswordMutation build() {
            r.b(oldPassword, "oldPassword == null");
            r.b(newPassword, "newPassword == null");
            return new ChangePasswordMutation(oldPassword, newPassword);
        }
    }

    /**
     * Holds the two passwords in two forms: as fields read by the writer in b(), and in an
     * insertion-ordered map returned by c(). Both are filled in the constructor and never changed
     * afterwards.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String oldPassword;
        private final String newPassword;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();
        Variables(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            // LinkedHashMap keeps insertion order, so c() iterates oldPassword before newPassword,
            // the same order in which b() writes them.
            this.variablesMap.put("oldPassword", oldPassword);
            this.variablesMap.put("newPassword", newPassword);
        }

        @Override
        public f_2 b() {
            // Each call returns a fresh writer callback that reads the final fields, so running it
            // twice writes the same two string entries.
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.writeString("oldPassword", oldPassword);
                    writer.writeString("newPassword", newPassword);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view; put or remove on it throws
            // UnsupportedOperationException, while the backing map stays owned by this object.
            return Collections.unmodifiableMap(variablesMap);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Each argument is a two-entry map of kind=Variable and variableName=..., not a
            // literal value, so the field refers to the operation's $oldPassword and $newPassword.
            // The outer argument map and both inner maps are sized for two entries.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            f.a.a.h.s.q oldPasswordArgument = new f.a.a.h.s.q<>(2);
            oldPasswordArgument.b("kind", "Variable");
            oldPasswordArgument.b("variableName", "oldPassword");
            arguments.b("oldPassword", oldPasswordArgument.a());
            f.a.a.h.s.q newPasswordArgument = new f.a.a.h.s.q<>(2);
            newPasswordArgument.b("kind", "Variable");
            newPasswordArgument.b("variableName", "newPassword");
            arguments.b("newPassword", newPasswordArgument.a());
            // The fourth argument is true here, matching the nullable changePassword field below,
            // while the non-null __typename and status fields in ChangePasswordPayload pass false.
            fields[0] = f.a.a.h.o.f("changePassword", "changePassword", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * This is null when the response carries no changePassword object, and the marshaller,
         * toString, equals and hashCode below each handle that case.
         */
        @Deprecated
        final /*nullable*/ ChangePasswordPayload changePassword;
        /**
         * The three caches are volatile, so a value computed by one thread is visible to others. A
         * race can compute the value twice, but both results are equal because the inputs are
         * final.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data( @Deprecated /*nullable*/ ChangePasswordPayload changePassword) {
            this.changePassword = changePassword;
        }

        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // A null payload is written as null instead of calling marshaller() on it,
                    // which would throw NullPointerException.
                    writer.b(FIELDS[0], changePassword != null ?
                                    changePassword.marshaller() :
                                    null
                    );
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call only; a null payload prints as changePassword=null.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "changePassword=" + changePassword
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. Payloads are compared
            // by value, and two null payloads count as equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.changePassword == null) ? (that.changePassword == null) : this.changePassword.equals(that.changePassword));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with a null payload, h becomes 1 * 1000003 = 1000003, then 1000003 ^
            // 0 = 1000003, so every Data with no payload hashes to 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (changePassword == null) ? 0 : changePassword.hashCode();
                cachedHashCode = h;
                // The flag is set after cachedHashCode, and both fields are volatile, so a thread
                // that sees the flag as true also sees the stored hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements  m<Data> {
            /**
             * Created once per DataMapper and reused by every a() call on it.
             */
            final ChangePasswordPayload.ChangePasswordPayloadMapper changePasswordPayloadMapper = new ChangePasswordPayload.ChangePasswordPayloadMapper();

            /**
             * Reads FIELDS[0] through reader.d with a callback that hands the nested reader to
             * changePasswordPayloadMapper. Whatever reader.d returns, including null, is wrapped
             * in a new Data.
             */
            @Override
            public  Data a(f.a.a.h.s.o reader) {
                // changePassword
                final ChangePasswordPayload changePassword = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<ChangePasswordPayload>() {
                    @Override
                    public ChangePasswordPayload a(f.a.a.h.s.o reader) {
                        return changePasswordPayloadMapper.a(reader);
                    }
                });
                return new Data(changePassword);
            }
        }
    }

    public static class ChangePasswordPayload {
        /**
         * Both fields pass false, in line with their non-null use: typename is checked by r.b in
         * the constructor, and status is a primitive boolean.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
        };

        final String typename;
        @Deprecated final boolean status;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * typename is passed to r.b with the message "__typename == null"; status cannot be null
         * because it is primitive.
         */
        public ChangePasswordPayload( String typename,  @Deprecated boolean status) {
            r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Fields are written in FIELDS order, __typename then status, using d for the
                    // string and c for the boolean.
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], status);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ChangePassword{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChangePasswordPayload) {
                ChangePasswordPayload that = (ChangePasswordPayload) o;
                // typename cannot be null after construction, so it is compared directly without a
                // null check.
                return this.typename.equals(that.typename)
                        && this.status == that.status;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h = 1 * 1000003, then h ^= typename.hashCode(), then h *= 1000003,
            // then h ^= 1231 for true or 1237 for false (the fixed values of Boolean.hashCode).
            // Payloads that differ only in status therefore hash differently.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(status).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ChangePasswordPayloadMapper implements m<ChangePasswordPayload> {
            @Override
            public ChangePasswordPayload a(f.a.a.h.s.o reader) {
                // Reads __typename with g and status with e, in FIELDS order, then builds the
                // payload, whose constructor passes a missing type name to r.b.
                String typename = reader.g(FIELDS[0]);
                boolean status = reader.e(FIELDS[1]);
                return new ChangePasswordPayload(typename, status);
            }
        }
    }
}
