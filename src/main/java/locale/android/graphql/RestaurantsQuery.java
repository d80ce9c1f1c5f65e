/*
 * Builds a GraphQL restaurant search request and turns its response into typed objects.
 * RestaurantsQuery holds the query document, a fixed operation identifier and one immutable
 * Variables set. Builder collects the eleven inputs and hands them to the constructor, which packs
 * them into Variables. Variables exposes the inputs both as an ordered read-only map and as a
 * marshaller that writes the same entries in the same order, leaving out optional inputs whose b
 * flag is false. Responses flow from DataMapper to RestaurantMapper to FragmentsMapper, which
 * hands each restaurant's fields to SearchFragment's mapper; the marshallers walk the same path in
 * reverse.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.api.promo.SearchFragment;

/**
 * All instance state lives in the final variables field. Each override returns a shared constant,
 * a new mapper or the stored variables, or delegates, so an instance does not change after
 * construction.
 */
public final class RestaurantsQuery implements f.a.a.h.m {
    /**
     * Passed through k.a once, at class initialisation. The document declares showOffline, index,
     * delivery and limit as non-null (!), which matches those four being primitives in the
     * constructor that are always sent. The other seven are optional wrappers.
     */
    public static final String queryDocument = f.a.a.h.s.k.a("query RestaurantsQuery($showOffline: Boolean!, $index: Int!, $query: String, $userAddressId: Int, $latitude: Float, $longitude: Float, $delivery: Boolean!, $orderBy: String, $preOrder: String, $collectionDistance: Float, $limit: Int!) {\n  restaurants(showOffline: $showOffline, index: $index, query: $query, userAddressId: $userAddressId, lat: $latitude, lon: $longitude, delivery: $delivery, orderBy: $orderBy, preOrder: $preOrder, collectionDistance: $collectionDistance, limit: $limit) {\n    __typename\n    ...SearchFragment\n  }\n}\nfragment SearchFragment on SearchRestaurant {\n  __typename\n  avgScore\n  avgScore\n  deal {\n    __typename\n    delivery\n    int\n    min_spend_amount\n    reward_percent\n    time_frame_id\n  }\n  delivery\n  deliveryType\n  deliveryFee {\n    __typename\n    amount\n    freeDeliveryMoreThanAmount\n    freeDeliveryMoreThanEnabled\n  }\n  deliveryReOpenDate\n  distance\n  inDistance\n  minOrderAmount\n  name\n  open\n  isNew\n  picture {\n    __typename\n    url\n  }\n  reOpenDate\n  restaurantCollectionWorkingTimeStatus\n  restaurantDeliveryDriverStatus\n  restaurantDeliveryStatus\n  restaurantDeliveryWorkingTimeStatus\n  restaurantNextVacationEndDate\n  restaurantNextVacationStartDate\n  restaurantNextVacationStatus\n  restaurantOpenStatus\n  restaurantStatusCode\n  restaurantStatusParams\n  types {\n    __typename\n    id\n    name\n  }\n  uid\n}");

    /**
     * One shared instance, returned by name(), so every query object reports the same operation
     * name.
     */
    public static final f.a.a.h.l operationName = new f.a.a.h.l() {
        @Override
        public String name() {
            return "RestaurantsQuery";
        }
    };

    private final Variables variables;

    /**
     * The four required variables arrive as primitives. Each of the seven wrappers is passed to
     * r.b with a message naming it before Variables is built. Builder is the usual caller and
     * fills any wrapper it never set from h_2.a().
     */
    public RestaurantsQuery(boolean showOffline, int index, f.a.a.h.h_2<String> query, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> latitude, f.a.a.h.h_2<Double> longitude, boolean delivery, f.a.a.h.h_2<String> orderBy, f.a.a.h.h_2<String> preOrder, f.a.a.h.h_2<Double> collectionDistance, int limit) {
        f.a.a.h.s.r.b(query, "query == null");
        f.a.a.h.s.r.b(userAddressId, "userAddressId == null");
        f.a.a.h.s.r.b(latitude, "latitude == null");
        f.a.a.h.s.r.b(longitude, "longitude == null");
        f.a.a.h.s.r.b(orderBy, "orderBy == null");
        f.a.a.h.s.r.b(preOrder, "preOrder == null");
        f.a.a.h.s.r.b(collectionDistance, "collectionDistance == null");
        this.variables = new Variables(showOffline, index, query, userAddressId, latitude, longitude, delivery, orderBy, preOrder, collectionDistance, limit);
    }

