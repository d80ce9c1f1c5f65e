/*
 * Describes one GraphQL query for the most recent past order (limit 1, index 0) with every
 * OrderFragment field, plus the points awarded for reviewing an order, and turns the response into
 * value objects with final fields. The outer class supplies the query text, the operation name, a
 * shared variables value and a new DataMapper for each call. DataMapper builds Data by passing
 * each list item to PastOrderMapper, whose FragmentsMapper passes the same reader on to
 * OrderFragment.OrderFragmentMapper, and by passing the rewards object to RewardMapper. Each value
 * class also has a marshaller that writes its fields back in the same layout, and it caches its
 * toString and hashCode after first use.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;
import locale.android.api.promo.OrderFragment;

public final class FirstPastOrderForRatingQuery implements f.a.a.h.m {
    /**
     * The document both selects the fields and defines OrderFragment, so it carries the fragment's
     * whole selection. The FIELDS arrays and mappers below address the response by these same
     * field names, and the pastOrders arguments are repeated in Data's static block, so all of
     * them must change together with this text.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query FirstPastOrderForRatingQuery {\n  pastOrders(limit: 1, index: 0) {\n    __typename\n    ...OrderFragment\n  }\n  rewards {\n    __typename\n    orderReviewRewardPoints\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  address {\n    __typename\n    flatNumber\n    addressLine1\n    addressLine2\n    fullName\n    id\n    lat\n    lon\n    postalCode\n    tips\n    title\n    userAddressId\n  }\n  userCanRate\n  deliveryType\n  restaurantDeliveryType\n  earnedPoints\n  items {\n    __typename\n    id\n    quantity\n    name\n    note\n    amount\n    options {\n      __typename\n      id\n      multipleSelection\n      name\n      values {\n        __typename\n        id\n        name\n        amount\n        amountEffectType\n        description\n        quantity\n        quantityAble\n        selected\n      }\n    }\n  }\n  orderCheckDeadline\n  orderDate\n  orderLatestPreparingDeadline\n  orderEarliestPreparingDeadline\n  orderLatestDeliveryDeadline\n  orderEarliestDeliveryDeadline\n  preOrder\n  orderDeclineReason\n  restaurant {\n    __typename\n    uid\n    name\n    contactMobileNumber\n    deliveryType\n  }\n  status\n  total\n  uid\n}");
    /**
     * Shared by every instance; name() returns this one object rather than creating one per call.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "FirstPastOrderForRatingQuery";
        }
    };
    /**
     * The query document declares no variables, so every instance holds the same f.a.a.h.k.a value
     * and f() just returns it.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    public static final class Builder {
        /**
         * Package-private, so code outside this package gets a Builder only through builder();
         * build() takes no settings because the query has none.
         */
        Builder() {
        }

        public FirstPastOrderForRatingQuery build() {
            return new FirstPastOrderForRatingQuery();
        }
    }

    /**
     * Root of the response: the pastOrders list and the rewards object. The list size is not
     * checked here. Either field may be null, and equals, hashCode and the marshaller all allow
     * for that.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        /**
         * $hashCode$Mutable is set once $hashCode has been computed; all three cache fields are
         * transient, so Java serialization would skip them.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutable;
        private transient volatile String $toString;
        @Deprecated
        final List<PastOrder> pastOrders;
        @Deprecated
        final Reward rewards;

        static {
            f.a.a.h.o[] fields = new f.a.a.h.o[2];
            // Arguments of pastOrders: only the latest order is requested.
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            arguments.b("limit", 1);
            arguments.b("index", 0);
            // FIELDS[0] carries the argument map built above and FIELDS[1] has none; DataMapper
            // and the marshaller rely on this index order when they address FIELDS[0] and
            // FIELDS[1].
            fields[0] = f.a.a.h.o.e("pastOrders", "pastOrders", arguments.a(), true, Collections.emptyList());
            fields[1] = f.a.a.h.o.f("rewards", "rewards", null, true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            /**
             * Each DataMapper creates one of each mapper and reuses it for every item it reads.
             */
            final PastOrder.PastOrderMapper pastOrderMapper = new PastOrder.PastOrderMapper();
            final Reward.RewardMapper rewardMapper = new Reward.RewardMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // The list callback receives a reader for each item and hands it to
                // PastOrderMapper, while the rewards object is read with FIELDS[1] and mapped by
                // RewardMapper. Both results go straight into the Data constructor with no null
                // check.
                return new Data(reader.a(Data.FIELDS[0], new f.a.a.h.s.o.b<PastOrder>() {
                    @Override
                    public PastOrder a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<PastOrder>() {
                            @Override
                            public PastOrder a(f.a.a.h.s.o itemReader) {
                                return DataMapper.this.pastOrderMapper.a(itemReader);
                            }
                        });
                    }
                }), reader.d(Data.FIELDS[1], new f.a.a.h.s.o.c_2<Reward>() {
                    @Override
                    public Reward a(f.a.a.h.s.o objectReader) {
                        return DataMapper.this.rewardMapper.a(objectReader);
                    }
                }));
            }
        }

        public Data(@Deprecated List<PastOrder> list, @Deprecated Reward reward) {
            this.pastOrders = list;
            this.rewards = reward;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Each PastOrder writes itself through its own marshaller, so the item layout
                    // written matches what PastOrderMapper reads.
                    writer.g(Data.FIELDS[0], Data.this.pastOrders, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (PastOrder pastOrder : (List<PastOrder>) list) {
                                listItemWriter.a(pastOrder.marshaller());
                            }
                        }
                    });
                    // A null rewards object is passed on as a null marshaller instead of being
                    // dereferenced.
                    writer.b(Data.FIELDS[1], Data.this.rewards != null ? Data.this.rewards.marshaller() : null);
                }
            };
        }

        @Deprecated
        public List<PastOrder> getPastOrders() {
            return this.pastOrders;
        }

        @Deprecated
        public Reward getRewards() {
            return this.rewards;
        }

        public String toString() {
            // Built on the first call and then reused; since pastOrders is a List, later changes
            // to its contents would not show in the cached text.
            if (this.$toString == null) {
                this.$toString = "Data{pastOrders=" + this.pastOrders + ", rewards=" + this.rewards + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                // Two null lists count as equal; otherwise List.equals compares the lists element
                // by element using PastOrder.equals.
                if (this.pastOrders == null ? data.pastOrders != null : !this.pastOrders.equals(data.pastOrders)) {
                    return false;
                }
                // rewards follows the same null rule: equal when both are null or when
                // Reward.equals holds.
                if (this.rewards != null) {
                    if (this.rewards.equals(data.rewards)) {
                        return z;
                    }
                } else if (data.rewards == null) {
                    return z;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // Uses the 1000003 multiply-and-xor scheme with int overflow. With both fields
                // null the result is ((0 ^ 1000003) * 1000003) ^ 0, which wraps to -721379959. The
                // value is cached, so it does not follow later changes to the list contents.
                this.$hashCode = (((this.pastOrders == null ? 0 : this.pastOrders.hashCode()) ^ 1000003) * 1000003) ^ (this.rewards == null ? 0 : this.rewards.hashCode());
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One element of pastOrders: its __typename plus the OrderFragment data read from the same
     * response object.
     */
    public static class PastOrder {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutable;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class PastOrderMapper implements f.a.a.h.s.m<PastOrder> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public PastOrder a(f.a.a.h.s.o reader) {
                // FIELDS[0] supplies __typename, and the same reader is then given to
                // FragmentsMapper. The fragment's fields are therefore taken from the order object
                // itself, matching the ...OrderFragment spread in the query.
                return new PastOrder(reader.g(PastOrder.FIELDS[0]), this.fragmentsMapper.a(reader));
            }
        }

        /**
         * Holds the fragment data spread into PastOrder; equality and hashing depend only on
         * orderFragment.
         */
        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCode$Mutable;
            private transient volatile String $toString;
            final OrderFragment orderFragment;

            public static final class FragmentsMapper implements f.a.a.h.s.m<Fragments> {
                static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())};
                final OrderFragment.OrderFragmentMapper orderFragmentMapper = new OrderFragment.OrderFragmentMapper();

                @Override
                public Fragments a(f.a.a.h.s.o reader) {
                    // The fragment is read through the FIELDS[0] entry declared above and
                    // converted by OrderFragment.OrderFragmentMapper, and the result goes straight
                    // to the constructor.
                    return new Fragments(reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<OrderFragment>() {
                        @Override
                        public OrderFragment a(f.a.a.h.s.o fragmentReader) {
                            return FragmentsMapper.this.orderFragmentMapper.a(fragmentReader);
                        }
                    }));
                }
            }

            public Fragments(OrderFragment orderFragment) {
                // The argument is passed through f.a.a.h.s.r.b with the message "orderFragment ==
                // null" before being stored; equals and hashCode below dereference it without
                // their own null check.
                this.orderFragment = (OrderFragment) f.a.a.h.s.r.b(orderFragment, "orderFragment == null");
            }

            public f.a.a.h.s.n marshaller() {
                return new f.a.a.h.s.n() {
                    @Override
                    public void a(f.a.a.h.s.p writer) {
                        // Hands the fragment's marshaller to the writer without adding a field
                        // entry of its own.
                        writer.e(Fragments.this.orderFragment.marshaller());
                    }
                };
            }

            public OrderFragment getOrderFragment() {
                return this.orderFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{orderFragment=" + this.orderFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.orderFragment.equals(((Fragments) obj).orderFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCode$Mutable) {
                    // With no other field, the hash is 1000003 xor the fragment's hash; for
                    // example, a fragment hash of 0 gives 1000003.
                    this.$hashCode = 1000003 ^ this.orderFragment.hashCode();
                    this.$hashCode$Mutable = true;
                }
                return this.$hashCode;
            }
        }

        public PastOrder(String str, Fragments fragments) {
            this.__typename = (String) f.a.a.h.s.r.b(str, "__typename == null");
            this.fragments = (Fragments) f.a.a.h.s.r.b(fragments, "fragments == null");
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // __typename is written first, and then the Fragments marshaller runs on the
                    // same writer, so the fragment's output follows within the same order object.
                    writer.d(PastOrder.FIELDS[0], PastOrder.this.__typename);
                    PastOrder.this.fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PastOrder{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PastOrder)) {
                return false;
            }
            PastOrder pastOrder = (PastOrder) obj;
            // Both fields are compared without null checks, relying on the values the constructor
            // stored.
            if (!(this.__typename.equals(pastOrder.__typename) && this.fragments.equals(pastOrder.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The rewards object: __typename and the points given for reviewing an order, stored as a
     * primitive int so it cannot be null.
     */
    public static class Reward {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("orderReviewRewardPoints", "orderReviewRewardPoints", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCode$Mutable;
        private transient volatile String $toString;
        final String __typename;
        @Deprecated
        final int orderReviewRewardPoints;

        public static final class RewardMapper implements f.a.a.h.s.m<Reward> {
            @Override
            public Reward a(f.a.a.h.s.o reader) {
                // FIELDS[0] gives __typename and FIELDS[1] the points; the second value is passed
                // to an int parameter.
                return new Reward(reader.g(Reward.FIELDS[0]), reader.b(Reward.FIELDS[1]));
            }
        }

        public Reward(String str, @Deprecated int i) {
            this.__typename = (String) f.a.a.h.s.r.b(str, "__typename == null");
            this.orderReviewRewardPoints = i;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Reward.FIELDS[0], Reward.this.__typename);
                    // The int is written through the same FIELDS[1] entry that RewardMapper reads.
                    writer.a(Reward.FIELDS[1], Reward.this.orderReviewRewardPoints);
                }
            };
        }

        @Deprecated
        public int orderReviewRewardPoints() {
            return this.orderReviewRewardPoints;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Rewards{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", orderReviewRewardPoints=");
                stringBuilder.append(this.orderReviewRewardPoints);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reward)) {
                return false;
            }
            Reward reward = (Reward) obj;
            // Equal only when both the type name and the point count match.
            if (!this.__typename.equals(reward.__typename) || this.orderReviewRewardPoints != reward.orderReviewRewardPoints) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // For example, a __typename whose hashCode is 0 with 10 points gives -721379959 ^
                // 10, which is -721379965.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.orderReviewRewardPoints;
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    // Builds the request body for this operation.
    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        // Delegates to f.a.a.h.s.h_2.a, passing this operation and the three arguments unchanged.
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.variables;
    }

    // Operation id of this query.
    @Override
    public String b() {
        // A fixed literal that is not computed from QUERY_DOCUMENT here, so editing the document
        // leaves it unchanged.
        return "7532fdda831697eb61c09a64c8918161575f41abae9592c02413c871def3780d";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged. e() calls it and ignores the return value, so an override
     * would have to change data in place to have any effect.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        // Creates a new DataMapper on each call, so mapper instances are not shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast throws ClassCastException if data is not a Data.
        Data result = (Data) data;
        adaptData(result);
        return result;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }
}
