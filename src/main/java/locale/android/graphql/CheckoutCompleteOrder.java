/*
 * Builds the CheckoutCompleteOrder mutation, which sends a payment source token, a points count
 * and a payment source type, and reads back a checkout result with status, chargeID, orderUid and
 * redirectUrl. Callers create an instance through the constructor or through the builder. The
 * three values land in Variables, which both writes them out and exposes them as an ordered map.
 * OPERATION_STRING and the static argument table in CheckoutData must name the same three
 * variables, and both fix allowSmallAmountFee to true. CheckoutDataMapper parses responses and
 * hands the nested object to Checkout.CheckoutMapper; a() and marshaller() write the tree back in
 * FIELDS order.
 */
package locale.android.graphql;

import f.a.a.h.j_2;
import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.q;
import f.a.a.h.s.f_2;
import f.a.a.h.s.g_2;
import f.a.a.h.s.h_2;
import f.a.a.h.s.k;
import f.a.a.h.s.m;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import i.i_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 结账完成订单的GraphQL变更类
 * 
 * 提交支付源令牌、积分数量和支付源类型，
 * 返回支付状态和订单信息
 */
public final class CheckoutCompleteOrder implements j_2 {


    /**
     * GraphQL变更字符串
     * 
     * 定义了完成订单结账的GraphQL变更语句
     */
    public static final String OPERATION_STRING
            = k.a( 
                    "mutation CheckoutCompleteOrder($paymentSourceToken: String!, $points: Int!, $paymentSourceType: Int!) {\n"
                    + "  checkout(paymentSourceToken: $paymentSourceToken, points: $points, paymentSourceType: $paymentSourceType, allowSmallAmountFee: true) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "    chargeID\n"
                    + "    orderUid\n"
                    + "    redirectUrl\n"
                    + "  }\n"
                    + "}"
                    );


   
    // GraphQL操作名称定义
    public static final l OPERATION_NAME = new l() {
        // Supplies the value returned by name(); it equals the name after the mutation keyword in
        // OPERATION_STRING, so the two must change together.
        @Override
        public String name() {
            return "CheckoutCompleteOrder";
        }
    };

    // 查询变量
    private final Variables variables;

    /**
     * 构造函数
     * 
     * @param paymentSourceToken 支付源令牌（非空）
     * @param points 使用的积分数量
     * @param paymentSourceType 支付源类型
     */
    public CheckoutCompleteOrder(String paymentSourceToken, int points, int paymentSourceType) {
        // The token goes through r.b, with a message naming the null case, before anything is
        // stored; points and paymentSourceType are primitives and get no such call.
        r.b(paymentSourceToken, "paymentSourceToken == null");
        // Variables fixes the three values here, and nothing on this class replaces them later, so
        // one instance sends the same arguments on every request.
        this.variables = new Variables(paymentSourceToken, points, paymentSourceType);
    }

    /**
     * 创建变更构建器
     * 
     * @return CheckoutCompleteOrderBuilder 构建器实例
     */
    public static CheckoutCompleteOrderBuilder builder() {
        // Returns a fresh builder whose token is null and whose points and paymentSourceType are 0
        // until the setters run.
        return new CheckoutCompleteOrderBuilder();
    }

    /**
     * 构建请求体
     */
    @Override
    public i_2 a(boolean flag, boolean otherFlag, q settings) {
        // Delegates to h_2.a with this operation and the three arguments unchanged; nothing in
        // this method depends on the flag values.
        return h_2.a(this, flag, otherFlag, settings);
    }

    /**
     * 获取响应映射器
     * 
     * @return CheckoutDataMapper 响应解析器
     */
    @Override
    public m<CheckoutData> c() {
        // A new mapper is created on each call, and each mapper owns its own
        // Checkout.CheckoutMapper.
        return new CheckoutData.CheckoutDataMapper();
    }

    /**
     * 获取变更字符串
     * 
     * @return String GraphQL变更字符串
     */
    @Override
    public String d() {
        // Returns the value computed once from k.a when the class loads, not the raw literal.
        return OPERATION_STRING;
    }

    /**
     * 包装响应数据
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast throws ClassCastException for any data object that is not a CheckoutData, so
        // only results from the mapper returned by c() should reach here.
        CheckoutData checkoutData = (CheckoutData)data;
        // The return value of postProcess is not used; the object passed in is returned, which is
        // also what postProcess returns.
        this.postProcess(checkoutData);
        return checkoutData;
    }

    /**
     * 获取查询变量
     */
    @Override
    public Variables f() {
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
        // A fixed identifier string that does not depend on the variables and is the same for
        // every instance.
        return "e63c73c3dc3642c03e144b3c9f3881883bd56dc548e3d69814302d64a34c7c88";
    }