    @Override
    public String b() {
        // A fixed identifier string that does not depend on the variable values, so it is the same
        // for every instance.
        return "502fd558cc9b9aed6c44ff11b9b773d7dba0d0776731f1c05b3ee0d99d057a10";
    }

    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        // Passes this query, both flags and the adapters straight to h_2.a. Nothing in this class
        // shapes the request body beyond what it returns from d() and f().
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        // Each call creates a new DataMapper, and with it a new set of nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public String d() {
        return queryDocument;
    }

    @Override
    public Object e(f.a.a.h.k.a _data_) {
        // The cast is unchecked, so an argument that is not a Data throws ClassCastException
        // before normalizeData runs.
        return normalizeData((Data) _data_);
    }

    /**
     * Identity hook: returns its argument unchanged, so e() hands back the same object it
     * received.
     */
    public Data normalizeData(Data _data_) {
        return _data_;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.l name() {
        return operationName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Variables extends f.a.a.h.k.b {
        /**
         * Insertion-ordered, so c() lists entries in put order: showOffline, index, query,
         * userAddressId, latitude, longitude, delivery, orderBy, preOrder, collectionDistance,
         * limit, with absent optional entries skipped. Marked transient, so Java serialization
         * skips the map but keeps the eleven fields.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final boolean showOffline;
        private final int index;
        private final f.a.a.h.h_2<String> query;
        private final f.a.a.h.h_2<Integer> userAddressId;
        private final f.a.a.h.h_2<Double> latitude;
        private final f.a.a.h.h_2<Double> longitude;
        private final boolean delivery;
        private final f.a.a.h.h_2<String> orderBy;
        private final f.a.a.h.h_2<String> preOrder;
        private final f.a.a.h.h_2<Double> collectionDistance;
        private final int limit;

        Variables(boolean showOffline, int index, f.a.a.h.h_2<String> query, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> latitude, f.a.a.h.h_2<Double> longitude, boolean delivery, f.a.a.h.h_2<String> orderBy, f.a.a.h.h_2<String> preOrder, f.a.a.h.h_2<Double> collectionDistance, int limit) {
            this.showOffline = showOffline;
            this.index = index;
            this.query = query;
            this.userAddressId = userAddressId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.delivery = delivery;
            this.orderBy = orderBy;
            this.preOrder = preOrder;
            this.collectionDistance = collectionDistance;
            this.limit = limit;
            // Required values go in unconditionally. Each optional one is added only when its
            // wrapper's b flag is true. For example, a query with only latitude set yields five
            // keys: showOffline, index, latitude, delivery, limit.
            this.variableValues.put("showOffline", showOffline);
            this.variableValues.put("index", index);
            if (query.b) {
                this.variableValues.put("query", query.a);
            }

            if (userAddressId.b) {
                this.variableValues.put("userAddressId", userAddressId.a);
            }

            if (latitude.b) {
                this.variableValues.put("latitude", latitude.a);
            }

            if (longitude.b) {
                this.variableValues.put("longitude", longitude.a);
            }

            this.variableValues.put("delivery", delivery);
            if (orderBy.b) {
                this.variableValues.put("orderBy", orderBy.a);
            }

            if (preOrder.b) {
                this.variableValues.put("preOrder", preOrder.a);
            }

            if (collectionDistance.b) {
                this.variableValues.put("collectionDistance", collectionDistance.a);
            }

            this.variableValues.put("limit", limit);
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            // Writes the same entries as the map, in the same order and under the same b-flag
            // tests, so the map and the written output always agree on which optional inputs are
            // present.
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.c("showOffline", Variables.this.showOffline);
                    writer.a("index", Variables.this.index);
                    if (Variables.this.query.b) {
                        // The stored a value is cast back to its declared type before each typed
                        // write call.
                        writer.writeString("query", (String) Variables.this.query.a);
                    }

                    if (Variables.this.userAddressId.b) {
                        writer.a("userAddressId", (Integer) Variables.this.userAddressId.a);
                    }

                    if (Variables.this.latitude.b) {
                        writer.b("latitude", (Double) Variables.this.latitude.a);
                    }

                    if (Variables.this.longitude.b) {
                        writer.b("longitude", (Double) Variables.this.longitude.a);
                    }

                    writer.c("delivery", Variables.this.delivery);
                    if (Variables.this.orderBy.b) {
                        writer.writeString("orderBy", (String) Variables.this.orderBy.a);
                    }

                    if (Variables.this.preOrder.b) {
                        writer.writeString("preOrder", (String) Variables.this.preOrder.a);
                    }

                    if (Variables.this.collectionDistance.b) {
                        writer.b("collectionDistance", (Double) Variables.this.collectionDistance.a);
                    }

                    writer.a("limit", Variables.this.limit);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view over the map. The map is filled only in the constructor, so the
            // view does not change once the object exists.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    /**
     * Mutable collector. Each setter overwrites its value and returns the same builder for
     * chaining. build() can be called more than once, and each call creates a new query from the
     * current values.
     */
    public static final class Builder {
        /**
         * Required values keep Java defaults when never set, so a built query sends showOffline
         * false, delivery false, index 0 and limit 0 unless the matching setters are called.
         */
        private boolean showOffline;
        private int index;
        private f.a.a.h.h_2<String> query;
        private f.a.a.h.h_2<Integer> userAddressId;
        private f.a.a.h.h_2<Double> latitude;
        private f.a.a.h.h_2<Double> longitude;
        private boolean delivery;
        private f.a.a.h.h_2<String> orderBy;
        private f.a.a.h.h_2<String> preOrder;
        private f.a.a.h.h_2<Double> collectionDistance;
        private int limit;

        Builder() {
            // Optional variables start from h_2.a(). Variables sends each one only if its b flag
            // is true.
            this.query = f.a.a.h.h_2.a();
            this.userAddressId = f.a.a.h.h_2.a();
            this.latitude = f.a.a.h.h_2.a();
            this.longitude = f.a.a.h.h_2.a();
            this.orderBy = f.a.a.h.h_2.a();
            this.preOrder = f.a.a.h.h_2.a();
            this.collectionDistance = f.a.a.h.h_2.a();
        }

        public Builder setShowOffline(boolean showOffline) {
            this.showOffline = showOffline;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setQuery(String query) {
            // The value, null included, is passed unchanged to h_2.b, and the result replaces any
            // earlier setting.
            this.query = f.a.a.h.h_2.b(query);
            return this;
        }

        public Builder setUserAddressId(Integer userAddressId) {
            this.userAddressId = f.a.a.h.h_2.b(userAddressId);
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = f.a.a.h.h_2.b(latitude);
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = f.a.a.h.h_2.b(longitude);
            return this;
        }

        public Builder delivery(boolean delivery) {
            this.delivery = delivery;
            return this;
        }

        public Builder setOrderBy(String orderBy) {
            this.orderBy = f.a.a.h.h_2.b(orderBy);
            return this;
        }

        public Builder setCollectionDistance(Double collectionDistance) {
            this.collectionDistance = f.a.a.h.h_2.b(collectionDistance);
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Passes the current fields in constructor order. Setters replace wrapper references
         * rather than changing them, so later setter calls do not affect a query already built.
         */
        public RestaurantsQuery build() {
            return new RestaurantsQuery(this.showOffline, this.index, this.query, this.userAddressId, this.latitude, this.longitude, this.delivery, this.orderBy, this.preOrder, this.collectionDistance, this.limit);
        }
    }

    /**
     * Root of the response, holding the single restaurants list. The transient volatile fields
     * cache toString and hashCode. Volatile makes a cached value written by one thread visible to
     * others, and a race at worst computes it twice.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        @Deprecated
        final List<Restaurant> restaurants;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            // Every argument of the restaurants field is bound to the query variable of the same meaning.
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(11);
            f.a.a.h.s.q showOfflineArgument = new f.a.a.h.s.q<>(2);
            showOfflineArgument.b("kind", "Variable");
            showOfflineArgument.b("variableName", "showOffline");
            arguments.b("showOffline", showOfflineArgument.a());
            f.a.a.h.s.q indexArgument = new f.a.a.h.s.q<>(2);
            indexArgument.b("kind", "Variable");
            indexArgument.b("variableName", "index");
            arguments.b("index", indexArgument.a());
            f.a.a.h.s.q queryArgument = new f.a.a.h.s.q<>(2);
            queryArgument.b("kind", "Variable");
            queryArgument.b("variableName", "query");
            arguments.b("query", queryArgument.a());
            f.a.a.h.s.q userAddressIdArgument = new f.a.a.h.s.q<>(2);
            userAddressIdArgument.b("kind", "Variable");
            userAddressIdArgument.b("variableName", "userAddressId");
            arguments.b("userAddressId", userAddressIdArgument.a());
            f.a.a.h.s.q latitudeArgument = new f.a.a.h.s.q<>(2);
            latitudeArgument.b("kind", "Variable");
            latitudeArgument.b("variableName", "latitude");
            // The argument key is lat while the bound variable is latitude, matching lat:
            // $latitude in the document. Longitude maps to lon the same way below.
            arguments.b("lat", latitudeArgument.a());
            f.a.a.h.s.q longitudeArgument = new f.a.a.h.s.q<>(2);
            longitudeArgument.b("kind", "Variable");
            longitudeArgument.b("variableName", "longitude");
            arguments.b("lon", longitudeArgument.a());
            f.a.a.h.s.q deliveryArgument = new f.a.a.h.s.q<>(2);
            deliveryArgument.b("kind", "Variable");
            deliveryArgument.b("variableName", "delivery");
            arguments.b("delivery", deliveryArgument.a());
            f.a.a.h.s.q orderByArgument = new f.a.a.h.s.q<>(2);
            orderByArgument.b("kind", "Variable");
            orderByArgument.b("variableName", "orderBy");
            arguments.b("orderBy", orderByArgument.a());
            f.a.a.h.s.q preOrderArgument = new f.a.a.h.s.q<>(2);
            preOrderArgument.b("kind", "Variable");
            preOrderArgument.b("variableName", "preOrder");
            arguments.b("preOrder", preOrderArgument.a());
            f.a.a.h.s.q collectionDistanceArgument = new f.a.a.h.s.q<>(2);
            collectionDistanceArgument.b("kind", "Variable");
            collectionDistanceArgument.b("variableName", "collectionDistance");
            arguments.b("collectionDistance", collectionDistanceArgument.a());
            f.a.a.h.s.q limitArgument = new f.a.a.h.s.q<>(2);
            limitArgument.b("kind", "Variable");
            limitArgument.b("variableName", "limit");
            arguments.b("limit", limitArgument.a());
            // FIELDS has one entry, which both the marshaller and DataMapper read as index 0.
            FIELDS = new f.a.a.h.o[]{f.a.a.h.o.e("restaurants", "restaurants", arguments.a(), true, Collections.emptyList())};
        }

        public Data(@Deprecated List<Restaurant> restaurants) {
            this.restaurants = restaurants;
        }

        @Deprecated
        public List<Restaurant> getRestaurants() {
            return this.restaurants;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes the list under FIELDS[0]. The callback hands each restaurant's own
                    // marshaller to the item writer in list order, and a null element would throw
                    // NullPointerException at restaurant.marshaller().
                    writer.g(Data.FIELDS[0], Data.this.restaurants, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a itemWriter) {
                            for (Restaurant restaurant : (List<Restaurant>) items) {
                                itemWriter.a(restaurant.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once from the final list reference, so later changes inside the list do not
            // appear in the cached text.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{restaurants=" + this.restaurants + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                Data that = (Data)o;
                // Null-aware list comparison, so two Data objects whose lists are both null are
                // equal.
                return this.restaurants == null ? that.restaurants == null : this.restaurants.equals(that.restaurants);
            }
        }

        @Override
        public int hashCode() {
            // A separate flag marks the cache, so a hash of 0 is cached too. Worked: h = 1 *
            // 1000003 = 1000003, then XOR the list hash. A null list leaves 1000003, and an empty
            // list (hash 1) gives 1000002.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.restaurants == null ? 0 : this.restaurants.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            /**
             * Created once per DataMapper and reused for every element in the restaurants list.
             */
            final Restaurant.RestaurantMapper restaurantMapper = new Restaurant.RestaurantMapper();

            public DataMapper() {
            }

            @Override
            public Data a(f.a.a.h.s.o responseReader) {
                // Reads the list at FIELDS[0]. For each element, the item reader opens a nested
                // object reader and the shared restaurantMapper builds a Restaurant from it. The
                // constructor below stores the resulting list as is.
                List restaurants = responseReader.a(Data.FIELDS[0], new f.a.a.h.s.o.b<Restaurant>() {
                    @Override
                    public Restaurant a(f.a.a.h.s.o.a reader) {
                        return reader.a(new f.a.a.h.s.o.c_2<Restaurant>() {
                            @Override
                            public Restaurant a(f.a.a.h.s.o reader) {
                                return DataMapper.this.restaurantMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(restaurants);
            }
        }
    }

    /**
     * One search result: its __typename plus the SearchFragment data held in Fragments.
     */
    public static class Restaurant {
        static final f.a.a.h.o[] FIELDS;
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public Restaurant(String typename, Fragments fragments) {
            // Each field is passed to r.b with a message naming it before it is stored. equals and
            // hashCode below call methods on both fields directly.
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
                    // Writes __typename first, then lets Fragments write the fragment's fields
                    // through the same writer, without a field entry of their own.
                    writer.d(Restaurant.FIELDS[0], Restaurant.this.typename);
                    Restaurant.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Restaurant{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Restaurant)) {
                return false;
            } else {
                Restaurant that = (Restaurant)o;
                // Value equality over both fields, which matches the two-field hash below.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        @Override
        public int hashCode() {
            // Worked: ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, with int
            // overflow wrapping silently. If the typename hash were 0, the middle product would
            // wrap to -721379959 before the XOR with the fragments hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class RestaurantMapper implements f.a.a.h.s.m<Restaurant> {
            /**
             * Reused for every restaurant this mapper reads.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public RestaurantMapper() {
            }

            @Override
            public Restaurant a(f.a.a.h.s.o responseReader) {
                // Reads __typename first, then passes the same reader to fragmentsMapper. The
                // fragment's fields are therefore read from the restaurant object itself, not from
                // a nested one.
                String restaurantTypename = responseReader.g(Restaurant.FIELDS[0]);
                Fragments fragments = this.fragmentsMapper.a(responseReader);
                return new Restaurant(restaurantTypename, fragments);
            }
        }

        /**
         * Wraps the single SearchFragment spread into each restaurant. Equality, hash and output
         * depend only on it.
         */
        public static class Fragments {
            final SearchFragment searchFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(SearchFragment searchFragment) {
                f.a.a.h.s.r.b(searchFragment, "searchFragment == null");
                this.searchFragment = searchFragment;
            }

            public f.a.a.h.s.n marshaller() {
                return new f.a.a.h.s.n() {
                    @Override
                    public void a(f.a.a.h.s.p writer) {
                        // Hands all output to SearchFragment's marshaller through writer.e.
                        writer.e(Fragments.this.searchFragment.marshaller());
                    }
                };
            }

            public SearchFragment getSearchFragment() {
                return this.searchFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{searchFragment=" + this.searchFragment + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments)o;
                    // Equality is delegated entirely to SearchFragment.equals.
                    return this.searchFragment.equals(that.searchFragment);
                }
            }

            @Override
            public int hashCode() {
                // Same scheme as Data: 1000003 XOR the fragment's hash, cached behind a flag so a
                // zero result is kept too.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.searchFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements f.a.a.h.s.m<Fragments> {
                static final f.a.a.h.o[] FIELDS;
                /**
                 * Created once per FragmentsMapper and reused for every restaurant it maps.
                 */
                final SearchFragment.SearchFragmentMapper searchFragmentMapper = new SearchFragment.SearchFragmentMapper();

                public FragmentsMapper() {
                }

                static {
                    // This one-entry FIELDS is separate from Restaurant.FIELDS and serves only as
                    // the key for reading the fragment.
                    FIELDS = new f.a.a.h.o[]{f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())};
                }

                @Override
                public Fragments a(f.a.a.h.s.o responseReader) {
                    // Reads through responseReader.c with that entry. The callback passes the
                    // reader it receives to the shared searchFragmentMapper, and the result goes
                    // to the Fragments constructor.
                    SearchFragment searchFragment = responseReader.c(FragmentsMapper.FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
                        @Override
                        public SearchFragment a(f.a.a.h.s.o reader) {
                            return FragmentsMapper.this.searchFragmentMapper.a(reader);
                        }
                    });
                    return new Fragments(searchFragment);
                }
            }
        }
    }
}
