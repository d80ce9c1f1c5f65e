package locale.android.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Operation with no variables: it holds the query text and name, and the mappers that build Data,
 * then User, then Address2 from a reader.
 */
public final class UserAddressesQuery implements f.a.a.h.m {
    /**
     * The mappers below read only the entries in the fields arrays, so a field added to this
     * selection also needs a fields entry, a constructor argument and a mapper line, all at the
     * same index.
     */
    public static final String queryDocument = f.a.a.h.s.k.a(
            "query UserAddressesQuery {\n  user {\n    __typename\n    addresses {\n      __typename\n      id\n      addressIconId\n      title\n      fullName\n      addressLine1\n      addressLine2\n      flatNumber\n      postalCode\n      lat\n      lon\n      default\n      tips\n    }\n  }\n}"
    );
    public static final f.a.a.h.l operationName = new f.a.a.h.l() {
        @Override
        public String name() {
            // Must match the operation name written after "query" in queryDocument.
            return "UserAddressesQuery";
        }
    };
    /**
     * Taken from a static, so every instance returns the same object from f().
     */
    private final f.a.a.h.k.b emptyVariables = f.a.a.h.k.a;

    public static UserAddressesQuery.Builder builder() {
        return new UserAddressesQuery.Builder();
    }

    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<UserAddressesQuery.Data> c() {
        return new UserAddressesQuery.Data.DataMapper();
    }

    @Override
    public String d() {
        return queryDocument;
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // Any f.a.a.h.k.a that is not a Data throws ClassCastException here.
        return normalizeData((Data) data);
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.emptyVariables;
    }

    @Override
    public f.a.a.h.l name() {
        return operationName;
    }

    @Override
    public String b() {
        return "26de03521bbd8ceaeecac6fb839e5bf176f03991f9447c055b83583bf5d5905f";
    }

    /**
     * Returns its argument unchanged; e() goes through here.
     */
    public UserAddressesQuery.Data normalizeData(UserAddressesQuery.Data data) {
        return data;
    }

    public static class Address2 {
        /**
         * Index order is shared with the marshaller and AddressMapper, which address fields only
         * by position (0 is __typename, 12 is tips), so reordering here means changing both. The
         * fourth argument is true only for addressIconId, the one field stored without an r.b call
         * and compared null-safely in equals.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.d("addressIconId", "addressIconId", null, true, Collections.emptyList()), f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()), f.a.a.h.o.g("fullName", "fullName", null, false, Collections.emptyList()), f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()), f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()), f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()), f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()), f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()), f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()), f.a.a.h.o.a("default", "default", null, false, Collections.emptyList()), f.a.a.h.o.g("tips", "tips", null, false, Collections.emptyList())};
        final String __typename;
        @Deprecated
        final int id;
        @Deprecated
        final Integer addressIconId;
        @Deprecated
        final String title;
        @Deprecated
        final String fullName;
        @Deprecated
        final String addressLine1;
        @Deprecated
        final String addressLine2;
        @Deprecated
        final String flatNumber;
        @Deprecated
        final String postalCode;
        @Deprecated
        final double lat;
        @Deprecated
        final double lon;
        @Deprecated
        final boolean default_;
        @Deprecated
        final String tips;
        /**
         * Caches for toString and hashCode. They are sound only because every other field is
         * final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every reference field except addressIconId goes through f.a.a.h.s.r.b with its own "==
         * null" message before it is assigned. addressIconId is stored as given and may be null.
         * id, lat, lon and default_ are primitives and cannot be.
         */
        public Address2(String __typename, @Deprecated int id, @Deprecated Integer addressIconId, @Deprecated String title, @Deprecated String fullName, @Deprecated String addressLine1, @Deprecated String addressLine2, @Deprecated String flatNumber, @Deprecated String postalCode, @Deprecated double lat, @Deprecated double lon, @Deprecated boolean default_, @Deprecated String tips) {
            f.a.a.h.s.r.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.addressIconId = addressIconId;
            f.a.a.h.s.r.b(title, "title == null");
            this.title = title;
            f.a.a.h.s.r.b(fullName, "fullName == null");
            this.fullName = fullName;
            f.a.a.h.s.r.b(addressLine1, "addressLine1 == null");
            this.addressLine1 = addressLine1;
            f.a.a.h.s.r.b(addressLine2, "addressLine2 == null");
            this.addressLine2 = addressLine2;
            f.a.a.h.s.r.b(flatNumber, "flatNumber == null");
            this.flatNumber = flatNumber;
            f.a.a.h.s.r.b(postalCode, "postalCode == null");
            this.postalCode = postalCode;
            this.lat = lat;
            this.lon = lon;
            this.default_ = default_;
            f.a.a.h.s.r.b(tips, "tips == null");
            this.tips = tips;
        }

