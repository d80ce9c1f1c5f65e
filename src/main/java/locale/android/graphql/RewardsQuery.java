/*
 * Defines the variable-free RewardsQuery. It asks for a rewards object of fourteen fields:
 * __typename, nine integers, three doubles and a nullable hasCompletedOrder Boolean. Responses
 * flow from RewardsDataMapper to Rewards.RewardsMapper, which reads each field by its FIELDS index
 * and builds a Rewards whose data fields are all final. RewardsData.a() and Rewards.marshaller()
 * write the same tree back in that index order. FIELDS, the mapper, the constructor, marshaller(),
 * equals, hashCode and toString all follow the query's field order, so they must change together.
 */
package locale.android.graphql;

import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.q;
import f.a.a.h.s.h_2;
import f.a.a.h.s.k;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import i.i_2;
import java.util.Collections;

/**
 * 查询用户奖励信息的GraphQL查询类
 * 
 * 此类用于从服务器获取用户的积分信息，包括：
 * 1. 用户积分
 * 2. 各种订单相关的奖励百分比
 * 3. 首次订单奖励等
 */
public final class RewardsQuery implements f.a.a.h.m {


    /**
     * GraphQL查询字符串
     */
    public static final String QUERY_STRING
            = k.a( 
                    "query RewardsQuery {\n"
                    + "  rewards {\n"
                    + "    __typename\n"
                    + "    firstOrderPoints\n"
                    + "    localeGoalPoints\n"
                    + "    localeGoalRewardPoints\n"
                    + "    localeNinjaGoal\n"
                    + "    orderCollectionCompletedRewardPercent\n"
                    + "    orderCollectionCompletedRewardPercentReal\n"
                    + "    orderReviewRewardPoints\n"
                    + "    orderRewardPercent\n"
                    + "    refGainPoints\n"
                    + "    userPoints\n"
                    + "    userLocaleGoalCurrentPoints\n"
                    + "    userLocaleNinjaCurrent\n"
                    + "    hasCompletedOrder\n"
                    + "  }\n"
                    + "}"
                    );
  
    
    // GraphQL操作名称定义
    public static final l OPERATION_NAME = new l() {
        // Returns the name that follows the query keyword in QUERY_STRING; the two must stay
        // identical.
        @Override
        public String name() {
            return "RewardsQuery";
        } 
    };

    // 查询变量（此查询无需变量）
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    /**
     * 创建查询构建器
     * 
     * @return RewardsQueryBuilder 构建器实例
     */
    public static RewardsQueryBuilder builder() {
        // Returns a new builder; the query takes no variables, so its build() has nothing to check
        // or pass.
        return new RewardsQueryBuilder();
    }

    /**
     * 构建请求体
     */
    @Override
    public i_2 a(boolean flag, boolean otherFlag, q settings) {
        // Delegates to h_2.a with this query and the arguments unchanged, the same as
        // CheckoutCompleteOrder.a.
        return h_2.a(this, flag, otherFlag, settings);
    }

    /**
     * 获取响应映射器，定义如何解析服务器响应
     * 
     * @return RewardsDataMapper 响应解析器
     */
    @Override
    public m<RewardsData> c() {
        // A new RewardsDataMapper, with its own nested RewardsMapper, is created on each call.
        return new RewardsData.RewardsDataMapper();
    }

    /**
     * 获取查询字符串
     * 
     * @return String 完整的GraphQL查询字符串
     */
    @Override
    public String d() {
        // Returns the value produced once by k.a from the literal when the class loads.
        return QUERY_STRING;
    }

