/*
 * Defines one GraphQL autocomplete query as an operation object: the fixed query text, its
 * operation name, its input variables and the types that turn a response into Java objects and
 * back. Callers build an instance through Builder or the public constructor, which packs the six
 * inputs into Variables. Variables exposes them both as an ordered read-only map and as a writer
 * that emits them by name. A response is read by Data.DataMapper, which hands each list item to
 * AutoComplete.AutoCompleteMapper. Data and AutoComplete write themselves back out through
 * marshallers that index the same field tables the mappers read, by position.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AutoCompleteQuery implements f.a.a.h.m {
    /**
     * The variable names declared here ($query, $delivery and the rest) must match the keys
     * Variables writes and the variableName entries built in Data's static block. The selected
     * fields must match the entries in AutoComplete.FIELDS, which are what the mapper actually
     * reads.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query AutoCompleteQuery($query: String!, $delivery: Boolean!, $userAddressId: Int, $lat: Float, $lon: Float, $collectionDistance: Float) {\n"
            + "  autoComplete(query: $query, delivery: $delivery, userAddressId: $userAddressId, lat: $lat, lon: $lon, collectionDistance: $collectionDistance) {\n"
            + "    __typename\n"
            + "    uid\n"
            + "    name\n"
            + "    resultType\n"
            + "    distance\n"
            + "    avgScore\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance whose name() must equal the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "AutoCompleteQuery";
        }
    };

    private final AutoCompleteQuery.Variables variables;

    /**
     * query and the four wrapper arguments are each passed to r.b, with a message naming them,
     * before Variables is built; delivery is a primitive and so cannot be null. The optional
     * wrappers are stored as given, and whether each one reaches the request is decided later
     * inside Variables by its b flag.
     */
    public AutoCompleteQuery(String query, boolean delivery, f.a.a.h.h_2<Integer> userAddressId,
            f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon, f.a.a.h.h_2<Double> collectionDistance) {
        f.a.a.h.s.r.b(query, "query == null");
        f.a.a.h.s.r.b(userAddressId, "userAddressId == null");
        f.a.a.h.s.r.b(lat, "lat == null");
        f.a.a.h.s.r.b(lon, "lon == null");
        f.a.a.h.s.r.b(collectionDistance, "collectionDistance == null");
        variables = new AutoCompleteQuery.Variables(query, delivery, userAddressId, lat, lon, collectionDistance);
    }

    @Override
    public String b() {
        return "84a98dac363c74a6d2d07c9754b092305232e46a8cc68b18e9ae08c9ef9ba058";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.h.k.a operationData) {
        AutoCompleteQuery.Data data = (AutoCompleteQuery.Data) operationData;
        normalize(data);
        return data;
    }

    @Override
    public i.i_2 a(boolean withCacheKeyInfo, boolean scalarCustomEnumAdapters,
            f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, withCacheKeyInfo, scalarCustomEnumAdapters, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<AutoCompleteQuery.Data> c() {
        return new AutoCompleteQuery.Data.DataMapper();
    }

    public AutoCompleteQuery.Data normalize(AutoCompleteQuery.Data data) {
        return data;
    }

    @Override
    public AutoCompleteQuery.Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public static AutoCompleteQuery.Builder builder() {
        return new AutoCompleteQuery.Builder();
    }

    /**
     * Holds the six inputs in two forms that must stay in step: the typed fields read by the
     * writer from b(), and valueMap, read through c(). Both are filled only in the constructor, so
     * neither view changes after construction.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String query;

        private final boolean delivery;

        private final f.a.a.h.h_2<Integer> userAddressId;

        private final f.a.a.h.h_2<Double> lat;

        private final f.a.a.h.h_2<Double> lon;

        private final f.a.a.h.h_2<Double> collectionDistance;

        /**
         * LinkedHashMap keeps insertion order, so c() yields query, delivery, then whichever of
         * userAddressId, lat, lon and collectionDistance have their flag set, in that order. For
         * example, with only lat's flag set the keys are query, delivery, lat.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String query, boolean delivery, f.a.a.h.h_2<Integer> userAddressId,
                f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon,
                f.a.a.h.h_2<Double> collectionDistance) {
            this.query = query;
            this.delivery = delivery;
            this.userAddressId = userAddressId;
            this.lat = lat;
            this.lon = lon;
            this.collectionDistance = collectionDistance;
            // query and delivery are required inputs and are always put, even when delivery is
            // false.
            this.valueMap.put("query", query);
            this.valueMap.put("delivery", delivery);
            // Optional inputs are only included when they were set
            if (userAddressId.b) {
                this.valueMap.put("userAddressId", userAddressId.a);
            }
            if (lat.b) {
                this.valueMap.put("lat", lat.a);
            }
            if (lon.b) {
                this.valueMap.put("lon", lon.a);
            }
            if (collectionDistance.b) {
                this.valueMap.put("collectionDistance", collectionDistance.a);
            }
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("query", query);
                    writer.c("delivery", delivery);
                    if (userAddressId.b) {
                        writer.a("userAddressId",
                                userAddressId.a != null ? (Integer) userAddressId.a : null);
                    }
                    if (lat.b) {
                        writer.b("lat",
                                lat.a != null ? (Double) lat.a : null);
                    }
                    if (lon.b) {
                        writer.b("lon",
                                lon.a != null ? (Double) lon.a : null);
                    }
                    if (collectionDistance.b) {
                        writer.b("collectionDistance",
                                collectionDistance.a != null ? (Double) collectionDistance.a
                                        : null);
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
     * One autocomplete result row. Every field is final and set once in the constructor, which is
     * what lets toString and hashCode cache their results.
     */
    public static class AutoComplete {
        /**
         * The order of this array is a contract: marshaller() and AutoCompleteMapper read
         * FIELDS[0] through FIELDS[5] by position, so reordering or inserting an entry shifts
         * every later value onto the wrong name. __typename is the only entry given false as its
         * fourth argument, and the only value the constructor passes to r.b.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList()),
                f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()),
                f.a.a.h.o.d("resultType", "resultType", null, true, Collections.emptyList()),
                f.a.a.h.o.b("distance", "distance", null, true, Collections.emptyList()),
                f.a.a.h.o
                        .b("avgScore", "avgScore", null, true,
                                Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String uid;

        @Deprecated
        final String name;

        @Deprecated
        final Integer resultType;

        @Deprecated
        final Double distance;

        @Deprecated
        final Double avgScore;

        /**
         * Cached toString text; volatile so a string built by one thread is seen by others. Two
         * threads may both build it, which is harmless because every field is final and the text
         * comes out identical.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark "not computed".
         * hashCode is stored before this flag is set, so under volatile ordering a thread that
         * reads the flag as true also reads the stored value.
         */
        private transient volatile boolean hashCodeComputed;

        public AutoComplete(String typename, @Deprecated String uid,
                @Deprecated String name, @Deprecated Integer resultType,
                @Deprecated Double distance, @Deprecated Double avgScore) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.uid = uid;
            this.name = name;
            this.resultType = resultType;
            this.distance = distance;
            this.avgScore = avgScore;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Each write uses the table entry at the same index the mapper reads, so a row
                    // written here reads back into the same fields.
                    writer.d(FIELDS[0], typename);
                    writer.d(FIELDS[1], uid);
                    writer.d(FIELDS[2], name);
                    writer.a(FIELDS[3], resultType);
                    writer.f(FIELDS[4], distance);
                    writer.f(FIELDS[5], avgScore);
                }
            };
        }

        @Deprecated
        public String getName() {
            return this.name;
        }

        @Deprecated
        public Integer getResultType() {
            return this.resultType;
        }

        @Deprecated
        public String getUid() {
            return this.uid;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "AutoComplete{" +
                        "__typename=" + typename + ", " +
                        "uid=" + uid + ", " +
                        "name=" + name + ", " +
                        "resultType=" + resultType + ", " +
                        "distance=" + distance + ", " +
                        "avgScore=" + avgScore +
                        "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AutoComplete) {
                AutoComplete that = (AutoComplete) o;
                // typename is compared without a null guard, unlike every other field; each
                // nullable field counts as equal when both sides are null or both are equal by
                // equals.
                return (this.typename.equals(that.typename))
                        && ((this.uid == null) ? (that.uid == null)
                        : this.uid.equals(that.uid))
                        && ((this.name == null) ? (that.name == null)
                        : this.name.equals(that.name))
                        && ((this.resultType == null) ? (that.resultType == null)
                        : this.resultType.equals(that.resultType))
                        && ((this.distance == null) ? (that.distance == null)
                        : this.distance.equals(that.distance))
                        && ((this.avgScore == null) ? (that.avgScore == null)
                        : this.avgScore.equals(that.avgScore));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Seeds h at 1 and, for each of the six fields in declaration order, multiplies by
                // 1000003 and XORs in the field's hash, a null field contributing 0; int overflow
                // simply wraps. Because equals compares the same six fields, equal rows get equal
                // hashes.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (resultType == null) ? 0 : resultType.hashCode();
                h *= 1000003;
                h ^= (distance == null) ? 0 : distance.hashCode();
                h *= 1000003;
                h ^= (avgScore == null) ? 0 : avgScore.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        /**
         * Reads the six values by the same FIELDS indices the marshaller writes; the typename read
         * here goes to the constructor, which passes it to r.b.
         */
        public static final class AutoCompleteMapper implements f.a.a.h.s.m<AutoComplete> {
            @Override
            public AutoComplete a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final String uid = reader.g(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final Integer resultType = reader.b(FIELDS[3]);
                final Double distance = reader.f(FIELDS[4]);
                final Double avgScore = reader.f(FIELDS[5]);
                return new AutoComplete(typename, uid, name, resultType, distance, avgScore);
            }
        }
    }

    /**
     * Top-level response holder: one list of AutoComplete rows under the autoComplete field.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Builds the argument map for the autoComplete field. For each of the six arguments it
            // adds a two-entry map with kind Variable and variableName equal to the argument name,
            // binding each argument to the query variable of the same name rather than to a
            // literal. An argument added to QUERY_DOCUMENT needs a matching entry here.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(6);
            f.a.a.h.s.q queryArgument = new f.a.a.h.s.q<>(2);
            queryArgument.b("kind", "Variable");
            queryArgument.b("variableName", "query");
            arguments.b("query", queryArgument.a());
            f.a.a.h.s.q deliveryArgument = new f.a.a.h.s.q<>(2);
            deliveryArgument.b("kind", "Variable");
            deliveryArgument.b("variableName", "delivery");
            arguments.b("delivery", deliveryArgument.a());
            f.a.a.h.s.q userAddressIdArgument = new f.a.a.h.s.q<>(2);
            userAddressIdArgument.b("kind", "Variable");
            userAddressIdArgument.b("variableName", "userAddressId");
            arguments.b("userAddressId", userAddressIdArgument.a());
            f.a.a.h.s.q latArgument = new f.a.a.h.s.q<>(2);
            latArgument.b("kind", "Variable");
            latArgument.b("variableName", "lat");
            arguments.b("lat", latArgument.a());
            f.a.a.h.s.q lonArgument = new f.a.a.h.s.q<>(2);
            lonArgument.b("kind", "Variable");
            lonArgument.b("variableName", "lon");
            arguments.b("lon", lonArgument.a());
            f.a.a.h.s.q collectionDistanceArgument = new f.a.a.h.s.q<>(2);
            collectionDistanceArgument.b("kind", "Variable");
            collectionDistanceArgument.b("variableName", "collectionDistance");
            arguments.b("collectionDistance", collectionDistanceArgument.a());
            // FIELDS holds only this one entry, which the marshaller and DataMapper both read at
            // index 0.
            fields[0] = f.a.a.h.o.e("autoComplete", "autoComplete", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * The constructor stores the list without passing it to r.b, so it may be null; equals
         * treats two nulls as equal and hashCode counts null as 0.
         */
        @Deprecated
        final List<AutoComplete> autoComplete;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated List<AutoComplete> autoComplete) {
            this.autoComplete = autoComplete;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // The callback casts each raw item to AutoComplete and hands its marshaller to
                    // the item writer, so the list must hold only AutoComplete instances.
                    writer.g(FIELDS[0], autoComplete, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.a(((AutoComplete) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Deprecated
        public List<AutoComplete> getAutoComplete() {
            return this.autoComplete;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "autoComplete=" + autoComplete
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
                return ((this.autoComplete == null) ? (that.autoComplete == null)
                        : this.autoComplete.equals(that.autoComplete));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
                // Otherwise the list's own hash, built from its elements' hashCode, is XORed in.
                int h = 1;
                h *= 1000003;
                h ^= (autoComplete == null) ? 0 : autoComplete.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            /**
             * Created once per DataMapper and reused for every list item, which works because it
             * keeps no state between reads.
             */
            final AutoComplete.AutoCompleteMapper autoCompleteMapper = new AutoComplete.AutoCompleteMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // Each element is read through two nested callbacks: the list reader yields an
                // item reader, which opens the element as an object and passes that object's
                // reader to autoCompleteMapper.
                final List<AutoComplete> autoComplete = reader.a(FIELDS[0],
                        new f.a.a.h.s.o.b<AutoComplete>() {
                            @Override
                            public AutoComplete a(f.a.a.h.s.o.a listItemReader) {
                                return listItemReader.a(new f.a.a.h.s.o.c_2<AutoComplete>() {
                                    @Override
                                    public AutoComplete a(f.a.a.h.s.o reader) {
                                        return autoCompleteMapper.a(reader);
                                    }
                                });
                            }
                        });
                return new Data(autoComplete);
            }
        }
    }

    /**
     * Collects inputs with defaults: query starts null, delivery false, and each optional wrapper
     * holds the value of h_2.a(). Each setter replaces one value and returns this for chaining.
     */
    public static final class Builder {
        private String query;

        private boolean delivery;

        private f.a.a.h.h_2<Integer> userAddressId = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lat = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lon = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> collectionDistance = f.a.a.h.h_2.a();

        Builder() {
        }

        public AutoCompleteQuery.Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public AutoCompleteQuery.Builder setDelivery(boolean delivery) {
            this.delivery = delivery;
            return this;
        }

        /**
         * Replaces the default with h_2.b of the given value; a setter that is never called leaves
         * the h_2.a() default in place.
         */
        public AutoCompleteQuery.Builder setUserAddressId(Integer userAddressId) {
            this.userAddressId = f.a.a.h.h_2.b(userAddressId);
            return this;
        }

        public AutoCompleteQuery.Builder setLat(Double lat) {
            this.lat = f.a.a.h.h_2.b(lat);
            return this;
        }

        public AutoCompleteQuery.Builder setLon(Double lon) {
            this.lon = f.a.a.h.h_2.b(lon);
            return this;
        }

        public AutoCompleteQuery.Builder setCollectionDistance(Double collectionDistance) {
            this.collectionDistance = f.a.a.h.h_2.b(collectionDistance);
            return this;
        }

        public AutoCompleteQuery build() {
            // Only query is passed to r.b here; delivery is a primitive, and the optional wrappers
            // are set at field declaration, so build() never hands the constructor a null wrapper.
            f.a.a.h.s.r.b(query, "query == null");
            return new AutoCompleteQuery(query, delivery, userAddressId, lat, lon, collectionDistance);
        }
    }
}
