/*
 * Defines a GraphQL query with no variables that asks for one user object and its nested ref,
 * profile picture, bucket points, addresses, notification settings and user group, plus value
 * classes with only final data fields that hold the answer. UserQuery supplies the query text,
 * name and variables and hands out a Data.Mapper. That mapper delegates to User.Mapper, which
 * delegates to one Mapper per nested class, each building its object from a reader field by field.
 * In the other direction every value class has a marshaller that writes its fields back out, with
 * nested objects and list items written through their own marshallers. Each value class keeps a
 * static FIELDS table whose index order is shared by its marshaller and Mapper, and caches its
 * toString and hashCode after the first call.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Holds no per-instance data besides the variables value, so every instance answers d(), name()
 * and b() identically; the methods hand out shared constants and a fresh response mapper.
 */
public final class UserQuery implements f.a.a.h.m {
    /**
     * The selection set must stay in step with the nested classes: each field named in a block has
     * one FIELDS entry, one constructor parameter, one marshaller write and one Mapper read, all
     * at the same index. __typename is requested in every nested block because each class below
     * stores it. The string is passed once through f.a.a.h.s.k.a when the class loads, and d()
     * returns that stored result rather than the raw text.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query UserQuery {\n"
            + "  user {\n"
            + "    __typename\n"
            + "    uid\n"
            + "    email\n"
            + "    firstName\n"
            + "    lastName\n"
            + "    mobileNumber\n"
            + "    points\n"
            + "    emailVerified\n"
            + "    smsVerified\n"
            + "    createdAt\n"
            + "    ref {\n"
            + "      __typename\n"
            + "      serviceStatus\n"
            + "      refCode\n"
            + "      destinationGainAmount\n"
            + "      sourceGainAmount\n"
            + "    }\n"
            + "    profilePicture {\n"
            + "      __typename\n"
            + "      bundle\n"
            + "    }\n"
            + "    bucketPoints {\n"
            + "      __typename\n"
            + "      bucketId\n"
            + "      points\n"
            + "    }\n"
            + "    addresses {\n"
            + "      __typename\n"
            + "      id\n"
            + "      title\n"
            + "      fullName\n"
            + "      addressLine1\n"
            + "      addressLine2\n"
            + "      flatNumber\n"
            + "      postalCode\n"
            + "      lat\n"
            + "      lon\n"
            + "      default\n"
            + "      tips\n"
            + "    }\n"
            + "    notificationSettings {\n"
            + "      __typename\n"
            + "      orderUpdates\n"
            + "      promotionAppNotification\n"
            + "      promotionTextMessage\n"
            + "      promotionEmail\n"
            + "    }\n"
            + "    userGroup {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * One shared anonymous instance; its name() returns the same text that follows the query
     * keyword in QUERY_DOCUMENT, and name() on every UserQuery returns this same object.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override public String name() {
            return "UserQuery";
        }
    };

    /**
     * The document declares no variables, so the field takes the static value f.a.a.h.k.a instead
     * of a per-query object, and f() returns that same reference on every call.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    /**
     * Returns its argument unchanged; e() runs each parsed Data through it before handing the data
     * back, so it is the one place in this class that sees every parsed result.
     */
    public Data processData(Data data) {
        return data;
    }

    /**
     * Returns the document string computed when the class loaded; nothing is rebuilt per call.
     */
    @Override public String d() {
        return QUERY_DOCUMENT;
    }

    // Casts the parsed operation data and passes it through processData.
    @Override public Object e(f.a.a.h.k.a operationData) {
        // The cast assumes the object was built by the Data.Mapper that c() returns; any other
        // f.a.a.h.k.a implementation would make it throw ClassCastException.
        Data data = (Data) operationData;
        processData(data);
        return data;
    }

    /**
     * Returns the value captured from f.a.a.h.k.a when this instance was built.
     */
    @Override public f.a.a.h.k.b f() {
        return variables;
    }

    /**
     * Every UserQuery instance returns the same shared OPERATION_NAME object.
     */
    @Override public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fixed string literal; nothing here derives it from QUERY_DOCUMENT, so editing the
     * document text leaves this value unchanged.
     */
    @Override public String b() {
        return "7c3a1866d8a210d78f063ba06b859e79f6ca6bcef92714de8ed06af114749e3c";
    }

    /**
     * Does no work of its own: it passes this query and the three arguments unchanged to
     * f.a.a.h.s.h_2.a and returns what that call returns.
     */
    @Override public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
                             f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Each call builds a new Data.Mapper, which creates its own User.Mapper and, through it, one
     * Mapper per nested class, so no mapper instances are shared between calls.
     */
    @Override public f.a.a.h.s.m<Data> c() {
        return new Data.Mapper();
    }

