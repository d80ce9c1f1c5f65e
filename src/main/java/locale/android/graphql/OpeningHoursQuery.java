package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query object for the OpeningHoursQuery operation. An instance holds only its variables; the
 * document, the name and the response layout are static and shared by every instance.
 */
public final class OpeningHoursQuery implements f.a.a.h.m {
    /**
     * The operation and argument names in this text must match OPERATION_NAME, the argument names
     * in Data.fields and the keys Variables writes. Renaming one of them alone puts them out of
     * step.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query OpeningHoursQuery($restaurantUid: String!, $delivery: Boolean!, $preOrder: String, $userAddressId: Int, $lat: Float, $lon: Float) {\n  restaurant(restaurantUid: $restaurantUid, delivery: $delivery, preOrder: $preOrder, userAddressId: $userAddressId, lat: $lat, lon: $lon) {\n    __typename\n    info\n    openingHours {\n      __typename\n      fri {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      mon {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      sat {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      sun {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      thu {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      tue {\n        __typename\n        end_time\n        start_time\n        open\n      }\n      wed {\n        __typename\n        end_time\n        start_time\n        open\n      }\n    }\n  }\n}");
    /**
     * Returned by name(). The string equals the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "OpeningHoursQuery";
        }
    };
    /**
     * Built once in the constructor and never replaced; f() returns this same instance on every
     * call.
     */
    private final Variables variables;

    /**
     * Collects variables before build(). delivery defaults to false, restaurantUid starts null,
     * and the four optional values start as h_2.a() until a setter replaces them with
     * h_2.b(value).
     */
    public static final class Builder {
        private boolean delivery;
        private f.a.a.h.h_2<Double> lat = f.a.a.h.h_2.a();
        private f.a.a.h.h_2<Double> lon = f.a.a.h.h_2.a();
        private f.a.a.h.h_2<String> preOrder = f.a.a.h.h_2.a();
        private String restaurantUid;
        private f.a.a.h.h_2<Integer> userAddressId = f.a.a.h.h_2.a();

        Builder() {
        }

        /**
         * restaurantUid has no default, so this check is where a builder that never called
         * setRestaurantUid is caught. The query constructor repeats the check for callers that
         * bypass the builder.
         */
        public OpeningHoursQuery build() {
            f.a.a.h.s.r.b(this.restaurantUid, "restaurantUid == null");
            return new OpeningHoursQuery(this.restaurantUid, this.delivery, this.preOrder, this.userAddressId, this.lat, this.lon);
        }

        public Builder setRestaurantUid(String restaurantUid) {
            this.restaurantUid = restaurantUid;
            return this;
        }

        public Builder delivery(boolean delivery) {
            this.delivery = delivery;
            return this;
        }

        /**
         * A null argument is still passed to h_2.b. Whether the variable is sent is decided later
         * by the flag b of the stored value, not by whether the Integer is null.
         */
        public Builder setUserAddressId(Integer userAddressId) {
            this.userAddressId = f.a.a.h.h_2.b(userAddressId);
            return this;
        }

        /**
         * lat and lon are set separately, and nothing here requires both or neither, so a request
         * can carry one without the other.
         */
        public Builder setLat(Double lat) {
            this.lat = f.a.a.h.h_2.b(lat);
            return this;
        }

        public Builder setLon(Double lon) {
            this.lon = f.a.a.h.h_2.b(lon);
            return this;
        }
    }

