/*
 * Defines a GraphQL query that fetches a list of user points entries for a given index and limit.
 * Both ints are stored in Variables, either through the Builder or the constructor, and written
 * out under the names the query document declares. To parse a response, c() hands out a
 * UserPointsDataMapper. It reads the userPointsDetails2 list and turns each element into a
 * UserPointsDetails through a shared UserPointsDetailsMapper that pulls eleven values by position.
 * The marshallers write the same fields back in the same order, and both value classes cache their
 * hash and string after the first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPointsDetailsQuery implements f.a.a.h.m {
    /**
     * Declares two required Int variables and selects eleven scalar fields. The order of these
     * fields matches the FIELDS array, the mapper arguments and the marshaller writes.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query UserPointsDetails2Query($index: Int!, $limit: Int!) {\n  userPointsDetails2(index: $index, limit: $limit) {\n    __typename\n    createdAt\n    orderUid\n    points\n    promoCode\n    refCode\n    restaurantName\n    restaurantUid\n    sourceType\n    type\n    userName\n  }\n}");
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "UserPointsDetails2Query";
        }
    };
    private final Variables variables;

    public static class UserPointsDetails {
        /**
         * The mapper and marshaller address entries by index, so inserting or reordering one
         * shifts every later position and mismatches the constructor arguments. Index 3 (points)
         * is built with o.d, read with reader.b and written with writer.a; all others use o.g,
         * reader.g and writer.d. Index 0 is built with false and the rest with true.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("createdAt", "createdAt", null, true, Collections.emptyList()), f.a.a.h.o.g("orderUid", "orderUid", null, true, Collections.emptyList()), f.a.a.h.o.d("points", "points", null, true, Collections.emptyList()), f.a.a.h.o.g("promoCode", "promoCode", null, true, Collections.emptyList()), f.a.a.h.o.g("refCode", "refCode", null, true, Collections.emptyList()), f.a.a.h.o.g("restaurantName", "restaurantName", null, true, Collections.emptyList()), f.a.a.h.o.g("restaurantUid", "restaurantUid", null, true, Collections.emptyList()), f.a.a.h.o.g("sourceType", "sourceType", null, true, Collections.emptyList()), f.a.a.h.o.g("type", "type", null, true, Collections.emptyList()), f.a.a.h.o.g("userName", "userName", null, true, Collections.emptyList())};
        @Deprecated
        final String createdAt;
        @Deprecated
        final String orderUid;
        @Deprecated
        final Integer points;
        @Deprecated
        final String promoCode;
        @Deprecated
        final String refCode;
        @Deprecated
        final String restaurantName;
        @Deprecated
        final String restaurantUid;
        @Deprecated
        final String sourceType;
        @Deprecated
        final String type;
        @Deprecated
        final String userName;
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        /**
         * typename is the only field that goes through a constructor null check; the other ten are
         * stored as given and may be null.
         */
        final String typename;

        public static final class UserPointsDetailsMapper implements f.a.a.h.s.m<UserPointsDetails> {
            @Override
            public UserPointsDetails a(f.a.a.h.s.o reader) {
                // The arguments follow FIELDS order: typename, createdAt, orderUid, points,
                // promoCode, refCode, restaurantName, restaurantUid, sourceType, type, userName.
                // That order must match the constructor's parameter order exactly.
                return new UserPointsDetails(reader.g(FIELDS[0]), reader.g(FIELDS[1]), reader.g(FIELDS[2]), reader.b(FIELDS[3]), reader.g(FIELDS[4]), reader.g(FIELDS[5]), reader.g(FIELDS[6]), reader.g(FIELDS[7]), reader.g(FIELDS[8]), reader.g(FIELDS[9]), reader.g(FIELDS[10]));
            }
        }

        public UserPointsDetails(String typename, @Deprecated String createdAt, @Deprecated String orderUid, @Deprecated Integer points, @Deprecated String promoCode, @Deprecated String refCode, @Deprecated String restaurantName, @Deprecated String restaurantUid, @Deprecated String sourceType, @Deprecated String type, @Deprecated String userName) {
            // Only typename is checked, so equals can call typename.equals directly while every
            // other field gets a null-aware comparison.
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.createdAt = createdAt;
            this.orderUid = orderUid;
            this.points = points;
            this.promoCode = promoCode;
            this.refCode = refCode;
            this.restaurantName = restaurantName;
            this.restaurantUid = restaurantUid;
            this.sourceType = sourceType;
            this.type = type;
            this.userName = userName;
        }

        @Deprecated
        public String getCreatedAt() {
            return this.createdAt;
        }

        @Deprecated
        public String getOrderUid() {
            return this.orderUid;
        }

        @Deprecated
        public Integer getPoints() {
            return this.points;
        }

        @Deprecated
        public String getPromoCode() {
            return this.promoCode;
        }

        @Deprecated
        public String getRefCode() {
            return this.refCode;
        }

        @Deprecated
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Deprecated
        public String getSourceType() {
            return this.sourceType;
        }

        @Deprecated
        public String getType() {
            return this.type;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes in the same index order the mapper reads, with points going through
                    // writer.a because it is the Integer field.
                    writer.d(FIELDS[0], UserPointsDetails.this.typename);
                    writer.d(FIELDS[1], UserPointsDetails.this.createdAt);
                    writer.d(FIELDS[2], UserPointsDetails.this.orderUid);
                    writer.a(FIELDS[3], UserPointsDetails.this.points);
                    writer.d(FIELDS[4], UserPointsDetails.this.promoCode);
                    writer.d(FIELDS[5], UserPointsDetails.this.refCode);
                    writer.d(FIELDS[6], UserPointsDetails.this.restaurantName);
                    writer.d(FIELDS[7], UserPointsDetails.this.restaurantUid);
                    writer.d(FIELDS[8], UserPointsDetails.this.sourceType);
                    writer.d(FIELDS[9], UserPointsDetails.this.type);
                    writer.d(FIELDS[10], UserPointsDetails.this.userName);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label uses the response field name userPointsDetails2 rather than the class
                // name, matching the query.
                this.$toString = "UserPointsDetails2{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", orderUid=" + this.orderUid + ", points=" + this.points + ", promoCode=" + this.promoCode + ", refCode=" + this.refCode + ", restaurantName=" + this.restaurantName + ", restaurantUid=" + this.restaurantUid + ", sourceType=" + this.sourceType + ", type=" + this.type + ", userName=" + this.userName + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserPointsDetails)) {
                return false;
            }
            UserPointsDetails userPointsDetails = (UserPointsDetails) obj;
            // typename is compared directly. Each nullable field matches when both are null or
            // equals holds, and userName is tested last in the nested if. Any mismatch falls
            // through to return false.
            if (this.typename.equals(userPointsDetails.typename) && (this.createdAt != null ? this.createdAt.equals(userPointsDetails.createdAt) : userPointsDetails.createdAt == null) && ((this.orderUid != null ? this.orderUid.equals(userPointsDetails.orderUid) : userPointsDetails.orderUid == null) && ((this.points != null ? this.points.equals(userPointsDetails.points) : userPointsDetails.points == null) && ((this.promoCode != null ? this.promoCode.equals(userPointsDetails.promoCode) : userPointsDetails.promoCode == null) && ((this.refCode != null ? this.refCode.equals(userPointsDetails.refCode) : userPointsDetails.refCode == null) && ((this.restaurantName != null ? this.restaurantName.equals(userPointsDetails.restaurantName) : userPointsDetails.restaurantName == null) && ((this.restaurantUid != null ? this.restaurantUid.equals(userPointsDetails.restaurantUid) : userPointsDetails.restaurantUid == null) && ((this.sourceType != null ? this.sourceType.equals(userPointsDetails.sourceType) : userPointsDetails.sourceType == null) && (this.type != null ? this.type.equals(userPointsDetails.type) : userPointsDetails.type == null))))))))) {
                if (this.userName == null ? userPointsDetails.userName == null : this.userName.equals(userPointsDetails.userName)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached.
            if (!this.$hashCode) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                hash = (hash ^ (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 1000003;
                hash = (hash ^ (this.orderUid == null ? 0 : this.orderUid.hashCode())) * 1000003;
                hash = (hash ^ (this.points == null ? 0 : this.points.hashCode())) * 1000003;
                hash = (hash ^ (this.promoCode == null ? 0 : this.promoCode.hashCode())) * 1000003;
                hash = (hash ^ (this.refCode == null ? 0 : this.refCode.hashCode())) * 1000003;
                hash = (hash ^ (this.restaurantName == null ? 0 : this.restaurantName.hashCode())) * 1000003;
                hash = (hash ^ (this.restaurantUid == null ? 0 : this.restaurantUid.hashCode())) * 1000003;
                hash = (hash ^ (this.sourceType == null ? 0 : this.sourceType.hashCode())) * 1000003;
                hash = (hash ^ (this.type == null ? 0 : this.type.hashCode())) * 1000003;
                this.$hashCodeValue = hash ^ (this.userName == null ? 0 : this.userName.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    public static final class Variables extends f.a.a.h.k.b {
        /**
         * Insertion-ordered, so the map always yields index before limit.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final int index;
        private final int limit;

        /**
         * Primitive ints cannot be null, so no checks are needed; values the Builder never set
         * arrive as 0.
         */
        Variables(int index, int limit) {
            this.index = index;
            this.limit = limit;
            this.valueMap.put("index", index);
            this.valueMap.put("limit", limit);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // The keys "index" and "limit" must match $index and $limit in QUERY_DOCUMENT.
                    writer.a("index", Variables.this.index);
                    writer.a("limit", Variables.this.limit);
                }
            };
        }
    }

    public static class UserPointsData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        @Deprecated
        final List<UserPointsDetails> userPointsDetails;
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;

        static {
            // Builds arguments mapping index and limit each to {kind: Variable, variableName: same
            // name}, so both are bound to the operation's variables. FIELDS[0] is created with
            // o.e, and the mapper reads it through reader.a with a list item callback.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            f.a.a.h.s.q indexArgument = new f.a.a.h.s.q<>(2);
            indexArgument.b("kind", "Variable");
            indexArgument.b("variableName", "index");
            arguments.b("index", indexArgument.a());
            f.a.a.h.s.q limitArgument = new f.a.a.h.s.q<>(2);
            limitArgument.b("kind", "Variable");
            limitArgument.b("variableName", "limit");
            arguments.b("limit", limitArgument.a());
            fields[0] = f.a.a.h.o.e("userPointsDetails2", "userPointsDetails2", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class UserPointsDataMapper implements f.a.a.h.s.m<UserPointsData> {
            final UserPointsDetails.UserPointsDetailsMapper userPointsDetailsFieldMapper = new UserPointsDetails.UserPointsDetailsMapper();

            @Override
            public UserPointsData a(f.a.a.h.s.o reader) {
                // Each list item is read by passing an object callback to listItemReader.a. That
                // callback hands the item's reader to the one shared UserPointsDetailsMapper. The
                // raw List produced goes to the constructor as is.
                List list = reader.a(FIELDS[0], new f.a.a.h.s.o.b<UserPointsDetails>() {
                    @Override
                    public UserPointsDetails a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<UserPointsDetails>() {
                            @Override
                            public UserPointsDetails a(f.a.a.h.s.o objectReader) {
                                return UserPointsDataMapper.this.userPointsDetailsFieldMapper.a(objectReader);
                            }
                        });
                    }
                });
                return new UserPointsData(list);
            }
        }

        public UserPointsData(@Deprecated List<UserPointsDetails> list) {
            // The list reference is stored and later returned by the getter as is; no copy is made
            // here.
            this.userPointsDetails = list;
        }

        @Deprecated
        public List<UserPointsDetails> getUserPointsDetails() {
            return this.userPointsDetails;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // The callback gets the list back as a raw List and casts it. It then writes
                    // each element's marshaller in list order, so the order read in is the order
                    // written out.
                    writer.g(FIELDS[0], UserPointsData.this.userPointsDetails, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (UserPointsDetails details : (List<UserPointsDetails>) list) {
                                listItemWriter.a(details.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label uses the response field name userPointsDetails2.
                this.$toString = "Data{userPointsDetails2=" + this.userPointsDetails + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserPointsData) {
                UserPointsData userPointsData = (UserPointsData) obj;
                // Null-aware comparison: two null lists are equal; otherwise List.equals compares
                // element by element, in order.
                if (this.userPointsDetails == null) {
                    if (userPointsData.userPointsDetails == null) {
                        return true;
                    }
                } else if (this.userPointsDetails.equals(userPointsData.userPointsDetails)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // A null list contributes 0, giving 1000003; otherwise the list's own
                // element-based hash is mixed in.
                this.$hashCodeValue = 1000003 ^ (this.userPointsDetails == null ? 0 : this.userPointsDetails.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    public static final class Builder {
        /**
         * Both default to 0 if their setters are never called.
         */
        private int index;
        private int limit;

        Builder() {
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public UserPointsDetailsQuery build() {
            // No checks run here; any int values, including 0 or negatives, are passed to the
            // constructor as they are.
            return new UserPointsDetailsQuery(this.index, this.limit);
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
        // A fixed 64-character hex string constant, different from the one the promo code mutation
        // returns.
        return "bdb5485a453492c62fac0e960872cf128f577b8eb042a6d9f63a01d85824a10f";
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // Casts before adapting, so passing any other data type throws ClassCastException.
        return adaptData((UserPointsData) data);
    }

    // Returns the response data unchanged.
    public UserPointsData adaptData(UserPointsData userPointsData) {
        return userPointsData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    public UserPointsDetailsQuery(int index, int limit) {
        // Both the Builder path and direct construction end here; ints need no null check.
        this.variables = new Variables(index, limit);
    }

    @Override
    public f.a.a.h.s.m<UserPointsData> c() {
        // Each call returns a new mapper with its own nested UserPointsDetailsMapper.
        return new UserPointsData.UserPointsDataMapper();
    }

    @Override
    public Variables f() {
        // Returns the same Variables instance created in the constructor on every call.
        return this.variables;
    }
}
