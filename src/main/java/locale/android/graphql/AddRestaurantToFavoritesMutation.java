/*
 * Defines a GraphQL mutation that sends one restaurant identifier and reads back a typed result
 * holding the response's __typename and a boolean status. A caller creates the operation either
 * with the constructor or with the Builder. The identifier is stored once in Variables, which
 * exposes it both as a read-only map and as a writer callback. The operation hands out its
 * identifier constant, query text, name and a Data.Mapper. That mapper reads the response by
 * passing the nested object to AddRestaurantToFavorites.Mapper. Data and AddRestaurantToFavorites
 * are immutable value objects that cache toString and hashCode and can write themselves back out
 * through their own marshallers.
 */
package locale.android.graphql;

import i.i_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddRestaurantToFavoritesMutation implements f.a.a.h.j_2 {
    /**
     * Fixed literal returned by b(); it is not computed from QUERY_DOCUMENT here, so editing the
     * query text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "721c308aa9ed1e1bae460723fc9c78246f19f3d4c4eb08eb65fc26e995565296";

    /**
     * Declares one required String variable, $restaurantUid, and selects __typename and status.
     * The selections must match AddRestaurantToFavorites.FIELDS and its Mapper. The variable name
     * must match the key written by Variables and the "variableName" entry built in Data's static
     * block.
     */
    public static final String QUERY_DOCUMENT =
            f.a.a.h.s.k.a("mutation AddRestaurantToFavoritesMutation($restaurantUid: String!) {\n"
                    + "  addRestaurantToFavorites(restaurantUid: $restaurantUid) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "  }\n"
                    + "}");

    /**
     * Anonymous implementation whose name() returns the same literal as the operation name
     * declared in QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override public String name() {
            return "AddRestaurantToFavoritesMutation";
        }
    };

    private final AddRestaurantToFavoritesMutation.Variables variables;

    /**
     * The identifier goes through the same check call that Builder.build() makes, so both
     * construction paths apply it. The one Variables instance created here is returned unchanged
     * by every f() call.
     */
    public AddRestaurantToFavoritesMutation(String restaurantUid) {
        f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
        variables = new AddRestaurantToFavoritesMutation.Variables(restaurantUid);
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
    public AddRestaurantToFavoritesMutation.Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.s.m<AddRestaurantToFavoritesMutation.Data> c() {
        return new AddRestaurantToFavoritesMutation.Data.Mapper();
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
        AddRestaurantToFavoritesMutation.Data data_ = (AddRestaurantToFavoritesMutation.Data) data;
        return mapData(data_);
    }

    /**
     * Identity mapping: e() returns the same Data instance it was given.
     */
    public Data mapData(Data data){
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the single variable; the setter returns the builder for chaining, and
     * nothing is checked until build().
     */
    public static final class Builder {
        private String restaurantUid;

        Builder() {
        }

        public Builder setRestaurantUid(String restaurantUid) {
            this.restaurantUid = restaurantUid;
            return this;
        }

        /**
         * If setRestaurantUid was never called, the stored value is still null when it reaches the
         * check; the constructor then repeats the same check.
         */
        public AddRestaurantToFavoritesMutation build() {
            f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
            return new AddRestaurantToFavoritesMutation(restaurantUid);
        }
    }

    /**
     * Keeps the identifier in two forms that must agree: the final field read by the callback from
     * b(), and the insertion-ordered map exposed by c().
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final String restaurantUid;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String restaurantUid) {
            this.restaurantUid = restaurantUid;
            valueMap.put("restaurantUid", restaurantUid);
        }

        /**
         * Each call returns a new callback that writes the single restaurantUid entry as a string,
         * reading the field rather than valueMap.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("restaurantUid", restaurantUid);
                }
            };
        }

        /**
         * Returns a read-only view over valueMap rather than a copy, so callers cannot add or
         * remove variables through it.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response, holding one possibly null addRestaurantToFavorites object.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Describes the field's argument: "restaurantUid" maps to an entry that marks it as a
            // variable reference named "restaurantUid", tying it to $restaurantUid in
            // QUERY_DOCUMENT.
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q variableArgument = new f.a.a.h.s.q<>(2);
            variableArgument.b("kind", "Variable");
            variableArgument.b("variableName", "restaurantUid");
            arguments.b("restaurantUid", variableArgument.a());
            // FIELDS[0] is used both by the marshaller in a() and by Mapper, so reading and
            // writing share one field descriptor.
            FIELDS = new f.a.a.h.o[] {
                    f.a.a.h.o.f("addRestaurantToFavorites", "addRestaurantToFavorites", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final AddRestaurantToFavorites addRestaurantToFavorites;

        /**
         * Lazily filled cache. Because the only data field is final, a value computed once stays
         * correct, and threads that race here all compute the same string.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag lets a computed hash of 0 still count as cached. It is written after
         * cachedHashCode, so a thread that reads true through this volatile also sees the stored
         * hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated AddRestaurantToFavorites addRestaurantToFavorites) {
            this.addRestaurantToFavorites = addRestaurantToFavorites;
        }

        @Deprecated
        public AddRestaurantToFavorites getAddRestaurantToFavorites() {
            return this.addRestaurantToFavorites;
        }

        @Override
        public f.a.a.h.s.n a() {
            // Each call returns a new marshaller that writes FIELDS[0] with the nested object's
            // own marshaller, or with null when the field is null.
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.b(FIELDS[0], addRestaurantToFavorites != null ? addRestaurantToFavorites.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "addRestaurantToFavorites=" + addRestaurantToFavorites
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddRestaurantToFavoritesMutation.Data) {
                AddRestaurantToFavoritesMutation.Data that = (AddRestaurantToFavoritesMutation.Data) o;
                // Null-aware comparison: two Data objects are equal when both fields are null or
                // the nested objects are equal.
                return ((this.addRestaurantToFavorites == null) ? (that.addRestaurantToFavorites == null) : this.addRestaurantToFavorites.equals(that.addRestaurantToFavorites));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1 * 1000003 = 1000003 and XORs in the field's hash. With a null field
            // the result is 1000003 ^ 0 = 1000003, so every Data with a null field hashes alike,
            // matching equals.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (addRestaurantToFavorites == null) ? 0 : addRestaurantToFavorites.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<AddRestaurantToFavoritesMutation.Data> {
            /**
             * The nested mapper holds no state, so one instance serves every read this Mapper
             * performs.
             */
            final AddRestaurantToFavoritesMutation.AddRestaurantToFavorites.Mapper addRestaurantToFavoritesFieldMapper = new AddRestaurantToFavoritesMutation.AddRestaurantToFavorites.Mapper();

            @Override
            public AddRestaurantToFavoritesMutation.Data a(f.a.a.h.s.o reader) {
                // Reads FIELDS[0] through a callback that hands the nested reader to the field
                // mapper, then wraps whatever the reader returns in a new Data.
                final AddRestaurantToFavoritesMutation.AddRestaurantToFavorites addRestaurantToFavorites = reader.d(AddRestaurantToFavoritesMutation.Data.FIELDS[0], new f.a.a.h.s.o.c_2<AddRestaurantToFavoritesMutation.AddRestaurantToFavorites>() {
                    @Override
                    public AddRestaurantToFavoritesMutation.AddRestaurantToFavorites a(f.a.a.h.s.o reader) {
                        return addRestaurantToFavoritesFieldMapper.a(reader);
                    }
                });
                return new AddRestaurantToFavoritesMutation.Data(addRestaurantToFavorites);
            }
        }

    }

    public static class AddRestaurantToFavorites {
        /**
         * Index 0 is __typename and index 1 is status; the marshaller and the Mapper address
         * fields by these indices, so reordering the array breaks both.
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

        public AddRestaurantToFavorites(String typename, @Deprecated boolean status) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }

        @Deprecated public boolean getStatus() {
            return this.status;
        }

        /**
         * Writes typename and then status with separate writer calls, in FIELDS order.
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
                cachedToString = "AddRestaurantToFavorites{"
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
            if (o instanceof AddRestaurantToFavoritesMutation.AddRestaurantToFavorites) {
                AddRestaurantToFavoritesMutation.AddRestaurantToFavorites that = (AddRestaurantToFavoritesMutation.AddRestaurantToFavorites) o;
                // typename is dereferenced without a null guard, relying on the constructor's
                // check; status is compared as a primitive.
                return ((this.typename.equals(that.typename)) && (this.status == that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes h = (1 * 1000003) ^ typename.hashCode(), multiplies by 1000003, then XORs
            // Boolean.hashCode, which is 1231 for true and 1237 for false. Objects differing only
            // in status therefore always get different hashes.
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

        public static final class Mapper implements f.a.a.h.s.m<AddRestaurantToFavoritesMutation.AddRestaurantToFavorites> {
            @Override
            public AddRestaurantToFavoritesMutation.AddRestaurantToFavorites a(f.a.a.h.s.o reader) {
                // Reads both values by the same FIELDS indices the marshaller writes, and the
                // constructor then applies its check to typename.
                final String typename = reader.g(AddRestaurantToFavoritesMutation.AddRestaurantToFavorites.FIELDS[0]);
                final boolean status = reader.e(AddRestaurantToFavoritesMutation.AddRestaurantToFavorites.FIELDS[1]);
                return new AddRestaurantToFavoritesMutation.AddRestaurantToFavorites(typename, status);
            }
        }
    }
}
