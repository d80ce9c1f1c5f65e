/*
 * Defines a GraphQL mutation that sends one promo code string and parses the usePromoCode object
 * that comes back. A caller builds it with the constructor or the Builder, and the code is stored
 * in Variables both as a map entry and for the variable writer. To parse a response, c() hands out
 * a PromoCodeDataMapper. It reads the usePromoCode field through UsePromoCodeMapper, which reads
 * __typename and then, from the same reader, the fragment through FragmentsMapper and the shared
 * PromoCodeFragmentMapper. The marshaller methods walk the same chain in reverse, and each value
 * class caches its hash and string after the first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import locale.android.api.promo.PromoCodeFragment;

public final class AddPromoCodeMutation implements f.a.a.h.j_2 {
    /**
     * The operation text declares one required String variable, $promoCode, which must match the
     * key Variables writes. Its selection, __typename plus the PromoCodeFragment spread, must
     * match what the mappers read and the marshallers write.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation AddPromoCodeMutation($promoCode: String!) {\n  usePromoCode(promoCode: $promoCode) {\n    __typename\n    ...PromoCodeFragment\n  }\n}\nfragment PromoCodeFragment on PromoCode {\n  __typename\n  code\n  createdAt\n  expiryAt\n  gainAmount\n  gainStage\n  gainType\n  id\n  useAbleForRestaurant\n  restaurantName\n  restaurantUID\n  title\n  type\n  useAble\n  usedAt\n  beforeGainAmount\n  afterGainAmount\n}");
    /**
     * name() returns this same instance, and its string equals the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "AddPromoCodeMutation";
        }
    };
    private final Variables variables;

    public static class UsePromoCode {
        /**
         * Only FIELDS[0] is referenced in this class, by UsePromoCodeMapper for reading __typename
         * and by marshaller for writing it; the fragment's own fields are handled through
         * Fragments.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches for hashCode and toString. The value is written before the flag and both are
         * volatile, so a thread that sees $hashCode true also sees the stored value.
         */
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        private final Fragments fragments;
        final String typename;

        public static class Fragments {
            final PromoCodeFragment promoCodeFragment;
            private transient volatile boolean $hashCode;
            private transient volatile int $hashCodeValue;
            private transient volatile String $toString;

            public static final class FragmentsMapper implements f.a.a.h.s.m<Fragments> {
                /**
                 * The single entry is passed to reader.c, and the callback's result becomes
                 * promoCodeFragment.
                 */
                static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())};
                final PromoCodeFragment.PromoCodeFragmentMapper promoCodeFragmentFieldMapper = new PromoCodeFragment.PromoCodeFragmentMapper();

                @Override
                public Fragments a(f.a.a.h.s.o reader) {
                    // The callback reuses the one PromoCodeFragmentMapper held by this mapper
                    // rather than creating a new one for each response. The result then goes
                    // through the Fragments constructor's "promoCodeFragment == null" check.
                    PromoCodeFragment promoCodeFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<PromoCodeFragment>() {
                        @Override
                        public PromoCodeFragment a(f.a.a.h.s.o fragmentReader) {
                            return FragmentsMapper.this.promoCodeFragmentFieldMapper.a(fragmentReader);
                        }
                    });
                    return new Fragments(promoCodeFragment);
                }
            }

            public Fragments(PromoCodeFragment promoCodeFragment) {
                f.a.a.h.s.r.b(promoCodeFragment, "promoCodeFragment == null");
                this.promoCodeFragment = promoCodeFragment;
            }

            public PromoCodeFragment getPromoCodeFragment() {
                return this.promoCodeFragment;
            }

            /**
             * Nothing of its own is written here; only the fragment's marshaller is passed to
             * writer.e. UsePromoCode.marshaller calls this right after writing __typename, so both
             * land in the same object.
             */
            public f.a.a.h.s.n marshaller() {
                return new f.a.a.h.s.n() {
                    @Override
                    public void a(f.a.a.h.s.p writer) {
                        writer.e(Fragments.this.promoCodeFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // Computed on first call only; if two threads race, both build the same string
                // because the field is final.
                if (this.$toString == null) {
                    this.$toString = "Fragments{promoCodeFragment=" + this.promoCodeFragment + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // No null test is made here, since the constructor runs promoCodeFragment through
                // its null check.
                return this.promoCodeFragment.equals(((Fragments) obj).promoCodeFragment);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    // For example, a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
                    this.$hashCodeValue = 1000003 ^ this.promoCodeFragment.hashCode();
                    this.$hashCode = true;
                }
                return this.$hashCodeValue;
            }
        }

        public static final class UsePromoCodeMapper implements f.a.a.h.s.m<UsePromoCode> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public UsePromoCode a(f.a.a.h.s.o reader) {
                // __typename and the fragment are both read from the same reader, not a nested
                // one. In the query document the fragment fields sit beside __typename in the
                // usePromoCode object.
                String typename = reader.g(UsePromoCode.FIELDS[0]);
                Fragments fragments = this.fragmentsFieldMapper.a(reader);
                return new UsePromoCode(typename, fragments);
            }
        }

        public UsePromoCode(String typename, Fragments fragments) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            f.a.a.h.s.r.b(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // The write order mirrors the mapper: __typename first, then the fragment
                    // content into the same writer.
                    writer.d(UsePromoCode.FIELDS[0], UsePromoCode.this.typename);
                    UsePromoCode.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UsePromoCode{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UsePromoCode)) {
                return false;
            }
            UsePromoCode usePromoCode = (UsePromoCode) obj;
            if (!this.typename.equals(usePromoCode.typename) || !this.fragments.equals(usePromoCode.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Two-step mix: with a typename hash h and fragments hash f, the result is ((h ^
                // 1000003) * 1000003) ^ f. The multiplication wraps silently on int overflow,
                // which is fine for a hash.
                this.$hashCodeValue = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    public static final class Variables extends f.a.a.h.k.b {
        /**
         * Transient and insertion-ordered; it holds only the "promoCode" entry, put once by the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String promoCode;

        /**
         * Package-private, so instances come from the AddPromoCodeMutation constructor, which has
         * already run promoCode through its null check.
         */
        Variables(String promoCode) {
            this.promoCode = promoCode;
            this.valueMap.put("promoCode", promoCode);
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view, so callers cannot add or change variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // The key "promoCode" must match the $promoCode variable in QUERY_DOCUMENT.
                    writer.writeString("promoCode", Variables.this.promoCode);
                }
            };
        }
    }

    public static class PromoCodeData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        @Deprecated
        final UsePromoCode usePromoCode;
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;

        static {
            // Builds the argument map {promoCode: {kind: Variable, variableName: promoCode}},
            // describing the usePromoCode field as taking the $promoCode variable rather than a
            // literal. FIELDS[0] is then created from it and is the only field this class reads or
            // writes.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q promoCodeArgument = new f.a.a.h.s.q<>(2);
            promoCodeArgument.b("kind", "Variable");
            promoCodeArgument.b("variableName", "promoCode");
            arguments.b("promoCode", promoCodeArgument.a());
            fields[0] = f.a.a.h.o.f("usePromoCode", "usePromoCode", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class PromoCodeDataMapper implements f.a.a.h.s.m<PromoCodeData> {
            final UsePromoCode.UsePromoCodeMapper usePromoCodeFieldMapper = new UsePromoCode.UsePromoCodeMapper();

            @Override
            public PromoCodeData a(f.a.a.h.s.o reader) {
                // The callback reuses the shared UsePromoCodeMapper. The constructor stores
                // usePromoCode without a null check, and a(), equals and hashCode each allow it to
                // be null.
                UsePromoCode usePromoCode = reader.d(PromoCodeData.FIELDS[0], new f.a.a.h.s.o.c_2<UsePromoCode>() {
                    @Override
                    public UsePromoCode a(f.a.a.h.s.o objectReader) {
                        return PromoCodeDataMapper.this.usePromoCodeFieldMapper.a(objectReader);
                    }
                });
                return new PromoCodeData(usePromoCode);
            }
        }

        public PromoCodeData(@Deprecated UsePromoCode usePromoCode) {
            this.usePromoCode = usePromoCode;
        }

        @Deprecated
        public UsePromoCode getUsePromoCode() {
            return this.usePromoCode;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = PromoCodeData.FIELDS[0];
                    UsePromoCode usePromoCode = PromoCodeData.this.usePromoCode;
                    // A null usePromoCode is passed on as a null marshaller instead of being
                    // dereferenced.
                    writer.b(field, usePromoCode != null ? usePromoCode.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{usePromoCode=" + this.usePromoCode + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PromoCodeData)) {
                return false;
            }
            PromoCodeData promoCodeData = (PromoCodeData) obj;
            // Null-aware comparison: two instances with null usePromoCode are equal, and a null
            // against a non-null value is not.
            if (this.usePromoCode == null) {
                if (promoCodeData.usePromoCode != null) {
                    return false;
                }
                return true;
            } else if (this.usePromoCode.equals(promoCodeData.usePromoCode)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // A null usePromoCode contributes 0, giving 1000003 ^ 0 = 1000003.
                this.$hashCodeValue = 1000003 ^ (this.usePromoCode == null ? 0 : this.usePromoCode.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    public static final class Builder {
        /**
         * Stays null until setPromoCode is called.
         */
        private String promoCode;

        Builder() {
        }

        public Builder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        public AddPromoCodeMutation build() {
            // This is the same null check the constructor runs, so calling build() without
            // setPromoCode reaches it with null.
            f.a.a.h.s.r.b(this.promoCode, "promoCode == null");
            return new AddPromoCodeMutation(this.promoCode);
        }
    }

    @Override
    public i.i_2 a(boolean firstFlag, boolean secondFlag, f.a.a.h.q settings) {
        // Pure delegation: this operation, both flags and the settings are passed through
        // unchanged.
        return f.a.a.h.s.h_2.a(this, firstFlag, secondFlag, settings);
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // A fixed 64-character hex string constant; the query class returns a different one for
        // its own operation.
        return "c4a6d856fe051d40915cbd819070ef437913294b434c2d77d3a71ddb1303ffa8";
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // Casts before adapting, so passing any other data type throws ClassCastException.
        return adaptData((PromoCodeData) data);
    }

    // Returns the response data unchanged.
    public PromoCodeData adaptData(PromoCodeData promoCodeData) {
        return promoCodeData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Both the Builder path and direct construction end here, where the checked code is wrapped in
     * a new Variables.
     */
    public AddPromoCodeMutation(String promoCode) {
        f.a.a.h.s.r.b(promoCode, "promoCode == null");
        this.variables = new Variables(promoCode);
    }

    @Override
    public f.a.a.h.s.m<PromoCodeData> c() {
        // Each call returns a new mapper, which creates its own nested UsePromoCodeMapper,
        // FragmentsMapper and PromoCodeFragmentMapper.
        return new PromoCodeData.PromoCodeDataMapper();
    }

    @Override
    public Variables f() {
        // Returns the same Variables instance created in the constructor on every call.
        return this.variables;
    }
}
