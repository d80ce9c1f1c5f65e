/*
 * Fetches the current basket over GraphQL with Apollo: the minified query asks for a basket with
 * allowSmallAmountFee set to true and spreads BasketFragment and PromoCodeFragment across it.
 * Parsing passes response bytes to SimpleOperationResponseParser, which uses DataMapper, then
 * BasketMapper, then FragmentsMapper to build Data, Basket and Fragments from one reader.
 * marshaller() walks that same tree back down into a ResponseWriter. The value classes have final
 * fields and cache hashCode and toString in volatile fields. The query takes no variables, so the
 * one built by newBuilder().build() is ready to send.
 */
package locale.android.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import locale.android.api.promo.BasketFragment;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BasketQuery implements Query<BasketQuery.Data, BasketQuery.Data, Operation.Variables> {
    /**
     * Minified once at class load; the text holds the query and both fragment definitions, so the
     * server returns every selection that the BasketFragment mapper later reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BasketQuery {\n  basket(allowSmallAmountFee: true) {\n    __typename\n    ...BasketFragment\n  }\n}\nfragment BasketFragment on Basket {\n  __typename\n  restaurant {\n    __typename\n    uid\n    name\n    minOrderAmount\n    minOrderEnabled\n    address {\n      __typename\n      id\n      addressLine1\n      addressLine2\n      flatNumber\n      postalCode\n      city {\n        __typename\n        id\n        name\n      }\n      lat\n      lon\n    }\n    deliveryFee {\n      __typename\n      amount\n      freeDeliveryMoreThanAmount\n      freeDeliveryMoreThanEnabled\n    }\n  }\n  promoCode {\n    __typename\n    ...PromoCodeFragment\n  }\n  useAblePromoCodes {\n    __typename\n    ...PromoCodeFragment\n  }\n  preparationTime\n  address {\n    __typename\n    id\n    title\n    addressLine1\n    flatNumber\n    postalCode\n  }\n  delivery\n  preOrder\n  subTotal\n  total\n  smallAmountFee\n  deliveryFee\n  items {\n    __typename\n    id\n    restaurantItemId\n    oldAmount\n    newAmount\n    description\n    isFreebie\n    note\n    itemUpdatedByRestaurant\n    name\n    quantity\n    totalAmount\n    options {\n      __typename\n      id\n      name\n      restaurantItemOptionId\n      values {\n        __typename\n        amount\n        amountEffectType\n        description\n        id\n        restaurantItemOptionValueId\n        name\n        quantity\n        quantityAble\n        selected\n      }\n    }\n    types {\n      __typename\n      id\n      name\n    }\n  }\n  peopleAlsoAdded {\n    __typename\n    id\n    name\n    description\n    oldAmount\n    newAmount\n    enabled\n    preparationTime\n    noteAble\n    menus {\n      __typename\n      id\n      index\n    }\n    pictures {\n      __typename\n      bundle\n      width\n      height\n    }\n    options {\n      __typename\n      id\n      name\n      enabled\n      minRequired\n      multipleSelection\n      values {\n        __typename\n        id\n        name\n        description\n        amount\n        amountEffectType\n        enabled\n        quantityAble\n        selected\n      }\n    }\n    types {\n      __typename\n      id\n      name\n    }\n  }\n}\nfragment PromoCodeFragment on PromoCode {\n  __typename\n  code\n  createdAt\n  expiryAt\n  gainAmount\n  gainStage\n  gainType\n  id\n  useAbleForRestaurant\n  restaurantName\n  restaurantUID\n  title\n  type\n  useAble\n  usedAt\n  beforeGainAmount\n  afterGainAmount\n}");
    /**
     * One shared anonymous OperationName, returned by name(), whose label is the fixed string
     * BasketQuery.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "BasketQuery";
        }
    };
    /**
     * Always the shared empty variables object, because the query declares no parameters.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Wraps the basket object: it keeps the __typename string itself and leaves every other
     * selected field to the BasketFragment held in Fragments.
     */
    public static class Basket {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Null means toString has not been built yet; the text is built once and reused.
         */
        private volatile transient String cachedToString;
        private volatile transient int cachedHashCode;
        /**
         * A separate flag, so a computed hash that happens to be 0 still counts as cached.
         */
        private volatile transient boolean hashCodeComputed;
        final String typename;
        private final Fragments fragments;

        public Basket(String typename, Fragments fragments) {
            // Both arguments are required: a null typename or fragments throws here instead of
            // failing later in equals, hashCode or marshal.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets the fragment marshaller add its fields to
                    // the same writer, the same order BasketMapper reads them in.
                    writer.writeString(Basket.FIELDS[0], Basket.this.typename);
                    Basket.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Basket)) {
                return false;
            }
            Basket basket = (Basket) obj;
            // Equal only when both the typename and the fragments match; the fields are never
            // null, so no null checks are needed.
            if (!this.typename.equals(basket.typename) || !this.fragments.equals(basket.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the two hashes with the prime 1000003: the typename hash is XORed with it,
                // multiplied by it, then XORed with the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Basket{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        public static final class BasketMapper implements ResponseFieldMapper<Basket> {
            /**
             * One FragmentsMapper per BasketMapper, reused for every basket this mapper reads.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Basket map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before
                // FragmentsMapper reads the fragment fields from the same reader.
                return new Basket(reader.readString(Basket.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class Fragments {
            final BasketFragment basketFragment;
            private volatile transient String cachedToString;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list, so the
                 * fragment is read whatever the basket's type name.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final BasketFragment.BasketFragmentMapper basketFragmentMapper = new BasketFragment.BasketFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment hands the reader to the ObjectReader below, and the
                    // BasketFragment it returns goes straight to the constructor, which rejects
                    // null.
                    return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasketFragment>() {
                        @Override
                        public BasketFragment read(ResponseReader reader) {
                            return FragmentsMapper.this.basketFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(BasketFragment basketFragment) {
                this.basketFragment = Utils.checkNotNull(basketFragment, "basketFragment == null");
            }

            public BasketFragment getBasketFragment() {
                return this.basketFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment adds the fragment's fields at the current level instead of
                        // nesting them under a new key.
                        writer.writeFragment(Fragments.this.basketFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.basketFragment.equals(((Fragments) obj).basketFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single field, the hash is 1000003 XORed with the fragment's hash.
                    this.cachedHashCode = 1000003 ^ this.basketFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{basketFragment=");
                    sb.append(this.basketFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One object field, basket, with the argument allowSmallAmountFee fixed to true; the true
         * after the arguments marks it optional, so a null basket is an accepted result.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("basket", "basket", new UnmodifiableMapBuilder<String, Object>(1).put("allowSmallAmountFee", Boolean.valueOf(true)).build(), true, Collections.emptyList())};
        private volatile transient String cachedToString;
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        @Deprecated
        final Basket basket;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Shared for every read through this DataMapper; it in turn owns the FragmentsMapper
             * and BasketFragment mapper chain.
             */
            final Basket.BasketMapper basketMapper = new Basket.BasketMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The ObjectReader maps the nested basket object through the shared BasketMapper,
                // and whatever readObject returns becomes the Data's basket.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Basket>() {
                    @Override
                    public Basket read(ResponseReader reader) {
                        return DataMapper.this.basketMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Unlike Basket, no null check here, because the basket field is optional.
         */
        public Data(@Deprecated Basket basket) {
            this.basket = basket;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    Basket basket = Data.this.basket;
                    // A null basket is written as a null object instead of calling marshaller() on
                    // it.
                    writer.writeObject(field, basket != null ? basket.marshaller() : null);
                }
            };
        }

        @Deprecated
        public Basket getBasket() {
            return this.basket;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Basket basket = this.basket;
            Basket otherBasket = ((Data) obj).basket;
            // Null-safe comparison: two Data objects whose baskets are both null are equal, and a
            // null basket never equals a non-null one.
            if (basket != null ? !basket.equals(otherBasket) : otherBasket != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                Basket basket = this.basket;
                // Worked case: a null basket adds 0, so the hash is 0 ^ 1000003 = 1000003;
                // otherwise it is the basket's hash XORed with 1000003.
                this.cachedHashCode = (basket == null ? 0 : basket.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{basket=");
                // StringBuilder prints a null basket as the text null, so toString never throws.
                sb.append(this.basket);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds no state because there are no variables to set; the package-private constructor makes
     * newBuilder() the way to get one outside this package.
     */
    public static final class Builder {
        Builder() {
        }

        public BasketQuery build() {
            return new BasketQuery();
        }
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to Apollo's composer, which uses the two flags to decide whether to send the
        // query document, the operation id, or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser builds Data with this operation's responseFieldMapper, so the bytes pass
        // through DataMapper, BasketMapper and FragmentsMapper in turn.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters, enough for the types this query reads.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Persisted-query mode off and the full query document included, the same body as the
        // no-argument overload but with the given adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper on each call, so each parse gets its own mapper chain.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // wrapData returns adaptData's result, which is the same Data instance, unchanged.
        return adaptData(data);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation; Apollo's request composer can send it with or in
        // place of the document when persisted queries are asked for.
        return "35d1c8034b2b9161f9fd8ef9dfd7a7869464a7a604314a55ff29a4fe53d26bdf";
    }

    public Data adaptData(Data data) {
        return data;
    }

    public static Builder newBuilder() {
        // Returns a new Builder each time; build() needs no setup because the query has no
        // variables.
        return new Builder();
    }
}
