/*
 * Builds a fixed GraphQL query for the list of promo codes and defines the immutable classes that
 * hold its result. QUERY_DOCUMENT is the query text, passed once through f.a.a.h.s.k.a and
 * returned by d(). c() hands out a Data.DataMapper, which reads the promoCodes list item by item
 * and passes each object to one shared PromoCode.PromoCodeMapper. Data.a() and
 * PromoCode.marshaller() walk the same FIELDS arrays in the same index order to write values back
 * out. The query declares no variables, so every instance shares one static variables value and
 * the Builder has nothing to set.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

public final class PromoCodesQuery implements f.a.a.h.m {
    /**
     * The fourteen selections under promoCodes appear in the same order as the entries of
     * PromoCode.FIELDS, which the mapper and marshaller address by position rather than by name.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query PromoCodesQuery {\n  promoCodes {\n    __typename\n    code\n    createdAt\n    expiryAt\n    gainAmount\n    gainStage\n    gainType\n    id\n    restaurantName\n    restaurantUID\n    title\n    type\n    useAbleForRestaurant\n    usedAt\n  }\n}");
    /**
     * name() returns "PromoCodesQuery", the same name the query text declares after the query
     * keyword.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {

        @Override
        public String name() {
            return "PromoCodesQuery";
        }
    };
    /**
     * No variable is declared in QUERY_DOCUMENT, so each instance holds the same static
     * f.a.a.h.k.a value, and f() returns it unchanged.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;


    /**
     * The Builder carries no state, so builder().build() is the same as calling the constructor
     * directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q adapters) {
        // Passes this query and the three arguments unchanged to f.a.a.h.s.h_2.a, so the result
        // depends only on that method.
        return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.h.k.a operationData) {
        // The cast fails with ClassCastException for any operation data that is not a Data
        // instance.
        Data data = (Data) operationData;
        // The value postprocess returns is discarded and the original object is returned, so an
        // override can only act on the passed Data, not replace it.
        postprocess(data);
        return data;
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Fixed 64-character hex constant, identical for every instance.
        return "2e4754035c0effb82750a715db1fc232821d1e6b64bf692f67fd60a1ca8ef868";
    }

    /**
     * Hook that returns its argument unchanged; e() calls it on every result but ignores what it
     * returns.
     */
    public Data postprocess(Data data) {
        return data;
    }

    public static final class Builder {

        Builder() {
        }

        public PromoCodesQuery build() {
            return new PromoCodesQuery();
        }
    }

    /**
     * Top-level result holding the promoCodes list; the list is the only field that equals,
     * hashCode and toString look at.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * The single descriptor has its boolean flag set to true; in this file that flag is true
         * only on the fields the constructors store without a null check, and the list here is
         * stored without one.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.e("promoCodes", "promoCodes", null, true, Collections.emptyList())};
        /**
         * The three caches are transient, so they are not part of the serialized form, and
         * volatile, so a value written by one thread is seen by others; two threads can both
         * compute a cache, but both produce the same result.
         */
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        @Deprecated
        final List<PromoCode> promoCodes;

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final PromoCode.PromoCodeMapper promoCodeMapper = new PromoCode.PromoCodeMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // Each list item goes to listItemReader.a with an object callback, which delegates
                // to the one promoCodeMapper held by this DataMapper, so items are mapped one
                // after another in list order.
                List promoCodes = reader.a(Data.FIELDS[0], new f.a.a.h.s.o.b<PromoCode>() {

                    @Override
                    public PromoCode a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<PromoCode>() {

                            @Override
                            public PromoCode a(f.a.a.h.s.o objectReader) {
                                return DataMapper.this.promoCodeMapper.a(objectReader);
                            }
                        });
                    }
                });
                // The list from the reader is stored as given, with no copy and no null check.
                return new Data(promoCodes);
            }
        }

        public Data(@Deprecated List<PromoCode> list) {
            this.promoCodes = list;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {

                @Override
                public void a(f.a.a.h.s.p writer) {
                    // The callback casts the list back to List<PromoCode> and hands each element's
                    // marshaller to listItemWriter in list order, mirroring how DataMapper reads
                    // them.
                    writer.g(Data.FIELDS[0], Data.this.promoCodes, new f.a.a.h.s.p.b() {

                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (PromoCode promoCode : (List<PromoCode>) list) {
                                listItemWriter.a(promoCode.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Deprecated
        public List<PromoCode> getPromoCodes() {
            return this.promoCodes;
        }

        /**
         * Compares only promoCodes through List.equals, treating two null lists as equal; the
         * caches play no part.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            List<PromoCode> ownList = this.promoCodes;
            List<PromoCode> otherList = data.promoCodes;
            return ownList == null ? otherList == null : ownList.equals(otherList);
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<PromoCode> list = this.promoCodes;
                // A null list contributes 0, so a Data with no list hashes to 1000003; the result
                // is cached, so the list must not be changed after the first call or the cached
                // value stops matching equals.
                this.cachedHashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built on first call and reused; a list changed afterwards is not reflected in later
            // calls.
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{promoCodes=");
                sb.append(this.promoCodes);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * One promo code entry, with seven required String fields, two primitive numbers and five
     * nullable fields.
     */
    public static class PromoCode {
        /**
         * Index order is the contract shared by PromoCodeMapper and marshaller, both of which go
         * from 0 to 13. The factory follows the Java type of each field: g for Strings, b for the
         * double gainAmount, d for the int id and a for the Boolean. The flag is true exactly for
         * expiryAt, restaurantName, restaurantUID, useAbleForRestaurant and usedAt, the five
         * reference fields the constructor stores without a null check.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("code", "code", null, false, Collections.emptyList()), f.a.a.h.o.g("createdAt", "createdAt", null, false, Collections.emptyList()), f.a.a.h.o.g("expiryAt", "expiryAt", null, true, Collections.emptyList()), f.a.a.h.o.b("gainAmount", "gainAmount", null, false, Collections.emptyList()), f.a.a.h.o.g("gainStage", "gainStage", null, false, Collections.emptyList()), f.a.a.h.o.g("gainType", "gainType", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.g("restaurantName", "restaurantName", null, true, Collections.emptyList()), f.a.a.h.o.g("restaurantUID", "restaurantUID", null, true, Collections.emptyList()), f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()), f.a.a.h.o.g("type", "type", null, false, Collections.emptyList()), f.a.a.h.o.a("useAbleForRestaurant", "useAbleForRestaurant", null, true, Collections.emptyList()), f.a.a.h.o.g("usedAt", "usedAt", null, true, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final String __typename;
        @Deprecated
        final String code;
        @Deprecated
        final String createdAt;
        @Deprecated
        final String expiryAt;
        /**
         * gainAmount and id are primitives, so they can never be null and the constructor checks
         * neither.
         */
        @Deprecated
        final double gainAmount;
        @Deprecated
        final String gainStage;
        @Deprecated
        final String gainType;
        @Deprecated
        final int id;
        @Deprecated
        final String restaurantName;
        @Deprecated
        final String restaurantUID;
        @Deprecated
        final String title;
        @Deprecated
        final String type;
        @Deprecated
        final Boolean useAbleForRestaurant;
        @Deprecated
        final String usedAt;

        public static final class PromoCodeMapper implements f.a.a.h.s.m<PromoCode> {
            @Override
            public PromoCode a(f.a.a.h.s.o reader) {
                // Each value is read with the reader method matching its type (g for String, f for
                // double, b for int, e for Boolean), and the indices must match those used in
                // marshaller.
                f.a.a.h.o[] fields = PromoCode.FIELDS;
                String typename = reader.g(fields[0]);
                String code = reader.g(fields[1]);
                String createdAt = reader.g(fields[2]);
                String expiryAt = reader.g(fields[3]);
                double gainAmount = reader.f(fields[4]);
                String gainStage = reader.g(fields[5]);
                String gainType = reader.g(fields[6]);
                int id = reader.b(fields[7]);
                String restaurantName = reader.g(fields[8]);
                String restaurantUID = reader.g(fields[9]);
                String title = reader.g(fields[10]);
                String type = reader.g(fields[11]);
                Boolean useAbleForRestaurant = reader.e(fields[12]);
                // usedAt is read inline as the last argument, after useAbleForRestaurant, so the
                // reads still run in index order 0 to 13.
                return new PromoCode(typename, code, createdAt, expiryAt, gainAmount, gainStage, gainType, id, restaurantName, restaurantUID, title, type, useAbleForRestaurant, reader.g(fields[13]));
            }
        }

        /**
         * Only typename, code, createdAt, gainStage, gainType, title and type are passed to
         * f.a.a.h.s.r.b; equals and hashCode call methods on those seven directly, so they rely on
         * them being non-null.
         */
        public PromoCode(String typename, @Deprecated String code, @Deprecated String createdAt, @Deprecated String expiryAt, @Deprecated double gainAmount, @Deprecated String gainStage, @Deprecated String gainType, @Deprecated int id, @Deprecated String restaurantName, @Deprecated String restaurantUID, @Deprecated String title, @Deprecated String type, @Deprecated Boolean useAbleForRestaurant, @Deprecated String usedAt) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.__typename = typename;
            f.a.a.h.s.r.b(code, "code == null");
            this.code = code;
            f.a.a.h.s.r.b(createdAt, "createdAt == null");
            this.createdAt = createdAt;
            this.expiryAt = expiryAt;
            this.gainAmount = gainAmount;
            f.a.a.h.s.r.b(gainStage, "gainStage == null");
            this.gainStage = gainStage;
            f.a.a.h.s.r.b(gainType, "gainType == null");
            this.gainType = gainType;
            this.id = id;
            this.restaurantName = restaurantName;
            this.restaurantUID = restaurantUID;
            f.a.a.h.s.r.b(title, "title == null");
            this.title = title;
            f.a.a.h.s.r.b(type, "type == null");
            this.type = type;
            this.useAbleForRestaurant = useAbleForRestaurant;
            this.usedAt = usedAt;
        }

        @Deprecated
        public String getCode() {
            return this.code;
        }

        @Deprecated
        public String getExpiryAt() {
            return this.expiryAt;
        }

        @Deprecated
        public String getGainStage() {
            return this.gainStage;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {

                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes in the same index order the mapper reads: d for Strings, f for the
                    // double, a for the int and c for the Boolean; null optional values are passed
                    // on as they are.
                    f.a.a.h.o[] fields = PromoCode.FIELDS;
                    writer.d(fields[0], PromoCode.this.__typename);
                    writer.d(fields[1], PromoCode.this.code);
                    writer.d(fields[2], PromoCode.this.createdAt);
                    writer.d(fields[3], PromoCode.this.expiryAt);
                    writer.f(fields[4], PromoCode.this.gainAmount);
                    writer.d(fields[5], PromoCode.this.gainStage);
                    writer.d(fields[6], PromoCode.this.gainType);
                    writer.a(fields[7], PromoCode.this.id);
                    writer.d(fields[8], PromoCode.this.restaurantName);
                    writer.d(fields[9], PromoCode.this.restaurantUID);
                    writer.d(fields[10], PromoCode.this.title);
                    writer.d(fields[11], PromoCode.this.type);
                    writer.c(fields[12], PromoCode.this.useAbleForRestaurant);
                    writer.d(fields[13], PromoCode.this.usedAt);
                }
            };
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        /**
         * Checks required Strings with plain equals and the optional fields null-safely; a
         * mismatch in any nested branch falls through to the final return false.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PromoCode)) {
                return false;
            }
            PromoCode promoCode = (PromoCode) obj;
            if (!this.__typename.equals(promoCode.__typename) || !this.code.equals(promoCode.code) || !this.createdAt.equals(promoCode.createdAt)) {
                return false;
            }
            String ownExpiryAt = this.expiryAt;
            if (ownExpiryAt == null ? promoCode.expiryAt == null : ownExpiryAt.equals(promoCode.expiryAt)) {
                // gainAmount is compared with !=, so 0.0 and -0.0 count as equal, and a NaN amount
                // only matches when both sides are the same object, which the identity check at
                // the top catches.
                if (this.gainAmount != promoCode.gainAmount || !this.gainStage.equals(promoCode.gainStage) || !this.gainType.equals(promoCode.gainType) || this.id != promoCode.id) {
                    return false;
                }
                String ownRestaurantName = this.restaurantName;
                if (ownRestaurantName == null ? promoCode.restaurantName != null : !ownRestaurantName.equals(promoCode.restaurantName)) {
                    return false;
                }
                String ownRestaurantUID = this.restaurantUID;
                if (ownRestaurantUID == null ? promoCode.restaurantUID != null : !ownRestaurantUID.equals(promoCode.restaurantUID)) {
                    return false;
                }
                if (this.title.equals(promoCode.title) && this.type.equals(promoCode.type)) {
                    Boolean ownUseAble = this.useAbleForRestaurant;
                    if (ownUseAble == null ? promoCode.useAbleForRestaurant == null : ownUseAble.equals(promoCode.useAbleForRestaurant)) {
                        String ownUsedAt = this.usedAt;
                        String otherUsedAt = promoCode.usedAt;
                        return ownUsedAt == null ? otherUsedAt == null : ownUsedAt.equals(otherUsedAt);
                    }
                }
            }
            return false;
        }

        @Deprecated
        public String getType() {
            return this.type;
        }

        @Deprecated
        public String getUsedAt() {
            return this.usedAt;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step XORs the running value with a field hash and multiplies by 1000003,
                // with int overflow wrapping; for example 1 * 1000003 is 1000003, and multiplying
                // that by 1000003 again wraps to -721379959.
                int hash = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
                String ownExpiryAt = this.expiryAt;
                hash = (hash ^ (ownExpiryAt == null ? 0 : ownExpiryAt.hashCode())) * 1000003;
                // gainAmount is hashed via Double.hashCode, which mixes both halves of its 64-bit
                // bit pattern into an int.
                hash = (hash ^ Double.valueOf(this.gainAmount).hashCode()) * 1000003;
                hash = (hash ^ this.gainStage.hashCode()) * 1000003;
                hash = (hash ^ this.gainType.hashCode()) * 1000003;
                // id is XORed directly, as an int is its own hash value.
                hash = (hash ^ this.id) * 1000003;
                String ownRestaurantName = this.restaurantName;
                hash = (hash ^ (ownRestaurantName == null ? 0 : ownRestaurantName.hashCode())) * 1000003;
                String ownRestaurantUID = this.restaurantUID;
                hash = (hash ^ (ownRestaurantUID == null ? 0 : ownRestaurantUID.hashCode())) * 1000003;
                hash = (hash ^ this.title.hashCode()) * 1000003;
                hash = (hash ^ this.type.hashCode()) * 1000003;
                Boolean ownUseAble = this.useAbleForRestaurant;
                hash = (hash ^ (ownUseAble == null ? 0 : ownUseAble.hashCode())) * 1000003;
                String ownUsedAt = this.usedAt;
                // The last field is XORed without a final multiply, and null optional fields
                // contribute 0.
                this.cachedHashCode = hash ^ (ownUsedAt != null ? ownUsedAt.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Computed once and reused; null optional fields print as "null".
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PromoCode{__typename=");
                sb.append(this.__typename);
                sb.append(", code=");
                sb.append(this.code);
                sb.append(", createdAt=");
                sb.append(this.createdAt);
                sb.append(", expiryAt=");
                sb.append(this.expiryAt);
                sb.append(", gainAmount=");
                sb.append(this.gainAmount);
                sb.append(", gainStage=");
                sb.append(this.gainStage);
                sb.append(", gainType=");
                sb.append(this.gainType);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", restaurantName=");
                sb.append(this.restaurantName);
                sb.append(", restaurantUID=");
                sb.append(this.restaurantUID);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", type=");
                sb.append(this.type);
                sb.append(", useAbleForRestaurant=");
                sb.append(this.useAbleForRestaurant);
                sb.append(", usedAt=");
                sb.append(this.usedAt);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }
}
