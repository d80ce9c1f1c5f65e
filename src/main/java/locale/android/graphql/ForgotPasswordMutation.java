/*
 * Defines a GraphQL mutation that sends an email address and reads back a typed result carrying
 * __typename and a boolean status. The operation is created with the constructor or the Builder,
 * and the address lives in Variables as both a read-only map and a writer callback. Response
 * reading starts in Data.Mapper, which hands the nested object to ForgotPassword.Mapper. Both
 * result classes are immutable and cache their string and hash, and each can write itself back out
 * through its own marshaller.
 */
package locale.android.graphql;

import i.i_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ForgotPasswordMutation implements f.a.a.h.j_2 {
    /**
     * Literal returned by b(); nothing here derives it from QUERY_DOCUMENT, so it does not follow
     * edits to the query text.
     */
    public static final String OPERATION_ID = "6af5c228fa2a86a9a3a4dbad3695ba47ec1bbc8cad35ec46d283157e7ba91ffd";

    /**
     * Declares the required $email variable and selects __typename and status. These must stay
     * aligned with ForgotPassword.FIELDS, the "email" key written by Variables, and the
     * "variableName" entry in Data's static block.
     */
    public static final String QUERY_DOCUMENT =
            f.a.a.h.s.k.a("mutation ForgotPasswordMutation($email: String!) {\n"
                    + "  forgotPassword(email: $email) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "  }\n"
                    + "}");

    /**
     * name() returns the same literal as the operation name written in QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override public String name() {
            return "ForgotPasswordMutation";
        }
    };

    private final ForgotPasswordMutation.Variables variables;

    /**
     * Applies the same check as Builder.build(), then creates the single Variables object that
     * every f() call returns.
     */
    public ForgotPasswordMutation(String email) {
        f.a.a.h.s.r.b(email, "email == null");
        variables = new ForgotPasswordMutation.Variables(email);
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
    public ForgotPasswordMutation.Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.s.m<ForgotPasswordMutation.Data> c() {
        return new Data.Mapper();
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public i_2 a(boolean cacheable, boolean optimistic, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, cacheable, optimistic, scalarTypeAdapters);
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        ForgotPasswordMutation.Data data_ = (ForgotPasswordMutation.Data) data;
        return mapData(data_);
    }

    /**
     * Returns its argument, so e() yields the very Data it received.
     */
    public Data mapData(Data data){
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is checked while setting; an unset email stays null until build() passes it to the
     * check.
     */
    public static final class Builder {
        private String email;

        Builder() {
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public ForgotPasswordMutation build() {
            f.a.a.h.s.r.b(email, "email == null");
            return new ForgotPasswordMutation(email);
        }
    }

    /**
     * The email is held twice, once in the final field used by b()'s callback and once in valueMap
     * used by c(); the constructor fills both from one argument so they agree.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String email;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String email) {
            this.email = email;
            valueMap.put("email", email);
        }

        /**
         * Every call creates a fresh callback that writes one string entry, "email", from the
         * field.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("email", email);
                }
            };
        }

        /**
         * Returns an unmodifiable view, so callers cannot change the variables, while no copy of
         * the map is taken.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Builds the argument for forgotPassword: "email" maps to an entry marking it as a
            // variable reference named "email", matching $email in QUERY_DOCUMENT.
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q variableArgument = new f.a.a.h.s.q<>(2);
            variableArgument.b("kind", "Variable");
            variableArgument.b("variableName", "email");
            arguments.b("email", variableArgument.a());
            FIELDS = new f.a.a.h.o[] {
                    f.a.a.h.o.f("forgotPassword", "forgotPassword", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final ForgotPasswordMutation.ForgotPassword forgotPassword;

        /**
         * Since forgotPassword is final, a string built once stays valid; concurrent first calls
         * just build the same text twice.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Lets a real hash of 0 count as cached. cachedHashCode is stored before this volatile
         * flag is set, so a reader that sees true also sees the hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated ForgotPasswordMutation.ForgotPassword forgotPassword) {
            this.forgotPassword = forgotPassword;
        }

        @Deprecated
        public ForgotPasswordMutation.ForgotPassword getForgotPassword() {
            return this.forgotPassword;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // A null forgotPassword is written as null; otherwise the nested object
                    // supplies its own marshaller.
                    writer.b(FIELDS[0], forgotPassword != null ? forgotPassword.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "forgotPassword=" + forgotPassword
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ForgotPasswordMutation.Data) {
                ForgotPasswordMutation.Data that = (ForgotPasswordMutation.Data) o;
                // Two Data objects are equal when both fields are null or the nested objects are
                // equal.
                return ((this.forgotPassword == null) ? (that.forgotPassword == null) : this.forgotPassword.equals(that.forgotPassword));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null field, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003,
            // so all Data with a null field share that hash, consistent with equals.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (forgotPassword == null) ? 0 : forgotPassword.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<ForgotPasswordMutation.Data> {
            /**
             * ForgotPassword.Mapper keeps no fields, so this single instance is reused for every
             * nested read.
             */
            final ForgotPasswordMutation.ForgotPassword.Mapper forgotPasswordFieldMapper = new ForgotPassword.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // The callback receives the nested reader and delegates to the field mapper; the
                // reader's result for FIELDS[0] becomes the new Data's field.
                final ForgotPassword forgotPassword = reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<ForgotPassword>() {
                    @Override
                    public ForgotPassword a(f.a.a.h.s.o reader) {
                        return forgotPasswordFieldMapper.a(reader);
                    }
                });
                return new Data(forgotPassword);
            }
        }

    }

    public static class ForgotPassword {
        /**
         * The marshaller and the Mapper use index 0 for __typename and index 1 for status, so the
         * array order must not change.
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

        public ForgotPassword(String typename, @Deprecated boolean status) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        @Deprecated public boolean getStatus() {
            return this.status;
        }

        /**
         * Emits typename first and status second, each with its own writer call.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], status);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ForgotPassword{"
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
            if (o instanceof ForgotPasswordMutation.ForgotPassword) {
                ForgotPasswordMutation.ForgotPassword that = (ForgotPasswordMutation.ForgotPassword) o;
                // typename is compared without a null guard, so it depends on the constructor's
                // check; status is a primitive comparison.
                return ((this.typename.equals(that.typename)) && (this.status == that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: h = (1 * 1000003) ^ typename.hashCode(), then h = (h * 1000003) ^ (1231
            // if status is true, 1237 if false). Equal typenames with different status values
            // always hash differently.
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

        public static final class Mapper implements f.a.a.h.s.m<ForgotPasswordMutation.ForgotPassword> {
            @Override
            public ForgotPasswordMutation.ForgotPassword a(f.a.a.h.s.o reader) {
                // Reads the fields by the same indices the marshaller writes, and the constructor
                // then checks typename.
                final String typename = reader.g(ForgotPasswordMutation.ForgotPassword.FIELDS[0]);
                final boolean status = reader.e(ForgotPasswordMutation.ForgotPassword.FIELDS[1]);
                return new ForgotPasswordMutation.ForgotPassword(typename, status);
            }
        }
    }
}