    /**
     * The Builder constructor has package access, so code outside this package gets a Builder only
     * through this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * Returns a new UserQuery on each call; the Builder holds no settings, so every built
         * query is equivalent to one made with new UserQuery().
         */
        public UserQuery build() {
            return new UserQuery();
        }
    }

    /**
     * Root of the response: holds the single user value, which may be null, and implements
     * f.a.a.h.k.a so that e() can receive it.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * Index 0 is the only entry and is used by both a() and the Mapper; its fourth argument is
         * true, as on every User field that the constructors store without passing to
         * f.a.a.h.s.r.b.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.f("user", "user", null, true, Collections.emptyList())
        };

        /**
         * Stored without any null handling in the constructor; every method that reads it branches
         * on null first.
         */
        @Deprecated
        final User user;

        /**
         * These three caches are filled on first use and never reset, which is only correct
         * because every data field is final; transient marks them for exclusion from Java
         * serialization and volatile makes a value stored by one thread visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, which the marshaller, toString, equals and hashCode all handle.
         */
        public Data(@Deprecated User user) {
            this.user = user;
        }

        @Deprecated
        public User getUser() {
            return this.user;
        }

        /**
         * Returns a new marshaller on each call that reads user when it runs, not when it is
         * created; a null user is passed to writer.b as a null marshaller for FIELDS[0], and
         * otherwise User.marshaller() writes the whole nested tree.
         */
        @Override public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.b(FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and cached; nested objects contribute their own cached text. Two
         * threads racing on the first call each build equal text from final fields, so whichever
         * write lands, later calls return the same content.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }

        /**
         * Two Data values are equal when their users are both null or User.equals says so; the
         * identity test first skips the field comparison for the same object.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
            }
            return false;
        }

        /**
         * Same scheme as the nested classes: start at 1, multiply by 1000003 and XOR in each
         * field's hash. With a null user: 1 * 1000003 = 1000003, and XOR 0 leaves 1000003. The
         * hash is stored before the flag; both are volatile, so a thread that sees the flag set
         * also sees the stored hash, whereas the reverse order could let it return the default 0.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one User.Mapper for its whole life and reuses it for every Data it builds.
         */
        public static final class Mapper implements f.a.a.h.s.m<Data> {
            final User.Mapper userFieldMapper = new User.Mapper();

            /**
             * Passes the user field descriptor and a callback to reader.d; the callback forwards
             * whatever nested reader it is given to userFieldMapper, and whatever reader.d returns
             * goes straight into the new Data.
             */
            @Override public Data a(f.a.a.h.s.o reader) {
                final User user = reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<User>() {
                    @Override public User a(f.a.a.h.s.o reader) {
                        return userFieldMapper.a(reader);
                    }
                });
                return new Data(user);
            }
        }
    }

    /**
     * Value class for the ref block: only typename and refCode are references, and the constructor
     * passes both to f.a.a.h.s.r.b with a message naming them; the other three fields are
     * primitives that cannot be null.
     */
    public static class Ref {
        /**
         * The index order here (0 __typename, 1 serviceStatus, 2 refCode, 3 destinationGainAmount,
         * 4 sourceGainAmount) is relied on by the marshaller and Mapper, which address entries by
         * number. Across this file the factory letter follows the Java type: g for String fields,
         * a for boolean, d for int, b for double, f for a single nested object and e for a list.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.a("serviceStatus", "serviceStatus", null, false, Collections.emptyList()),
                f.a.a.h.o.g("refCode", "refCode", null, false, Collections.emptyList()),
                f.a.a.h.o.d("destinationGainAmount", "destinationGainAmount", null, false, Collections.emptyList()),
                f.a.a.h.o.d("sourceGainAmount", "sourceGainAmount", null, false, Collections.emptyList())
        };

        /**
         * Has no getter in this class, but it takes part in equals, hashCode, toString and the
         * marshaller like the other fields.
         */
        final String typename;

        @Deprecated
        final boolean serviceStatus;

        @Deprecated
        final String refCode;

        @Deprecated
        final int destinationGainAmount;

        @Deprecated
        final int sourceGainAmount;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each reference argument goes through f.a.a.h.s.r.b with a message naming it before it is
         * stored; the int and boolean arguments are stored directly since primitives cannot be
         * null.
         */
        public Ref(String typename, @Deprecated boolean serviceStatus, @Deprecated String refCode, @Deprecated int destinationGainAmount, @Deprecated int sourceGainAmount) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.serviceStatus = serviceStatus;
            f.a.a.h.s.r.b(refCode, "refCode == null");
            this.refCode = refCode;
            this.destinationGainAmount = destinationGainAmount;
            this.sourceGainAmount = sourceGainAmount;
        }

        @Deprecated
        public int getDestinationGainAmount() {
            return this.destinationGainAmount;
        }

        /**
         * Writes the five values in FIELDS index order, picking the writer method by type: d for
         * the Strings, c for the boolean and a for the two ints. A new marshaller is created per
         * call and reads the final fields when it runs.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], serviceStatus);
                    writer.d(FIELDS[2], refCode);
                    writer.a(FIELDS[3], destinationGainAmount);
                    writer.a(FIELDS[4], sourceGainAmount);
                }
            };
        }

        @Deprecated
        public String getRefCode() {
            return this.refCode;
        }

        @Deprecated
        public int getSourceGainAmount() {
            return this.sourceGainAmount;
        }

        /**
         * Cached after the first call; the text labels the type field with the response name
         * __typename rather than the Java field name typename.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Ref{"
                        + "__typename=" + typename + ", "
                        + "serviceStatus=" + serviceStatus + ", "
                        + "refCode=" + refCode + ", "
                        + "destinationGainAmount=" + destinationGainAmount + ", "
                        + "sourceGainAmount=" + sourceGainAmount
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all five fields; typename and refCode are compared with equals directly, with
         * no null branch, matching the constructor's handling of those two arguments.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Ref) {
                Ref that = (Ref) o;
                return this.typename.equals(that.typename)
                        && this.serviceStatus == that.serviceStatus
                        && this.refCode.equals(that.refCode)
                        && this.destinationGainAmount == that.destinationGainAmount
                        && this.sourceGainAmount == that.sourceGainAmount;
            }
            return false;
        }

        /**
         * Each step multiplies by 1000003 and XORs in the next field, letting int overflow wrap,
         * so field order changes the result. The boolean adds Boolean.hashCode, 1231 for true and
         * 1237 for false, and each int is XORed in as is; for example a sourceGainAmount of 5
         * flips only bits 0 and 2 of the running value in the last step.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(serviceStatus).hashCode();
                h *= 1000003;
                h ^= refCode.hashCode();
                h *= 1000003;
                h ^= destinationGainAmount;
                h *= 1000003;
                h ^= sourceGainAmount;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Asks the reader for each entry in index order, with reader.g for Strings, reader.e for
         * the boolean and reader.b for the ints, then passes the values to the constructor, which
         * applies its own argument handling to typename and refCode.
         */
        public static final class Mapper implements f.a.a.h.s.m<Ref> {
            @Override public Ref a(f.a.a.h.s.o reader) {
                final String typename = reader.g(Ref.FIELDS[0]);
                final boolean serviceStatus = reader.e(Ref.FIELDS[1]);
                final String refCode = reader.g(Ref.FIELDS[2]);
                final int destinationGainAmount = reader.b(Ref.FIELDS[3]);
                final int sourceGainAmount = reader.b(Ref.FIELDS[4]);
                return new Ref(typename, serviceStatus, refCode, destinationGainAmount, sourceGainAmount);
            }
        }
    }

    /**
     * Value class for profilePicture: both fields are Strings, and the constructor passes each to
     * f.a.a.h.s.r.b before storing it.
     */
    public static class ProfilePicture {
        /**
         * Index 0 is __typename and index 1 is bundle; the marshaller and Mapper use these indices
         * directly.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("bundle", "bundle", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Has no getter in this class; it is used through the marshaller, equals, hashCode and
         * toString.
         */
        @Deprecated
        final String bundle;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ProfilePicture(String typename, @Deprecated String bundle) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            f.a.a.h.s.r.b(bundle, "bundle == null");
            this.bundle = bundle;
        }

        /**
         * Writes __typename then bundle, both with writer.d, the method used for every String
         * field in this file.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.d(FIELDS[1], bundle);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "ProfilePicture{"
                        + "__typename=" + typename + ", "
                        + "bundle=" + bundle
                        + "}";
            }
            return $toString;
        }

        /**
         * Field-by-field equality on both Strings, with no null branch.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProfilePicture) {
                ProfilePicture that = (ProfilePicture) o;
                return this.typename.equals(that.typename)
                        && this.bundle.equals(that.bundle);
            }
            return false;
        }

        /**
         * Two-step form of the shared hash: ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
         * bundle.hashCode(), computed once and then returned from the cache.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= bundle.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads index 0 and index 1 with reader.g and builds the object through the constructor.
         */
        public static final class Mapper implements f.a.a.h.s.m<ProfilePicture> {
            @Override public ProfilePicture a(f.a.a.h.s.o reader) {
                final String typename = reader.g(ProfilePicture.FIELDS[0]);
                final String bundle = reader.g(ProfilePicture.FIELDS[1]);
                return new ProfilePicture(typename, bundle);
            }
        }
    }

    /**
     * Value class for one bucketPoints entry: a typename String and two ints; only typename goes
     * through f.a.a.h.s.r.b.
     */
    public static class BucketPoint {
        /**
         * Indices 0 __typename, 1 bucketId, 2 points; the two ints use the d factory.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("bucketId", "bucketId", null, false, Collections.emptyList()),
                f.a.a.h.o.d("points", "points", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final int bucketId;

        @Deprecated
        final int points;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public BucketPoint(String typename, @Deprecated int bucketId, @Deprecated int points) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.bucketId = bucketId;
            this.points = points;
        }

        /**
         * Writes typename with writer.d and the two ints with writer.a, in index order.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], bucketId);
                    writer.a(FIELDS[2], points);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "BucketPoint{"
                        + "__typename=" + typename + ", "
                        + "bucketId=" + bucketId + ", "
                        + "points=" + points
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename with equals and the two ints with ==.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BucketPoint) {
                BucketPoint that = (BucketPoint) o;
                return this.typename.equals(that.typename)
                        && this.bucketId == that.bucketId
                        && this.points == that.points;
            }
            return false;
        }

        /**
         * Worked case for the int steps: if the running value before the bucketId step is H, the
         * result after it is (H * 1000003) ^ bucketId, and points is mixed the same way one step
         * later, so swapping the bucketId and points values generally changes the hash.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= bucketId;
                h *= 1000003;
                h ^= points;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Uses reader.b for both ints, in FIELDS order, after reader.g for typename.
         */
        public static final class Mapper implements f.a.a.h.s.m<BucketPoint> {
            @Override public BucketPoint a(f.a.a.h.s.o reader) {
                final String typename = reader.g(BucketPoint.FIELDS[0]);
                final int bucketId = reader.b(BucketPoint.FIELDS[1]);
                final int points = reader.b(BucketPoint.FIELDS[2]);
                return new BucketPoint(typename, bucketId, points);
            }
        }
    }

    /**
     * Value class for one addresses entry. Eight of its twelve fields are Strings, each passed to
     * f.a.a.h.s.r.b in the constructor; the int id, the two doubles and the boolean are
     * primitives.
     */
    public static class Address2 {
        /**
         * Twelve entries, 0 to 11; the marshaller and Mapper index them directly, so inserting a
         * field in the middle shifts every later index in both. lat and lon use the b factory, the
         * only double fields in the file, and default uses the a factory like the other booleans.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
                f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()),
                f.a.a.h.o.g("fullName", "fullName", null, false, Collections.emptyList()),
                f.a.a.h.o.g("addressLine1", "addressLine1", null, false, Collections.emptyList()),
                f.a.a.h.o.g("addressLine2", "addressLine2", null, false, Collections.emptyList()),
                f.a.a.h.o.g("flatNumber", "flatNumber", null, false, Collections.emptyList()),
                f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList()),
                f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
                f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()),
                f.a.a.h.o.a("default", "default", null, false, Collections.emptyList()),
                f.a.a.h.o.g("tips", "tips", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final int id;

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

        /**
         * lat and lon have no getters in this class; they are reached through the marshaller,
         * equals, hashCode and toString.
         */
        @Deprecated
        final double lat;

        @Deprecated
        final double lon;

        /**
         * default is a reserved word in Java, so the value that the query and FIELDS[10] call
         * default is kept in defaultAddress.
         */
        @Deprecated
        final boolean defaultAddress;

        @Deprecated
        final String tips;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the arguments in the order given; the eight String arguments are each passed to
         * f.a.a.h.s.r.b with a message naming the response field, while id, lat, lon and
         * defaultAddress are stored directly.
         */
        public Address2(String typename, @Deprecated int id, @Deprecated String title, @Deprecated String fullName, @Deprecated String addressLine1, @Deprecated String addressLine2, @Deprecated String flatNumber, @Deprecated String postalCode, @Deprecated double lat, @Deprecated double lon, @Deprecated boolean defaultAddress, @Deprecated String tips) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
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
            this.defaultAddress = defaultAddress;
            f.a.a.h.s.r.b(tips, "tips == null");
            this.tips = tips;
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

        /**
         * Writes the twelve fields in index order; the doubles go through writer.f and the boolean
         * through writer.c, and defaultAddress is written under the FIELDS[10] entry named
         * default.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], title);
                    writer.d(FIELDS[3], fullName);
                    writer.d(FIELDS[4], addressLine1);
                    writer.d(FIELDS[5], addressLine2);
                    writer.d(FIELDS[6], flatNumber);
                    writer.d(FIELDS[7], postalCode);
                    writer.f(FIELDS[8], lat);
                    writer.f(FIELDS[9], lon);
                    writer.c(FIELDS[10], defaultAddress);
                    writer.d(FIELDS[11], tips);
                }
            };
        }

        @Deprecated
        public String getPostalCode() {
            return this.postalCode;
        }

        @Deprecated
        public String getTips() {
            return this.tips;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        /**
         * Built once and cached; lat and lon are appended with Java's standard double-to-string
         * conversion.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Address{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "fullName=" + fullName + ", "
                        + "addressLine1=" + addressLine1 + ", "
                        + "addressLine2=" + addressLine2 + ", "
                        + "flatNumber=" + flatNumber + ", "
                        + "postalCode=" + postalCode + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon + ", "
                        + "default_=" + defaultAddress + ", "
                        + "tips=" + tips
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all twelve fields, the Strings with equals and the primitives with ==.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address2) {
                Address2 that = (Address2) o;
                return this.typename.equals(that.typename)
                        && this.id == that.id
                        && this.title.equals(that.title)
                        && this.fullName.equals(that.fullName)
                        && this.addressLine1.equals(that.addressLine1)
                        && this.addressLine2.equals(that.addressLine2)
                        && this.flatNumber.equals(that.flatNumber)
                        && this.postalCode.equals(that.postalCode)
                        && this.lat == that.lat
                        && this.lon == that.lon
                        && this.defaultAddress == that.defaultAddress
                        && this.tips.equals(that.tips);
            }
            return false;
        }

        /**
         * The doubles are mixed in through Double.hashCode, which XORs the upper and lower 32 bits
         * of the value's bit pattern; for a lat of 1.0 the bits are 0x3FF0000000000000, giving
         * 0x3FF00000 ^ 0 = 1072693248 for that step.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= fullName.hashCode();
                h *= 1000003;
                h ^= addressLine1.hashCode();
                h *= 1000003;
                h ^= addressLine2.hashCode();
                h *= 1000003;
                h ^= flatNumber.hashCode();
                h *= 1000003;
                h ^= postalCode.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(defaultAddress).hashCode();
                h *= 1000003;
                h ^= tips.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the twelve entries in index order using reader.g for Strings, reader.b for id,
         * reader.f for the doubles and reader.e for the boolean, then calls the constructor with
         * them in parameter order.
         */
        public static final class Mapper implements f.a.a.h.s.m<Address2> {
            @Override public Address2 a(f.a.a.h.s.o reader) {
                final String typename = reader.g(Address2.FIELDS[0]);
                final int id = reader.b(Address2.FIELDS[1]);
                final String title = reader.g(Address2.FIELDS[2]);
                final String fullName = reader.g(Address2.FIELDS[3]);
                final String addressLine1 = reader.g(Address2.FIELDS[4]);
                final String addressLine2 = reader.g(Address2.FIELDS[5]);
                final String flatNumber = reader.g(Address2.FIELDS[6]);
                final String postalCode = reader.g(Address2.FIELDS[7]);
                final double lat = reader.f(Address2.FIELDS[8]);
                final double lon = reader.f(Address2.FIELDS[9]);
                final boolean defaultAddress = reader.e(Address2.FIELDS[10]);
                final String tips = reader.g(Address2.FIELDS[11]);
                return new Address2(typename, id, title, fullName, addressLine1, addressLine2, flatNumber, postalCode, lat, lon, defaultAddress, tips);
            }
        }
    }

    /**
     * Value class for notificationSettings: a typename String plus four booleans; only typename
     * goes through f.a.a.h.s.r.b.
     */
    public static class NotificationSettings {
        /**
         * Index 0 is __typename, then orderUpdates, promotionAppNotification, promotionTextMessage
         * and promotionEmail at 1 to 4, all built with the a factory used for booleans.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.a("orderUpdates", "orderUpdates", null, false, Collections.emptyList()),
                f.a.a.h.o.a("promotionAppNotification", "promotionAppNotification", null, false, Collections.emptyList()),
                f.a.a.h.o.a("promotionTextMessage", "promotionTextMessage", null, false, Collections.emptyList()),
                f.a.a.h.o.a("promotionEmail", "promotionEmail", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Unlike the three promotion flags, orderUpdates has no getter in this class.
         */
        @Deprecated
        final boolean orderUpdates;

        @Deprecated
        final boolean promotionAppNotification;

        @Deprecated
        final boolean promotionTextMessage;

        @Deprecated
        final boolean promotionEmail;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public NotificationSettings(String typename, @Deprecated boolean orderUpdates, @Deprecated boolean promotionAppNotification, @Deprecated boolean promotionTextMessage, @Deprecated boolean promotionEmail) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.orderUpdates = orderUpdates;
            this.promotionAppNotification = promotionAppNotification;
            this.promotionTextMessage = promotionTextMessage;
            this.promotionEmail = promotionEmail;
        }

        /**
         * Writes typename with writer.d, then the four flags with writer.c in index order.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], orderUpdates);
                    writer.c(FIELDS[2], promotionAppNotification);
                    writer.c(FIELDS[3], promotionTextMessage);
                    writer.c(FIELDS[4], promotionEmail);
                }
            };
        }

        @Deprecated
        public boolean getPromotionAppNotification() {
            return this.promotionAppNotification;
        }

        @Deprecated
        public boolean getPromotionEmail() {
            return this.promotionEmail;
        }

        @Deprecated
        public boolean getPromotionTextMessage() {
            return this.promotionTextMessage;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "NotificationSettings{"
                        + "__typename=" + typename + ", "
                        + "orderUpdates=" + orderUpdates + ", "
                        + "promotionAppNotification=" + promotionAppNotification + ", "
                        + "promotionTextMessage=" + promotionTextMessage + ", "
                        + "promotionEmail=" + promotionEmail
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename with equals and the four flags with ==.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotificationSettings) {
                NotificationSettings that = (NotificationSettings) o;
                return this.typename.equals(that.typename)
                        && this.orderUpdates == that.orderUpdates
                        && this.promotionAppNotification == that.promotionAppNotification
                        && this.promotionTextMessage == that.promotionTextMessage
                        && this.promotionEmail == that.promotionEmail;
            }
            return false;
        }

        /**
         * Worked case for the flags: each step is h = (h * 1000003) ^ B, with B 1231 when the flag
         * is true and 1237 when false; 1231 ^ 1237 = 26, so two settings differing in one flag
         * differ in bits 1, 3 and 4 at that step before the remaining multiplications spread the
         * difference.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(orderUpdates).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(promotionAppNotification).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(promotionTextMessage).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(promotionEmail).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the four flags with reader.e after typename with reader.g, in index order.
         */
        public static final class Mapper implements f.a.a.h.s.m<NotificationSettings> {
            @Override public NotificationSettings a(f.a.a.h.s.o reader) {
                final String typename = reader.g(NotificationSettings.FIELDS[0]);
                final boolean orderUpdates = reader.e(NotificationSettings.FIELDS[1]);
                final boolean promotionAppNotification = reader.e(NotificationSettings.FIELDS[2]);
                final boolean promotionTextMessage = reader.e(NotificationSettings.FIELDS[3]);
                final boolean promotionEmail = reader.e(NotificationSettings.FIELDS[4]);
                return new NotificationSettings(typename, orderUpdates, promotionAppNotification, promotionTextMessage, promotionEmail);
            }
        }
    }

    /**
     * Value class for userGroup: typename and name Strings, both passed to f.a.a.h.s.r.b, and an
     * int id.
     */
    public static class UserGroup {
        /**
         * Indices 0 __typename, 1 id, 2 name; the marshaller and Mapper use these numbers
         * directly.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
                f.a.a.h.o.g("name", "name", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final int id;

        @Deprecated
        final String name;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Passes typename and then name to f.a.a.h.s.r.b; id is a primitive and is stored
         * directly.
         */
        public UserGroup(String typename, @Deprecated int id, @Deprecated String name) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            f.a.a.h.s.r.b(name, "name == null");
            this.name = name;
        }

        /**
         * Writes __typename, id and name in index order with writer.d, writer.a and writer.d.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], name);
                }
            };
        }

        @Deprecated
        public String getName() {
            return this.name;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "UserGroup{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename and name with equals and id with ==.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserGroup) {
                UserGroup that = (UserGroup) o;
                return this.typename.equals(that.typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Three-step form of the shared hash; id is XORed in without conversion, so an id of 7
         * changes only the low three bits of that step's value.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads typename with reader.g, id with reader.b and name with reader.g, then calls the
         * constructor.
         */
        public static final class Mapper implements f.a.a.h.s.m<UserGroup> {
            @Override public UserGroup a(f.a.a.h.s.o reader) {
                final String typename = reader.g(UserGroup.FIELDS[0]);
                final int id = reader.b(UserGroup.FIELDS[1]);
                final String name = reader.g(UserGroup.FIELDS[2]);
                return new UserGroup(typename, id, name);
            }
        }
    }

    /**
     * Holds the user block. Every data field except typename is a reference that may be null: ints
     * and booleans are boxed as Integer and Boolean, and the constructor passes only typename to
     * f.a.a.h.s.r.b, so equals, hashCode and the marshaller all branch on null field by field.
     */
    public static class User {
        /**
         * Sixteen entries, indices 0 to 15, addressed by number in the marshaller and Mapper. Only
         * __typename has false as the fourth argument; the rest have true, and those are exactly
         * the fields the constructor stores without passing them to f.a.a.h.s.r.b. ref,
         * profilePicture, notificationSettings and userGroup use the f factory for single nested
         * objects, bucketPoints and addresses the e factory for lists.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList()),
                f.a.a.h.o.g("email", "email", null, true, Collections.emptyList()),
                f.a.a.h.o.g("firstName", "firstName", null, true, Collections.emptyList()),
                f.a.a.h.o.g("lastName", "lastName", null, true, Collections.emptyList()),
                f.a.a.h.o.g("mobileNumber", "mobileNumber", null, true, Collections.emptyList()),
                f.a.a.h.o.d("points", "points", null, true, Collections.emptyList()),
                f.a.a.h.o.a("emailVerified", "emailVerified", null, true, Collections.emptyList()),
                f.a.a.h.o.a("smsVerified", "smsVerified", null, true, Collections.emptyList()),
                f.a.a.h.o.g("createdAt", "createdAt", null, true, Collections.emptyList()),
                f.a.a.h.o.f("ref", "ref", null, true, Collections.emptyList()),
                f.a.a.h.o.f("profilePicture", "profilePicture", null, true, Collections.emptyList()),
                f.a.a.h.o.e("bucketPoints", "bucketPoints", null, true, Collections.emptyList()),
                f.a.a.h.o.e("addresses", "addresses", null, true, Collections.emptyList()),
                f.a.a.h.o.f("notificationSettings", "notificationSettings", null, true, Collections.emptyList()),
                f.a.a.h.o.f("userGroup", "userGroup", null, true, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String uid;

        @Deprecated
        final String email;

        @Deprecated
        final String firstName;

        @Deprecated
        final String lastName;

        @Deprecated
        final String mobileNumber;

        /**
         * Integer rather than int so the field can hold null, which equals, hashCode and toString
         * all allow for; the two Boolean flags below work the same way.
         */
        @Deprecated
        final Integer points;

        @Deprecated
        final Boolean emailVerified;

        @Deprecated
        final Boolean smsVerified;

        @Deprecated
        final String createdAt;

        @Deprecated
        final Ref ref;

        @Deprecated
        final ProfilePicture profilePicture;

        /**
         * The constructor keeps the list reference it is given; the cached hash and text assume
         * the list is not changed afterwards.
         */
        @Deprecated
        final List<BucketPoint> bucketPoints;

        @Deprecated
        final List<Address2> addresses;

        @Deprecated
        final NotificationSettings notificationSettings;

        @Deprecated
        final UserGroup userGroup;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename goes through f.a.a.h.s.r.b; all other arguments, including the two lists,
         * are stored as given, null allowed.
         */
        public User(String typename, @Deprecated String uid, @Deprecated String email, @Deprecated String firstName, @Deprecated String lastName, @Deprecated String mobileNumber, @Deprecated Integer points, @Deprecated Boolean emailVerified, @Deprecated Boolean smsVerified, @Deprecated String createdAt, @Deprecated Ref ref, @Deprecated ProfilePicture profilePicture, @Deprecated List<BucketPoint> bucketPoints, @Deprecated List<Address2> addresses, @Deprecated NotificationSettings notificationSettings, @Deprecated UserGroup userGroup) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.uid = uid;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.mobileNumber = mobileNumber;
            this.points = points;
            this.emailVerified = emailVerified;
            this.smsVerified = smsVerified;
            this.createdAt = createdAt;
            this.ref = ref;
            this.profilePicture = profilePicture;
            this.bucketPoints = bucketPoints;
            this.addresses = addresses;
            this.notificationSettings = notificationSettings;
            this.userGroup = userGroup;
        }

        @Deprecated
        public List<Address2> getAddresses() {
            return this.addresses;
        }

        @Deprecated
        public String getCreatedAt() {
            return this.createdAt;
        }

        @Deprecated
        public String getEmail() {
            return this.email;
        }

        @Deprecated
        public Boolean getEmailVerified() {
            return this.emailVerified;
        }

        @Deprecated
        public String getFirstName() {
            return this.firstName;
        }

        @Deprecated
        public String getLastName() {
            return this.lastName;
        }

        /**
         * Writes the sixteen fields in index order. Nested objects go through writer.b with their
         * own marshaller, or with null when the field is null; the two lists go through writer.g
         * with a callback that walks the items.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.d(FIELDS[1], uid);
                    writer.d(FIELDS[2], email);
                    writer.d(FIELDS[3], firstName);
                    writer.d(FIELDS[4], lastName);
                    writer.d(FIELDS[5], mobileNumber);
                    writer.a(FIELDS[6], points);
                    writer.c(FIELDS[7], emailVerified);
                    writer.c(FIELDS[8], smsVerified);
                    writer.d(FIELDS[9], createdAt);
                    writer.b(FIELDS[10], ref != null ? ref.marshaller() : null);
                    writer.b(FIELDS[11], profilePicture != null ? profilePicture.marshaller() : null);

                    // The callback receives a raw List and casts it to List<BucketPoint>; each
                    // item is written through its own marshaller in list order, so a null element
                    // would throw NullPointerException on $item.marshaller().
                    writer.g(FIELDS[12], bucketPoints, new f.a.a.h.s.p.b() {
                        @Override public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (BucketPoint $item : (List<BucketPoint>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });

                    // Same pattern for addresses, writing each Address2 through its marshaller in
                    // list order.
                    writer.g(FIELDS[13], addresses, new f.a.a.h.s.p.b() {
                        @Override public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (Address2 $item : (List<Address2>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });

                    writer.b(FIELDS[14], notificationSettings != null ? notificationSettings.marshaller() : null);
                    writer.b(FIELDS[15], userGroup != null ? userGroup.marshaller() : null);
                }
            };
        }

        @Deprecated
        public String getMobileNumber() {
            return this.mobileNumber;
        }

        @Deprecated
        public NotificationSettings getNotificationSettings() {
            return this.notificationSettings;
        }

        @Deprecated
        public Integer getPoints() {
            return this.points;
        }

        @Deprecated
        public Ref getRef() {
            return this.ref;
        }

        @Deprecated
        public Boolean getSmsVerified() {
            return this.smsVerified;
        }

        @Deprecated
        public String getUid() {
            return this.uid;
        }

        @Deprecated
        public UserGroup getUserGroup() {
            return this.userGroup;
        }

        /**
         * Built once and cached; nested objects and lists contribute their own toString, so the
         * text reflects the lists as they were on the first call.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + typename + ", "
                        + "uid=" + uid + ", "
                        + "email=" + email + ", "
                        + "firstName=" + firstName + ", "
                        + "lastName=" + lastName + ", "
                        + "mobileNumber=" + mobileNumber + ", "
                        + "points=" + points + ", "
                        + "emailVerified=" + emailVerified + ", "
                        + "smsVerified=" + smsVerified + ", "
                        + "createdAt=" + createdAt + ", "
                        + "ref=" + ref + ", "
                        + "profilePicture=" + profilePicture + ", "
                        + "bucketPoints=" + bucketPoints + ", "
                        + "addresses=" + addresses + ", "
                        + "notificationSettings=" + notificationSettings + ", "
                        + "userGroup=" + userGroup
                        + "}";
            }
            return $toString;
        }

        /**
         * Every field after typename uses the pattern (a == null) ? (b == null) : a.equals(b), so
         * two users match when each field is null in both or equal in both; the list fields
         * compare through the lists' own equals.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.typename.equals(that.typename)
                        && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
                        && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
                        && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
                        && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
                        && ((this.mobileNumber == null) ? (that.mobileNumber == null) : this.mobileNumber.equals(that.mobileNumber))
                        && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                        && ((this.emailVerified == null) ? (that.emailVerified == null) : this.emailVerified.equals(that.emailVerified))
                        && ((this.smsVerified == null) ? (that.smsVerified == null) : this.smsVerified.equals(that.smsVerified))
                        && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                        && ((this.ref == null) ? (that.ref == null) : this.ref.equals(that.ref))
                        && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
                        && ((this.bucketPoints == null) ? (that.bucketPoints == null) : this.bucketPoints.equals(that.bucketPoints))
                        && ((this.addresses == null) ? (that.addresses == null) : this.addresses.equals(that.addresses))
                        && ((this.notificationSettings == null) ? (that.notificationSettings == null) : this.notificationSettings.equals(that.notificationSettings))
                        && ((this.userGroup == null) ? (that.userGroup == null) : this.userGroup.equals(that.userGroup));
            }
            return false;
        }

        /**
         * Each nullable field contributes 0 when null, otherwise its hashCode. Nested objects
         * return their own cached hashes, but a List hashCode walks every element, so caching the
         * result here saves repeating that walk; the cached value stays right only while the
         * stored lists are unchanged.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (email == null) ? 0 : email.hashCode();
                h *= 1000003;
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (lastName == null) ? 0 : lastName.hashCode();
                h *= 1000003;
                h ^= (mobileNumber == null) ? 0 : mobileNumber.hashCode();
                h *= 1000003;
                h ^= (points == null) ? 0 : points.hashCode();
                h *= 1000003;
                h ^= (emailVerified == null) ? 0 : emailVerified.hashCode();
                h *= 1000003;
                h ^= (smsVerified == null) ? 0 : smsVerified.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (ref == null) ? 0 : ref.hashCode();
                h *= 1000003;
                h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
                h *= 1000003;
                h ^= (bucketPoints == null) ? 0 : bucketPoints.hashCode();
                h *= 1000003;
                h ^= (addresses == null) ? 0 : addresses.hashCode();
                h *= 1000003;
                h ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
                h *= 1000003;
                h ^= (userGroup == null) ? 0 : userGroup.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one Mapper per nested class once and reuses them for every User this Mapper
         * reads.
         */
        public static final class Mapper implements f.a.a.h.s.m<User> {
            final Ref.Mapper refFieldMapper = new Ref.Mapper();

            final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

            final BucketPoint.Mapper bucketPointFieldMapper = new BucketPoint.Mapper();

            final Address2.Mapper addressFieldMapper = new Address2.Mapper();

            final NotificationSettings.Mapper notificationSettingsFieldMapper = new NotificationSettings.Mapper();

            final UserGroup.Mapper userGroupFieldMapper = new UserGroup.Mapper();

            /**
             * Reads the scalar fields 0 to 9 directly and then the nested fields 10 to 15 through
             * callbacks, in index order, passing everything to the constructor in parameter order.
             */
            @Override public User a(f.a.a.h.s.o reader) {
                final String typename = reader.g(User.FIELDS[0]);
                final String uid = reader.g(User.FIELDS[1]);
                final String email = reader.g(User.FIELDS[2]);
                final String firstName = reader.g(User.FIELDS[3]);
                final String lastName = reader.g(User.FIELDS[4]);
                final String mobileNumber = reader.g(User.FIELDS[5]);
                // reader.b here and reader.e below are the same methods the other Mappers use for
                // int and boolean fields; here the results are kept boxed.
                final Integer points = reader.b(User.FIELDS[6]);
                final Boolean emailVerified = reader.e(User.FIELDS[7]);
                final Boolean smsVerified = reader.e(User.FIELDS[8]);
                final String createdAt = reader.g(User.FIELDS[9]);
                // For a single nested object the reader is given the descriptor and a callback;
                // the callback receives a nested reader and hands it to the matching field mapper.
                final Ref ref = reader.d(User.FIELDS[10], new f.a.a.h.s.o.c_2<Ref>() {
                    @Override public Ref a(f.a.a.h.s.o reader) {
                        return refFieldMapper.a(reader);
                    }
                });
                final ProfilePicture profilePicture = reader.d(User.FIELDS[11], new f.a.a.h.s.o.c_2<ProfilePicture>() {
                    @Override public ProfilePicture a(f.a.a.h.s.o reader) {
                        return profilePictureFieldMapper.a(reader);
                    }
                });
                // For a list the reader is given a per-item callback; each call gets a list item
                // reader, which in turn takes an object callback that runs bucketPointFieldMapper,
                // so every element is built by the same mapper instance.
                final List<BucketPoint> bucketPoints = reader.a(User.FIELDS[12], new f.a.a.h.s.o.b<BucketPoint>() {
                    @Override public BucketPoint a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<BucketPoint>() {
                            @Override public BucketPoint a(f.a.a.h.s.o reader) {
                                return bucketPointFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Same two-level callback for addresses, with addressFieldMapper building each
                // Address2.
                final List<Address2> addresses = reader.a(User.FIELDS[13], new f.a.a.h.s.o.b<Address2>() {
                    @Override public Address2 a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Address2>() {
                            @Override public Address2 a(f.a.a.h.s.o reader) {
                                return addressFieldMapper.a(reader);
                            }
                        });
                    }
                });
                final NotificationSettings notificationSettings = reader.d(User.FIELDS[14], new f.a.a.h.s.o.c_2<NotificationSettings>() {
                    @Override public NotificationSettings a(f.a.a.h.s.o reader) {
                        return notificationSettingsFieldMapper.a(reader);
                    }
                });
                final UserGroup userGroup = reader.d(User.FIELDS[15], new f.a.a.h.s.o.c_2<UserGroup>() {
                    @Override public UserGroup a(f.a.a.h.s.o reader) {
                        return userGroupFieldMapper.a(reader);
                    }
                });
                // Arguments follow the constructor's parameter order, which matches the FIELDS
                // index order.
                return new User(typename, uid, email, firstName, lastName, mobileNumber, points, emailVerified, smsVerified, createdAt, ref, profilePicture, bucketPoints, addresses, notificationSettings, userGroup);
            }
        }
    }
}
