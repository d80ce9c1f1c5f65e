/*
 * Wraps one address-adding mutation: its eight input values, the query text with its id and name,
 * and the types for its response. A caller makes the operation either through the constructor or
 * through Builder, and both paths hand each string to f.a.a.h.s.r.b before Variables stores it. On
 * the way out, Variables gives the values both as an insertion-ordered map and through a writer
 * callback. On the way in, Data.Mapper reads the addUserAddress field and passes it to
 * AddUserAddress.Mapper, which reads __typename, id, lat and lon. The response types cache
 * toString and hashCode in volatile fields, which works because every field those methods read is
 * final.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddUserAddressMutation implements f.a.a.h.j_2 {
    /**
     * Returned by b() for every instance; it is a fixed constant and is not computed from
     * QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "c5f9c4288922a7843b66bf803110cf0f2877dd8283b3b50d5fd7c9e5740eb4d6";

    /**
     * The text goes once through f.a.a.h.s.k.a when the class loads, and d() returns that result.
     * Its variable list, its argument list and its selection of __typename, id, lat and lon must
     * stay in step with Variables, with the argument maps in Data and with
     * AddUserAddress.$responseFields.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation AddUserAddressMutation($addressIconID: Int!, $addressLine1: String!, $addressLine2: String!, $flatNumber: String!, $postalCode: String!, $tips: String!, $title: String!, $fullName: String!) {\n"
            + "  addUserAddress(addressIconID:$addressIconID, addressLine1: $addressLine1, addressLine2: $addressLine2, flatNumber: $flatNumber, postalCode: $postalCode, tips: $tips, title: $title, fullName: $fullName) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    lat\n"
            + "    lon\n"
            + "  }\n"
            + "}");

    /**
     * One shared instance, so name() returns the same object for every operation of this type.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "AddUserAddressMutation";
        }
    };

    /**
     * Set once in the constructor; f() hands out this same object, so every caller shares it.
     */
    private final Variables variables;

    /**
     * Each string argument goes to f.a.a.h.s.r.b, with a message naming it, before Variables is
     * built. addressIconID is a primitive int, so it gets no such step.
     */
    public AddUserAddressMutation(int addressIconID, String addressLine1, String addressLine2, String flatNumber, String postalCode, String tips, String title, String fullName) {
        f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
        f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
        f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
        f.a.a.h.s.r.b(postalCode, "postalCode == null");
        f.a.a.h.s.r.b(tips, "tips == null");
        f.a.a.h.s.r.b(title, "title == null");
        f.a.a.h.s.r.b(fullName, "fullName == null");
        variables = new AddUserAddressMutation.Variables(addressIconID, addressLine1, addressLine2, flatNumber, postalCode, tips, title, fullName);
    }

    /**
     * Forwards this operation and all three arguments to f.a.a.h.s.h_2.a and returns its result as
     * it is.
     */
    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String b() {
        return OPERATION_ID;
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast to Data throws ClassCastException for any other implementation of f.a.a.h.k.a. The
     * object returned is castData itself, not the value that wrapData returns.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        // the response data is passed on unchanged
        Data castData = (Data) data;
        wrapData(castData);
        return castData;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        return new AddUserAddressMutation.Data.Mapper();
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument, and the class is final, so e() always gets back the same object it
     * passed in.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the eight values through chained setters and checks nothing until build().
     * addressIconID starts at 0, so a builder that never calls addressIconID(...) yields an
     * operation whose addressIconID is 0. Any string left unset stays null and reaches
     * f.a.a.h.s.r.b in build().
     */
    public static final class Builder {
        private int addressIconID;

        private String addressLine1;

        private String addressLine2;

        private String flatNumber;

        private String postalCode;

        private String tips;

        private String title;

        private String fullName;

        Builder() {
        }

        public Builder addressIconID(int addressIconID) {
            this.addressIconID = addressIconID;
            return this;
        }

        public Builder addressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
            return this;
        }

        public Builder addressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
            return this;
        }

        public Builder flatNumber(String flatNumber) {
            this.flatNumber = flatNumber;
            return this;
        }

        public Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder tips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder fullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        /**
         * Runs the same seven f.a.a.h.s.r.b calls as the constructor, which then runs them again.
         * The builder is never reset, so build() can be called more than once, and each call makes
         * a new operation from the values held at that moment.
         */
        public AddUserAddressMutation build() {
            f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
            f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
            f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
            f.a.a.h.s.r.b(postalCode, "postalCode == null");
            f.a.a.h.s.r.b(tips, "tips == null");
            f.a.a.h.s.r.b(title, "title == null");
            f.a.a.h.s.r.b(fullName, "fullName == null");
            return new AddUserAddressMutation(addressIconID, addressLine1, addressLine2, flatNumber, postalCode, tips, title, fullName);
        }
    }

    /**
     * Holds the eight values twice: as final fields, which the writer from b() reads, and as
     * entries in valueMap, which c() exposes. The constructor fills both from the same arguments,
     * so the two cannot drift apart.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final int addressIconID;

        private final String addressLine1;

        private final String addressLine2;

        private final String flatNumber;

        private final String postalCode;

        private final String tips;

        private final String title;

        private final String fullName;

        /**
         * LinkedHashMap keeps insertion order, so iteration runs from addressIconID to fullName,
         * the same order in which the query declares its variables. Being transient, the map is
         * skipped by Java serialization if that is ever used.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int addressIconID, String addressLine1, String addressLine2, String flatNumber, String postalCode, String tips, String title, String fullName) {
            this.addressIconID = addressIconID;
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.flatNumber = flatNumber;
            this.postalCode = postalCode;
            this.tips = tips;
            this.title = title;
            this.fullName = fullName;
            // addressIconID is boxed to an Integer here. The strings go in as given, because this
            // constructor does no null checks of its own.
            this.valueMap.put("addressIconID", addressIconID);
            this.valueMap.put("addressLine1", addressLine1);
            this.valueMap.put("addressLine2", addressLine2);
            this.valueMap.put("flatNumber", flatNumber);
            this.valueMap.put("postalCode", postalCode);
            this.valueMap.put("tips", tips);
            this.valueMap.put("title", title);
            this.valueMap.put("fullName", fullName);
        }

        /**
         * Wraps the map with Collections.unmodifiableMap, so put or remove on the result throws
         * UnsupportedOperationException; each call makes a new view.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new writer callback that emits the fields in the same order as
         * valueMap. addressIconID goes through writer.a because it is an int, and the strings go
         * through writeString.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.a("addressIconID", addressIconID);
                    writer.writeString("addressLine1", addressLine1);
                    writer.writeString("addressLine2", addressLine2);
                    writer.writeString("flatNumber", flatNumber);
                    writer.writeString("postalCode", postalCode);
                    writer.writeString("tips", tips);
                    writer.writeString("title", title);
                    writer.writeString("fullName", fullName);
                }
            };
        }
    }

    /**
     * Root of the response, holding the single addUserAddress field. That field may be null: the
     * constructor, the marshaller, equals and hashCode all accept null for it.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] $responseFields;

        static {
            // each argument of addUserAddress refers to the operation variable of the same name
            f.a.a.h.s.q arguments = new f.a.a.h.s.q(8);
            // The outer map is sized for eight entries, and each inner map is sized for two, kind
            // and variableName. The finished map goes into the single descriptor in
            // $responseFields, which both a() and Mapper use to reach the field.
            f.a.a.h.s.q addressIconIDArgument = new f.a.a.h.s.q(2);
            addressIconIDArgument.b("kind", "Variable");
            addressIconIDArgument.b("variableName", "addressIconID");
            arguments.b("addressIconID", addressIconIDArgument.a());
            f.a.a.h.s.q addressLine1Argument = new f.a.a.h.s.q(2);
            addressLine1Argument.b("kind", "Variable");
            addressLine1Argument.b("variableName", "addressLine1");
            arguments.b("addressLine1", addressLine1Argument.a());
            f.a.a.h.s.q addressLine2Argument = new f.a.a.h.s.q(2);
            addressLine2Argument.b("kind", "Variable");
            addressLine2Argument.b("variableName", "addressLine2");
            arguments.b("addressLine2", addressLine2Argument.a());
            f.a.a.h.s.q flatNumberArgument = new f.a.a.h.s.q(2);
            flatNumberArgument.b("kind", "Variable");
            flatNumberArgument.b("variableName", "flatNumber");
            arguments.b("flatNumber", flatNumberArgument.a());
            f.a.a.h.s.q postalCodeArgument = new f.a.a.h.s.q(2);
            postalCodeArgument.b("kind", "Variable");
            postalCodeArgument.b("variableName", "postalCode");
            arguments.b("postalCode", postalCodeArgument.a());
            f.a.a.h.s.q tipsArgument = new f.a.a.h.s.q(2);
            tipsArgument.b("kind", "Variable");
            tipsArgument.b("variableName", "tips");
            arguments.b("tips", tipsArgument.a());
            f.a.a.h.s.q titleArgument = new f.a.a.h.s.q(2);
            titleArgument.b("kind", "Variable");
            titleArgument.b("variableName", "title");
            arguments.b("title", titleArgument.a());
            f.a.a.h.s.q fullNameArgument = new f.a.a.h.s.q(2);
            fullNameArgument.b("kind", "Variable");
            fullNameArgument.b("variableName", "fullName");
            arguments.b("fullName", fullNameArgument.a());
            // Index 0 is the only entry. Both a() and Mapper read $responseFields[0], so adding a
            // field here means updating both of them.
            $responseFields = new f.a.a.h.o[] {
                    f.a.a.h.o.f("addUserAddress", "addUserAddress", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final AddUserAddress addUserAddress;

        /**
         * Caches for toString and hashCode, filled on first use and never cleared; this holds
         * because addUserAddress is final. Because the fields are volatile, a thread that sees
         * $hashCodeMemoized as true also sees the $hashCode written before it.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Deprecated AddUserAddress addUserAddress) {
            this.addUserAddress = addUserAddress;
        }

        @Deprecated
        public AddUserAddress getAddUserAddress() {
            return this.addUserAddress;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // When addUserAddress is absent this passes null instead of calling
                    // marshaller(), so a Data built with null can still be written.
                    writer.b($responseFields[0], addUserAddress != null ? addUserAddress.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads may both see null and each build the string. Both results are equal, so
            // the race only costs extra work.
            if ($toString == null) {
                $toString = "Data{"
                        + "addUserAddress=" + addUserAddress
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.addUserAddress == null) ? (that.addUserAddress == null) : this.addUserAddress.equals(that.addUserAddress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1, multiplies by 1000003, then XORs in the field's hash. With
                // addUserAddress null the result is 1000003; otherwise it is 1000003 ^
                // addUserAddress.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= (addUserAddress == null) ? 0 : addUserAddress.hashCode();
                // $hashCode is written before the flag, so once $hashCodeMemoized reads true the
                // stored value is already visible.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<Data> {
            /**
             * One AddUserAddress.Mapper per Data.Mapper, reused for every read made through this
             * instance.
             */
            final AddUserAddress.Mapper addUserAddressFieldMapper = new AddUserAddress.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // reader.d gets the field descriptor and a callback. The callback passes the
                // nested reader to addUserAddressFieldMapper, and whatever reader.d returns
                // becomes the field of the new Data.
                final AddUserAddress addUserAddress = reader.d($responseFields[0], new f.a.a.h.s.o.c_2<AddUserAddress>() {
                    @Override
                    public AddUserAddress a(f.a.a.h.s.o reader) {
                        return addUserAddressFieldMapper.a(reader);
                    }
                });
                return new Data(addUserAddress);
            }
        }
    }

    /**
     * The object the mutation returns. Its $responseFields run __typename, id, lat, lon, matching
     * the selection in QUERY_DOCUMENT, and marshaller() and Mapper use the same indexes.
     */
    public static class AddUserAddress {
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
                f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
                f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList())
        };

        /**
         * Passed to f.a.a.h.s.r.b in the constructor. equals and hashCode call methods on it
         * directly, so they assume it is not null.
         */
        final String __typename;

        @Deprecated
        final int id;

        @Deprecated
        final double lat;

        @Deprecated
        final double lon;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AddUserAddress(String __typename, @Deprecated int id, @Deprecated double lat, @Deprecated double lon) {
            f.a.a.h.s.r.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.lat = lat;
            this.lon = lon;
        }

        @Deprecated
        public int id() {
            return this.id;
        }

        @Deprecated
        public double lat() {
            return this.lat;
        }

        @Deprecated
        public double lon() {
            return this.lon;
        }

        /**
         * Writes the four fields by index, using a different writer method per type: d for the
         * string, a for the int id and f for both doubles. The order matches the reads in Mapper.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], __typename);
                    writer.a($responseFields[1], id);
                    writer.f($responseFields[2], lat);
                    writer.f($responseFields[3], lon);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddUserAddress{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddUserAddress) {
                AddUserAddress that = (AddUserAddress) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.lat == that.lat
                        && this.lon == that.lon;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four rounds of multiplying by 1000003 and XOR-ing in the next field, in field
                // order, and int overflow wraps silently. Double.valueOf(x).hashCode() folds the
                // 64 bits of x, so a lat of 0.0 XORs in 0 and leaves its round unchanged.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<AddUserAddress> {
            @Override
            public AddUserAddress a(f.a.a.h.s.o reader) {
                // Reads in the same index order in which marshaller() writes: id through reader.b
                // as an int, lat and lon through reader.f as doubles. The constructor then checks
                // __typename.
                final String __typename = reader.g($responseFields[0]);
                final int id = reader.b($responseFields[1]);
                final double lat = reader.f($responseFields[2]);
                final double lon = reader.f($responseFields[3]);
                return new AddUserAddress(__typename, id, lat, lon);
            }
        }
    }
}
