/*
 * Describes the GraphQL mutation setSmsVerificationKey, which takes one required string variable
 * named key and returns a result with __typename and status. The constructor or Builder wraps the
 * key in Variables. c() supplies Data.DataMapper, which reads the top-level field and passes the
 * nested object to SetSmsVerificationKeyMapper. e runs the parsed Data through postProcess before
 * returning it. Data and SetSmsVerificationKey keep final fields and compute toString and hashCode
 * once, caching them in volatile fields.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetSmsVerificationKeyMutation implements f.a.a.h.j_2 {
    /**
     * The names used here (setSmsVerificationKey, key, __typename and status) also appear in the
     * FIELDS arrays and Variables below, so a change to one must be repeated in the others.
     */
    public static final String QUERY_DOCUMENT
            = f.a.a.h.s.k.a(
            "mutation SetSmsVerificationKeyMutation($key: String!) {\n"
                + "  setSmsVerificationKey(key: $key) {\n"
                + "    __typename\n"
                + "    status\n"
                + "  }\n"
                + "}"
    );

    /**
     * One shared instance, returned by name() for every instance of the mutation.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        public String name() {
            return "SetSmsVerificationKeyMutation";
        }
    };

    private final Variables variables;

    /**
     * Every construction path ends here, Builder.build included, so the key goes through this
     * check even when the builder is not used.
     */
    public SetSmsVerificationKeyMutation(String key) {
        f.a.a.h.s.r.b(key, "key == null");
        this.variables = new Variables(key);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Forwards this operation, its two flags and the settings to a shared helper and returns
     * whatever that produces.
     */
    public i.i_2 a(boolean firstFlag, boolean secondFlag, f.a.a.h.q settings) {
        return f.a.a.h.s.h_2.a(this, firstFlag, secondFlag, settings);
    }

    // Operation id
    public String b() {
        // A fixed literal; it is not derived from QUERY_DOCUMENT at run time.
        return "ac824a7c9588dd2fe6bd709d7d31b9055236fe468b2a1537e1a431e411565682";
    }

    public String d() {
        return QUERY_DOCUMENT;
    }

    // Hands the parsed data to postProcess and returns it
    public Object e(f.a.a.h.k.a value) {
        // Only Data from the mapper returned by c() is expected here; a value of another type
        // fails with ClassCastException.
        Data data = (Data) value;
        postProcess(data);
        return data;
    }

    public Variables f() {
        return this.variables;
    }

    public f.a.a.h.s.m<Data> c() {
        return new Data.DataMapper();
    }

    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument as is; since the class is final, no subclass can change this, so e
     * always gets back the same Data.
     */
    public Data postProcess(Data data) {
        return data;
    }

    public static final class Builder {
        /**
         * Null until setKey is called; build rejects that state before constructing.
         */
        private String key;

        Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public SetSmsVerificationKeyMutation build() {
            f.a.a.h.s.r.b(this.key, "key == null");
            return new SetSmsVerificationKeyMutation(this.key);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            f.a.a.h.s.q arguments = new f.a.a.h.s.q(1);
            f.a.a.h.s.q variable = new f.a.a.h.s.q(2);
            // The pairs kind Variable and variableName key are attached below under the argument
            // name key, mirroring setSmsVerificationKey(key: $key) in QUERY_DOCUMENT.
            variable.b("kind", "Variable");
            variable.b("variableName", "key");
            arguments.b("key", variable.a());
            FIELDS = new f.a.a.h.o[]{
                    f.a.a.h.o.f("setSmsVerificationKey", "setSmsVerificationKey", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final SetSmsVerificationKey setSmsVerificationKey;
        /**
         * hashCodeCache is written before hashCodeComputed, so a thread that sees the volatile
         * flag as true also sees the cached hash; a race only computes the same value twice.
         */
        private volatile int hashCodeCache;
        private volatile boolean hashCodeComputed;
        /**
         * Filled on the first toString call; the fields it reads are final, so a second build by a
         * racing thread gives an equal string.
         */
        private volatile String stringCache;

        public Data(@Deprecated SetSmsVerificationKey setSmsVerificationKey) {
            this.setSmsVerificationKey = setSmsVerificationKey;
        }

        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    SetSmsVerificationKey perform1 = Data.this.setSmsVerificationKey;
                    // A missing result is written as null rather than through its marshaller.
                    writer.b(field, perform1 != null ? perform1.marshaller() : null);
                }
            };
        }

        @Deprecated
        public SetSmsVerificationKey getSetSmsVerificationKey() {
            return this.setSmsVerificationKey;
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Data{setSmsVerificationKey=" + this.setSmsVerificationKey + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Equal only when both results are null, or when the first result's equals accepts the
            // second.
            SetSmsVerificationKey setSmsVerificationKey2 = this.setSmsVerificationKey;
            SetSmsVerificationKey setSmsVerificationKey3 = ((Data) obj).setSmsVerificationKey;
            if (setSmsVerificationKey2 == null) {
                if (setSmsVerificationKey3 != null) {
                    return false;
                }
            } else if (!setSmsVerificationKey2.equals(setSmsVerificationKey3)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                SetSmsVerificationKey setSmsVerificationKey2 = this.setSmsVerificationKey;
                // Same value as the multiply-and-xor steps used elsewhere for one field: 1 *
                // 1000003 ^ hash, so a null result gives 1000003.
                this.hashCodeCache = 1000003 ^ (setSmsVerificationKey2 == null ? 0 : setSmsVerificationKey2.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final SetSmsVerificationKey.SetSmsVerificationKeyMapper setSmsVerificationKeyMapper
                    = new SetSmsVerificationKey.SetSmsVerificationKeyMapper();

            public Data a(f.a.a.h.s.o unmarshaller) {
                return new Data(unmarshaller.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<SetSmsVerificationKey>() {
                    public SetSmsVerificationKey a(f.a.a.h.s.o reader) {
                        // Uses the mapper created once per DataMapper instead of a new one for
                        // each response.
                        return DataMapper.this.setSmsVerificationKeyMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Result of the mutation, holding __typename and a boolean status; both fields are final.
     */
    public static class SetSmsVerificationKey {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{
            f.a.a.h.o.g(
                "__typename",
                "__typename",
                null,
                false,
                Collections.emptyList()
            ),
            f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
        };

        final String typename;
        @Deprecated
        final boolean status;

        private volatile String stringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        public SetSmsVerificationKey(String typename, @Deprecated boolean status) {
            // status needs no check here, because a primitive boolean cannot be null.
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    // status is written from FIELDS[1] after __typename from FIELDS[0], the same
                    // entries and order the mapper reads.
                    writer.c(FIELDS[1], status);
                }
            };
        }

        @Deprecated
        public boolean getStatus() {
            return status;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetSmsVerificationKey) {
                SetSmsVerificationKey that = (SetSmsVerificationKey) o;
                // typename is compared with equals, and status with == because it is primitive.
                return this.typename.equals(that.typename)
                            && this.status == that.status;
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // For example, a false status adds Boolean.hashCode 1237, giving ((1000003 ^ t) *
                // 1000003) ^ 1237 for a typename hash t.
                h ^= Boolean.valueOf(status).hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public String toString() {
            if (stringCache == null) {
                stringCache = "SetSmsVerificationKey{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return stringCache;
        }

        public static final class SetSmsVerificationKeyMapper implements f.a.a.h.s.m<SetSmsVerificationKey> {
            @Override public SetSmsVerificationKey a(f.a.a.h.s.o reader) {
                // Reads the two values with the same FIELDS entries the marshaller writes, in the
                // same order.
                return new SetSmsVerificationKey(
                    reader.g(FIELDS[0]),
                    reader.e(FIELDS[1])
                );
            }
        }
    }

    /**
     * Holds the key twice: as a field that b() writes, and in an insertion-ordered map that c()
     * returns.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String key;
        /**
         * transient leaves the map out of Java serialization; it gets entries only in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String key) {
            this.key = key;
            this.valueMap.put("key", key);
        }

        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // The written name key matches the $key variable declared in QUERY_DOCUMENT.
                    writer.writeString("key", key);
                }
            };
        }

        public Map<String, Object> c() {
            // Wrapped so that callers get a read-only view and cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

    }
}
