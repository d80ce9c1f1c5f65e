/*
 * Builds a GraphQL query for announcements from three optional inputs (address id, latitude,
 * longitude) and turns each response back into immutable value objects. Builder gathers the inputs
 * and build() hands them to the constructor, which wraps them in AnnouncementsVariables; that
 * object supplies both a read-only name-to-value map and a writer that emit only the inputs whose
 * b flag is set. c() returns AnnouncementsData.Mapper, which reads the announcements list and
 * delegates each item to Announcement.Mapper and its nested AnnouncementType.Mapper. Each value
 * class keeps a static $responseFields array whose indexes are shared by its Mapper and its
 * marshaller.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnnouncementsQuery implements f.a.a.h.m {
    /**
     * The query text declares three variables with no non-null marker ($userAddressId as Int, $lat
     * and $lon as Float, which the Java side carries as Double). It selects the same fields that
     * Announcement and AnnouncementType describe in their $responseFields arrays, so a field added
     * here also needs a descriptor, a mapper read and a marshaller write in those classes.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query AnnouncementsQuery($userAddressId: Int, $lat: Float, $lon: Float) {\n  announcements(userAddressId: $userAddressId, lat: $lat, lon: $lon) {\n    __typename\n    announcementType {\n      __typename\n      color\n    }\n    content\n    message\n    showIcon\n    title\n  }\n}");

    /**
     * name() returns the same text as the operation name inside QUERY_DOCUMENT; keep the two equal
     * when renaming.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "AnnouncementsQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to f() returns this same
     * instance.
     */
    private final AnnouncementsQuery.AnnouncementsVariables variables;

    /**
     * Each wrapper is passed to r.b together with a message naming it before any is stored, and
     * only then are the wrappers handed to AnnouncementsVariables.
     */
    public AnnouncementsQuery(f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat, f.a.a.h.h_2<Double> lon) {
        f.a.a.h.s.r.b(userAddressId, "userAddressId == null");
        f.a.a.h.s.r.b(lat, "lat == null");
        f.a.a.h.s.r.b(lon, "lon == null");
        variables = new AnnouncementsQuery.AnnouncementsVariables(userAddressId, lat, lon);
    }

    public static AnnouncementsQuery.Builder builder() {
        return new AnnouncementsQuery.Builder();
    }

    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "f6255f92fd44b94331a55648271ec2778202fd7c40824198ec7d6a4e40086f0d";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast fails with ClassCastException for any data object that is not an AnnouncementsData.
     * wrapData returns its argument, and the class is final, so e always returns the same instance
     * it was given.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        AnnouncementsQuery.AnnouncementsData announcementsData = (AnnouncementsQuery.AnnouncementsData) data;
        wrapData(announcementsData);
        return announcementsData;
    }

    public AnnouncementsQuery.AnnouncementsData wrapData(AnnouncementsQuery.AnnouncementsData data) {
        return data;
    }

    @Override
    public AnnouncementsQuery.AnnouncementsVariables f() {
        return variables;
    }

    /**
     * A new Mapper is created on each call, and each one builds its own Announcement.Mapper for
     * the list items.
     */
    @Override
    public f.a.a.h.s.m<AnnouncementsQuery.AnnouncementsData> c() {
        return new AnnouncementsQuery.AnnouncementsData.Mapper();
    }

    /**
     * A variable counts as supplied only when its wrapper's b flag is true; when the flag is false
     * its name is left out of both the map from c() and the output of the writer from b(). For
     * example, a query built with only setLat(1.5) yields the map {lat=1.5}.
     */
    public static final class AnnouncementsVariables extends f.a.a.h.k.b {
        private final f.a.a.h.h_2<Integer> userAddressId;
        private final f.a.a.h.h_2<Double> lat;
        private final f.a.a.h.h_2<Double> lon;
        /**
         * The LinkedHashMap keeps insertion order, so entries always appear as userAddressId, lat,
         * lon. Because the field is transient, Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        AnnouncementsVariables(f.a.a.h.h_2<Integer> userAddressId, f.a.a.h.h_2<Double> lat,
                f.a.a.h.h_2<Double> lon) {
            this.userAddressId = userAddressId;
            this.lat = lat;
            this.lon = lon;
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
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    if (userAddressId.b) {
                        writer.a("userAddressId", userAddressId.a);
                    }
                    if (lat.b) {
                        writer.b("lat", lat.a);
                    }
                    if (lon.b) {
                        writer.b("lon", lon.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root result holding the announcements list exactly as given. The constructor does not copy
     * or check the list, and equals, hashCode and toString all treat a null list as an ordinary
     * value.
     */
    public static class AnnouncementsData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] $responseFields;

        static {
            // Field arguments, each bound by name to a query variable
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(3);
            // Each argument entry is a two-entry map (kind and variableName), hence the size hint
            // 2. The outer map gets size hint 3 for the three arguments, and each argument's name
            // matches the variable it refers to.
            f.a.a.h.s.q userAddressIdArgument = new f.a.a.h.s.q<>(2);
            userAddressIdArgument.b("kind", "Variable");
            userAddressIdArgument.b("variableName", "userAddressId");
            arguments.b("userAddressId", userAddressIdArgument.a());
            f.a.a.h.s.q latArgument = new f.a.a.h.s.q<>(2);
            latArgument.b("kind", "Variable");
            latArgument.b("variableName", "lat");
            arguments.b("lat", latArgument.a());
            f.a.a.h.s.q lonArgument = new f.a.a.h.s.q<>(2);
            lonArgument.b("kind", "Variable");
            lonArgument.b("variableName", "lon");
            arguments.b("lon", lonArgument.a());
            // Only one descriptor is needed, and index 0 is the slot both the marshaller in a()
            // and Mapper use for the list.
            $responseFields = new f.a.a.h.o[] {
                    f.a.a.h.o.e("announcements", "announcements", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final List<AnnouncementsQuery.Announcement> announcements;

        /**
         * toString and hashCode are computed on first use and cached in these volatile fields.
         * Because the list is stored by reference, the cached values reflect the list as it stood
         * at that first call.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AnnouncementsData(@Deprecated List<AnnouncementsQuery.Announcement> announcements) {
            this.announcements = announcements;
        }

        @Deprecated
        public List<AnnouncementsQuery.Announcement> getAnnouncements() {
            return this.announcements;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(final f.a.a.h.s.p writer) {
                    writer.g($responseFields[0], announcements, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (AnnouncementsQuery.Announcement $item : (List<AnnouncementsQuery.Announcement>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "announcements=" + announcements
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnnouncementsQuery.AnnouncementsData) {
                AnnouncementsQuery.AnnouncementsData that = (AnnouncementsQuery.AnnouncementsData) o;
                return ((this.announcements == null) ? (that.announcements == null) : this.announcements.equals(that.announcements));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (announcements == null) ? 0 : announcements.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Announcement.Mapper is held per instance and reused for every list item. Mapping
         * runs through nested callbacks: the list reader calls the item callback, the item reader
         * calls the object callback, and that callback delegates to announcementFieldMapper.
         */
        public static final class Mapper implements f.a.a.h.s.m<AnnouncementsQuery.AnnouncementsData> {
            final AnnouncementsQuery.Announcement.Mapper announcementFieldMapper = new AnnouncementsQuery.Announcement.Mapper();

            @Override
            public AnnouncementsQuery.AnnouncementsData a(f.a.a.h.s.o reader) {
                final List<AnnouncementsQuery.Announcement> announcements = reader.a($responseFields[0], new f.a.a.h.s.o.b<AnnouncementsQuery.Announcement>() {
                    @Override
                    public AnnouncementsQuery.Announcement a(f.a.a.h.s.o.a reader) {
                        return reader.a(new f.a.a.h.s.o.c_2<AnnouncementsQuery.Announcement>() {
                            @Override
                            public AnnouncementsQuery.Announcement a(f.a.a.h.s.o reader) {
                                return announcementFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new AnnouncementsQuery.AnnouncementsData(announcements);
            }
        }
    }

    public static class Announcement {
        /**
         * The array position is the contract: 0 __typename, 1 announcementType, 2 content, 3
         * message, 4 showIcon, 5 title. marshaller() and Mapper index into it with these fixed
         * numbers, so reordering the array means updating both.
         */
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.f("announcementType", "announcementType", null, false, Collections.emptyList()),
                f.a.a.h.o.g("content", "content", null, true, Collections.emptyList()),
                f.a.a.h.o.g("message", "message", null, false, Collections.emptyList()),
                f.a.a.h.o.a("showIcon", "showIcon", null, false, Collections.emptyList()),
                f.a.a.h.o.g("title", "title", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final AnnouncementsQuery.AnnouncementType announcementType;

        @Deprecated
        final String content;

        @Deprecated
        final String message;

        @Deprecated
        final boolean showIcon;

        @Deprecated
        final String title;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * typename, announcementType, message and title each pass through r.b with a message
         * naming the field, while content and showIcon are stored as given. That is why equals and
         * hashCode compare only content in a null-aware way.
         */
        public Announcement(String typename, @Deprecated AnnouncementsQuery.AnnouncementType announcementType,
                @Deprecated String content, @Deprecated String message, @Deprecated boolean showIcon,
                @Deprecated String title) {
            this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
            this.announcementType = f.a.a.h.s.r.b(announcementType, "announcementType == null");
            this.content = content;
            this.message = f.a.a.h.s.r.b(message, "message == null");
            this.showIcon = showIcon;
            this.title = f.a.a.h.s.r.b(title, "title == null");
        }

        @Deprecated
        public AnnouncementsQuery.AnnouncementType getAnnouncementType() {
            return this.announcementType;
        }

        @Deprecated
        public String getContent() {
            return this.content;
        }

        @Deprecated
        public String getMessage() {
            return this.message;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        /**
         * Writes the fields in descriptor order. The nested AnnouncementType is written through
         * its own marshaller rather than field by field.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(final f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], typename);
                    writer.b($responseFields[1], announcementType.marshaller());
                    writer.d($responseFields[2], content);
                    writer.d($responseFields[3], message);
                    writer.c($responseFields[4], showIcon);
                    writer.d($responseFields[5], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Announcement{"
                        + "__typename=" + typename + ", "
                        + "announcementType=" + announcementType + ", "
                        + "content=" + content + ", "
                        + "message=" + message + ", "
                        + "showIcon=" + showIcon + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnnouncementsQuery.Announcement) {
                AnnouncementsQuery.Announcement that = (AnnouncementsQuery.Announcement) o;
                return this.typename.equals(that.typename)
                        && this.announcementType.equals(that.announcementType)
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && this.message.equals(that.message)
                        && this.showIcon == that.showIcon
                        && this.title.equals(that.title);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the six fields in descriptor order, multiplying by 1000003 and then XOR-ing in
            // each field's hash. showIcon contributes Boolean's hash, which is 1231 for true and
            // 1237 for false, and a null content contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= announcementType.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(showIcon).hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the six values in descriptor order and builds the nested object through
         * announcementTypeFieldMapper before calling the constructor, which applies the r.b checks
         * to the fetched values.
         */
        public static final class Mapper implements f.a.a.h.s.m<AnnouncementsQuery.Announcement> {
            final AnnouncementsQuery.AnnouncementType.Mapper announcementTypeFieldMapper = new AnnouncementsQuery.AnnouncementType.Mapper();

            @Override
            public AnnouncementsQuery.Announcement a(f.a.a.h.s.o reader) {
                final String typename = reader.g($responseFields[0]);
                final AnnouncementsQuery.AnnouncementType announcementType = reader.d($responseFields[1], new f.a.a.h.s.o.c_2<AnnouncementsQuery.AnnouncementType>() {
                    @Override
                    public AnnouncementsQuery.AnnouncementType a(f.a.a.h.s.o reader) {
                        return announcementTypeFieldMapper.a(reader);
                    }
                });
                final String content = reader.g($responseFields[2]);
                final String message = reader.g($responseFields[3]);
                final boolean showIcon = reader.e($responseFields[4]);
                final String title = reader.g($responseFields[5]);
                return new AnnouncementsQuery.Announcement(typename, announcementType, content, message, showIcon,
                        title);
            }
        }
    }

    public static class AnnouncementType {
        /**
         * Index 0 is __typename and index 1 is color; marshaller() and Mapper both rely on these
         * positions.
         */
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("color", "color", null, false, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String color;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values pass through r.b with a message naming the field, so equals and hashCode
         * call methods on them directly with no null branch.
         */
        public AnnouncementType(String typename, @Deprecated String color) {
            this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
            this.color = f.a.a.h.s.r.b(color, "color == null");
        }

        @Deprecated
        public String getColor() {
            return this.color;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(final f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], typename);
                    writer.d($responseFields[1], color);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AnnouncementType{"
                        + "__typename=" + typename + ", "
                        + "color=" + color
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnnouncementsQuery.AnnouncementType) {
                AnnouncementsQuery.AnnouncementType that = (AnnouncementsQuery.AnnouncementType) o;
                return this.typename.equals(that.typename)
                        && this.color.equals(that.color);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same memoized multiply-and-XOR scheme with two fields: ((1 * 1000003) ^ typename
            // hash) * 1000003 ^ color hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= color.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<AnnouncementsQuery.AnnouncementType> {
            @Override
            public AnnouncementsQuery.AnnouncementType a(f.a.a.h.s.o reader) {
                final String typename = reader.g($responseFields[0]);
                final String color = reader.g($responseFields[1]);
                return new AnnouncementsQuery.AnnouncementType(typename, color);
            }
        }
    }

    /**
     * Each input starts from h_2.a() and is replaced only by its setter through h_2.b, so an input
     * that is never set reaches AnnouncementsVariables with whatever flag h_2.a() gives. A builder
     * can call build() many times, and the resulting queries share the wrapper objects held here
     * at that moment.
     */
    public static final class Builder {
        private f.a.a.h.h_2<Integer> userAddressId = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lat = f.a.a.h.h_2.a();

        private f.a.a.h.h_2<Double> lon = f.a.a.h.h_2.a();

        Builder() {
        }

        public Builder userAddressId(Integer userAddressId) {
            this.userAddressId = f.a.a.h.h_2.b(userAddressId);
            return this;
        }

        public Builder setLat(Double lat) {
            this.lat = f.a.a.h.h_2.b(lat);
            return this;
        }

        public Builder lon(Double lon) {
            this.lon = f.a.a.h.h_2.b(lon);
            return this;
        }

        public AnnouncementsQuery build() {
            return new AnnouncementsQuery(userAddressId, lat, lon);
        }
    }
}
