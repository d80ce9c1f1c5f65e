/*
 * Defines a GraphQL query operation that asks for two root fields, favoritesRecent and
 * favoritesUnavailable, and reads both as lists whose items carry the SearchFragment field set.
 * Callers normally obtain a Builder from builder(), set inputs, and call build(), which hands the
 * inputs to Variables. Variables turns them into both a key-value map and a writer callback, and
 * applies one inclusion rule to both. On the response side, Data.Mapper reads each list and hands
 * every item to FavoritesRecent.Mapper or FavoritesUnavailable.Mapper, which pass the same reader
 * on to SearchFragment's mapper; the marshaller methods walk the same tree to write a Data back
 * out. All value classes are immutable after construction and compute their toString and hash
 * codes lazily, caching the result.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.api.promo.SearchFragment;

/**
 * Each override supplies one piece of the operation: d() the query text, f() the variables, c() a
 * response mapper, name() the operation name, and a(...) forwards this object with its flags to
 * f.a.a.h.s.h_2.a.
 */
public final class FavoritesQuery implements f.a.a.h.m {
    /**
     * Both root fields take the same location and delivery variables, but only
     * favoritesUnavailable also takes index and limit; $delivery, $index and $limit are declared
     * non-null with "!", matching the primitive constructor parameters, while the other five
     * arrive wrapped so they can be left out.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query FavoritesQuery($collectionDistance: Float, $userAddressId: Int, $lat: Float, $lon: Float, $preOrder: String, $delivery: Boolean!, $index:Int!, $limit:Int!) {\n" + "  favoritesRecent(collectionDistance: $collectionDistance, userAddressId: $userAddressId, lat: $lat, lon: $lon, preOrder: $preOrder, delivery: $delivery) {\n" + "    __typename\n" + "    ...SearchFragment\n" + "  }\n" + "  favoritesUnavailable(collectionDistance: $collectionDistance, index: $index, limit: $limit, userAddressId: $userAddressId, lat: $lat, lon: $lon, preOrder: $preOrder, delivery: $delivery) {\n" + "    __typename\n" + "    ...SearchFragment\n" + "  }\n" + "}\n" + "fragment SearchFragment on SearchRestaurant {\n" + "  __typename\n" + "  avgScore\n" + "  avgScore\n" + "  deal {\n" + "    __typename\n" + "    delivery\n" + "    int\n" + "    min_spend_amount\n" + "    reward_percent\n" + "    time_frame_id\n" + "  }\n" + "  delivery\n" + "  deliveryType\n" + "  deliveryFee {\n" + "    __typename\n" + "    amount\n" + "    freeDeliveryMoreThanAmount\n" + "    freeDeliveryMoreThanEnabled\n" + "  }\n" + "  deliveryReOpenDate\n" + "  distance\n" + "  inDistance\n" + "  minOrderAmount\n" + "  name\n" + "  open\n" + "  isNew\n" + "  picture {\n" + "    __typename\n" + "    url\n" + "  }\n" + "  reOpenDate\n" + "  restaurantCollectionWorkingTimeStatus\n" + "  restaurantDeliveryDriverStatus\n" + "  restaurantDeliveryStatus\n" + "  restaurantDeliveryWorkingTimeStatus\n" + "  restaurantNextVacationEndDate\n" + "  restaurantNextVacationStartDate\n" + "  restaurantNextVacationStatus\n" + "  restaurantOpenStatus\n" + "  restaurantStatusCode\n" + "  restaurantStatusParams\n" + "  types {\n" + "    __typename\n" + "    id\n" + "    name\n" + "  }\n" + "  uid\n" + "}");

    /**
     * A single shared anonymous instance, so name() returns the same object for every
     * FavoritesQuery.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "FavoritesQuery";
        }
    };

    /**
     * Built once in the constructor; f() hands out this same instance on every call.
     */
    private final Variables variables;