        @Deprecated
        public Integer addressIconId() {
            return this.addressIconId;
        }

        @Deprecated
        public String getAddressLine1() {
            return this.addressLine1;
        }

        @Deprecated
        public String getFlatNumber() {
            return this.flatNumber;
        }

        @Deprecated
        public int getId() {
            return this.id;
        }

        @Deprecated
        public double getLat() {
            return this.lat;
        }

        @Deprecated
        public double getLon() {
            return this.lon;
        }

        @Deprecated
        public String getPostalCode() {
            return this.postalCode;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Write order follows the fields array, index 0 through 12.
                    writer.d(UserAddressesQuery.Address2.fields[0], UserAddressesQuery.Address2.this.__typename);
                    writer.a(UserAddressesQuery.Address2.fields[1], UserAddressesQuery.Address2.this.id);
                    writer.a(UserAddressesQuery.Address2.fields[2], UserAddressesQuery.Address2.this.addressIconId);
                    writer.d(UserAddressesQuery.Address2.fields[3], UserAddressesQuery.Address2.this.title);
                    writer.d(UserAddressesQuery.Address2.fields[4], UserAddressesQuery.Address2.this.fullName);
                    writer.d(UserAddressesQuery.Address2.fields[5], UserAddressesQuery.Address2.this.addressLine1);
                    writer.d(UserAddressesQuery.Address2.fields[6], UserAddressesQuery.Address2.this.addressLine2);
                    writer.d(UserAddressesQuery.Address2.fields[7], UserAddressesQuery.Address2.this.flatNumber);
                    writer.d(UserAddressesQuery.Address2.fields[8], UserAddressesQuery.Address2.this.postalCode);
                    writer.f(UserAddressesQuery.Address2.fields[9], UserAddressesQuery.Address2.this.lat);
                    writer.f(UserAddressesQuery.Address2.fields[10], UserAddressesQuery.Address2.this.lon);
                    writer.c(UserAddressesQuery.Address2.fields[11], UserAddressesQuery.Address2.this.default_);
                    writer.d(UserAddressesQuery.Address2.fields[12], UserAddressesQuery.Address2.this.tips);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads may both build the string. They produce equal results, so the second
            // write does no harm.
            if (this.$toString == null) {
                this.$toString = "Address{__typename=" + this.__typename + ", id=" + this.id + ", addressIconId=" + this.addressIconId + ", title=" + this.title + ", fullName=" + this.fullName + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", flatNumber=" + this.flatNumber + ", postalCode=" + this.postalCode + ", lat=" + this.lat + ", lon=" + this.lon + ", default_=" + this.default_ + ", tips=" + this.tips + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UserAddressesQuery.Address2) {
                UserAddressesQuery.Address2 that = (UserAddressesQuery.Address2) o;
                // Only addressIconId needs a null-tolerant comparison. The other reference fields
                // are assumed non-null, as the constructor sets them up.
                return this.__typename.equals(that.__typename) && this.id == that.id && (this.addressIconId == null ? that.addressIconId == null : this.addressIconId.equals(that.addressIconId)) && this.title.equals(that.title) && this.fullName.equals(that.fullName) && this.addressLine1.equals(that.addressLine1) && this.addressLine2.equals(that.addressLine2) && this.flatNumber.equals(that.flatNumber) && this.postalCode.equals(that.postalCode) && this.lat == that.lat && this.lon == that.lon && this.default_ == that.default_ && this.tips.equals(that.tips);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hash starts at 1, and for each field it is multiplied by 1000003 and then XORed with
            // that field's hash. Overflow wraps silently. For example, after the first step h is
            // 1000003 ^ __typename.hashCode().
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                // A null addressIconId contributes 0, matching equals, where two nulls compare
                // equal.
                h ^= this.addressIconId == null ? 0 : this.addressIconId.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.fullName.hashCode();
                h *= 1000003;
                h ^= this.addressLine1.hashCode();
                h *= 1000003;
                h ^= this.addressLine2.hashCode();
                h *= 1000003;
                h ^= this.flatNumber.hashCode();
                h *= 1000003;
                h ^= this.postalCode.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.lon).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.default_).hashCode();
                h *= 1000003;
                h ^= this.tips.hashCode();
                // $hashCode is written before the volatile flag. A thread that sees the flag as
                // true therefore also sees the stored hash, so keep this order.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class AddressMapper implements f.a.a.h.s.m<UserAddressesQuery.Address2> {
            public AddressMapper() {
            }

