/*
 * Defines a GraphQL orderTip mutation that sends a tip amount and an order id, both required, plus
 * an optional payment source type and payment source token, and reads back a typename, a nullable
 * status and a nullable redirect URL. OrderTipBuilder or the constructor puts the values into
 * OrderTipVariables, which exposes them both as an ordered map and as a writer that emits them.
 * The mapper from c() turns a response into OrderTipData and passes the nested object to
 * OrderTipMapper. The a() and marshaller() methods write the fields back in FIELDS order, and the
 * data types cache their hash code and string form after first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderTipMutation implements f.a.a.h.j_2 {
    /**
     * The document declares $amount and $orderUid with a trailing "!", and the two payment source
     * variables without one; those two are the ones held in h_2 wrappers in Java.
     */
    public static final String QUERY_DOCUMENT =
            f.a.a.h.s.k.a("mutation OrderTipMutation($amount: Float!, $paymentSourceType: Int, $paymentSourceToken: String, $orderUid: String!) {\n"
                    + "  orderTip(amount: $amount, paymentSourceType: $paymentSourceType, paymentSourceToken: $paymentSourceToken, orderUid: $orderUid) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "    redirectUrl\n"
                    + "  }\n"
                    + "}");
    /**
     * One shared instance whose name() returns "OrderTipMutation", which is also the operation
     * name in the document text.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        public String name() {
            return "OrderTipMutation";
        }
    };

    private final OrderTipVariables variables;

    /**
     * amount is a primitive double, so only the two wrappers and orderUid go to r.b, each with a
     * text naming the argument.
     */
    public OrderTipMutation(double amount, f.a.a.h.h_2<Integer> paymentSourceType, f.a.a.h.h_2<String> paymentSourceToken, String orderUid) {
        f.a.a.h.s.r.b(paymentSourceType, "paymentSourceType == null");
        f.a.a.h.s.r.b(paymentSourceToken, "paymentSourceToken == null");
        f.a.a.h.s.r.b(orderUid, "orderUid == null");
        this.variables = new OrderTipVariables(amount, paymentSourceType, paymentSourceToken, orderUid);
    }

    /**
     * Passes this mutation and the three arguments unchanged to h_2.a and returns whatever that
     * call gives back.
     */
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String b() {
        return "18b9ad011ce67bbb2d58d88540dad66a0925926d9bccc862940d41eb9ab8a5eb";
    }

    public String d() {
        return QUERY_DOCUMENT;
    }

    public OrderTipVariables f() {
        return variables;
    }

    public f.a.a.h.s.m<OrderTipData> c() {
        return new OrderTipData.OrderTipDataMapper();
    }

    /**
     * Casts the response data to OrderTipData, so any other data type fails here with a
     * ClassCastException; the result of postProcessData is ignored and the cast object itself is
     * returned.
     */
    public Object e(f.a.a.h.k.a data) {
        OrderTipData orderTipData = (OrderTipData) data;
        postProcessData(orderTipData);
        return orderTipData;
    }

    /**
     * Returns its argument unchanged, so e() ends up returning the same object it received.
     */
    public OrderTipData postProcessData(OrderTipData data) {
        return data;
    }

    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public static final class OrderTipVariables extends f.a.a.h.k.b {
        private final double amount;

        private final f.a.a.h.h_2<Integer> paymentSourceType;

        private final f.a.a.h.h_2<String> paymentSourceToken;

        private final String orderUid;

        /**
         * Insertion order is kept: amount, then whichever payment source entries are present, then
         * orderUid.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        OrderTipVariables(double amount, f.a.a.h.h_2<Integer> paymentSourceType, f.a.a.h.h_2<String> paymentSourceToken, String orderUid) {
            this.amount = amount;
            this.paymentSourceType = paymentSourceType;
            this.paymentSourceToken = paymentSourceToken;
            this.orderUid = orderUid;
            // The double is autoboxed to a Double in the map; for example, 2.5 is stored as Double
            // 2.5.
            valueMap.put("amount", amount);
            // Each payment source entry goes in only when its wrapper's b is true, so a map can
            // have two, three or four entries.
            if (paymentSourceType.b) {
                valueMap.put("paymentSourceType", paymentSourceType.a);
            }
            if (paymentSourceToken.b) {
                valueMap.put("paymentSourceToken", paymentSourceToken.a);
            }
            valueMap.put("orderUid", orderUid);
        }

        /**
         * Each call returns a new writer that emits the values in the same order and under the
         * same conditions as the map; the double goes through writer.b and the Integer through
         * writer.a.
         */
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.b("amount", amount);
                    if (paymentSourceType.b) {
                        writer.a("paymentSourceType", paymentSourceType.a);
                    }
                    if (paymentSourceToken.b) {
                        writer.writeString("paymentSourceToken", paymentSourceToken.a);
                    }
                    writer.writeString("orderUid", orderUid);
                }
            };
        }

        /**
         * Callers get a read-only view, and attempts to change it throw
         * UnsupportedOperationException.
         */
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class OrderTipData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Each argument of the field refers to one of the operation's variables
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
            f.a.a.h.s.q amountArgument = new f.a.a.h.s.q<>(2);
            amountArgument.b("kind", "Variable");
            amountArgument.b("variableName", "amount");
            arguments.b("amount", amountArgument.a());
            f.a.a.h.s.q paymentSourceTypeArgument = new f.a.a.h.s.q<>(2);
            paymentSourceTypeArgument.b("kind", "Variable");
            paymentSourceTypeArgument.b("variableName", "paymentSourceType");
            arguments.b("paymentSourceType", paymentSourceTypeArgument.a());
            f.a.a.h.s.q paymentSourceTokenArgument = new f.a.a.h.s.q<>(2);
            paymentSourceTokenArgument.b("kind", "Variable");
            paymentSourceTokenArgument.b("variableName", "paymentSourceToken");
            arguments.b("paymentSourceToken", paymentSourceTokenArgument.a());
            f.a.a.h.s.q orderUidArgument = new f.a.a.h.s.q<>(2);
            orderUidArgument.b("kind", "Variable");
            orderUidArgument.b("variableName", "orderUid");
            arguments.b("orderUid", orderUidArgument.a());
            // FIELDS holds only the orderTip field with the argument map above, and both the
            // mapper and a() use it as FIELDS[0].
            FIELDS = new f.a.a.h.o[] {
                    f.a.a.h.o.f("orderTip", "orderTip", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final OrderTip orderTip;

        /**
         * The three cache fields are transient and volatile, so they are left out of serialized
         * form and a value written by one thread is seen by others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public OrderTipData(@Deprecated OrderTip orderTip) {
            this.orderTip = orderTip;
        }

        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    // A null orderTip is written as null; otherwise the nested object's marshaller
                    // writes its three fields.
                    writer.b(FIELDS[0], orderTip != null ? orderTip.marshaller() : null);
                }
            };
        }

        @Deprecated
        public OrderTip getOrderTip() {
            return this.orderTip;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof OrderTipData) {
                OrderTipData that = (OrderTipData) other;
                // Two nulls count as equal, in line with hashCode mapping a null orderTip to 0.
                return (this.orderTip == null ? that.orderTip == null : this.orderTip.equals(that.orderTip));
            }
            return false;
        }

        public int hashCode() {
            // The hash is cached after the first call; with orderTip null, h = 1 × 1000003 XOR 0 =
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (orderTip == null) ? 0 : orderTip.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public String toString() {
            // The string is built once, for example "Data{orderTip=null}", and the same instance
            // is returned afterwards.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "orderTip=" + orderTip
                        + "}";
            }
            return cachedToString;
        }

        public static final class OrderTipDataMapper implements f.a.a.h.s.m<OrderTipData> {
            /**
             * One nested mapper per data mapper, reused for each response.
             */
            final OrderTip.OrderTipMapper orderTipFieldMapper = new OrderTip.OrderTipMapper();

            @SuppressWarnings("unchecked")
            public OrderTipData a(f.a.a.h.s.o reader) {
                // The callback hands the reader it receives to OrderTipMapper, and the possibly
                // null result is wrapped in OrderTipData.
                final OrderTip orderTip = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<OrderTip>() {
                    @SuppressWarnings("unchecked")
                    public OrderTip a(f.a.a.h.s.o reader) {
                        return orderTipFieldMapper.a(reader);
                    }
                });
                return new OrderTipData(orderTip);
            }
        }
    }

    public static class OrderTip {
        /**
         * The order here is the order in which marshaller() writes and the mapper reads; status
         * and redirectUrl pass true and are held as a Boolean and a String that may be null, while
         * typename passes false.
         */
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),

                f.a.a.h.o.a("status", "status", null, true, Collections.emptyList()),

                f.a.a.h.o.g("redirectUrl", "redirectUrl", null, true, Collections.emptyList())
        };

        final String typename;
        @Deprecated
        final Boolean status;
        @Deprecated
        final String redirectUrl;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Only typename goes to r.b, with the text "__typename == null"; status and redirectUrl
         * are stored as given, including null.
         */
        public OrderTip(String typename, @Deprecated Boolean status, @Deprecated String redirectUrl) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
            this.redirectUrl = redirectUrl;
        }
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    // A null status reaches the writer as null, because the field is a Boolean and
                    // not a primitive.
                    writer.c(FIELDS[1], status);
                    writer.d(FIELDS[2], redirectUrl);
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
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof OrderTip) {
                OrderTip that = (OrderTip) other;
                // typename is compared with equals directly, while status and redirectUrl accept
                // null on either side and two nulls match.
                return this.typename.equals(that.typename)
                        && (this.status == null ? that.status == null : this.status.equals(that.status))
                        && (this.redirectUrl == null ? that.redirectUrl == null : this.redirectUrl.equals(that.redirectUrl));
            }
            return false;
        }
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs one field's hash, with null counting
            // as 0. Example with status TRUE and redirectUrl null: ((1000003 XOR
            // typename.hashCode()) × 1000003 XOR 1231) × 1000003 XOR 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        public String toString() {
            // A null field prints as "null", for example "OrderTip{__typename=T, status=null,
            // redirectUrl=null}" for a typename of T.
            if (cachedToString == null) {
                cachedToString = "OrderTip{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "redirectUrl=" + redirectUrl
                        + "}";
            }
            return cachedToString;
        }

        public static final class OrderTipMapper implements f.a.a.h.s.m<OrderTip> {
            /**
             * Reads the fields in FIELDS order; status is kept as a Boolean and not unboxed, so a
             * null value carries through to the constructor.
             */
            public OrderTip a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final Boolean status = reader.e(FIELDS[1]);
                final String redirectUrl = reader.g(FIELDS[2]);
                return new OrderTip(typename, status, redirectUrl);
            }
        }
    }

    public static final class OrderTipBuilder {
        /**
         * amount has no setter check, so if setAmount is never called build() produces a mutation
         * with amount 0.0.
         */
        private double amount;
        /**
         * Both payment source wrappers start as the value of h_2.a() and keep it unless their
         * setter replaces it.
         */
        private f.a.a.h.h_2<Integer> paymentSourceType = f.a.a.h.h_2.a();
        private f.a.a.h.h_2<String> paymentSourceToken = f.a.a.h.h_2.a();
        private String orderUid;
        OrderTipBuilder() {
        }
        public OrderTipBuilder setAmount(double amount) {
            this.amount = amount;
            return this;
        }
        public OrderTipBuilder setPaymentSourceType(Integer paymentSourceType) {
            this.paymentSourceType = f.a.a.h.h_2.b(paymentSourceType);
            return this;
        }
        /**
         * Wraps the token with h_2.b, just as setPaymentSourceType does with its Integer.
         */
        public OrderTipBuilder paymentSourceToken(String paymentSourceToken) {
            this.paymentSourceToken = f.a.a.h.h_2.b(paymentSourceToken);
            return this;
        }
        public OrderTipBuilder setOrderUid(String orderUid) {
            this.orderUid = orderUid;
            return this;
        }
        public OrderTipMutation build() {
            // Only orderUid is checked here, because amount is a primitive and the wrappers always
            // hold a value from their initializers or setters.
            f.a.a.h.s.r.b(orderUid, "orderUid == null");
            return new OrderTipMutation(amount, paymentSourceType, paymentSourceToken, orderUid);
        }
    }

    public static OrderTipBuilder builder() {
        return new OrderTipBuilder();
    }
}
