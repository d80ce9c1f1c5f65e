/*
 * Defines a GraphQL query operation named initConfig, together with the immutable value types its
 * response is mapped into. Callers create the query from a deviceType and a versionNumber, either
 * directly or through Builder. Variables keeps those two values both as typed fields and as a
 * name-to-value map. A response is read top-down: Data.Builder reads the single initConfig field
 * and passes nested readers to InitConfigMapper, which in turn uses ConfigMapper, VersionMapper
 * and ServiceMapper, each pulling values by index from its own static FIELDS array. Each
 * marshaller walks the same FIELDS in the same order to write an object back out, so the query
 * text, FIELDS arrays, mappers, constructors and marshallers must all stay aligned.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InitConfigQuery implements f.a.a.h.m {
    /**
     * The query text is passed through k.a once, at class load. Its selection order matches the
     * FIELDS arrays below: config, version and service, then each object's own fields. A field
     * added here needs a matching FIELDS entry, mapper argument, constructor parameter and
     * marshaller write.
     */
    public static final String query = f.a.a.h.s.k.a("query initConfig($deviceType: String!, $versionNumber: Int!) {\n  initConfig(deviceType: $deviceType, versionNumber: $versionNumber) {\n    __typename\n    config {\n      __typename\n      contactUsEmailAddress\n      joinUsEmailAddress\n      startingPoints\n      maxSearchDistanceValue\n      maxAddressCheckDistance\n      defaultSearchDistanceValue\n      ptsToGbp\n      preOrderStartDelay\n      preOrderEndInterval\n      smsVerificationKeyTimeout\n      localeBarExcludedBucketId\n      orderTrackingInAddressDistance\n      orderTrackingEnabled\n      shareTheLoveUrl\n      refCodeSourceGainPoints\n      refCodeDestinationGainPoints\n    }\n    version {\n      __typename\n      forced\n      number\n    }\n    service {\n      __typename\n      downTitle\n      downMessage\n      downRedirectUrl\n      isAlive\n    }\n  }\n}");
    /**
     * A single shared instance that name() returns, so every query object reports the same
     * operation name.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "initConfig";
        }
    };
    /**
     * Built once in the constructor and never replaced, so f() returns the same Variables for the
     * whole life of the query.
     */
    private final Variables variables;

    /**
     * Entry point for the fluent Builder, whose constructor is package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the same static query text for every instance. Variable values are not substituted
     * into it; they live in the Variables returned by f().
     */
    @Override
    public String d() {
        return query;
    }

    /**
     * Returns a fixed constant that does not depend on the variables, so all instances return the
     * same value.
     */
    @Override
    public String b() {
        return "8dbe5443963d1529748f7782627efbecf39cfd6c19cac4d796d52c188a7f733e";
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    /**
     * deviceType goes through r.b, with the message "deviceType == null", before Variables is
     * built. versionNumber is a primitive and has no such step, so any int is accepted, including
     * 0 or a negative value.
     */
    public InitConfigQuery(String deviceType, int versionNumber) {
        f.a.a.h.s.r.b(deviceType, "deviceType == null");
        this.variables = new Variables(deviceType, versionNumber);
    }

    /**
     * Casts the parsed object to Data, so any other k.a implementation throws ClassCastException.
     * postProcess runs on the result, but its return value is discarded and the cast object itself
     * is returned.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        Data result = (Data) data;
        postProcess(result);
        return result;
    }

    /**
     * Returns a fresh Data.Builder on each call. That builder holds an InitConfigMapper, which in
     * turn holds the nested mappers.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Builder();
    }

    /**
     * Forwards this query and all three arguments unchanged to h_2.a and returns its result.
     */
    @Override
    public i.i_2 a(boolean readCacheData, boolean readApplicationCache, f.a.a.h.q customScalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, readCacheData, readApplicationCache, customScalarTypeAdapters);
    }

    /**
     * Returns its argument unchanged, so e() yields exactly the cast response.
     */
    public Data postProcess(Data data) {
        return data;
    }

    /**
     * A mutable accumulator. versionNumber is the int default 0 if setVersionNumber is never
     * called, while deviceType starts null and must be set before build().
     */
    public static final class Builder {
        private String deviceType;
        private int versionNumber;

        Builder() {
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setVersionNumber(int versionNumber) {
            this.versionNumber = versionNumber;
            return this;
        }

        /**
         * Repeats the constructor's r.b step on deviceType up front, then delegates to the
         * constructor. Each call creates a new query, so a Builder can be reused after a setter
         * changes a value.
         */
        public InitConfigQuery build() {
            f.a.a.h.s.r.b(this.deviceType, "deviceType == null");
            return new InitConfigQuery(this.deviceType, this.versionNumber);
        }
    }

    /**
     * Holds the two operation variables in two forms: typed fields, which the writer returned by
     * b() reads, and a name-to-value map, which c() returns.
     */
    public static final class Variables extends f.a.a.h.k.b {
        /**
         * LinkedHashMap keeps insertion order, so c() lists deviceType before versionNumber. The
         * transient modifier leaves the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String deviceType;
        private final int versionNumber;

        Variables(String deviceType, int versionNumber) {
            this.deviceType = deviceType;
            this.versionNumber = versionNumber;
            // The map is filled only here, with versionNumber boxed to Integer; nothing writes to
            // it after construction.
            this.valueMap.put("deviceType", deviceType);
            this.valueMap.put("versionNumber", Integer.valueOf(versionNumber));
        }

        /**
         * Each call returns a new writer object that reads the enclosing Variables' fields when
         * a() runs. It writes deviceType with writeString, then passes versionNumber to writer.a.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("deviceType", Variables.this.deviceType);
                    writer.a("versionNumber", Variables.this.versionNumber);
                }
            };
        }

        /**
         * Wraps the internal map in an unmodifiable view, so a put or remove on the returned map
         * throws UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root response object holding the single initConfig field, which may be null. The cached
     * string and hash fields are transient and volatile and are filled lazily.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * A one-entry field table shared by Data.Builder for reading and a() for writing.
         */
        static final f.a.a.h.o[] FIELDS;
        /**
         * Cached after the first toString call; because initConfig is final, the cached text stays
         * accurate.
         */
        private transient volatile String $toString;
        /**
         * $hashCode holds the computed hash and $hashCodeMemoized records that it is valid. A
         * separate flag is needed because 0 is a possible hash and so cannot mark "not yet
         * computed".
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Deprecated
        final InitConfig initConfig;

        static {
            // Builds initConfig's argument map. Each argument name maps to a two-entry map of kind
            // "Variable" plus the variable's name, so the field's arguments refer to $deviceType
            // and $versionNumber rather than to fixed values. This matches initConfig(deviceType:
            // $deviceType, versionNumber: $versionNumber) in the query text.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            f.a.a.h.s.q deviceTypeArgument = new f.a.a.h.s.q<>(2);
            deviceTypeArgument.b("kind", "Variable");
            deviceTypeArgument.b("variableName", "deviceType");
            arguments.b("deviceType", deviceTypeArgument.a());
            f.a.a.h.s.q versionNumberArgument = new f.a.a.h.s.q<>(2);
            versionNumberArgument.b("kind", "Variable");
            versionNumberArgument.b("variableName", "versionNumber");
            arguments.b("versionNumber", versionNumberArgument.a());
            // Registered with the argument map above and the flag true. The same o.f factory is
            // used below for config, version and service, the other object-valued fields.
            fields[0] = f.a.a.h.o.f("initConfig", "initConfig", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Reads one Data by passing FIELDS[0] to reader.d together with a callback that delegates
         * to the shared InitConfigMapper. Whatever reader.d returns, null included, becomes
         * initConfig.
         */
        public static final class Builder implements f.a.a.h.s.m<Data> {
            /**
             * Created once per Builder and reused for every read; the mapper holds no state
             * besides its own nested mappers.
             */
            final InitConfig.InitConfigMapper initConfigFieldMapper = new InitConfig.InitConfigMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<InitConfig>() {
                    @Override
                    public InitConfig a(f.a.a.h.s.o reader) {
                        return Builder.this.initConfigFieldMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * No check is made on initConfig, so null is accepted and stored.
         */
        public Data(@Deprecated InitConfig initConfig) {
            this.initConfig = initConfig;
        }

        @Deprecated
        public InitConfig getInitConfig() {
            return this.initConfig;
        }

        /**
         * Writes FIELDS[0] with initConfig's marshaller, or with null when initConfig is null, so
         * a missing initConfig does not cause a NullPointerException here.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    InitConfig initConfig = Data.this.initConfig;
                    writer.b(field, initConfig != null ? initConfig.marshaller() : null);
                }
            };
        }

        /**
         * The first call builds the text, which includes initConfig's own cached toString. Two
         * threads racing here just build identical strings.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{initConfig=" + this.initConfig + "}";
            }
            return this.$toString;
        }

        /**
         * True when the other object is a Data whose initConfig is also null, or whose initConfig
         * is equal by InitConfig.equals. Anything that is not a Data, including null, yields
         * false.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            boolean z2;
            if (o instanceof Data) {
                Data data = (Data) o;
                InitConfig initConfig = this.initConfig;
                InitConfig initConfig2 = data.initConfig;
                if (initConfig == null) {
                    if (initConfig2 != null) {
                        z = false;
                    }
                } else {
                    z = initConfig.equals(initConfig2);
                }
                z2 = z;
            } else {
                z2 = false;
            }
            return z2;
        }

        /**
         * The hash is initConfig's hash, or 0 when it is null, XORed with 1000003. For example, a
         * null initConfig gives 0 ^ 1000003 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                InitConfig initConfig = this.initConfig;
                this.$hashCode = (initConfig == null ? 0 : initConfig.hashCode()) ^ 1000003;
                // $hashCode is written before the volatile flag is set, so any thread that sees
                // the flag as true also sees the finished hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Middle level of the response: a required __typename plus three sub-objects, config, version
     * and service, each of which may be null.
     */
    public static class InitConfig {
        /**
         * The index order here (0 __typename, 1 config, 2 version, 3 service) is the order in
         * which InitConfigMapper reads and marshaller() writes. __typename uses the g factory with
         * false; the three objects use f with true.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.f("config", "config", null, true, Collections.emptyList()), f.a.a.h.o.f("version", "version", null, true, Collections.emptyList()), f.a.a.h.o.f("service", "service", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Deprecated
        final Config config;
        @Deprecated
        final Service service;
        final String typename;
        @Deprecated
        final Version version;

        /**
         * Reads __typename as a string from FIELDS[0], then each nested object from FIELDS[1] to
         * FIELDS[3] through reader.d, whose callbacks delegate to this mapper's Config, Version
         * and Service mappers. The order of the constructor arguments ties config to index 1,
         * version to 2 and service to 3.
         */
        public static final class InitConfigMapper implements f.a.a.h.s.m<InitConfig> {
            final Config.ConfigMapper configFieldMapper = new Config.ConfigMapper();
            final Service.ServiceMapper serviceFieldMapper = new Service.ServiceMapper();
            final Version.VersionMapper versionFieldMapper = new Version.VersionMapper();

            @Override
            public InitConfig a(f.a.a.h.s.o reader) {
                return new InitConfig(reader.g(InitConfig.FIELDS[0]), reader.d(InitConfig.FIELDS[1], new f.a.a.h.s.o.c_2<Config>() {
                    @Override
                    public Config a(f.a.a.h.s.o reader) {
                        return InitConfigMapper.this.configFieldMapper.a(reader);
                    }
                }), reader.d(InitConfig.FIELDS[2], new f.a.a.h.s.o.c_2<Version>() {
                    @Override
                    public Version a(f.a.a.h.s.o reader) {
                        return InitConfigMapper.this.versionFieldMapper.a(reader);
                    }
                }), reader.d(InitConfig.FIELDS[3], new f.a.a.h.s.o.c_2<Service>() {
                    @Override
                    public Service a(f.a.a.h.s.o reader) {
                        return InitConfigMapper.this.serviceFieldMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * Only typename goes through r.b, with the message "__typename == null". config, version
         * and service are stored as given, null included.
         */
        public InitConfig(String typename, @Deprecated Config config, @Deprecated Version version, @Deprecated Service service) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.config = config;
            this.version = version;
            this.service = service;
        }

        @Deprecated
        public Config getConfig() {
            return this.config;
        }

        @Deprecated
        public Version getVersion() {
            return this.version;
        }

        @Deprecated
        public Service getService() {
            return this.service;
        }

        /**
         * Returns a new writer object on each call. It writes typename first via writer.d, then
         * each sub-object's marshaller in FIELDS order, or null when that sub-object is absent.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(InitConfig.FIELDS[0], InitConfig.this.typename);
                    f.a.a.h.o field = InitConfig.FIELDS[1];
                    Config config = InitConfig.this.config;
                    writer.b(field, config != null ? config.marshaller() : null);
                    field = InitConfig.FIELDS[2];
                    Version version = InitConfig.this.version;
                    writer.b(field, version != null ? version.marshaller() : null);
                    field = InitConfig.FIELDS[3];
                    Service service = InitConfig.this.service;
                    writer.b(field, service != null ? service.marshaller() : null);
                }
            };
        }

        /**
         * Embeds the nested objects' own cached toString output; a null sub-object prints as
         * "null".
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "InitConfig{__typename=" + this.typename + ", config=" + this.config + ", version=" + this.version + ", service=" + this.service + "}";
            }
            return this.$toString;
        }

        /**
         * Compares typename, then config, version and service in that order, and stops at the
         * first mismatch. Two nulls count as equal; a single null does not. Any argument that is
         * not an InitConfig, including null, falls through to false.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            boolean z2;
            if (o instanceof InitConfig) {
                InitConfig initConfig = (InitConfig) o;
                if (this.typename.equals(initConfig.typename)) {
                    Config config = this.config;
                    Config config2 = initConfig.config;
                    if (config == null) {
                        if (config2 == null) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                    } else {
                        z2 = config.equals(config2);
                    }
                    if (z2) {
                        Version version = this.version;
                        Version version2 = initConfig.version;
                        if (version == null) {
                            if (version2 == null) {
                                z2 = true;
                            } else {
                                z2 = false;
                            }
                        } else {
                            z2 = version.equals(version2);
                        }
                        if (z2) {
                            Service service = this.service;
                            Service service2 = initConfig.service;
                            if (service == null) {
                                if (service2 != null) {
                                    z = false;
                                }
                            } else {
                                z = service.equals(service2);
                            }
                            z2 = z;
                            return z2;
                        }
                    }
                }
                z2 = false;
            } else {
                z2 = false;
            }
            return z2;
        }

        /**
         * Each step XORs the next part's hash into the running value, using 0 for a null part,
         * then multiplies by 1000003; int overflow wraps silently. For example, a running value of
         * 1000003 times 1000003 is 1000006000009, which wraps to -721379959. The last part,
         * service, is XORed in with no final multiply.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Config config = this.config;
                hashCode = (hashCode ^ (config == null ? 0 : config.hashCode())) * 1000003;
                Version version = this.version;
                hashCode = (hashCode ^ (version == null ? 0 : version.hashCode())) * 1000003;
                Service service = this.service;
                this.$hashCode = hashCode ^ (service == null ? 0 : service.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A flat settings record of sixteen values plus __typename. typename and the three string
     * settings are required. The ints, doubles and boolean are primitives, so none of them can be
     * null once the object is built.
     */
    public static class Config {
        /**
         * Seventeen entries in query order. The factory letter lines up with how ConfigMapper
         * reads each index: g entries are read with reader.g as strings, d with reader.b then
         * intValue, b with reader.f then doubleValue, and a with reader.e then booleanValue. Every
         * entry passes false.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("contactUsEmailAddress", "contactUsEmailAddress", null, false, Collections.emptyList()), f.a.a.h.o.g("joinUsEmailAddress", "joinUsEmailAddress", null, false, Collections.emptyList()), f.a.a.h.o.d("startingPoints", "startingPoints", null, false, Collections.emptyList()), f.a.a.h.o.b("maxSearchDistanceValue", "maxSearchDistanceValue", null, false, Collections.emptyList()), f.a.a.h.o.d("maxAddressCheckDistance", "maxAddressCheckDistance", null, false, Collections.emptyList()), f.a.a.h.o.b("defaultSearchDistanceValue", "defaultSearchDistanceValue", null, false, Collections.emptyList()), f.a.a.h.o.b("ptsToGbp", "ptsToGbp", null, false, Collections.emptyList()), f.a.a.h.o.d("preOrderStartDelay", "preOrderStartDelay", null, false, Collections.emptyList()), f.a.a.h.o.d("preOrderEndInterval", "preOrderEndInterval", null, false, Collections.emptyList()), f.a.a.h.o.d("smsVerificationKeyTimeout", "smsVerificationKeyTimeout", null, false, Collections.emptyList()), f.a.a.h.o.d("localeBarExcludedBucketId", "localeBarExcludedBucketId", null, false, Collections.emptyList()), f.a.a.h.o.b("orderTrackingInAddressDistance", "orderTrackingInAddressDistance", null, false, Collections.emptyList()), f.a.a.h.o.a("orderTrackingEnabled", "orderTrackingEnabled", null, false, Collections.emptyList()), f.a.a.h.o.g("shareTheLoveUrl", "shareTheLoveUrl", null, false, Collections.emptyList()), f.a.a.h.o.d("refCodeSourceGainPoints", "refCodeSourceGainPoints", null, false, Collections.emptyList()), f.a.a.h.o.d("refCodeDestinationGainPoints", "refCodeDestinationGainPoints", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Deprecated
        final String contactUsEmailAddress;
        @Deprecated
        final double defaultSearchDistanceValue;
        @Deprecated
        final String joinUsEmailAddress;
        @Deprecated
        final int localeBarExcludedBucketId;
        @Deprecated
        final int maxAddressCheckDistance;
        @Deprecated
        final double maxSearchDistanceValue;
        @Deprecated
        final boolean orderTrackingEnabled;
        @Deprecated
        final double orderTrackingInAddressDistance;
        @Deprecated
        final int preOrderEndInterval;
        @Deprecated
        final int preOrderStartDelay;
        @Deprecated
        final double ptsToGbp;
        @Deprecated
        final int refCodeDestinationGainPoints;
        @Deprecated
        final int refCodeSourceGainPoints;
        @Deprecated
        final String shareTheLoveUrl;
        @Deprecated
        final int smsVerificationKeyTimeout;
        @Deprecated
        final int startingPoints;
        final String typename;

        public static final class ConfigMapper implements f.a.a.h.s.m<Config> {
            @Override
            public Config a(f.a.a.h.s.o reader) {
                return new Config(reader.g(Config.FIELDS[0]), reader.g(Config.FIELDS[1]), reader.g(Config.FIELDS[2]), reader.b(Config.FIELDS[3]).intValue(), reader.f(Config.FIELDS[4]).doubleValue(), reader.b(Config.FIELDS[5]).intValue(), reader.f(Config.FIELDS[6]).doubleValue(), reader.f(Config.FIELDS[7]).doubleValue(), reader.b(Config.FIELDS[8]).intValue(), reader.b(Config.FIELDS[9]).intValue(), reader.b(Config.FIELDS[10]).intValue(), reader.b(Config.FIELDS[11]).intValue(), reader.f(Config.FIELDS[12]).doubleValue(), reader.e(Config.FIELDS[13]).booleanValue(), reader.g(Config.FIELDS[14]), reader.b(Config.FIELDS[15]).intValue(), reader.b(Config.FIELDS[16]).intValue());
            }
        }

        /**
         * Runs r.b on typename and on the three string settings: contactUsEmailAddress,
         * joinUsEmailAddress and shareTheLoveUrl. Values are stored as received with no range
         * checks, so negative distances, delays or point counts pass through unchanged.
         */
        public Config(String typename, @Deprecated String contactUsEmailAddress, @Deprecated String joinUsEmailAddress, @Deprecated int startingPoints, @Deprecated double maxSearchDistanceValue, @Deprecated int maxAddressCheckDistance, @Deprecated double defaultSearchDistanceValue, @Deprecated double ptsToGbp, @Deprecated int preOrderStartDelay, @Deprecated int preOrderEndInterval, @Deprecated int smsVerificationKeyTimeout, @Deprecated int localeBarExcludedBucketId, @Deprecated double orderTrackingInAddressDistance, @Deprecated boolean orderTrackingEnabled, @Deprecated String shareTheLoveUrl, @Deprecated int refCodeSourceGainPoints, @Deprecated int refCodeDestinationGainPoints) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            f.a.a.h.s.r.b(contactUsEmailAddress, "contactUsEmailAddress == null");
            this.contactUsEmailAddress = contactUsEmailAddress;
            f.a.a.h.s.r.b(joinUsEmailAddress, "joinUsEmailAddress == null");
            this.joinUsEmailAddress = joinUsEmailAddress;
            this.startingPoints = startingPoints;
            this.maxSearchDistanceValue = maxSearchDistanceValue;
            this.maxAddressCheckDistance = maxAddressCheckDistance;
            this.defaultSearchDistanceValue = defaultSearchDistanceValue;
            this.ptsToGbp = ptsToGbp;
            this.preOrderStartDelay = preOrderStartDelay;
            this.preOrderEndInterval = preOrderEndInterval;
            this.smsVerificationKeyTimeout = smsVerificationKeyTimeout;
            this.localeBarExcludedBucketId = localeBarExcludedBucketId;
            this.orderTrackingInAddressDistance = orderTrackingInAddressDistance;
            this.orderTrackingEnabled = orderTrackingEnabled;
            f.a.a.h.s.r.b(shareTheLoveUrl, "shareTheLoveUrl == null");
            this.shareTheLoveUrl = shareTheLoveUrl;
            this.refCodeSourceGainPoints = refCodeSourceGainPoints;
            this.refCodeDestinationGainPoints = refCodeDestinationGainPoints;
        }

        @Deprecated
        public String getContactUsEmailAddress() {
            return this.contactUsEmailAddress;
        }

        @Deprecated
        public String getJoinUsEmailAddress() {
            return this.joinUsEmailAddress;
        }

        @Deprecated
        public int getStartingPoints() {
            return this.startingPoints;
        }

        @Deprecated
        public double getMaxSearchDistanceValue() {
            return this.maxSearchDistanceValue;
        }

        @Deprecated
        public int getMaxAddressCheckDistance() {
            return this.maxAddressCheckDistance;
        }

        @Deprecated
        public double getDefaultSearchDistanceValue() {
            return this.defaultSearchDistanceValue;
        }

        @Deprecated
        public double getPtsToGbp() {
            return this.ptsToGbp;
        }

        /**
         * Writes all seventeen values in FIELDS order, mirroring ConfigMapper's read order. Each
         * primitive is boxed: ints go through writer.a, doubles through writer.f, the boolean
         * through writer.c and the strings through writer.d.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Config.FIELDS[0], Config.this.typename);
                    writer.d(Config.FIELDS[1], Config.this.contactUsEmailAddress);
                    writer.d(Config.FIELDS[2], Config.this.joinUsEmailAddress);
                    writer.a(Config.FIELDS[3], Integer.valueOf(Config.this.startingPoints));
                    writer.f(Config.FIELDS[4], Double.valueOf(Config.this.maxSearchDistanceValue));
                    writer.a(Config.FIELDS[5], Integer.valueOf(Config.this.maxAddressCheckDistance));
                    writer.f(Config.FIELDS[6], Double.valueOf(Config.this.defaultSearchDistanceValue));
                    writer.f(Config.FIELDS[7], Double.valueOf(Config.this.ptsToGbp));
                    writer.a(Config.FIELDS[8], Integer.valueOf(Config.this.preOrderStartDelay));
                    writer.a(Config.FIELDS[9], Integer.valueOf(Config.this.preOrderEndInterval));
                    writer.a(Config.FIELDS[10], Integer.valueOf(Config.this.smsVerificationKeyTimeout));
                    writer.a(Config.FIELDS[11], Integer.valueOf(Config.this.localeBarExcludedBucketId));
                    writer.f(Config.FIELDS[12], Double.valueOf(Config.this.orderTrackingInAddressDistance));
                    writer.c(Config.FIELDS[13], Boolean.valueOf(Config.this.orderTrackingEnabled));
                    writer.d(Config.FIELDS[14], Config.this.shareTheLoveUrl);
                    writer.a(Config.FIELDS[15], Integer.valueOf(Config.this.refCodeSourceGainPoints));
                    writer.a(Config.FIELDS[16], Integer.valueOf(Config.this.refCodeDestinationGainPoints));
                }
            };
        }

        @Deprecated
        public boolean isOrderTrackingEnabled() {
            return this.orderTrackingEnabled;
        }

        @Deprecated
        public int getLocaleBarExcludedBucketId() {
            return this.localeBarExcludedBucketId;
        }

        @Deprecated
        public double getOrderTrackingInAddressDistance() {
            return this.orderTrackingInAddressDistance;
        }

        @Deprecated
        public String getShareTheLoveUrl() {
            return this.shareTheLoveUrl;
        }

        @Deprecated
        public int getRefCodeSourceGainPoints() {
            return this.refCodeSourceGainPoints;
        }

        @Deprecated
        public int getSmsVerificationKeyTimeout() {
            return this.smsVerificationKeyTimeout;
        }

        /**
         * Cached after the first call; all seventeen values are final, so the text never goes
         * stale.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Config{__typename=" + this.typename + ", contactUsEmailAddress=" + this.contactUsEmailAddress + ", joinUsEmailAddress=" + this.joinUsEmailAddress + ", startingPoints=" + this.startingPoints + ", maxSearchDistanceValue=" + this.maxSearchDistanceValue + ", maxAddressCheckDistance=" + this.maxAddressCheckDistance + ", defaultSearchDistanceValue=" + this.defaultSearchDistanceValue + ", ptsToGbp=" + this.ptsToGbp + ", preOrderStartDelay=" + this.preOrderStartDelay + ", preOrderEndInterval=" + this.preOrderEndInterval + ", smsVerificationKeyTimeout=" + this.smsVerificationKeyTimeout + ", localeBarExcludedBucketId=" + this.localeBarExcludedBucketId + ", orderTrackingInAddressDistance=" + this.orderTrackingInAddressDistance + ", orderTrackingEnabled=" + this.orderTrackingEnabled + ", shareTheLoveUrl=" + this.shareTheLoveUrl + ", refCodeSourceGainPoints=" + this.refCodeSourceGainPoints + ", refCodeDestinationGainPoints=" + this.refCodeDestinationGainPoints + "}";
            }
            return this.$toString;
        }

        /**
         * Compares strings with equals and primitives, doubles included, with ==, in field order.
         * The first difference makes the result false.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Config)) {
                return false;
            }
            Config config = (Config) o;
            if (this.typename.equals(config.typename) && this.contactUsEmailAddress.equals(config.contactUsEmailAddress) && this.joinUsEmailAddress.equals(config.joinUsEmailAddress) && this.startingPoints == config.startingPoints && this.maxSearchDistanceValue == config.maxSearchDistanceValue && this.maxAddressCheckDistance == config.maxAddressCheckDistance && this.defaultSearchDistanceValue == config.defaultSearchDistanceValue && this.ptsToGbp == config.ptsToGbp && this.preOrderStartDelay == config.preOrderStartDelay && this.preOrderEndInterval == config.preOrderEndInterval && this.smsVerificationKeyTimeout == config.smsVerificationKeyTimeout && this.localeBarExcludedBucketId == config.localeBarExcludedBucketId && this.orderTrackingInAddressDistance == config.orderTrackingInAddressDistance && this.orderTrackingEnabled == config.orderTrackingEnabled && this.shareTheLoveUrl.equals(config.shareTheLoveUrl) && this.refCodeSourceGainPoints == config.refCodeSourceGainPoints && this.refCodeDestinationGainPoints == config.refCodeDestinationGainPoints) {
                return z;
            }
            z = false;
            return z;
        }

        /**
         * The same XOR-and-multiply fold as the other hashCode methods, applied across all
         * seventeen values in field order. Doubles and the boolean contribute their boxed
         * hashCode; ints contribute their own value. The last value, refCodeDestinationGainPoints,
         * is XORed in with no trailing multiply.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.contactUsEmailAddress.hashCode()) * 1000003 ^ this.joinUsEmailAddress.hashCode()) * 1000003 ^ this.startingPoints) * 1000003 ^ Double.valueOf(this.maxSearchDistanceValue).hashCode()) * 1000003 ^ this.maxAddressCheckDistance) * 1000003 ^ Double.valueOf(this.defaultSearchDistanceValue).hashCode()) * 1000003 ^ Double.valueOf(this.ptsToGbp).hashCode()) * 1000003 ^ this.preOrderStartDelay) * 1000003 ^ this.preOrderEndInterval) * 1000003 ^ this.smsVerificationKeyTimeout) * 1000003 ^ this.localeBarExcludedBucketId) * 1000003 ^ Double.valueOf(this.orderTrackingInAddressDistance).hashCode()) * 1000003 ^ Boolean.valueOf(this.orderTrackingEnabled).hashCode()) * 1000003 ^ this.shareTheLoveUrl.hashCode()) * 1000003 ^ this.refCodeSourceGainPoints) * 1000003 ^ this.refCodeDestinationGainPoints;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds the version block: a required __typename, a forced flag and an int number, none of
     * which can be null once the object is built.
     */
    public static class Version {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("forced", "forced", null, false, Collections.emptyList()), f.a.a.h.o.d("number", "number", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Deprecated
        final boolean forced;
        @Deprecated
        final int number;
        final String typename;

        public static final class VersionMapper implements f.a.a.h.s.m<Version> {
            @Override
            public Version a(f.a.a.h.s.o reader) {
                // Reads __typename, forced and number from FIELDS[0] to FIELDS[2]. forced and
                // number are unboxed, so a null from the reader for either one throws
                // NullPointerException.
                return new Version(reader.g(Version.FIELDS[0]), reader.e(Version.FIELDS[1]).booleanValue(), reader.b(Version.FIELDS[2]).intValue());
            }
        }

        public Version(String typename, @Deprecated boolean forced, @Deprecated int number) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.forced = forced;
            this.number = number;
        }

        @Deprecated
        public boolean isForced() {
            return this.forced;
        }

        @Deprecated
        public int getNumber() {
            return this.number;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Version.FIELDS[0], Version.this.typename);
                    writer.c(Version.FIELDS[1], Boolean.valueOf(Version.this.forced));
                    writer.a(Version.FIELDS[2], Integer.valueOf(Version.this.number));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Version{__typename=" + this.typename + ", forced=" + this.forced + ", number=" + this.number + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Version)) {
                return false;
            }
            Version version = (Version) o;
            // A mismatch in any one of typename, forced or number makes the result false.
            if (!this.typename.equals(version.typename) || this.forced != version.forced || this.number != version.number) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two Versions that
                // differ only in forced hash differently at that step, before number is XORed in
                // last.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.forced).hashCode()) * 1000003 ^ this.number;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The service status block. Only __typename is required; downTitle, downMessage,
     * downRedirectUrl and isAlive may all be null. isAlive stays a boxed Boolean, so a null value
     * is kept rather than unboxed.
     */
    public static class Service {
        /**
         * Entries 1 to 4 pass true where __typename passes false, matching the constructor's
         * handling, which checks only typename.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("downTitle", "downTitle", null, true, Collections.emptyList()), f.a.a.h.o.g("downMessage", "downMessage", null, true, Collections.emptyList()), f.a.a.h.o.g("downRedirectUrl", "downRedirectUrl", null, true, Collections.emptyList()), f.a.a.h.o.a("isAlive", "isAlive", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Deprecated
        final String downMessage;
        @Deprecated
        final String downRedirectUrl;
        @Deprecated
        final String downTitle;
        @Deprecated
        final Boolean isAlive;
        final String typename;

        public static final class ServiceMapper implements f.a.a.h.s.m<Service> {
            @Override
            public Service a(f.a.a.h.s.o reader) {
                // isAlive is passed on as the Boolean returned by reader.e, without unboxing. A
                // null from the reader therefore yields a Service whose isAlive is null instead of
                // throwing an exception.
                return new Service(reader.g(Service.FIELDS[0]), reader.g(Service.FIELDS[1]), reader.g(Service.FIELDS[2]), reader.g(Service.FIELDS[3]), reader.e(Service.FIELDS[4]));
            }
        }

        /**
         * Only typename goes through r.b; the four status values are stored as given.
         */
        public Service(String typename, @Deprecated String downTitle, @Deprecated String downMessage, @Deprecated String downRedirectUrl, @Deprecated Boolean isAlive) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.downTitle = downTitle;
            this.downMessage = downMessage;
            this.downRedirectUrl = downRedirectUrl;
            this.isAlive = isAlive;
        }

        @Deprecated
        public String getDownTitle() {
            return this.downTitle;
        }

        @Deprecated
        public String getDownMessage() {
            return this.downMessage;
        }

        @Deprecated
        public Boolean getIsAlive() {
            return this.isAlive;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes typename and the three strings with writer.d and isAlive with
                    // writer.c, passing null values straight through.
                    writer.d(Service.FIELDS[0], Service.this.typename);
                    writer.d(Service.FIELDS[1], Service.this.downTitle);
                    writer.d(Service.FIELDS[2], Service.this.downMessage);
                    writer.d(Service.FIELDS[3], Service.this.downRedirectUrl);
                    writer.c(Service.FIELDS[4], Service.this.isAlive);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Service{__typename=" + this.typename + ", downTitle=" + this.downTitle + ", downMessage=" + this.downMessage + ", downRedirectUrl=" + this.downRedirectUrl + ", isAlive=" + this.isAlive + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Service)) {
                return false;
            }
            Service service = (Service) o;
            // Each optional value matches when both sides are null or when equals holds. The
            // checks run in field order, and any mismatch falls through to the final false.
            if (this.typename.equals(service.typename)) {
                String downTitle = this.downTitle;
                if (downTitle == null ? service.downTitle == null : downTitle.equals(service.downTitle)) {
                    String downMessage = this.downMessage;
                    if (downMessage == null ? service.downMessage == null : downMessage.equals(service.downMessage)) {
                        String downRedirectUrl = this.downRedirectUrl;
                        if (downRedirectUrl == null ? service.downRedirectUrl == null : downRedirectUrl.equals(service.downRedirectUrl)) {
                            Boolean isAlive = this.isAlive;
                            if (isAlive == null ? service.isAlive == null : isAlive.equals(service.isAlive)) {
                                return z;
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null optional value contributes 0 to the fold. For example, with all four optional
            // values null, the hash is (typename hash ^ 1000003) multiplied by 1000003 four times,
            // with int wraparound.
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.downTitle;
                hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                str = this.downMessage;
                hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                str = this.downRedirectUrl;
                hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Boolean bool = this.isAlive;
                this.$hashCode = hashCode ^ (bool != null ? bool.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
