/*
 * Wraps a GraphQL query with no variables that fetches userPointsRedeems, a single object with
 * __typename, count and points. Because nothing is parameterised, Builder only constructs an
 * instance, and the variables field holds the shared value k.a instead of a Variables class.
 * Responses are read by Data.Mapper, which delegates the nested object to
 * UserPointsRedeems.Mapper. Both classes can write themselves back out through marshaller
 * callbacks that index their FIELDS arrays by position. hashCode and toString are computed once
 * and cached.
 */
package locale.android.graphql;

import java.util.Collections;

public final class UserPointsRedeemsQuery implements f.a.a.h.m {
    /**
     * The text declares no $ parameters, which is why Data.FIELDS passes null for arguments.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query UserPointsRedeemsQuery {\n  userPointsRedeems {\n    __typename\n    count\n    points\n  }\n}");
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "UserPointsRedeemsQuery";
        }
    };

    /**
     * Every instance shares the same k.a value, so f() returns identical variables for all of
     * them.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    /**
     * Has no setters; build() does the same as calling the implicit public no-argument
     * constructor.
     */
    public static final class Builder {
        Builder() {
        }

        public UserPointsRedeemsQuery build() {
            return new UserPointsRedeemsQuery();
        }
    }

    /**
     * Passes this operation and both flags unchanged to h_2.a and returns the result.
     */
    @Override
    public i.i_2 a(boolean firstFlag, boolean secondFlag, f.a.a.h.q options) {
        return f.a.a.h.s.h_2.a(this, firstFlag, secondFlag, options);
    }

    /**
     * Returns a constant string shared by every instance.
     */
    @Override
    public String b() {
        return "751aa286298de82d2b93c2a2cfcf1a489e25093d1c2983ab80eb13e213ac426a";
    }

    /**
     * Returns its argument. e() ignores this return value and hands back the object it received,
     * so returning another object here changes nothing for e's caller.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Creates a new Data.Mapper, and with it a new UserPointsRedeems.Mapper, on every call.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.variables;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Any argument that is not a Data makes the cast throw ClassCastException.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        Data queryData = (Data) data;
        adaptData(queryData);
        return queryData;
    }

    public static class Data implements f.a.a.h.k.a {
        /**
         * A single entry with null arguments, since the userPointsRedeems field takes none.
         * Data.a() and Data.Mapper both read it as FIELDS[0].
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.f("userPointsRedeems", "userPointsRedeems", null, true, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        @Deprecated
        final UserPointsRedeems userPointsRedeems;

        public Data(UserPointsRedeems userPointsRedeems) {
            this.userPointsRedeems = userPointsRedeems;
        }

        /**
         * Writes FIELDS[0] with the nested marshaller, or with null when userPointsRedeems is
         * null, so an absent object never leads to a method call on null.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    UserPointsRedeems userPointsRedeems = Data.this.userPointsRedeems;
                    writer.b(field, userPointsRedeems != null ? userPointsRedeems.marshaller() : null);
                }
            };
        }

        @Deprecated
        public UserPointsRedeems getUserPointsRedeems() {
            return this.userPointsRedeems;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data other = (Data) obj;
                UserPointsRedeems userPointsRedeems = this.userPointsRedeems;
                UserPointsRedeems otherUserPointsRedeems = other.userPointsRedeems;
                return userPointsRedeems == null ? otherUserPointsRedeems == null : userPointsRedeems.equals(otherUserPointsRedeems);
            }
            return false;
        }

        /**
         * With userPointsRedeems null, the cached result is 0 ^ 1000003 = 1000003. The value is
         * written before the volatile flag, so a reader that sees the flag also sees the value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                UserPointsRedeems userPointsRedeems = this.userPointsRedeems;
                this.$hashCode = (userPointsRedeems == null ? 0 : userPointsRedeems.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{userPointsRedeems=");
                sb.append(this.userPointsRedeems);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * One UserPointsRedeems.Mapper is kept and reused for every read.
         */
        public static final class Mapper implements f.a.a.h.s.m<Data> {
            final UserPointsRedeems.Mapper userPointsRedeemsMapper = new UserPointsRedeems.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<UserPointsRedeems>() {
                    @Override
                    public UserPointsRedeems a(f.a.a.h.s.o objectReader) {
                        return Mapper.this.userPointsRedeemsMapper.a(objectReader);
                    }
                }));
            }
        }
    }

    public static class UserPointsRedeems {
        /**
         * Positions matter: marshaller() writes and Mapper reads by index, with __typename at 0,
         * count at 1 and points at 2. count and points are Integer fields built with o.d, read
         * with reader.b and written with writer.a, and either may be null.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("count", "count", null, true, Collections.emptyList()), f.a.a.h.o.d("points", "points", null, true, Collections.emptyList())};
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        @Deprecated
        final Integer count;
        @Deprecated
        final Integer points;

        /**
         * Only typename is checked; count and points are stored as given, null included.
         */
        public UserPointsRedeems(String typename, Integer count, Integer points) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.__typename = typename;
            this.count = count;
            this.points = points;
        }

        @Deprecated
        public Integer getCount() {
            return this.count;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o[] fields = UserPointsRedeems.FIELDS;
                    writer.d(fields[0], UserPointsRedeems.this.__typename);
                    writer.a(fields[1], UserPointsRedeems.this.count);
                    writer.a(fields[2], UserPointsRedeems.this.points);
                }
            };
        }

        @Deprecated
        public Integer getPoints() {
            return this.points;
        }

        /**
         * __typename is compared without a null test; count and then points are compared
         * null-safely, returning false at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserPointsRedeems) {
                UserPointsRedeems other = (UserPointsRedeems) obj;
                if (this.__typename.equals(other.__typename)) {
                    Integer count = this.count;
                    Integer otherCount = other.count;
                    if (count == null ? otherCount == null : count.equals(otherCount)) {
                        Integer points = this.points;
                        Integer otherPoints = other.points;
                        return points == null ? otherPoints == null : points.equals(otherPoints);
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * The fold is typename hash XOR 1000003, times 1000003, XOR count hash (0 if null), times
         * 1000003, XOR points hash (0 if null). The intermediate products wrap on int overflow.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashWithTypename = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Integer count = this.count;
                int hashWithCount = (hashWithTypename ^ (count == null ? 0 : count.hashCode())) * 1000003;
                Integer points = this.points;
                this.$hashCode = hashWithCount ^ (points != null ? points.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UserPointsRedeems{__typename=");
                sb.append(this.__typename);
                sb.append(", count=");
                sb.append(this.count);
                sb.append(", points=");
                sb.append(this.points);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds no state. The reader calls run in FIELDS order because constructor arguments are
         * evaluated left to right.
         */
        public static final class Mapper implements f.a.a.h.s.m<UserPointsRedeems> {
            @Override
            public UserPointsRedeems a(f.a.a.h.s.o reader) {
                f.a.a.h.o[] fields = UserPointsRedeems.FIELDS;
                return new UserPointsRedeems(reader.g(fields[0]), reader.b(fields[1]), reader.b(fields[2]));
            }
        }
    }
}
