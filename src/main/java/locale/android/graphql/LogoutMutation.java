/*
 * Defines a GraphQL mutation with no variables whose text asks for the logout field's __typename
 * and status, and models its reply. The outer class gives the runtime the document text, the
 * operation name, a shared variables value and a mapper. LogoutData.LogoutDataMapper reads a reply
 * and delegates the nested object to Logout.LogoutMapper. The marshaller methods write the same
 * fields back under the same FIELDS indices. Both reply classes build their toString and hashCode
 * results once and reuse them on later calls.
 */
package locale.android.graphql;

import java.util.Collections;

public final class LogoutMutation implements f.a.a.h.j_2 {
    /**
     * The literal mutation text is passed through k.a once, at class load, and d() returns that
     * same result on every call.
     */
    public static final String OPERATION_DOCUMENT = f.a.a.h.s.k.a("mutation LogoutMutation {\n"
            + "  logout {\n"
            + "    __typename\n"
            + "    status\n"
            + "  }\n"
            + "}");
    
    /**
     * A single shared instance; name() below returns this one object for every LogoutMutation, and
     * its own name() always gives the literal operation name.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "LogoutMutation";
        }
    };

    /**
     * The mutation declares no variables, so every instance holds the same static k.a value
     * instead of building its own variables object.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    /**
     * The builder holds no state, so builder().build() gives the same result as new
     * LogoutMutation().
     */
    public static LogoutBuilder builder() {
        return new LogoutBuilder();
    }

    public LogoutMutation() {
    }

    @Override
    public i.i_2 a(boolean cacheResponse, boolean fromMirror, f.a.a.h.q scalarTypeAdapters) {
        // Delegates to the static h_2.a helper, passing this operation and the caller's flags and
        // adapters through unchanged.
        return f.a.a.h.s.h_2.a(this, cacheResponse, fromMirror, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<LogoutData> c() {
        // A new mapper is created on each call, and each one carries its own Logout.LogoutMapper
        // for the nested object.
        return new LogoutData.LogoutDataMapper();
    }

    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast expects the LogoutData built by the mapper from c(); any other k.a
        // implementation makes it throw ClassCastException.
        LogoutData logoutData = (LogoutData) data;
        // wrapData returns its argument unchanged, so its result can be ignored and the same
        // object is returned.
        wrapData(logoutData);
        return logoutData;
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "88c98d322eb17b3b5b114d009af3cc2a0f778d99e3d2ae9a923b20c657f402f5";
    }

    public LogoutData wrapData(LogoutData data) {
        return data;
    }

    public static final class LogoutBuilder {

        LogoutBuilder() {
        }

        public LogoutMutation build() {
            return new LogoutMutation();
        }
    }

    public static class LogoutData implements f.a.a.h.k.a {
        /**
         * Holds the single top-level field; index 0 is both what the marshaller writes and what
         * the mapper reads, so the two must keep using the same index.
         */
        static final f.a.a.h.o[] FIELDS;

        @Deprecated
        final Logout logout;

        /**
         * These are filled on first use; volatile makes a value written by one thread visible to
         * the others.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        static {
            FIELDS = new f.a.a.h.o[] {f.a.a.h.o.f("logout", "logout",
                    null, true, Collections.emptyList())};

        }

        /**
         * logout is stored without a null check; the marshaller, equals and hashCode all treat
         * null as a valid value.
         */
        public LogoutData(Logout logout) {
            this.logout = logout;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // A null logout writes null for the field instead of calling marshaller() on
                    // it, which would throw NullPointerException.
                    writer.b(FIELDS[0], LogoutData.this.logout != null ? LogoutData.this.logout.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "logout=" + logout
                        + "}";
            }

            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LogoutData) {
                LogoutData that = (LogoutData) o;

                // Two instances that both hold a null logout are equal; otherwise the result comes
                // from Logout.equals, which compares typename and status.
                return ((this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Worked example for a null logout: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
            // 1000003, which is cached.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (logout == null) ? 0 : logout.hashCode();
                // The cache is written before the volatile flag, so a thread that sees
                // hashCodeComputed as true also sees the stored value; with the order swapped it
                // could return 0.
                hashCodeCache = h;
                hashCodeComputed = true;
            }

            return hashCodeCache;
        }

        public static final class LogoutDataMapper implements f.a.a.h.s.m<LogoutData> {

            /**
             * Created once per data mapper and reused for every reply that this mapper reads.
             */
            final Logout.LogoutMapper logoutMapper = new Logout.LogoutMapper();

            @Override
            public LogoutData a(f.a.a.h.s.o reader) {
                // The callback forwards the nested reader to logoutMapper, and whatever d returns
                // goes straight into the constructor.
                return new LogoutData(reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Logout>() {
                    @Override
                    public Logout a(f.a.a.h.s.o reader) {
                        return logoutMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class Logout {
        static final f.a.a.h.o[] FIELDS;

        final String typename;

        @Deprecated
        final boolean status;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        static {
            // Index 0 is __typename, read with g and written with d; index 1 is status, read with
            // e and written with c. The mapper's argument order follows these indices.
            FIELDS = new f.a.a.h.o[] {f.a.a.h.o.g("__typename", "__typename",
                    null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status",
                            null, false, Collections.emptyList())};
        }

        public Logout(String typename, boolean status) {
            // typename is passed through r.b with a message naming its null case; status is a
            // primitive and cannot be null.
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.status = status;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], Logout.this.typename);
                    writer.c(FIELDS[1], Logout.this.status);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Logout{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }

            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Logout) {
                Logout that = (Logout) o;

                return (this.typename.equals(that.typename)) && (this.status == that.status);
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example for status true: h starts at 1000003, is XORed with
                // typename.hashCode() and multiplied by 1000003 again, then XORed with 1231, which
                // is Boolean.TRUE's hash (false gives 1237). Int overflow wraps silently, as it
                // always does in Java.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(status).hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }

            return hashCodeCache;
        }

        public static final class LogoutMapper implements f.a.a.h.s.m<Logout> {
            @Override
            public Logout a(f.a.a.h.s.o reader) {
                // Fields are read in constructor order, typename and then status, each by its
                // FIELDS index.
                return new Logout(reader.g(FIELDS[0]), reader.e(FIELDS[1]));
            }
        }
    }
}