    /**
     * 数据后处理方法
     * 
     * @param data 响应数据
     * @return 处理后的数据
     */
    public CheckoutData postProcess(CheckoutData data) {
        // Returns its argument unchanged; e() calls it with each parsed CheckoutData.
        return data;
    }

    /**
     * 查询变量类
     * 
     * 包含变更需要的所有参数
     */
    public static final class Variables extends f.a.a.h.k.b {
        /**
         * Holds the three arguments twice: as fields read by the writer from b(), and as entries
         * in valuesMap exposed by c(). The constructor fills both from the same arguments, so they
         * cannot diverge.
         */
        private final String paymentSourceToken;// 支付源令牌
        private final int points;// 使用的积分
        private final int paymentSourceType;// 支付源类型
        /**
         * LinkedHashMap keeps insertion order, so c() lists paymentSourceToken, points and
         * paymentSourceType in that order; transient leaves it out of Java serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap();

        /**
         * Package-private; in this file only CheckoutCompleteOrder's constructor calls it.
         */
        Variables(String paymentSourceToken, int points, int paymentSourceType) {
            this.paymentSourceToken = paymentSourceToken;
            this.points = points;
            this.paymentSourceType = paymentSourceType;
            this.valuesMap.put("paymentSourceToken", paymentSourceToken);
            // The ints are autoboxed to Integer when stored in the map.
            this.valuesMap.put("points", points);
            this.valuesMap.put("paymentSourceType", paymentSourceType);
        }

        @Override
        public f_2 b() {
            // Each call returns a new writer object, which reads the enclosing Variables' fields
            // when its a() runs.
            return new f_2() {
				@Override
				public void a(g_2 writer) throws IOException {
                    // The names written here must match the $-variables in OPERATION_STRING:
                    // paymentSourceToken, points and paymentSourceType.
                    writer.writeString("paymentSourceToken", Variables.this.paymentSourceToken);
                    writer.a("points", Variables.this.points);
                    writer.a("paymentSourceType", Variables.this.paymentSourceType);
				}
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so put or remove on it throws
            // UnsupportedOperationException; the backing map is filled only in the constructor.
            return Collections.unmodifiableMap(this.valuesMap);
        }
    }

    /**
     * 结账数据包装类
     * 
     * 包含checkout字段，该字段返回结账操作的结果
     */
    public static class CheckoutData implements f.a.a.h.k.a {
        // 字段定义
        static final o[] FIELDS;
        /**
         * Null when the response has no checkout object; a(), equals, hashCode and toString all
         * handle that case.
         */
        @Deprecated
        final Checkout checkout;// 结账结果对象
        /**
         * The caches cannot go stale because checkout is final and Checkout's data fields are
         * final.
         */
        private transient volatile String cachedString;  // 缓存的字符串表示
        private transient volatile int cachedHashCode;   // 缓存的哈希值
        /**
         * Set only after cachedHashCode is written. Because both are volatile, a thread that reads
         * the flag as true also sees the stored hash. Two threads may both compute it and get the
         * same number.
         */
        private transient volatile boolean hashCodeComputed;

        static {
            // Runs once at class load and builds the single FIELDS entry for checkout together
            // with its argument table.
            o[] fields = new o[1];
            // checkout字段的参数：三个变量引用和固定的allowSmallAmountFee
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
            // Each variable argument is a two-entry map of kind=Variable plus the variable name.
            // The names must match OPERATION_STRING and the keys used in Variables.
            f.a.a.h.s.q tokenArgument = new f.a.a.h.s.q<>(2);
            tokenArgument.b("kind", "Variable");
            tokenArgument.b("variableName", "paymentSourceToken");
            arguments.b("paymentSourceToken", tokenArgument.a());
            f.a.a.h.s.q pointsArgument = new f.a.a.h.s.q<>(2);
            pointsArgument.b("kind", "Variable");
            pointsArgument.b("variableName", "points");
            arguments.b("points", pointsArgument.a());
            f.a.a.h.s.q typeArgument = new f.a.a.h.s.q<>(2);
            typeArgument.b("kind", "Variable");
            typeArgument.b("variableName", "paymentSourceType");
            arguments.b("paymentSourceType", typeArgument.a());
            // Passed as a literal Boolean rather than as a variable reference, mirroring
            // allowSmallAmountFee: true in OPERATION_STRING.
            arguments.b("allowSmallAmountFee", Boolean.TRUE);
            // The response key and the field name are both checkout, and the argument table is
            // attached. The boolean flag is true here, while __typename in Checkout.FIELDS uses
            // false.
            fields[0] = o.f("checkout", "checkout", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
         }

        public CheckoutData(@Deprecated Checkout checkout) {
            this.checkout = checkout;
        }

      

        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Writes FIELDS[0] with the nested Checkout's writer, or with null when
                    // checkout is null, so a missing checkout is written back as null.
                    writer.b(CheckoutData.FIELDS[0], CheckoutData.this.checkout != null?CheckoutData.this.checkout.marshaller():null);
                }
            };
        }

