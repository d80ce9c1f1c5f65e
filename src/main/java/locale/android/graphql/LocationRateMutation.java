/*
 * Defines one GraphQL mutation, locationRate, as an operation object: its fixed text, name, three
 * optional inputs and the types that read the response into Java objects and write it back.
 * Builder or the constructor packs postalCode, lat and lon into Variables. Variables exposes them
 * as an ordered read-only map and as a writer, and both are empty when no input's flag is set. A
 * response is read by Data.DataMapper, which hands the single nested object to
 * LocationRate.LocationRateMapper. Data and LocationRate write themselves back through marshallers
 * that index the same field tables the mappers read.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocationRateMutation implements f.a.a.h.j_2 {
    /**
     * None of the three variables is declared with a non-null type, which matches Builder.build()
     * passing nothing to r.b. The names here must equal the keys Variables writes and the
     * variableName entries in Data's static block.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation locationRate($postalCode: String, $lat: Float, $lon: Float) {\n"
            + "  locationRate(postalCode: $postalCode, lat: $lat, lon: $lon) {\n"
            + "    __typename\n"
            + "    status\n"
            + "  }\n"
            + "}");

    /**
     * Its name() must equal the operation name written in QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "locationRate";
        }
    };

    private final LocationRateMutation.Variables variables;

    /**
     * Each wrapper is passed to r.b, with a message naming it, before Variables is built; whether
     * its value reaches the request is decided in Variables by its b flag.
     */
    public LocationRateMutation(f.a.a.h.h_2<String> postalCode, f.a.a.h.h_2<Double> lat,
            f.a.a.h.h_2<Double> lon) {
        f.a.a.h.s.r.b(postalCode, "postalCode == null");
        f.a.a.h.s.r.b(lat, "lat == null");
        f.a.a.h.s.r.b(lon, "lon == null");
        variables = new LocationRateMutation.Variables(postalCode, lat, lon);
    }

    @Override
    public String b() {
        return "ab76aa0c4fbe327168543863374eae91dc4f332c51f9c2b88119fb10b5b3f418";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.h.k.a operationData) {
        LocationRateMutation.Data data = (LocationRateMutation.Data) operationData;
        normalize(data);
        return data;
    }

    @Override
    public i.i_2 a(boolean withCacheKeyInfo, boolean scalarCustomEnumAdapters,
            f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, withCacheKeyInfo, scalarCustomEnumAdapters, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<LocationRateMutation.Data> c() {
        return new LocationRateMutation.Data.DataMapper();
    }

    public LocationRateMutation.Data normalize(LocationRateMutation.Data data) {
        return data;
    }

    @Override
    public LocationRateMutation.Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public static LocationRateMutation.Builder builder() {
        return new LocationRateMutation.Builder();
    }

    /**
     * Both views are filled only in the constructor: valueMap for c(), and the typed fields for
     * the writer returned by b().
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final f.a.a.h.h_2<String> postalCode;

        private final f.a.a.h.h_2<Double> lat;

        private final f.a.a.h.h_2<Double> lon;

        /**
         * Insertion order is postalCode, lat, lon, each present only when its flag is set. For
         * example, with only lat's flag set the map holds the single key lat, and with no flag set
         * it is empty.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(f.a.a.h.h_2<String> postalCode, f.a.a.h.h_2<Double> lat,
                f.a.a.h.h_2<Double> lon) {
            this.postalCode = postalCode;
            this.lat = lat;
            this.lon = lon;
            // Optional inputs are only included when they were set
            if (postalCode.b) {
                this.valueMap.put("postalCode", postalCode.a);
            }
            if (lat.b) {
                this.valueMap.put("lat", lat.a);
            }
            if (lon.b) {
                this.valueMap.put("lon", lon.a);
            }
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    if (postalCode.b) {
                        writer.writeString("postalCode", postalCode.a != null ? (String) postalCode.a : null);
                    }
                    if (lat.b) {
                        writer.b("lat",
                                lat.a != null ? (Double) lat.a : null);
                    }
                    if (lon.b) {
                        writer.b("lon",
                                lon.a != null ? (Double) lon.a : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Result object of the mutation: a __typename that the constructor passes to r.b, and a
     * primitive status flag.
     */
    public static class LocationRate {
        /**
         * marshaller() and LocationRateMapper both address these two entries by index 0 and 1, so
         * their order must not change.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};

        final String typename;

        /**
         * A primitive boolean, so equals compares it with == and hashCode boxes it through
         * Boolean.valueOf.
         */
        @Deprecated
        final boolean status;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        /**
         * Paired with hashCode: the value is stored first and the flag second, so a thread that
         * sees the flag as true also sees the value. The flag is needed because 0 is a valid hash.
         */
        private transient volatile boolean hashCodeComputed;

        public LocationRate(String typename, @Deprecated boolean status) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], status);
                }
            };
        }

        @Deprecated
        public boolean getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "LocationRate{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocationRate) {
                LocationRate that = (LocationRate) o;
                return this.typename.equals(that.typename) && this.status == that.status;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked case: 1 * 1000003, XOR the hash of typename, multiply by 1000003 again
                // (wrapping on overflow), then XOR the Boolean hash of status, which is 1231 for
                // true and 1237 for false.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(status).hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class LocationRateMapper implements f.a.a.h.s.m<LocationRate> {
            @Override
            public LocationRate a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final boolean status = reader.e(FIELDS[1]);
                return new LocationRate(typename, status);
            }
        }
    }

    /**
     * Top-level response holder with one nested LocationRate object under the locationRate field.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Binds each of the three arguments to the variable of the same name through a map
            // with kind Variable and variableName set to that name. Every argument written in
            // QUERY_DOCUMENT needs an entry here.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(3);
            f.a.a.h.s.q postalCodeArgument = new f.a.a.h.s.q<>(2);
            postalCodeArgument.b("kind", "Variable");
            postalCodeArgument.b("variableName", "postalCode");
            arguments.b("postalCode", postalCodeArgument.a());
            f.a.a.h.s.q latArgument = new f.a.a.h.s.q<>(2);
            latArgument.b("kind", "Variable");
            latArgument.b("variableName", "lat");
            arguments.b("lat", latArgument.a());
            f.a.a.h.s.q lonArgument = new f.a.a.h.s.q<>(2);
            lonArgument.b("kind", "Variable");
            lonArgument.b("variableName", "lon");
            arguments.b("lon", lonArgument.a());
            fields[0] = f.a.a.h.o.f("locationRate", "locationRate", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Deprecated
        final LocationRate locationRate;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated LocationRate locationRate) {
            this.locationRate = locationRate;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // A null locationRate is written as null rather than being dereferenced for
                    // its marshaller.
                    writer.b(FIELDS[0], locationRate != null ? locationRate.marshaller() : null);
                }
            };
        }

        @Deprecated
        public LocationRate getLocationRate() {
            return this.locationRate;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "locationRate=" + locationRate
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.locationRate == null) ? (that.locationRate == null)
                        : this.locationRate.equals(that.locationRate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null locationRate the result is 1000003, since null contributes 0 after
                // the single multiply.
                h ^= (locationRate == null) ? 0 : locationRate.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final LocationRate.LocationRateMapper locationRateMapper = new LocationRate.LocationRateMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // Reads the field at FIELDS[0] as an object and passes its reader to the one
                // reused locationRateMapper.
                final LocationRate locationRate = reader.d(FIELDS[0],
                        new f.a.a.h.s.o.c_2<LocationRate>() {
                            @Override
                            public LocationRate a(f.a.a.h.s.o reader) {
                                return locationRateMapper.a(reader);
                            }
                        });
                return new Data(locationRate);
            }
        }
    }

    /**
     * build() passes nothing to r.b, so any combination of setter calls, including none, produces
     * a mutation. An input whose setter is never called keeps the h_2.a() default.
     */
    public static final class Builder {
        private f.a.a.h.h_2<String> postalCode = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lat = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lon = f.a.a.h.h_2.a();

        Builder() {
        }

        public LocationRateMutation.Builder setPostalCode(String postalCode) {
            this.postalCode = f.a.a.h.h_2.b(postalCode);
            return this;
        }

        public LocationRateMutation.Builder setLat(Double lat) {
            this.lat = f.a.a.h.h_2.b(lat);
            return this;
        }

        public LocationRateMutation.Builder setLon(Double lon) {
            this.lon = f.a.a.h.h_2.b(lon);
            return this;
        }

        public LocationRateMutation build() {
            return new LocationRateMutation(postalCode, lat, lon);
        }
    }
}