    /**
     * Each of the five wrapped inputs is passed to r.b with a "== null" message; the check is on
     * the wrapper object itself, while whether its value is sent is decided later in Variables by
     * the wrapper's b flag. delivery, index and limit are primitives and so get no check.
     */
    public FavoritesQuery(f.a.a.h.h_2<Double> collectionDistance, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon, f.a.a.h.h_2<String> preOrder, boolean delivery, int index, int limit) {
        f.a.a.h.s.r.b(collectionDistance, "collectionDistance == null");
        f.a.a.h.s.r.b(userAddressId, "userAddressId == null");
        f.a.a.h.s.r.b(lat, "lat == null");
        f.a.a.h.s.r.b(lon, "lon == null");
        f.a.a.h.s.r.b(preOrder, "preOrder == null");
        variables = new Variables(collectionDistance, userAddressId, lat, lon, preOrder, delivery, index, limit);
    }

    /**
     * Returns a fixed string constant that does not depend on the variables, so every instance
     * gives the same value.
     */
    @Override
    public String b() {
        return "138b7f0824154aee13ff85d74df8e9d09b92c18e323ad0382413bcad091daeea";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged; e() calls it and ignores the result.
     */
    public FavoritesQuery.Data wrapData(FavoritesQuery.Data data) {
        return data;
    }

    @Override
    public FavoritesQuery.Variables f() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on each call, and each one builds its own nested list mappers.
     */
    @Override
    public f.a.a.h.s.m<FavoritesQuery.Data> c() {
        return new FavoritesQuery.Data.Mapper();
    }

    // Narrows the generic operation data to this query's Data and passes it through wrapData.
    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast throws ClassCastException if the caller passes any other implementation of the
        // data interface.
        FavoritesQuery.Data queryData = (FavoritesQuery.Data) data;
        wrapData(queryData);
        return queryData;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * The two flags and the field mapper are forwarded unchanged, together with this query, to the
     * helper in f.a.a.h.s.h_2.
     */
    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q responseFieldMapper) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, responseFieldMapper);
    }

    /**
     * Keeps the inputs in two forms: as typed fields, read by the writer that b() returns, and as
     * a map exposed by c(). Both follow the same rule: an optional input is included only when its
     * wrapper's b flag is true, while delivery, index and limit are always included.
     */
    public static final class Variables extends f.a.a.h.k.b {
        /**
         * A LinkedHashMap keeps insertion order, so c() lists keys in the order of the puts below;
         * transient leaves it out of Java serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final f.a.a.h.h_2<Double> collectionDistance;

        private final f.a.a.h.h_2<Integer> userAddressId;

        private final f.a.a.h.h_2<Double> lat;

        private final f.a.a.h.h_2<Double> lon;

        private final f.a.a.h.h_2<String> preOrder;

        private final boolean delivery;

        private final int index;

        private final int limit;

        Variables(f.a.a.h.h_2<Double> collectionDistance, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon, f.a.a.h.h_2<String> preOrder, boolean delivery, int index, int limit) {
            this.collectionDistance = collectionDistance;
            this.userAddressId = userAddressId;
            this.lat = lat;
            this.lon = lon;
            this.preOrder = preOrder;
            this.delivery = delivery;
            this.index = index;
            this.limit = limit;
            // Example: if only the lat and lon wrappers have b set to true, the map ends up as
            // lat, lon, delivery, index, limit, which is five entries in that order.
            if (collectionDistance.b) {
                this.valuesMap.put("collectionDistance", collectionDistance.a);
            }
            if (userAddressId.b) {
                this.valuesMap.put("userAddressId", userAddressId.a);
            }
            if (lat.b) {
                this.valuesMap.put("lat", lat.a);
            }
            if (lon.b) {
                this.valuesMap.put("lon", lon.a);
            }
            if (preOrder.b) {
                this.valuesMap.put("preOrder", preOrder.a);
            }
            // The required inputs are put unconditionally and autoboxed to Boolean and Integer, so
            // a zero index or limit is still sent as 0 rather than omitted.
            this.valuesMap.put("delivery", delivery);
            this.valuesMap.put("index", index);
            this.valuesMap.put("limit", limit);
        }

        /**
         * Returns a new writer object on each call. It reads the final fields when it runs and
         * repeats the constructor's presence checks, so the written variables and the map from c()
         * list the same keys.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // Each type uses a different writer method: b for the Double inputs, a for the
                    // Integer ones, writeString for preOrder and c for the boolean; the casts
                    // narrow the wrapper's a value to its declared type.
                    if (collectionDistance.b) {
                        writer.b("collectionDistance", (Double) collectionDistance.a);
                    }
                    if (userAddressId.b) {
                        writer.a("userAddressId", (Integer) userAddressId.a);
                    }
                    if (lat.b) {
                        writer.b("lat", (Double) lat.a);
                    }
                    if (lon.b) {
                        writer.b("lon", (Double) lon.a);
                    }
                    if (preOrder.b) {
                        writer.writeString("preOrder", (String) preOrder.a);
                    }
                    // Written last and unconditionally, in the same order as in the map.
                    writer.c("delivery", delivery);
                    writer.a("index", index);
                    writer.a("limit", limit);
                }
            };
        }

        /**
         * A read-only view: put or remove on it throws UnsupportedOperationException. Because the
         * map is only filled in the constructor, the view never changes.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    /**
     * Root of the parsed response. The constructor does not check for null, so either list may be
     * null; equals and hashCode handle that case.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * Index 0 describes favoritesRecent and index 1 describes favoritesUnavailable; the
         * marshaller and Mapper look them up by position, so the order must stay as it is. Each
         * argument map binds an argument to the variable of the same name, and the number passed
         * to each q matches how many b calls follow it: six for favoritesRecent, eight for
         * favoritesUnavailable, which adds index and limit, and two for each inner
         * kind/variableName map.
         */
        static final f.a.a.h.o[] responseFields = {f.a.a.h.o.e("favoritesRecent", "favoritesRecent", new f.a.a.h.s.q(6).b("collectionDistance", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "collectionDistance").a()).b("userAddressId", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "userAddressId").a()).b("lat", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lat").a()).b("lon", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lon").a()).b("preOrder", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "preOrder").a()).b("delivery", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "delivery").a()).a(), true, Collections.emptyList()), f.a.a.h.o.e("favoritesUnavailable", "favoritesUnavailable", new f.a.a.h.s.q(8).b("collectionDistance", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "collectionDistance").a()).b("index", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "index").a()).b("limit", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "limit").a()).b("userAddressId", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "userAddressId").a()).b("lat", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lat").a()).b("lon", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lon").a()).b("preOrder", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "preOrder").a()).b("delivery", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "delivery").a()).a(), true, Collections.emptyList())};
        @Deprecated
        final List<FavoritesRecent> favoritesRecent;
        @Deprecated
        final List<FavoritesUnavailable> favoritesUnavailable;
        /**
         * volatile makes a cached value written by one thread visible to others, and transient
         * keeps the caches out of Java serialization. hashCodeComputed is a separate flag because
         * 0 is a valid hash and cannot mark "not yet computed".
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated List<FavoritesRecent> favoritesRecent, @Deprecated List<FavoritesUnavailable> favoritesUnavailable) {
            this.favoritesRecent = favoritesRecent;
            this.favoritesUnavailable = favoritesUnavailable;
        }

        /**
         * Writes the two lists in the same order the Mapper reads them, each through writer.g with
         * its responseFields entry, and delegates every element to that element's own marshaller.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.g(responseFields[0], favoritesRecent, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            // The callback receives a raw List, so the loop relies on the list
                            // holding only FavoritesRecent items, as the Mapper produces.
                            for (FavoritesRecent value : (List<FavoritesRecent>) items) {
                                listItemWriter.a(value.marshaller());
                            }
                        }
                    });
                    writer.g(responseFields[1], favoritesUnavailable, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (FavoritesUnavailable value : (List<FavoritesUnavailable>) items) {
                                listItemWriter.a(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Deprecated
        public List<FavoritesRecent> getFavoritesRecent() {
            return this.favoritesRecent;
        }

        @Deprecated
        public List<FavoritesUnavailable> getFavoritesUnavailable() {
            return this.favoritesUnavailable;
        }

        /**
         * Built on the first call and then reused, so a later change to the contents of either
         * list would not appear in the returned string.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" + "favoritesRecent=" + this.favoritesRecent + ", " + "favoritesUnavailable=" + this.favoritesUnavailable + "}";
            }
            return this.cachedToString;
        }

        /**
         * Compares the lists with List.equals, which compares elements in order, so the same items
         * in a different order make two Data unequal; two null lists count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.favoritesRecent == null) ? (that.favoritesRecent == null) : this.favoritesRecent.equals(that.favoritesRecent)) && ((this.favoritesUnavailable == null) ? (that.favoritesUnavailable == null) : this.favoritesUnavailable.equals(that.favoritesUnavailable));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with both lists null: h = 1 * 1000003 = 1000003, XOR 0 keeps it, then
            // multiplying by 1000003 gives 1000006000009, which wraps in int arithmetic to
            // -721379959, and the second XOR with 0 leaves -721379959.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.favoritesRecent == null) ? 0 : this.favoritesRecent.hashCode();
                h *= 1000003;
                h ^= (this.favoritesUnavailable == null) ? 0 : this.favoritesUnavailable.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Creates one mapper per list type and reuses it for every item in every response this
         * Mapper reads.
         */
        public static final class Mapper implements f.a.a.h.s.m<Data> {
            final FavoritesRecent.Mapper favoritesRecentMapper = new FavoritesRecent.Mapper();

            final FavoritesUnavailable.Mapper favoritesUnavailableMapper = new FavoritesUnavailable.Mapper();

            @Override
            public FavoritesQuery.Data a(f.a.a.h.s.o reader) {
                // There are three layers: reader.a walks the favoritesRecent list, calls this
                // callback with a reader for each item, whose a opens that item as an object, and
                // the innermost callback hands the object reader to favoritesRecentMapper.
                final List<FavoritesRecent> favoritesRecent = reader.a(responseFields[0], new f.a.a.h.s.o.b<FavoritesRecent>() {
                    @Override
                    public FavoritesRecent a(f.a.a.h.s.o.a reader) {
                        return reader.a(new f.a.a.h.s.o.c_2<FavoritesRecent>() {
                            @Override
                            public FavoritesRecent a(f.a.a.h.s.o reader) {
                                return favoritesRecentMapper.a(reader);
                            }
                        });
                    }
                });
                // Same three-layer walk as above, but for favoritesUnavailable, using
                // responseFields[1] and its own mapper.
                final List<FavoritesUnavailable> favoritesUnavailable = reader.a(responseFields[1], new f.a.a.h.s.o.b<FavoritesUnavailable>() {
                    @Override
                    public FavoritesUnavailable a(f.a.a.h.s.o.a reader) {
                        return reader.a(new f.a.a.h.s.o.c_2<FavoritesUnavailable>() {
                            @Override
                            public FavoritesUnavailable a(f.a.a.h.s.o reader) {
                                return favoritesUnavailableMapper.a(reader);
                            }
                        });
                    }
                });
                return new FavoritesQuery.Data(favoritesRecent, favoritesUnavailable);
            }
        }
    }

    /**
     * One element of the favoritesRecent list: its __typename string plus the fragment data read
     * from the same response object.
     */
    public static class FavoritesRecent {
        static final f.a.a.h.o[] responseFields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final FavoritesRecent.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are passed to r.b with a "== null" message before being stored; equals
         * and hashCode below dereference both fields without any null test.
         */
        public FavoritesRecent(String typename, FavoritesRecent.Fragments fragments) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            f.a.a.h.s.r.b(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public FavoritesRecent.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then passes the same writer to the fragment marshaller, so
         * the fragment's fields are written into this item rather than under a separate key.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(responseFields[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "FavoritesRecent{" + "__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FavoritesRecent) {
                FavoritesRecent that = (FavoritesRecent) o;
                // Equal only when both the typename and the wrapped SearchFragment are equal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data.hashCode, but without null branches, since both fields are
            // always set by the constructor.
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

        /**
         * Holds the SearchFragment selection read from the same response object as its parent's
         * __typename.
         */
        public static class Fragments {
            final SearchFragment searchFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * The fragment is passed to r.b with a "== null" message before being stored.
             */
            public Fragments(SearchFragment searchFragment) {
                f.a.a.h.s.r.b(searchFragment, "searchFragment == null");
                this.searchFragment = searchFragment;
            }

            /**
             * Hands the SearchFragment's own marshaller to writer.e rather than writing the fields
             * one by one here.
             */
            public f.a.a.h.s.n marshaller() {
                return new f.a.a.h.s.n() {
                    @Override
                    public void a(f.a.a.h.s.p writer) {
                        writer.e(searchFragment.marshaller());
                    }
                };
            }

            public SearchFragment getSearchFragment() {
                return this.searchFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "searchFragment=" + this.searchFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.searchFragment.equals(that.searchFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.searchFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements f.a.a.h.s.m<Fragments> {
                /**
                 * A single entry, built with o.c and keyed on __typename, that the Mapper passes
                 * to reader.c.
                 */
                static final f.a.a.h.o[] responseFields = {f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())};

                final SearchFragment.SearchFragmentMapper searchFragmentMapper = new SearchFragment.SearchFragmentMapper();

                @Override
                public Fragments a(f.a.a.h.s.o reader) {
                    // reader.c is given responseFields[0] and a callback that hands the current
                    // reader to SearchFragmentMapper; its result goes straight into the Fragments
                    // constructor.
                    SearchFragment searchFragment = reader.c(responseFields[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
                        @Override
                        public SearchFragment a(f.a.a.h.s.o reader) {
                            return searchFragmentMapper.a(reader);
                        }
                    });
                    return new Fragments(searchFragment);
                }
            }
        }

        /**
         * Reads __typename and then passes the same reader, not a nested one, to fragmentsMapper,
         * so both the typename and the fragment fields come from one response object.
         */
        public static final class Mapper implements f.a.a.h.s.m<FavoritesRecent> {
            final FavoritesRecent.Fragments.Mapper fragmentsMapper = new FavoritesRecent.Fragments.Mapper();

            @Override
            public FavoritesQuery.FavoritesRecent a(f.a.a.h.s.o reader) {
                String __typename = reader.g(responseFields[0]);
                FavoritesRecent.Fragments fragments = fragmentsMapper.a(reader);
                return new FavoritesQuery.FavoritesRecent(__typename, fragments);
            }
        }
    }

    /**
     * One element of the favoritesUnavailable list. It has the same shape as FavoritesRecent but
     * is a separate type, so the two lists cannot be mixed in Data.
     */
    public static class FavoritesUnavailable {
        static final f.a.a.h.o[] responseFields = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final FavoritesUnavailable.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments go through r.b with a "== null" message; equals, hashCode and the
         * marshaller then use them without null tests.
         */
        public FavoritesUnavailable(String typename, FavoritesUnavailable.Fragments fragments) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            f.a.a.h.s.r.b(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public FavoritesUnavailable.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename through responseFields[0] and then lets the fragment marshaller add
         * its fields to the same writer.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(responseFields[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "FavoritesUnavailable{" + "__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FavoritesUnavailable) {
                FavoritesUnavailable that = (FavoritesUnavailable) o;
                // instanceof rejects a FavoritesRecent even when it has the same typename and
                // fragment, because the types are distinct.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once with the same multiply-and-XOR steps as FavoritesRecent, then served
            // from cachedHashCode.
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

        /**
         * Holds the SearchFragment data for one unavailable item; it is a separate class from
         * FavoritesRecent.Fragments, so the two are never equal to each other.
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
                        writer.e(searchFragment.marshaller());
                    }
                };
            }

            public SearchFragment getSearchFragment() {
                return this.searchFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "searchFragment=" + this.searchFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.searchFragment.equals(that.searchFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.searchFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements f.a.a.h.s.m<Fragments> {
                static final f.a.a.h.o[] responseFields = {f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())};

                final SearchFragment.SearchFragmentMapper searchFragmentMapper = new SearchFragment.SearchFragmentMapper();

                @Override
                public Fragments a(f.a.a.h.s.o reader) {
                    // Reads the fragment through reader.c with the single __typename entry and
                    // delegates the field parsing to SearchFragmentMapper.
                    SearchFragment searchFragment = reader.c(responseFields[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
                        @Override
                        public SearchFragment a(f.a.a.h.s.o reader) {
                            return searchFragmentMapper.a(reader);
                        }
                    });
                    return new Fragments(searchFragment);
                }
            }
        }

        /**
         * Built once per Data.Mapper and reused for every item of the favoritesUnavailable list.
         */
        public static final class Mapper implements f.a.a.h.s.m<FavoritesUnavailable> {
            final FavoritesUnavailable.Fragments.Mapper fragmentsMapper = new FavoritesUnavailable.Fragments.Mapper();

            @Override
            public FavoritesQuery.FavoritesUnavailable a(f.a.a.h.s.o reader) {
                // __typename must be read before the fragments so that the constructor receives
                // both from the same item.
                String __typename = reader.g(responseFields[0]);
                FavoritesUnavailable.Fragments fragments = fragmentsMapper.a(reader);
                return new FavoritesQuery.FavoritesUnavailable(__typename, fragments);
            }
        }
    }

    /**
     * Each wrapped input starts as h_2.a() and is replaced with h_2.b(value) by its setter;
     * delivery, index and limit start at false, 0 and 0 when their setters are not called, and
     * those defaults are then sent.
     */
    public static final class Builder {
        private f.a.a.h.h_2<Double> collectionDistance = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Integer> userAddressId = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lat = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lon = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<String> preOrder = f.a.a.h.h_2.a();

        private boolean delivery;

        private int index;

        private int limit;

        Builder() {
        }

        /**
         * Each setter assigns a new wrapper instead of changing the old one and returns this for
         * chaining, so a query already built keeps the values it was given.
         */
        public Builder setCollectionDistance(Double collectionDistance) {
            this.collectionDistance = f.a.a.h.h_2.b(collectionDistance);
            return this;
        }

        public Builder setUserAddressId(Integer userAddressId) {
            this.userAddressId = f.a.a.h.h_2.b(userAddressId);
            return this;
        }

        public Builder setLat(Double lat) {
            this.lat = f.a.a.h.h_2.b(lat);
            return this;
        }

        public Builder setLon(Double lon) {
            this.lon = f.a.a.h.h_2.b(lon);
            return this;
        }

        public Builder setDelivery(boolean delivery) {
            this.delivery = delivery;
            return this;
        }

        /**
         * No range check: a negative index or limit is stored and sent as it is.
         */
        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Can be called more than once; each call creates a new FavoritesQuery from the values set
         * so far, and the constructor checks the five wrappers.
         */
        public FavoritesQuery build() {
            return new FavoritesQuery(collectionDistance, userAddressId, lat, lon, preOrder, delivery, index, limit);
        }
    }

    /**
     * Builder's constructor is package-private, so code outside this package starts from this
     * method.
     */
    public static Builder builder() {
        return new Builder();
    }
}