    /**
     * 包装响应数据
     * 
     * @param data 原始数据
     * @return 处理后的数据
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast throws ClassCastException unless data is a RewardsData, such as one built by
        // the mapper returned from c().
        RewardsQuery.RewardsData rewardsData = (RewardsQuery.RewardsData)data;
        // The result of postProcess is discarded and the original object is returned; postProcess
        // returns its argument, so the outcome is the same.
        this.postProcess(rewardsData);
        return rewardsData;
    }

    /**
     * 获取查询变量（此查询无变量）
     */
    @Override
    public f.a.a.h.k.b f() {
        // Returns the object assigned from f.a.a.h.k.a when this instance was created;
        // QUERY_STRING declares no variables that would need filling.
        return this.variables;
    }

    /**
     * 获取操作名称
     */
    @Override
    public l name() {
        return OPERATION_NAME;
    }

    /**
     * 获取操作ID
     */
    @Override
    public String b() {
        // A fixed identifier string that does not depend on any input and is the same for every
        // instance.
        return "fc7e6d26ae05320caa8a4fe5e004bc55690a8ceee6d02d0a27aef9f79d56f0f0";
    }

    /**
     * 数据后处理方法
     * 
     * @param data 响应数据
     * @return 处理后的数据
     */
    public RewardsData postProcess(RewardsData data) {
        // Returns its argument unchanged; e() calls it with each parsed RewardsData.
        return data;
    }

    /**
     * 奖励数据包装类
     * 
     * 包含rewards字段，该字段包含用户的所有奖励信息
     */
    public static class RewardsData implements f.a.a.h.k.a {
        // 字段定义
        static final o[] FIELDS = new o[]{o.f("rewards", "rewards", null, true, Collections.emptyList())};
        
        /**
         * Null when the response has no rewards object. RewardsData.FIELDS holds a single entry
         * for it, built by o.f with the flag true, and a(), equals, hashCode and toString all
         * accept the null.
         */
        @Deprecated
        final RewardsQuery.Rewards rewards;// 奖励信息对象
        /**
         * The caches stay valid for the object's life because rewards is final and Rewards has
         * only final data fields.
         */
        private transient volatile String cachedString;  // 缓存的字符串表示
        private transient volatile int cachedHashCode;   // 缓存的哈希值
        /**
         * Written after cachedHashCode. With both fields volatile, a thread that sees true also
         * sees the hash, and a race only means computing the same number twice.
         */
        private transient volatile boolean hashCodeComputed;