        @Deprecated
        public Checkout getCheckout() {
            return this.checkout;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof CheckoutData) {
                CheckoutData that = (CheckoutData)other;
                // Two instances are equal when both checkouts are null or when the two Checkout
                // objects compare equal field by field.
                return this.checkout == null?that.checkout == null:this.checkout.equals(that.checkout);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Example: with a null checkout the hash is 1000003 ^ 0 = 1000003; otherwise
                // Checkout.hashCode() is XORed into 1000003.
                this.cachedHashCode = 1000003 ^ (this.checkout == null?0:this.checkout.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedString == null) {
                // A null checkout renders as Data{checkout=null}.
                this.cachedString = "Data{checkout=" + this.checkout + "}";
            }

            return this.cachedString;
        }

        /**
         * 结账数据解析器
         */
        public static final class CheckoutDataMapper implements m<CheckoutData> {
            /**
             * Created once per CheckoutDataMapper and reused for every nested checkout it reads.
             */
            final Checkout.CheckoutMapper checkoutMapper = new Checkout.CheckoutMapper();

            public CheckoutDataMapper() {
            }

            @Override
            public CheckoutData a(f.a.a.h.s.o reader) {
                // reader.d receives FIELDS[0] and a callback, and the callback passes the nested
                // reader to checkoutMapper. All per-field parsing of the inner object therefore
                // lives in Checkout.CheckoutMapper.
                Checkout checkout = reader.d(CheckoutData.FIELDS[0], new f.a.a.h.s.o.c_2<Checkout>() {
                    @Override
                    public Checkout a(f.a.a.h.s.o objectReader) {
                        return CheckoutDataMapper.this.checkoutMapper.a(objectReader);
                    }
                });
                // Whatever reader.d returned, null included, becomes the checkout field.
                return new CheckoutData(checkout);
            }
        }
    }

    /**
     * 结账结果类
     * 
     * 包含结账操作的详细结果信息
     */
    public static class Checkout {
        // 字段定义
        static final o[] FIELDS;

        /**
         * The four fields other than typename are reference types and may be null; equals,
         * hashCode and toString treat null as an ordinary value.
         */
        @Deprecated
        final String chargeID;// 支付交易ID
        @Deprecated
        final String orderUid;// 订单唯一标识符
        @Deprecated
        final String redirectUrl;// 重定向URL
        @Deprecated
        final Boolean status;// 支付状态
        /**
         * equals and hashCode call methods on typename without a null guard, unlike the other four
         * fields.
         */
        final String typename;// GraphQL类型名称
        private transient volatile String cachedString;  // 缓存的字符串表示
        private transient volatile int cachedHashCode;   // 缓存的哈希值
        private transient volatile boolean hashCodeComputed;

        static {
            // The order matters: 0 is __typename, 1 status, 2 chargeID, 3 orderUid and 4
            // redirectUrl, and marshaller() and CheckoutMapper use these indices. status is built
            // with o.a and the rest with o.g, and only __typename passes false as the boolean
            // flag.
            FIELDS = new o[]{o.g("__typename", "__typename", null, false, Collections.emptyList()), o.a("status", "status", null, true, Collections.emptyList()), o.g("chargeID", "chargeID", null, true, Collections.emptyList()), o.g("orderUid", "orderUid", null, true, Collections.emptyList()), o.g("redirectUrl", "redirectUrl", null, true, Collections.emptyList())};
        }

        /**
         * The parameter order matches the FIELDS order, which CheckoutMapper relies on when it
         * passes reader values by position.
         */
        public Checkout(String typename, @Deprecated Boolean status, @Deprecated String chargeID, @Deprecated String orderUid, @Deprecated String redirectUrl) {
            r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
            this.chargeID = chargeID;
            this.orderUid = orderUid;
            this.redirectUrl = redirectUrl;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Writes in FIELDS order: status through writer.c and the four strings through
                    // writer.d, matching how CheckoutMapper reads them with reader.e and reader.g.
                    writer.d(CheckoutCompleteOrder.Checkout.FIELDS[0], CheckoutCompleteOrder.Checkout.this.typename);
                    writer.c(CheckoutCompleteOrder.Checkout.FIELDS[1], CheckoutCompleteOrder.Checkout.this.status);
                    writer.d(CheckoutCompleteOrder.Checkout.FIELDS[2], CheckoutCompleteOrder.Checkout.this.chargeID);
                    writer.d(CheckoutCompleteOrder.Checkout.FIELDS[3], CheckoutCompleteOrder.Checkout.this.orderUid);
                    writer.d(CheckoutCompleteOrder.Checkout.FIELDS[4], CheckoutCompleteOrder.Checkout.this.redirectUrl);
                }
            };
        }

        @Deprecated
        public String getRedirectUrl() {
            return this.redirectUrl;
        }

        @Deprecated
        public Boolean getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof Checkout) {
                Checkout that = (Checkout)other;
                // Compares all five fields; for the nullable ones, two nulls count as equal.
                return this.typename.equals(that.typename) && (this.status == null?that.status == null:this.status.equals(that.status)) && (this.chargeID == null?that.chargeID == null:this.chargeID.equals(that.chargeID)) && (this.orderUid == null?that.orderUid == null:this.orderUid.equals(that.orderUid)) && (this.redirectUrl == null?that.redirectUrl == null:this.redirectUrl.equals(that.redirectUrl));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Starts from typename.hashCode() ^ 1000003. Then, for status, chargeID, orderUid
                // and redirectUrl in turn, it multiplies by 1000003 and XORs in that field's hash,
                // using 0 for null. Int multiplication wraps on overflow.
                this.cachedHashCode = 1000003 * (1000003 * (1000003 * (1000003 * (this.typename.hashCode() ^ 1000003) ^ (this.status == null?0:this.status.hashCode())) ^ (this.chargeID == null?0:this.chargeID.hashCode())) ^ (this.orderUid == null?0:this.orderUid.hashCode())) ^ (this.redirectUrl == null?0:this.redirectUrl.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedString == null) {
                // Joins the field values in FIELDS order; null values print as null.
                this.cachedString = "Checkout{__typename=" + this.typename + ", status=" + this.status + ", chargeID=" + this.chargeID + ", orderUid=" + this.orderUid + ", redirectUrl=" + this.redirectUrl + "}";
            }

            return this.cachedString;
        }

        /**
         * 结账结果解析器
         */
        public static final class CheckoutMapper implements m<Checkout> {
            public CheckoutMapper() {
            }

            @Override
            public Checkout a(f.a.a.h.s.o reader) {
                // Reads each entry by index and passes the values by position. Adding a field
                // means updating FIELDS, this call, the constructor and marshaller() together.
                return new Checkout(reader.g(Checkout.FIELDS[0]), reader.e(Checkout.FIELDS[1]), reader.g(Checkout.FIELDS[2]), reader.g(Checkout.FIELDS[3]), reader.g(Checkout.FIELDS[4]));
            }
        }
    }

    /**
     * 变更构建器类
     * 
     * 用于构建CheckoutCompleteOrder实例
     */
    public static final class CheckoutCompleteOrderBuilder {
        /**
         * Mutable and unsynchronized. The token stays null until setPaymentSourceToken is called,
         * and the two ints default to 0.
         */
        private String paymentSourceToken;// 支付源令牌
        private int points;// 积分数量
        private int paymentSourceType;// 支付源类型

        CheckoutCompleteOrderBuilder() {
        }

        /**
         * 设置支付源令牌
         * 
         * @param paymentSourceToken 支付源令牌
         * @return 构建器实例
         */
        public CheckoutCompleteOrderBuilder setPaymentSourceToken(String paymentSourceToken) {
            // The setters return this, so calls can be chained before build().
            this.paymentSourceToken = paymentSourceToken;
            return this;
        }

        /**
         * 设置支付源类型
         * 
         * @param paymentSourceType 支付源类型
         * @return 构建器实例
         */
        public CheckoutCompleteOrderBuilder setPaymentSourceType(int paymentSourceType) {
            this.paymentSourceType = paymentSourceType;
            return this;
        }

        /**
         * 设置积分数量
         * 
         * @param points 使用的积分数量
         * @return 构建器实例
         */
        public CheckoutCompleteOrderBuilder setPoints(int points) {
            this.points = points;
            return this;
        }

        /**
         * 构建CheckoutCompleteOrder实例
         * 
         * @return 构建好的变更对象
         */
        public CheckoutCompleteOrder build() {
            // Makes the same r.b call as the constructor, before construction; the constructor
            // then makes it again.
            r.b(this.paymentSourceToken, "paymentSourceToken == null");
            // Each build() creates a new operation from the current values, so one builder can
            // produce several instances.
            return new CheckoutCompleteOrder(this.paymentSourceToken, this.points, this.paymentSourceType);
        }

       
    }
}
