/*
 * Describes one GraphQL mutation that removes restaurants from favorites. It carries the query
 * text, a fixed operation id, its single restaurantUidList variable, and the types that read and
 * write the response. A caller builds the operation through the constructor or Builder, which wrap
 * the string in Variables. The response is read by Data.DataMapper, which hands the nested object
 * to DeleteRestaurantsFromFavoritesMapper, and e passes the parsed Data through postProcess. Data
 * and DeleteRestaurantsFromFavorites have final fields and cache their string form and hash code
 * after the first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteRestaurantFromFavoritesMutation
        implements f.a.a.h.j_2 {

    /**
     * The names in this text (deleteRestaurantsFromFavorites, restaurantUidList, __typename and
     * status) are repeated in the FIELDS arrays and Variables below, so a rename on one side has
     * to be made on the other.
     */
    public static final String QUERY_DOCUMENT
        = f.a.a.h.s.k.a(
        "mutation DeleteRestaurantFromFavoritesMutation($restaurantUidList: String!) {\n"
                + "  deleteRestaurantsFromFavorites(restaurantUidList: $restaurantUidList) {\n"
                + "    __typename\n"
                + "    status\n"
                + "  }\n"
                + "}");

    /**
     * A single anonymous instance, so name() returns the same object for every instance of this
     * mutation.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        public String name() {
            return "DeleteRestaurantFromFavoritesMutation";
        }
    };

    /**
     * Set once in the constructor, and f() returns this same Variables instance for the life of
     * the operation.
     */
    private final Variables variables;

    /**
     * Builder.build also ends here, so the variable goes through this check on either path.
     */
    public DeleteRestaurantFromFavoritesMutation(String restaurantUidList) {
        f.a.a.h.s.r.b(restaurantUidList, "restaurantUidList == null");
        this.variables = new Variables(restaurantUidList);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Passes this operation, both flags and the settings unchanged to a shared helper and returns
     * its result; nothing here reads the flag values.
     */
    public i.i_2 a(boolean firstFlag, boolean secondFlag, f.a.a.h.q settings) {
        return f.a.a.h.s.h_2.a(this, firstFlag, secondFlag, settings);
    }

    // Operation id
    public String b() {
        // A fixed literal, not computed from QUERY_DOCUMENT at run time.
        return "bdbae8bb7a0fd668c8546aa1438de1f242e321e0301b7bc88e4af716ed5695e7";
    }

    public String d() {
        return QUERY_DOCUMENT;
    }

    // Hands the parsed data to postProcess and returns it
    public Object e(f.a.a.h.k.a value) {
        // The cast expects the Data produced by the mapper from c(); any other type of value fails
        // here with ClassCastException.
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
     * Returns its input unchanged; the enclosing class is final, so this cannot be overridden, and
     * e calls it on each parsed response.
     */
    public Data postProcess(Data data) {
        return data;
    }

    public static final class Builder {
        /**
         * Stays null until setRestaurantUidList is called, and build checks it before
         * constructing.
         */
        private String restaurantUidList;

        Builder() {
        }

        /**
         * Returns this so calls chain, as in newBuilder().setRestaurantUidList(uids).build().
         */
        public Builder setRestaurantUidList(String restaurantUidList) {
            this.restaurantUidList = restaurantUidList;
            return this;
        }

        public DeleteRestaurantFromFavoritesMutation build() {
            f.a.a.h.s.r.b(this.restaurantUidList, "restaurantUidList == null");
            return new DeleteRestaurantFromFavoritesMutation(this.restaurantUidList);
        }
    }

    /**
     * Root of the response, holding the mutation's single result object, which may be null.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * Filled once in the static block below; its only entry, index 0, is shared by the
         * marshaller and DataMapper.
         */
        static final f.a.a.h.o[] FIELDS;

        static {
            f.a.a.h.s.q arguments = new f.a.a.h.s.q(1);
            f.a.a.h.s.q variable = new f.a.a.h.s.q(2);
            // These pairs, kind Variable and variableName restaurantUidList, are attached below
            // under the argument name restaurantUidList, mirroring
            // deleteRestaurantsFromFavorites(restaurantUidList: $restaurantUidList) in
            // QUERY_DOCUMENT.
            variable.b("kind", "Variable");
            variable.b("variableName", "restaurantUidList");
            arguments.b("restaurantUidList", variable.a());
            FIELDS = new f.a.a.h.o[]{
                f.a.a.h.o.f("deleteRestaurantsFromFavorites",
                    "deleteRestaurantsFromFavorites",
                    arguments.a(),
                    true,
                    Collections.emptyList()
                )
            };
        }

        @Deprecated
        final DeleteRestaurantsFromFavorites deleteRestaurantsFromFavorites;

        /**
         * Filled by the first toString call; because it is volatile, other threads see the stored
         * string, and a race only builds an equal string twice.
         */
        private volatile String stringCache;

        private volatile int hashCodeCache;

        /**
         * Written after hashCodeCache, so a thread that reads true from this volatile flag also
         * sees the stored hash.
         */
        private volatile boolean hashCodeComputed;

        /**
         * There is no null check here; a null result is accepted and handled by the marshaller,
         * equals and hashCode.
         */
        public Data(@Deprecated DeleteRestaurantsFromFavorites deleteRestaurantsFromFavorites) {
            this.deleteRestaurantsFromFavorites = deleteRestaurantsFromFavorites;
        }

        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    // A null result is written as null instead of calling marshaller on it.
                    writer.b(FIELDS[0], deleteRestaurantsFromFavorites != null ? deleteRestaurantsFromFavorites.marshaller() : null);
                }
            };
        }

        @Deprecated
        public DeleteRestaurantsFromFavorites getDeleteRestaurantsFromFavorites() {
            return deleteRestaurantsFromFavorites;
        }

        public String toString() {
            // The nested result's own toString is embedded, so printing Data also shows its
            // typename and status.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "deleteRestaurantsFromFavorites=" + deleteRestaurantsFromFavorites
                        + "}";
            }
            return stringCache;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both results are null or when the results are
                // equal.
                return ((deleteRestaurantsFromFavorites == null)
                        ? (that.deleteRestaurantsFromFavorites == null)
                        : deleteRestaurantsFromFavorites.equals(that.deleteRestaurantsFromFavorites));
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                // With a null result this gives 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (deleteRestaurantsFromFavorites == null) ? 0 : deleteRestaurantsFromFavorites.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final DeleteRestaurantsFromFavorites.DeleteRestaurantsFromFavoritesMapper deleteRestaurantsFromFavoritesMapper
                    = new DeleteRestaurantsFromFavorites.DeleteRestaurantsFromFavoritesMapper();

            /**
             * The nested object is read through the one mapper held by this DataMapper rather than
             * a new mapper for each response.
             */
            @Override public Data a(f.a.a.h.s.o reader) {
                return new Data(
                    reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<DeleteRestaurantsFromFavorites>() {
                        @Override public DeleteRestaurantsFromFavorites a(f.a.a.h.s.o reader) {
                            return deleteRestaurantsFromFavoritesMapper.a(reader);
                        }
                    })
                );
            }
        }
    }

    /**
     * Result of the mutation: the GraphQL __typename and a boolean status, both final after
     * construction.
     */
    public static class DeleteRestaurantsFromFavorites {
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
        @Deprecated final boolean status;

        private volatile String stringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        public DeleteRestaurantsFromFavorites(String typename, @Deprecated boolean status) {
            // Only typename is checked, because status is a primitive boolean and has no null
            // case.
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes __typename from FIELDS[0] first, then status from FIELDS[1].
                    writer.d(FIELDS[0], typename);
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
            if (o instanceof DeleteRestaurantsFromFavorites) {
                DeleteRestaurantsFromFavorites that = (DeleteRestaurantsFromFavorites) o;
                // typename is dereferenced without a null test, relying on the constructor's
                // check; status is compared with == because it is primitive.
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
                // Boolean.hashCode is 1231 for true and 1237 for false, so for a typename hash t
                // and a true status the result is ((1000003 ^ t) * 1000003) ^ 1231.
                h ^= Boolean.valueOf(status).hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public String toString() {
            if (stringCache == null) {
                stringCache = "DeleteRestaurantsFromFavorites{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return stringCache;
        }

        public static final class DeleteRestaurantsFromFavoritesMapper implements f.a.a.h.s.m<DeleteRestaurantsFromFavorites> {
            @Override public DeleteRestaurantsFromFavorites a(f.a.a.h.s.o reader) {
                // Uses FIELDS[0] for the type name and FIELDS[1] for status, the same entries the
                // marshaller writes.
                return new DeleteRestaurantsFromFavorites(
                    reader.g(FIELDS[0]),
                    reader.e(FIELDS[1])
                );
            }
        }
    }

    /**
     * Holds the single operation variable twice: as a field that b() writes, and in an
     * insertion-ordered map that c() returns.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String restaurantUidList;
        /**
         * transient keeps the map out of Java serialization; entries are added only in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String restaurantUidList) {
            this.restaurantUidList = restaurantUidList;
            this.valueMap.put("restaurantUidList", restaurantUidList);
        }

        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // Written under the name restaurantUidList, matching the $restaurantUidList
                    // variable declared in QUERY_DOCUMENT.
                    writer.writeString("restaurantUidList", restaurantUidList);
                }
            };
        }

        public Map<String, Object> c() {
            // A read-only view, so callers cannot add, remove or replace variables in the map this
            // object keeps.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