        public RewardsData(@Deprecated RewardsQuery.Rewards rewards) {
            this.rewards = rewards;
        }

 
        /**
         * Returns a new writer on each call. It writes the single rewards entry and delegates to
         * Rewards.marshaller() when rewards is present.
         */
        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Passing null instead of a marshaller means a missing rewards object is
                    // written back as missing.
                    writer.b(RewardsData.FIELDS[0], RewardsData.this.rewards != null?RewardsData.this.rewards.marshaller():null);
                }
            };
        }

        @Deprecated
        public RewardsQuery.Rewards getRewards() {
            return this.rewards;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof RewardsQuery.RewardsData) {
                RewardsQuery.RewardsData that = (RewardsQuery.RewardsData)other;
                // Equal when both rewards are null or when the two Rewards compare equal field by
                // field.
                return this.rewards == null?that.rewards == null:this.rewards.equals(that.rewards);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Example: a null rewards gives 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (this.rewards == null?0:this.rewards.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedString == null) {
                // Prints as Data{rewards=...} with either the Rewards string or null.
                this.cachedString = "Data{rewards=" + this.rewards + "}";
            }

            return this.cachedString;
        }

        /**
         * 响应数据解析器
         */
        public static final class RewardsDataMapper implements m<RewardsData> {
            /**
             * One RewardsMapper per RewardsDataMapper, reused on every call of a().
             */
            final RewardsQuery.Rewards.RewardsMapper rewardsMapper = new RewardsQuery.Rewards.RewardsMapper();

            public RewardsDataMapper() {
            }

            @Override
            public RewardsQuery.RewardsData a(f.a.a.h.s.o reader) {
                // reader.d gets FIELDS[0] and a callback that passes the nested reader to
                // rewardsMapper, so all per-field parsing sits in Rewards.RewardsMapper.
                RewardsQuery.Rewards rewards = reader.d(RewardsQuery.RewardsData.FIELDS[0], new f.a.a.h.s.o.c_2<RewardsQuery.Rewards>() {
                    @Override
                    public RewardsQuery.Rewards a(f.a.a.h.s.o objectReader) {
                        return RewardsDataMapper.this.rewardsMapper.a(objectReader);
                    }
                });
                // The value from reader.d, null included, becomes the rewards field.
                return new RewardsQuery.RewardsData(rewards);
            }
        }
    }

    /**
     * 用户奖励信息类
     * 
     * 包含用户的各种积分和奖励相关信息
     */
    public static class Rewards {
        // 字段定义
        static final o[] FIELDS = new o[]{o.g("__typename", "__typename", null, false, Collections.emptyList()), o.d("firstOrderPoints", "firstOrderPoints", null, false, Collections.emptyList()), o.d("localeGoalPoints", "localeGoalPoints", null, false, Collections.emptyList()), o.d("localeGoalRewardPoints", "localeGoalRewardPoints", null, false, Collections.emptyList()), o.d("localeNinjaGoal", "localeNinjaGoal", null, false, Collections.emptyList()), o.b("orderCollectionCompletedRewardPercent", "orderCollectionCompletedRewardPercent", null, false, Collections.emptyList()), o.b("orderCollectionCompletedRewardPercentReal", "orderCollectionCompletedRewardPercentReal", null, false, Collections.emptyList()), o.d("orderReviewRewardPoints", "orderReviewRewardPoints", null, false, Collections.emptyList()), o.b("orderRewardPercent", "orderRewardPercent", null, false, Collections.emptyList()), o.d("refGainPoints", "refGainPoints", null, false, Collections.emptyList()), o.d("userPoints", "userPoints", null, false, Collections.emptyList()), o.d("userLocaleGoalCurrentPoints", "userLocaleGoalCurrentPoints", null, false, Collections.emptyList()), o.d("userLocaleNinjaCurrent", "userLocaleNinjaCurrent", null, false, Collections.emptyList()), o.a("hasCompletedOrder", "hasCompletedOrder", null, true, Collections.emptyList())};
        /**
         * FIELDS holds fourteen entries in query order. Index 0 is __typename, which this field
         * holds; 1 to 4 are the first four integers, 5 and 6 the two collection percentages, 7
         * orderReviewRewardPoints, 8 orderRewardPercent, 9 to 12 the remaining integers and 13
         * hasCompletedOrder. Integers are built with o.d, doubles with o.b, the Boolean with o.a
         * and __typename with o.g. Only hasCompletedOrder passes true as the boolean flag.
         */
        final String typename;// GraphQL类型名称
        
        /**
         * The nine int fields and three double fields are primitives. equals compares them with
         * ==, and hashCode folds in the ints directly and the doubles through Double.hashCode.
         */
        @Deprecated
        final int firstOrderPoints;// 首次订单积分奖励
        @Deprecated
        final int localeGoalPoints;// 本地目标积分
        @Deprecated
        final int localeGoalRewardPoints;// 本地目标奖励积分
        @Deprecated
        final int localeNinjaGoal;// 本地忍者目标
        @Deprecated
        final double orderCollectionCompletedRewardPercent;// 订单收集完成奖励百分比
        @Deprecated
        final double orderCollectionCompletedRewardPercentReal;// 真实订单收集完成奖励百分比
        @Deprecated
        final int orderReviewRewardPoints;// 订单评论奖励积分
        @Deprecated
        final double orderRewardPercent;// 订单奖励百分比
        @Deprecated
        final int refGainPoints;// 推荐获得积分
        @Deprecated
        final int userPoints;// 用户积分
        @Deprecated
        final int userLocaleGoalCurrentPoints;// 用户本地目标当前积分
        @Deprecated
        final int userLocaleNinjaCurrent;// 用户本地忍者当前值
        /**
         * The only data field stored as a boxed Boolean. equals treats two nulls as equal, and
         * hashCode counts null as 0.
         */
        @Deprecated
        final Boolean hasCompletedOrder;// 是否已完成订单
        private transient volatile String cachedString;  // 缓存的字符串表示
        private transient volatile int cachedHashCode;   // 缓存的哈希值
        /**
         * Set after cachedHashCode, so that, both being volatile, a thread that sees true also
         * sees the cached hash.
         */
        private transient volatile boolean hashCodeComputed;   // 哈希值是否已计算
        /**
         * The parameter order equals the FIELDS index order, which RewardsMapper relies on when it
         * passes fourteen reader values by position.
         */
        public Rewards(String typename, @Deprecated int firstOrderPoints, @Deprecated int localeGoalPoints, @Deprecated int localeGoalRewardPoints, @Deprecated int localeNinjaGoal, @Deprecated double orderCollectionCompletedRewardPercent, @Deprecated double orderCollectionCompletedRewardPercentReal, @Deprecated int orderReviewRewardPoints, @Deprecated double orderRewardPercent, @Deprecated int refGainPoints, @Deprecated int userPoints, @Deprecated int userLocaleGoalCurrentPoints, @Deprecated int userLocaleNinjaCurrent, @Deprecated Boolean hasCompletedOrder) {
            // typename goes through r.b with a message naming the null case; equals and hashCode
            // later call methods on it with no null guard.
            r.b(typename, "__typename == null");
            this.typename = typename;
            this.firstOrderPoints = firstOrderPoints;
            this.localeGoalPoints = localeGoalPoints;
            this.localeGoalRewardPoints = localeGoalRewardPoints;
            this.localeNinjaGoal = localeNinjaGoal;
            this.orderCollectionCompletedRewardPercent = orderCollectionCompletedRewardPercent;
            this.orderCollectionCompletedRewardPercentReal = orderCollectionCompletedRewardPercentReal;
            this.orderReviewRewardPoints = orderReviewRewardPoints;
            this.orderRewardPercent = orderRewardPercent;
            this.refGainPoints = refGainPoints;
            this.userPoints = userPoints;
            this.userLocaleGoalCurrentPoints = userLocaleGoalCurrentPoints;
            this.userLocaleNinjaCurrent = userLocaleNinjaCurrent;
            this.hasCompletedOrder = hasCompletedOrder;
        }

        @Deprecated
        public int getFirstOrderPoints() {
            return this.firstOrderPoints;
        }

        @Deprecated
        public Boolean getHasCompletedOrder() {
            return this.hasCompletedOrder;
        }

        @Deprecated
        public int getLocaleGoalPoints() {
            return this.localeGoalPoints;
        }

        @Deprecated
        public int getLocaleGoalRewardPoints() {
            return this.localeGoalRewardPoints;
        }

        @Deprecated
        public int getLocaleNinjaGoal() {
            return this.localeNinjaGoal;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof RewardsQuery.Rewards) {
                RewardsQuery.Rewards that = (RewardsQuery.Rewards)other;
                // Compares typename with equals, the twelve numeric fields with == and
                // hasCompletedOrder with a null-aware check. A single mismatch makes the objects
                // unequal.
                return this.typename.equals(that.typename) && this.firstOrderPoints == that.firstOrderPoints && this.localeGoalPoints == that.localeGoalPoints && this.localeGoalRewardPoints == that.localeGoalRewardPoints && this.localeNinjaGoal == that.localeNinjaGoal && this.orderCollectionCompletedRewardPercent == that.orderCollectionCompletedRewardPercent && this.orderCollectionCompletedRewardPercentReal == that.orderCollectionCompletedRewardPercentReal && this.orderReviewRewardPoints == that.orderReviewRewardPoints && this.orderRewardPercent == that.orderRewardPercent && this.refGainPoints == that.refGainPoints && this.userPoints == that.userPoints && this.userLocaleGoalCurrentPoints == that.userLocaleGoalCurrentPoints && this.userLocaleNinjaCurrent == that.userLocaleNinjaCurrent && (this.hasCompletedOrder == null?that.hasCompletedOrder == null:this.hasCompletedOrder.equals(that.hasCompletedOrder));
            } else {
                return false;
            }
        }

        /**
         * Returns a new writer that emits all fourteen fields in FIELDS index order.
         */
        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Each writer call pairs a FIELDS entry with its value. writer.d takes
                    // __typename, writer.a the ints, writer.f the doubles and writer.c
                    // hasCompletedOrder; the mapper uses the same split with reader.g, reader.b,
                    // reader.f and reader.e.
                    writer.d(RewardsQuery.Rewards.FIELDS[0], RewardsQuery.Rewards.this.typename);
                    writer.a(RewardsQuery.Rewards.FIELDS[1], RewardsQuery.Rewards.this.firstOrderPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[2], RewardsQuery.Rewards.this.localeGoalPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[3], RewardsQuery.Rewards.this.localeGoalRewardPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[4], RewardsQuery.Rewards.this.localeNinjaGoal);
                    // Indices 5, 6 and 8 are the three double fields; reordering FIELDS would
                    // misalign these fixed indices.
                    writer.f(RewardsQuery.Rewards.FIELDS[5], RewardsQuery.Rewards.this.orderCollectionCompletedRewardPercent);
                    writer.f(RewardsQuery.Rewards.FIELDS[6], RewardsQuery.Rewards.this.orderCollectionCompletedRewardPercentReal);
                    writer.a(RewardsQuery.Rewards.FIELDS[7], RewardsQuery.Rewards.this.orderReviewRewardPoints);
                    writer.f(RewardsQuery.Rewards.FIELDS[8], RewardsQuery.Rewards.this.orderRewardPercent);
                    writer.a(RewardsQuery.Rewards.FIELDS[9], RewardsQuery.Rewards.this.refGainPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[10], RewardsQuery.Rewards.this.userPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[11], RewardsQuery.Rewards.this.userLocaleGoalCurrentPoints);
                    writer.a(RewardsQuery.Rewards.FIELDS[12], RewardsQuery.Rewards.this.userLocaleNinjaCurrent);
                    // hasCompletedOrder may be null and is passed through as it is.
                    writer.c(RewardsQuery.Rewards.FIELDS[13], RewardsQuery.Rewards.this.hasCompletedOrder);
                }
            };
        }

        @Deprecated
        public double getOrderCollectionCompletedRewardPercent() {
            return this.orderCollectionCompletedRewardPercent;
        }

        @Deprecated
        public double getOrderCollectionCompletedRewardPercentReal() {
            return this.orderCollectionCompletedRewardPercentReal;
        }
 
        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Starts from typename.hashCode() ^ 1000003. Then, for each of the thirteen other
                // fields in FIELDS order, it multiplies by 1000003 and XORs in that field's share:
                // ints directly, doubles via Double.valueOf(...).hashCode(), and the Boolean as 0
                // when null. Overflow wraps, so only equality of results carries meaning.
                this.cachedHashCode = (((((((((((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.firstOrderPoints) * 1000003 ^ this.localeGoalPoints) * 1000003 ^ this.localeGoalRewardPoints) * 1000003 ^ this.localeNinjaGoal) * 1000003 ^ Double.valueOf(this.orderCollectionCompletedRewardPercent).hashCode()) * 1000003 ^ Double.valueOf(this.orderCollectionCompletedRewardPercentReal).hashCode()) * 1000003 ^ this.orderReviewRewardPoints) * 1000003 ^ Double.valueOf(this.orderRewardPercent).hashCode()) * 1000003 ^ this.refGainPoints) * 1000003 ^ this.userPoints) * 1000003 ^ this.userLocaleGoalCurrentPoints) * 1000003 ^ this.userLocaleNinjaCurrent) * 1000003 ^ (this.hasCompletedOrder == null?0:this.hasCompletedOrder.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Deprecated
        public int getOrderReviewRewardPoints() {
            return this.orderReviewRewardPoints;
        }

        @Deprecated
        public double getOrderRewardPercent() {
            return this.orderRewardPercent;
        }

        @Deprecated
        public int getRefGainPoints() {
            return this.refGainPoints;
        }

        @Deprecated
        public int getUserLocaleGoalCurrentPoints() {
            return this.userLocaleGoalCurrentPoints;
        }

        @Deprecated
        public int getUserLocaleNinjaCurrent() {
            return this.userLocaleNinjaCurrent;
        }

        @Deprecated
        public int getUserPoints() {
            return this.userPoints;
        }

        @Override
        public String toString() {
            if(this.cachedString == null) {
                // Lists every field in FIELDS order. Doubles use Java's default formatting, and a
                // null hasCompletedOrder prints as null.
                this.cachedString = "Rewards{__typename=" + this.typename + ", firstOrderPoints=" + this.firstOrderPoints + ", localeGoalPoints=" + this.localeGoalPoints + ", localeGoalRewardPoints=" + this.localeGoalRewardPoints + ", localeNinjaGoal=" + this.localeNinjaGoal + ", orderCollectionCompletedRewardPercent=" + this.orderCollectionCompletedRewardPercent + ", orderCollectionCompletedRewardPercentReal=" + this.orderCollectionCompletedRewardPercentReal + ", orderReviewRewardPoints=" + this.orderReviewRewardPoints + ", orderRewardPercent=" + this.orderRewardPercent + ", refGainPoints=" + this.refGainPoints + ", userPoints=" + this.userPoints + ", userLocaleGoalCurrentPoints=" + this.userLocaleGoalCurrentPoints + ", userLocaleNinjaCurrent=" + this.userLocaleNinjaCurrent + ", hasCompletedOrder=" + this.hasCompletedOrder + "}";
            }

            return this.cachedString;
        }

        /**
         * 奖励信息解析器
         */
        public static final class RewardsMapper implements m<RewardsQuery.Rewards> {
            /**
             * Holds no state; RewardsDataMapper keeps one instance and reuses it.
             */
            public RewardsMapper() {
            }

            @Override
            public RewardsQuery.Rewards a(f.a.a.h.s.o reader) {
                // Reads entry 0 with reader.g, the ints with reader.b, the doubles with reader.f
                // and entry 13 with reader.e, then passes them by position. This order must match
                // both FIELDS and the constructor's parameters.
                return new RewardsQuery.Rewards(reader.g(RewardsQuery.Rewards.FIELDS[0]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[1]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[2]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[3]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[4]), 
                		reader.f(RewardsQuery.Rewards.FIELDS[5]), 
                		reader.f(RewardsQuery.Rewards.FIELDS[6]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[7]), 
                		reader.f(RewardsQuery.Rewards.FIELDS[8]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[9]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[10]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[11]), 
                		reader.b(RewardsQuery.Rewards.FIELDS[12]), 
                		reader.e(RewardsQuery.Rewards.FIELDS[13]));
            }
        }
    }

    /**
     * 查询构建器类
     * 
     * 用于构建RewardsQuery实例
     */
    public static final class RewardsQueryBuilder {
        /**
         * 构建RewardsQuery实例
         * 
         * @return 构建好的查询对象
         */
        public RewardsQuery build() {
            // Returns a new instance on every call, with no checks, since there are no values to
            // validate.
            return new RewardsQuery();
        }

        /**
         * Package-private, so code outside this package gets a builder only through
         * RewardsQuery.builder().
         */
        RewardsQueryBuilder() {
        }
    }
}