    /**
     * Root of the response: one nullable restaurant field. fields, DataMapper and the marshaller
     * all index the same array, so its order is part of the layout.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * Each argument maps to a two-entry map that names a variable; every variableName must
         * equal a key written by Variables. The counts passed to q, 6 and 2, equal the number of
         * entries added after each.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.f("restaurant", "restaurant", new f.a.a.h.s.q(6).b("restaurantUid", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "restaurantUid").a()).b("delivery", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "delivery").a()).b("preOrder", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "preOrder").a()).b("userAddressId", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "userAddressId").a()).b("lat", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lat").a()).b("lon", new f.a.a.h.s.q(2).b("kind", "Variable").b("variableName", "lon").a()).a(), true, Collections.emptyList())};
        @Deprecated
        final Restaurant restaurant;
        /**
         * Memo slots for hashCode and toString. They are transient and play no part in equals;
         * because every data field is final, a cached value never goes stale.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Reads Data from a response. One RestaurantMapper is created per DataMapper and reused
         * for every nested read made through it.
         */
        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final Restaurant.RestaurantMapper restaurantMapper = new Restaurant.RestaurantMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                return new Data((Restaurant) reader.d(Data.fields[0], new f.a.a.h.s.o.c_2<Restaurant>() {
                    @Override
                    public Restaurant a(f.a.a.h.s.o reader) {
                        return DataMapper.this.restaurantMapper.a(reader);
                    }
                }));
            }
        }

        public Data(@Deprecated Restaurant restaurant) {
            this.restaurant = restaurant;
        }

        /**
         * Writes this object back in the same field layout. A null restaurant is written as null
         * rather than skipped.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o responseField = Data.fields[0];
                    writer.b(responseField, Data.this.restaurant != null ? Data.this.restaurant.marshaller() : null);
                }
            };
        }

        @Deprecated
        public Restaurant getRestaurant() {
            return this.restaurant;
        }

        /**
         * Built on first use and cached. Concurrent first calls may each build the string, but the
         * results are equal because the fields are final.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{restaurant=" + this.restaurant + "}";
            }
            return this.$toString;
        }

        /**
         * Equal only to another Data whose restaurant is equal; two null restaurants count as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                if (this.restaurant != null) {
                    z = this.restaurant.equals(that.restaurant);
                } else if (that.restaurant != null) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Computed once. $hashCode is written before the volatile flag, so a thread that sees the
         * flag set also sees the value. Two threads may race to compute it, but both get the same
         * number. With a null restaurant the result is 0 ^ 1000003 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (this.restaurant == null ? 0 : this.restaurant.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Restaurant node: __typename is required, while info and openingHours may be null.
     */
    public static class Restaurant {
        /**
         * Index 0 is __typename, 1 is info and 2 is openingHours. The mapper, the marshaller and
         * the constructor argument order all rely on this.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("info", "info", null, true, Collections.emptyList()), f.a.a.h.o.f("openingHours", "openingHours", null, true, Collections.emptyList())};
        @Deprecated
        final String info;
        @Deprecated
        final OpeningHours openingHours;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class RestaurantMapper implements f.a.a.h.s.m<Restaurant> {
            final OpeningHours.OpeningHoursMapper openingHoursMapper = new OpeningHours.OpeningHoursMapper();

            @Override
            public Restaurant a(f.a.a.h.s.o reader) {
                // Arguments follow the constructor order typename, info, openingHours. Both
                // strings come from reader.g, so swapping indices 0 and 1 would still compile but
                // would swap the values.
                return new Restaurant(reader.g(Restaurant.fields[0]), reader.g(Restaurant.fields[1]), (OpeningHours) reader.d(Restaurant.fields[2], new f.a.a.h.s.o.c_2<OpeningHours>() {
                    @Override
                    public OpeningHours a(f.a.a.h.s.o reader) {
                        return RestaurantMapper.this.openingHoursMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * typename goes through the same check as restaurantUid in the builder; info and
         * openingHours are stored as given, null included.
         */
        public Restaurant(String typename, @Deprecated String info, @Deprecated OpeningHours openingHours) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.info = info;
            this.openingHours = openingHours;
        }

        @Deprecated
        public String getInfo() {
            return this.info;
        }

        /**
         * Writes fields in index order. A null openingHours is written as null.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Restaurant.fields[0], Restaurant.this.typename);
                    writer.d(Restaurant.fields[1], Restaurant.this.info);
                    f.a.a.h.o responseField = Restaurant.fields[2];
                    writer.b(responseField, Restaurant.this.openingHours != null ? Restaurant.this.openingHours.marshaller() : null);
                }
            };
        }

        @Deprecated
        public OpeningHours getOpeningHours() {
            return this.openingHours;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Restaurant{__typename=" + this.typename + ", info=" + this.info + ", openingHours=" + this.openingHours + "}";
            }
            return this.$toString;
        }

        /**
         * __typename is part of equality, so two nodes with the same data but different type names
         * are unequal. typename is dereferenced without a null test, relying on the constructor
         * check.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Restaurant) {
                Restaurant that = (Restaurant) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (this.info == null) {
                    if (that.info != null) {
                        return false;
                    }
                } else if (!this.info.equals(that.info)) {
                    return false;
                }
                if (this.openingHours == null) {
                    if (that.openingHours != null) {
                        z = false;
                    }
                    return z;
                } else if (!this.openingHours.equals(that.openingHours)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }

        /**
         * Each step multiplies by 1000003 and XORs in the next field, with a null field counting
         * as 0. Int overflow wraps as Java defines, so the result is deterministic. It is memoized
         * in the same way as in Data.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.info == null ? 0 : this.info.hashCode())) * 1000003) ^ (this.openingHours == null ? 0 : this.openingHours.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Seven nullable days, one class per day. Because each day has its own type, passing days to
     * the constructor in the wrong order fails to compile instead of silently swapping them.
     */
    public static class OpeningHours {
        /**
         * Days are listed fri, mon, sat, sun, thu, tue, wed, which is the order in QUERY_DOCUMENT,
         * not calendar order. Index 1 is fri and index 7 is wed.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.f("fri", "fri", null, true, Collections.emptyList()), f.a.a.h.o.f("mon", "mon", null, true, Collections.emptyList()), f.a.a.h.o.f("sat", "sat", null, true, Collections.emptyList()), f.a.a.h.o.f("sun", "sun", null, true, Collections.emptyList()), f.a.a.h.o.f("thu", "thu", null, true, Collections.emptyList()), f.a.a.h.o.f("tue", "tue", null, true, Collections.emptyList()), f.a.a.h.o.f("wed", "wed", null, true, Collections.emptyList())};
        @Deprecated
        final Friday friday;
        @Deprecated
        final Monday monday;
        @Deprecated
        final Saturday saturday;
        @Deprecated
        final Sunday sunday;
        @Deprecated
        final Thursday thursday;
        @Deprecated
        final Tuesday tuesday;
        final String typename;
        @Deprecated
        final Wednesday wednesday;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class OpeningHoursMapper implements f.a.a.h.s.m<OpeningHours> {
            final Friday.FridayMapper fridayMapper = new Friday.FridayMapper();
            final Monday.MondayMapper mondayMapper = new Monday.MondayMapper();
            final Saturday.SaturdayMapper saturdayMapper = new Saturday.SaturdayMapper();
            final Sunday.SundayMapper sundayMapper = new Sunday.SundayMapper();
            final Thursday.ThursdayMapper thursdayMapper = new Thursday.ThursdayMapper();
            final Tuesday.TuesdayMapper tuesdayMapper = new Tuesday.TuesdayMapper();
            final Wednesday.WednesdayMapper wednesdayMapper = new Wednesday.WednesdayMapper();

            @Override
            public OpeningHours a(f.a.a.h.s.o reader) {
                // Each reader.d call pairs a fields index with its day's mapper. The index, the
                // cast and the mapper must change together.
                return new OpeningHours(reader.g(OpeningHours.fields[0]), (Friday) reader.d(OpeningHours.fields[1], new f.a.a.h.s.o.c_2<Friday>() {
                    @Override
                    public Friday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.fridayMapper.a(reader);
                    }
                }), (Monday) reader.d(OpeningHours.fields[2], new f.a.a.h.s.o.c_2<Monday>() {
                    @Override
                    public Monday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.mondayMapper.a(reader);
                    }
                }), (Saturday) reader.d(OpeningHours.fields[3], new f.a.a.h.s.o.c_2<Saturday>() {
                    @Override
                    public Saturday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.saturdayMapper.a(reader);
                    }
                }), (Sunday) reader.d(OpeningHours.fields[4], new f.a.a.h.s.o.c_2<Sunday>() {
                    @Override
                    public Sunday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.sundayMapper.a(reader);
                    }
                }), (Thursday) reader.d(OpeningHours.fields[5], new f.a.a.h.s.o.c_2<Thursday>() {
                    @Override
                    public Thursday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.thursdayMapper.a(reader);
                    }
                }), (Tuesday) reader.d(OpeningHours.fields[6], new f.a.a.h.s.o.c_2<Tuesday>() {
                    @Override
                    public Tuesday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.tuesdayMapper.a(reader);
                    }
                }), (Wednesday) reader.d(OpeningHours.fields[7], new f.a.a.h.s.o.c_2<Wednesday>() {
                    @Override
                    public Wednesday a(f.a.a.h.s.o reader) {
                        return OpeningHoursMapper.this.wednesdayMapper.a(reader);
                    }
                }));
            }
        }

        public OpeningHours(String typename, @Deprecated Friday friday, @Deprecated Monday monday, @Deprecated Saturday saturday, @Deprecated Sunday sunday, @Deprecated Thursday thursday, @Deprecated Tuesday tuesday, @Deprecated Wednesday wednesday) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.friday = friday;
            this.monday = monday;
            this.saturday = saturday;
            this.sunday = sunday;
            this.thursday = thursday;
            this.tuesday = tuesday;
            this.wednesday = wednesday;
        }

        @Deprecated
        public Friday getFriday() {
            return this.friday;
        }

        /**
         * Writes days in array order. A missing day is written as null, not omitted.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(OpeningHours.fields[0], OpeningHours.this.typename);
                    f.a.a.h.o responseField = OpeningHours.fields[1];
                    f.a.a.h.s.p pVar = writer;
                    pVar.b(responseField, OpeningHours.this.friday != null ? OpeningHours.this.friday.marshaller() : null);
                    responseField = OpeningHours.fields[2];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.monday != null ? OpeningHours.this.monday.marshaller() : null);
                    responseField = OpeningHours.fields[3];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.saturday != null ? OpeningHours.this.saturday.marshaller() : null);
                    responseField = OpeningHours.fields[4];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.sunday != null ? OpeningHours.this.sunday.marshaller() : null);
                    responseField = OpeningHours.fields[5];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.thursday != null ? OpeningHours.this.thursday.marshaller() : null);
                    responseField = OpeningHours.fields[6];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.tuesday != null ? OpeningHours.this.tuesday.marshaller() : null);
                    responseField = OpeningHours.fields[7];
                    pVar = writer;
                    pVar.b(responseField, OpeningHours.this.wednesday != null ? OpeningHours.this.wednesday.marshaller() : null);
                }
            };
        }

        @Deprecated
        public Monday getMonday() {
            return this.monday;
        }

        @Deprecated
        public Saturday getSaturday() {
            return this.saturday;
        }

        @Deprecated
        public Sunday getSunday() {
            return this.sunday;
        }

        @Deprecated
        public Thursday getThursday() {
            return this.thursday;
        }

        @Deprecated
        public Tuesday getTuesday() {
            return this.tuesday;
        }

        @Deprecated
        public Wednesday getWednesday() {
            return this.wednesday;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OpeningHours{__typename=" + this.typename + ", fri=" + this.friday + ", mon=" + this.monday + ", sat=" + this.saturday + ", sun=" + this.sunday + ", thu=" + this.thursday + ", tue=" + this.tuesday + ", wed=" + this.wednesday + "}";
            }
            return this.$toString;
        }

        /**
         * Compares in field order and stops at the first difference; a null day equals only a null
         * day.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof OpeningHours) {
                OpeningHours that = (OpeningHours) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (this.friday == null) {
                    if (that.friday != null) {
                        return false;
                    }
                } else if (!this.friday.equals(that.friday)) {
                    return false;
                }
                if (this.monday == null) {
                    if (that.monday != null) {
                        return false;
                    }
                } else if (!this.monday.equals(that.monday)) {
                    return false;
                }
                if (this.saturday == null) {
                    if (that.saturday != null) {
                        return false;
                    }
                } else if (!this.saturday.equals(that.saturday)) {
                    return false;
                }
                if (this.sunday == null) {
                    if (that.sunday != null) {
                        return false;
                    }
                } else if (!this.sunday.equals(that.sunday)) {
                    return false;
                }
                if (this.thursday == null) {
                    if (that.thursday != null) {
                        return false;
                    }
                } else if (!this.thursday.equals(that.thursday)) {
                    return false;
                }
                if (this.tuesday == null) {
                    if (that.tuesday != null) {
                        return false;
                    }
                } else if (!this.tuesday.equals(that.tuesday)) {
                    return false;
                }
                if (this.wednesday == null) {
                    if (that.wednesday != null) {
                        z = false;
                    }
                    return z;
                } else if (!this.wednesday.equals(that.wednesday)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same fold as the other hashCode methods: for each day in array order, (running *
         * 1000003) ^ dayHash, with 0 for a null day. The two locals alternate only to carry the
         * running value. Reordering the days changes the hash but not equality.
         */
        @Override
        public int hashCode() {
            int i = 0;
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                int hashCode2 = (this.friday == null ? 0 : this.friday.hashCode()) ^ hashCode;
                hashCode = (this.monday == null ? 0 : this.monday.hashCode()) ^ (hashCode2 * 1000003);
                hashCode2 = (this.saturday == null ? 0 : this.saturday.hashCode()) ^ (hashCode * 1000003);
                hashCode = (this.sunday == null ? 0 : this.sunday.hashCode()) ^ (hashCode2 * 1000003);
                hashCode2 = (this.thursday == null ? 0 : this.thursday.hashCode()) ^ (hashCode * 1000003);
                hashCode = (this.tuesday == null ? 0 : this.tuesday.hashCode()) ^ (hashCode2 * 1000003);
                if (this.wednesday != null) {
                    i = this.wednesday.hashCode();
                }
                this.$hashCode = (hashCode * 1000003) ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One day's hours. All four values are required: the three strings are checked in the
     * constructor, and open is a primitive.
     */
    public static class Friday {
        /**
         * Index 3 is the boolean open, read with reader.e and written with writer.c. The three
         * string fields use g and d instead.
         */
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class FridayMapper implements f.a.a.h.s.m<Friday> {
            @Override
            public Friday a(f.a.a.h.s.o reader) {
                // booleanValue() unboxes what reader.e returns. If that were null, this line would
                // throw NullPointerException before the constructor runs.
                return new Friday(reader.g(Friday.fields[0]), reader.g(Friday.fields[1]), reader.g(Friday.fields[2]), reader.e(Friday.fields[3]).booleanValue());
            }
        }

        /**
         * The check messages use the response names end_time and start_time, which differ from the
         * Java field names.
         */
        public Friday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        /**
         * Writes the four fields in index order, with open boxed through Boolean.valueOf.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Friday.fields[0], Friday.this.typename);
                    writer.d(Friday.fields[1], Friday.this.endTime);
                    writer.d(Friday.fields[2], Friday.this.startTime);
                    writer.c(Friday.fields[3], Boolean.valueOf(Friday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Labelled "Fri" after the query field name, not the class name.
                this.$toString = "Fri{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            // The three strings are compared without null tests, relying on the constructor
            // checks; open is compared last.
            if (o instanceof Friday) {
                Friday that = (Friday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false, and it is XORed in last.
                // Two values that differ only in open therefore have hashes that differ by XOR 26
                // (1231 ^ 1237).
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Mon".
     */
    public static class Monday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class MondayMapper implements f.a.a.h.s.m<Monday> {
            @Override
            public Monday a(f.a.a.h.s.o reader) {
                // Unboxing open throws NullPointerException if reader.e returns null, as in
                // Friday.
                return new Monday(reader.g(Monday.fields[0]), reader.g(Monday.fields[1]), reader.g(Monday.fields[2]), reader.e(Monday.fields[3]).booleanValue());
            }
        }

        public Monday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Monday.fields[0], Monday.this.typename);
                    writer.d(Monday.fields[1], Monday.this.endTime);
                    writer.d(Monday.fields[2], Monday.this.startTime);
                    writer.c(Monday.fields[3], Boolean.valueOf(Monday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Mon{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Monday) {
                Monday that = (Monday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Sat".
     */
    public static class Saturday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class SaturdayMapper implements f.a.a.h.s.m<Saturday> {
            @Override
            public Saturday a(f.a.a.h.s.o reader) {
                return new Saturday(reader.g(Saturday.fields[0]), reader.g(Saturday.fields[1]), reader.g(Saturday.fields[2]), reader.e(Saturday.fields[3]).booleanValue());
            }
        }

        public Saturday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Saturday.fields[0], Saturday.this.typename);
                    writer.d(Saturday.fields[1], Saturday.this.endTime);
                    writer.d(Saturday.fields[2], Saturday.this.startTime);
                    writer.c(Saturday.fields[3], Boolean.valueOf(Saturday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Sat{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Saturday) {
                Saturday that = (Saturday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Sun".
     */
    public static class Sunday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class SundayMapper implements f.a.a.h.s.m<Sunday> {
            @Override
            public Sunday a(f.a.a.h.s.o reader) {
                return new Sunday(reader.g(Sunday.fields[0]), reader.g(Sunday.fields[1]), reader.g(Sunday.fields[2]), reader.e(Sunday.fields[3]).booleanValue());
            }
        }

        public Sunday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Sunday.fields[0], Sunday.this.typename);
                    writer.d(Sunday.fields[1], Sunday.this.endTime);
                    writer.d(Sunday.fields[2], Sunday.this.startTime);
                    writer.c(Sunday.fields[3], Boolean.valueOf(Sunday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Sun{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Sunday) {
                Sunday that = (Sunday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Thu".
     */
    public static class Thursday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class ThursdayMapper implements f.a.a.h.s.m<Thursday> {
            @Override
            public Thursday a(f.a.a.h.s.o reader) {
                return new Thursday(reader.g(Thursday.fields[0]), reader.g(Thursday.fields[1]), reader.g(Thursday.fields[2]), reader.e(Thursday.fields[3]).booleanValue());
            }
        }

        public Thursday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Thursday.fields[0], Thursday.this.typename);
                    writer.d(Thursday.fields[1], Thursday.this.endTime);
                    writer.d(Thursday.fields[2], Thursday.this.startTime);
                    writer.c(Thursday.fields[3], Boolean.valueOf(Thursday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Thu{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Thursday) {
                Thursday that = (Thursday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Tue".
     */
    public static class Tuesday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class TuesdayMapper implements f.a.a.h.s.m<Tuesday> {
            @Override
            public Tuesday a(f.a.a.h.s.o reader) {
                return new Tuesday(reader.g(Tuesday.fields[0]), reader.g(Tuesday.fields[1]), reader.g(Tuesday.fields[2]), reader.e(Tuesday.fields[3]).booleanValue());
            }
        }

        public Tuesday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Tuesday.fields[0], Tuesday.this.typename);
                    writer.d(Tuesday.fields[1], Tuesday.this.endTime);
                    writer.d(Tuesday.fields[2], Tuesday.this.startTime);
                    writer.c(Tuesday.fields[3], Boolean.valueOf(Tuesday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tue{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Tuesday) {
                Tuesday that = (Tuesday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Same layout, checks and hash as Friday; toString labels it "Wed".
     */
    public static class Wednesday {
        static final f.a.a.h.o[] fields = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("end_time", "end_time", null, false, Collections.emptyList()), f.a.a.h.o.g("start_time", "start_time", null, false, Collections.emptyList()), f.a.a.h.o.a("open", "open", null, false, Collections.emptyList())};
        @Deprecated
        final String endTime;
        @Deprecated
        final boolean open;
        @Deprecated
        final String startTime;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class WednesdayMapper implements f.a.a.h.s.m<Wednesday> {
            @Override
            public Wednesday a(f.a.a.h.s.o reader) {
                return new Wednesday(reader.g(Wednesday.fields[0]), reader.g(Wednesday.fields[1]), reader.g(Wednesday.fields[2]), reader.e(Wednesday.fields[3]).booleanValue());
            }
        }

        public Wednesday(String typename, @Deprecated String endTime, @Deprecated String startTime, @Deprecated boolean open) {
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.endTime = (String) f.a.a.h.s.r.b(endTime, "end_time == null");
            this.startTime = (String) f.a.a.h.s.r.b(startTime, "start_time == null");
            this.open = open;
        }

        @Deprecated
        public String getEndTime() {
            return this.endTime;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Wednesday.fields[0], Wednesday.this.typename);
                    writer.d(Wednesday.fields[1], Wednesday.this.endTime);
                    writer.d(Wednesday.fields[2], Wednesday.this.startTime);
                    writer.c(Wednesday.fields[3], Boolean.valueOf(Wednesday.this.open));
                }
            };
        }

        @Deprecated
        public String getStartTime() {
            return this.startTime;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Wed{__typename=" + this.typename + ", end_time=" + this.endTime + ", start_time=" + this.startTime + ", open=" + this.open + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Wednesday) {
                Wednesday that = (Wednesday) o;
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                if (!this.endTime.equals(that.endTime)) {
                    return false;
                }
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
                if (this.open != that.open) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.endTime.hashCode()) * 1000003) ^ this.startTime.hashCode()) * 1000003) ^ Boolean.valueOf(this.open).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Variables sent with the request. restaurantUid and delivery are always present; each of the
     * other four appears only when its flag b is set.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final boolean delivery;
        private final f.a.a.h.h_2<Double> lat;
        private final f.a.a.h.h_2<Double> lon;
        private final f.a.a.h.h_2<String> preOrder;
        private final String restaurantUid;
        /**
         * LinkedHashMap keeps insertion order, so c() lists restaurantUid and delivery first, then
         * the optional variables in the order they are added below.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final f.a.a.h.h_2<Integer> userAddressId;

        /**
         * Reads b on preOrder, userAddressId, lat and lon, so none of them may be null. The query
         * constructor checks them before calling this.
         */
        Variables(String restaurantUid, boolean delivery, f.a.a.h.h_2<String> preOrder, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon) {
            this.restaurantUid = restaurantUid;
            this.delivery = delivery;
            this.preOrder = preOrder;
            this.userAddressId = userAddressId;
            this.lat = lat;
            this.lon = lon;
            this.valueMap.put("restaurantUid", restaurantUid);
            this.valueMap.put("delivery", Boolean.valueOf(delivery));
            // The key is added only when b is set, so an unset variable is absent from the map
            // rather than mapped to null.
            if (preOrder.b) {
                this.valueMap.put("preOrder", preOrder.a);
            }
            if (userAddressId.b) {
                this.valueMap.put("userAddressId", userAddressId.a);
            }
            if (lat.b) {
                this.valueMap.put("lat", lat.a);
            }
            if (lon.b) {
                this.valueMap.put("lon", lon.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view over valueMap; callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes variables in the same order, with the same presence rules, as valueMap. The key
         * strings here and in the constructor must stay identical.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // restaurantUid and delivery are written unconditionally, matching the map.
                    writer.writeString("restaurantUid", Variables.this.restaurantUid);
                    writer.c("delivery", Boolean.valueOf(Variables.this.delivery));
                    if (Variables.this.preOrder.b) {
                        writer.writeString("preOrder", (String) Variables.this.preOrder.a);
                    }
                    if (Variables.this.userAddressId.b) {
                        writer.a("userAddressId", (Integer) Variables.this.userAddressId.a);
                    }
                    if (Variables.this.lat.b) {
                        writer.b("lat", (Double) Variables.this.lat.a);
                    }
                    if (Variables.this.lon.b) {
                        writer.b("lon", (Double) Variables.this.lon.a);
                    }
                }
            };
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The checks run before Variables is built, because its constructor reads the b flag of each
     * optional argument.
     */
    public OpeningHoursQuery(String restaurantUid, boolean delivery, f.a.a.h.h_2<String> preOrder, f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon) {
        f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
        f.a.a.h.s.r.b(preOrder, "preOrder == null");
        f.a.a.h.s.r.b(userAddressId, "userAddressId == null");
        f.a.a.h.s.r.b(lat, "lat == null");
        f.a.a.h.s.r.b(lon, "lon == null");
        this.variables = new Variables(restaurantUid, delivery, preOrder, userAddressId, lat, lon);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "20af9ca685bd907812cc68b2f30b76f0f1326ddbf00d5a68f6159505a534011d";
    }

    /**
     * The value normalize returns is not used. This method always returns the same object it
     * received, cast to Data, and the cast throws ClassCastException for any other type.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        Data typedData = (Data) data;
        normalize(typedData);
        return typedData;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its input unchanged.
     */
    public Data normalize(Data data) {
        return data;
    }

    /**
     * Creates a new DataMapper, and with it new nested mappers, on each call.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public i.i_2 a(boolean withData, boolean withExtensions, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, withData, withExtensions, scalarTypeAdapters);
    }
}