            @Override
            public UserAddressesQuery.Address2 a(f.a.a.h.s.o reader) {
                String __typename = reader.g(UserAddressesQuery.Address2.fields[0]);
                // Unboxing a null id throws NullPointerException here. The same holds for lat, lon
                // and default below.
                int id = reader.b(UserAddressesQuery.Address2.fields[1]).intValue();
                // Kept boxed so a null addressIconId passes through to the constructor.
                Integer addressIconId = (Integer) reader.b(UserAddressesQuery.Address2.fields[2]);
                String title = reader.g(UserAddressesQuery.Address2.fields[3]);
                String fullName = reader.g(UserAddressesQuery.Address2.fields[4]);
                String addressLine1 = reader.g(UserAddressesQuery.Address2.fields[5]);
                String addressLine2 = reader.g(UserAddressesQuery.Address2.fields[6]);
                String flatNumber = reader.g(UserAddressesQuery.Address2.fields[7]);
                String postalCode = reader.g(UserAddressesQuery.Address2.fields[8]);
                double lat = reader.f(UserAddressesQuery.Address2.fields[9]).doubleValue();
                double lon = reader.f(UserAddressesQuery.Address2.fields[10]).doubleValue();
                boolean default_ = reader.e(UserAddressesQuery.Address2.fields[11]).booleanValue();
                String tips = reader.g(UserAddressesQuery.Address2.fields[12]);
                // Argument order must match the constructor's parameter order. Several neighbours
                // share a type (the Strings, lat and lon), so a swap compiles without error.
                return new UserAddressesQuery.Address2(__typename, id, addressIconId, title, fullName, addressLine1, addressLine2, flatNumber, postalCode, lat, lon, default_, tips);
            }
        }
    }

    public static class User {
        /**
         * Index 1 is the only nullable field here. addresses may be null, and is never checked
         * before it is assigned.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.e("addresses", "addresses", null, true, Collections.emptyList())};
        final String __typename;
        @Deprecated
        final List<UserAddressesQuery.Address2> addresses;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, @Deprecated List<UserAddressesQuery.Address2> addresses) {
            f.a.a.h.s.r.b(__typename, "__typename == null");
            this.__typename = __typename;
            // Stored without a null check or a copy, unlike __typename.
            this.addresses = addresses;
        }

        @Deprecated
        public List<UserAddressesQuery.Address2> getAddresses() {
            return this.addresses;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(UserAddressesQuery.User.fields[0], UserAddressesQuery.User.this.__typename);
                    // The list is handed over even when null, and items are written in list order.
                    writer.g(UserAddressesQuery.User.fields[1], UserAddressesQuery.User.this.addresses, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            // The raw list is cast unchecked, so any element that is not an
                            // Address2 fails here with ClassCastException.
                            for (UserAddressesQuery.Address2 item : (List<UserAddressesQuery.Address2>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.__typename + ", addresses=" + this.addresses + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UserAddressesQuery.User) {
                UserAddressesQuery.User that = (UserAddressesQuery.User) o;
                // A null address list equals only another null list. An empty list is not equal to
                // null.
                return this.__typename.equals(that.__typename) && (this.addresses == null ? that.addresses == null : this.addresses.equals(that.addresses));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null list hashes as 0, consistent with equals above.
                h ^= this.addresses == null ? 0 : this.addresses.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class UserMapper implements f.a.a.h.s.m<UserAddressesQuery.User> {
            /**
             * One AddressMapper is reused for every list element. It keeps no state between calls.
             */
            final UserAddressesQuery.Address2.AddressMapper addressMapper = new UserAddressesQuery.Address2.AddressMapper();

            public UserMapper() {
            }

            @Override
            public UserAddressesQuery.User a(f.a.a.h.s.o reader) {
                String __typename = reader.g(UserAddressesQuery.User.fields[0]);
                // Each list element is read through the nested callbacks, and their order is
                // preserved in the resulting list.
                List<UserAddressesQuery.Address2> addresses = reader.a(UserAddressesQuery.User.fields[1], new f.a.a.h.s.o.b<UserAddressesQuery.Address2>() {
                    @Override
                    public UserAddressesQuery.Address2 a(f.a.a.h.s.o.a reader) {
                        return (UserAddressesQuery.Address2) reader.a(new f.a.a.h.s.o.c_2<UserAddressesQuery.Address2>() {
                            @Override
                            public UserAddressesQuery.Address2 a(f.a.a.h.s.o reader) {
                                return UserAddressesQuery.User.UserMapper.this.addressMapper.a(reader);
                            }
                        });
                    }
                });
                return new UserAddressesQuery.User(__typename, addresses);
            }
        }
    }

    public static class Data implements f.a.a.h.k.a {
        /**
         * The single field is nullable, so user may be null and Data still builds.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.f("user", "user", null, true, Collections.emptyList())};
        @Deprecated
        final UserAddressesQuery.User user;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Deprecated UserAddressesQuery.User user) {
            // Stored without a null check, so user() may return null.
            this.user = user;
        }

        @Deprecated
        public UserAddressesQuery.User getUser() {
            return this.user;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // A null user is written as null instead of calling marshaller() on it.
                    writer.b(UserAddressesQuery.Data.fields[0], UserAddressesQuery.Data.this.user != null ? UserAddressesQuery.Data.this.user.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{user=" + this.user + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UserAddressesQuery.Data) {
                UserAddressesQuery.Data that = (UserAddressesQuery.Data) o;
                // Two Data objects with null users are equal.
                return this.user == null ? that.user == null : this.user.equals(that.user);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class DataMapper implements f.a.a.h.s.m<UserAddressesQuery.Data> {
            final UserAddressesQuery.User.UserMapper userMapper = new UserAddressesQuery.User.UserMapper();

            public DataMapper() {
            }

            @Override
            public UserAddressesQuery.Data a(f.a.a.h.s.o reader) {
                // The cast assumes the callback result is a User, which is the only type
                // userMapper returns.
                UserAddressesQuery.User user = (UserAddressesQuery.User) reader.d(UserAddressesQuery.Data.fields[0], new f.a.a.h.s.o.c_2<UserAddressesQuery.User>() {
                    @Override
                    public UserAddressesQuery.User a(f.a.a.h.s.o reader) {
                        return UserAddressesQuery.Data.DataMapper.this.userMapper.a(reader);
                    }
                });
                return new UserAddressesQuery.Data(user);
            }
        }
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * Each call returns a new instance. The query takes no settings, so the builder carries no
         * fields.
         */
        public UserAddressesQuery build() {
            return new UserAddressesQuery();
        }
    }
}
