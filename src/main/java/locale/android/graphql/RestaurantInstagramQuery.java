/*
 * Wraps a GraphQL query that asks for one page of restaurantInstagram data for a restaurant uid,
 * page and limit: paging flags, counts, profile fields and a list of media items with displayUrl
 * and takenAt. Callers set those three values through Builder or the constructor, and they are
 * stored in a Variables object that keeps both a name-to-value map and a writer callback.
 * Responses become objects through a chain of mappers, Data.Mapper to RestaurantInstagram.Mapper
 * to Medium.Mapper, each driven by its class's FIELDS array. Each response class can write itself
 * back out through callbacks that index the same arrays. The response classes hold final fields
 * and cache their hashCode and toString results on first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RestaurantInstagramQuery implements f.a.a.h.m {
    /**
     * The query text passes through k.a once, at class initialisation. The $restaurantUid, $page
     * and $limit names in it are the same strings used as keys in Variables and as variableName
     * values in Data's static block, so renaming one means changing all three places.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query RestaurantInstagramQuery($restaurantUid: String!, $page: Int!, $limit: Int!) {\n  restaurantInstagram(restaurantUid: $restaurantUid, page: $page, limit: $limit) {\n    __typename\n    hasNextPage\n    media {\n      __typename\n      displayUrl\n      takenAt\n    }\n    page\n    profilePictureDisplayURL\n    totalMediaCount\n    totalPage\n    url\n    username\n  }\n}");
    /**
     * A single shared object whose name() always returns the same fixed string, whatever the
     * variables of any instance.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "RestaurantInstagramQuery";
        }
    };

    /**
     * Built once in the constructor and returned as is by f(), so a query object's variables never
     * change after construction.
     */
    private final Variables variables;

    public static final class Builder {
        /**
         * These are primitive ints, so a build() without page() or limit() sends page 0 and limit
         * 0.
         */
        private int limit;
        private int page;
        /**
         * Stays null until restaurantUid() is called, and reaches the check in build() as null if
         * it never is.
         */
        private String restaurantUid;

        /**
         * This constructor is package-private, so code outside this package gets a Builder through
         * builder().
         */
        Builder() {
        }

        public Builder restaurantUid(String restaurantUid) {
            this.restaurantUid = restaurantUid;
            return this;
        }

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Runs the same restaurantUid check as the constructor before passing the three values on.
         * Each setter returns this, so builder().restaurantUid("r1").page(2).limit(10).build()
         * yields restaurantUid r1, page 2 and limit 10.
         */
        public RestaurantInstagramQuery build() {
            f.a.a.h.s.r.b(this.restaurantUid, "restaurantUid == null");
            return new RestaurantInstagramQuery(this.restaurantUid, this.page, this.limit);
        }
    }

    /**
     * Holds the three values twice: as final fields that the writer callback from b() reads, and
     * as entries in valueMap, which c() returns. Both are filled only in the constructor, so they
     * stay in step.
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final int limit;
        private final int page;
        private final String restaurantUid;
        /**
         * LinkedHashMap keeps insertion order, so c() lists the keys as restaurantUid, page,
         * limit.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String restaurantUid, int page, int limit) {
            this.restaurantUid = restaurantUid;
            this.page = page;
            this.limit = limit;
            this.valueMap.put("restaurantUid", restaurantUid);
            // page and limit are autoboxed to Integer when they are stored in the map.
            this.valueMap.put("page", page);
            this.valueMap.put("limit", limit);
        }

        /**
         * Each call returns a new callback that reads this Variables' fields when it runs. The
         * string goes through writeString and both ints through writer.a, in the order
         * restaurantUid, page, limit.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("restaurantUid", Variables.this.restaurantUid);
                    writer.a("page", Variables.this.page);
                    writer.a("limit", Variables.this.limit);
                }
            };
        }

        /**
         * Returns a read-only view over valueMap, so callers cannot change the values the query
         * sends. A new view is wrapped on every call.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Repeats the restaurantUid check, so direct construction and Builder.build() go through the
     * same test. page and limit are stored without any range test, so negative values pass
     * through.
     */
    public RestaurantInstagramQuery(String restaurantUid, int page, int limit) {
        f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
        this.variables = new Variables(restaurantUid, page, limit);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Hands this operation and both flags, unchanged, to h_2.a and returns its result; nothing in
     * this class reads the flags.
     */
    @Override
    public i.i_2 a(boolean firstFlag, boolean secondFlag, f.a.a.h.q options) {
        return f.a.a.h.s.h_2.a(this, firstFlag, secondFlag, options);
    }

    /**
     * Returns a constant string that is the same for every instance, whatever the variables.
     */
    @Override
    public String b() {
        return "131e52ed40d1a9ef982c815aae7c8ce5cf46578bf226b99887f40f798f8640d3";
    }

    /**
     * Returns its argument unchanged. e() ignores this return value and returns the object it
     * passed in, so a different object returned here would not reach e's caller.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    /**
     * A new Data.Mapper, and with it new nested RestaurantInstagram and Medium mappers, is created
     * on every call.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    /**
     * The cast is unchecked, so any argument other than a Data makes this throw
     * ClassCastException. After adaptData sees the object, that same object is returned.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        Data queryData = (Data) data;
        adaptData(queryData);
        return queryData;
    }

    /**
     * The top-level response holder. Its single restaurantInstagram field may be null, and equals,
     * hashCode and toString treat null as an ordinary value.
     */
    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        /**
         * hashCode and toString results are cached in these volatile fields on first use and not
         * recomputed afterwards; the field they are built from is final.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        @Deprecated
        final RestaurantInstagram restaurantInstagram;

        static {
            // Field arguments bound to the query variables
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(3);
            // Each argument entry pairs kind Variable with a variableName. The names
            // restaurantUid, page and limit match the Variables keys and the $-names in
            // QUERY_DOCUMENT.
            f.a.a.h.s.q restaurantUidArgument = new f.a.a.h.s.q<>(2);
            restaurantUidArgument.b("kind", "Variable");
            restaurantUidArgument.b("variableName", "restaurantUid");
            arguments.b("restaurantUid", restaurantUidArgument.a());
            f.a.a.h.s.q pageArgument = new f.a.a.h.s.q<>(2);
            pageArgument.b("kind", "Variable");
            pageArgument.b("variableName", "page");
            arguments.b("page", pageArgument.a());
            f.a.a.h.s.q limitArgument = new f.a.a.h.s.q<>(2);
            limitArgument.b("kind", "Variable");
            limitArgument.b("variableName", "limit");
            arguments.b("limit", limitArgument.a());
            // This single entry carries the arguments map, unlike the entries in
            // RestaurantInstagram and Medium, which pass null for arguments.
            FIELDS = new f.a.a.h.o[]{f.a.a.h.o.f("restaurantInstagram", "restaurantInstagram", arguments.a(), true, Collections.emptyList())};
        }

        public Data(RestaurantInstagram restaurantInstagram) {
            this.restaurantInstagram = restaurantInstagram;
        }

        /**
         * Returns a callback that writes FIELDS[0] with the nested object's marshaller. When
         * restaurantInstagram is null it writes null instead, so an absent value never leads to a
         * method call on null.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    RestaurantInstagram restaurantInstagram = Data.this.restaurantInstagram;
                    writer.b(field, restaurantInstagram != null ? restaurantInstagram.marshaller() : null);
                }
            };
        }

        @Deprecated
        public RestaurantInstagram getRestaurantInstagram() {
            return this.restaurantInstagram;
        }

        /**
         * Two Data objects are equal when both restaurantInstagram values are null, or when the
         * first one's equals accepts the second.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data other = (Data) obj;
                RestaurantInstagram restaurantInstagram = this.restaurantInstagram;
                RestaurantInstagram otherRestaurantInstagram = other.restaurantInstagram;
                return restaurantInstagram == null ? otherRestaurantInstagram == null : restaurantInstagram.equals(otherRestaurantInstagram);
            }
            return false;
        }

        /**
         * Example: with restaurantInstagram null the result is 0 ^ 1000003 = 1000003; otherwise
         * the nested hash is XORed with 1000003. The value is written before the volatile flag, so
         * a thread that sees the flag as true also sees the value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                RestaurantInstagram restaurantInstagram = this.restaurantInstagram;
                this.$hashCode = (restaurantInstagram == null ? 0 : restaurantInstagram.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Built once and cached. The nested object contributes through its own toString, which is
         * also cached.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{restaurantInstagram=");
                sb.append(this.restaurantInstagram);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds one RestaurantInstagram.Mapper and reuses it for every read made through this
         * Data.Mapper.
         */
        public static final class Mapper implements f.a.a.h.s.m<Data> {
            final RestaurantInstagram.Mapper restaurantInstagramMapper = new RestaurantInstagram.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // The anonymous callback hands the nested object reader to
                // restaurantInstagramMapper, and its result becomes the Data's only field.
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<RestaurantInstagram>() {
                    @Override
                    public RestaurantInstagram a(f.a.a.h.s.o objectReader) {
                        return Mapper.this.restaurantInstagramMapper.a(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Mirrors the restaurantInstagram selection: __typename plus eight values, each of which may
     * be null.
     */
    public static class RestaurantInstagram {
        /**
         * Positions matter: marshaller() and Mapper both address entries by index 0 to 8, so
         * reordering or inserting an entry shifts both. String fields use o.g, read with reader.g
         * and written with writer.d, and Integer fields use o.d, reader.b and writer.a.
         * hasNextPage uses o.a, reader.e and writer.c, and media uses o.e, reader.a and writer.g,
         * so changing a field's type means switching all three calls together. __typename is the
         * only entry whose fourth argument is false.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("hasNextPage", "hasNextPage", null, true, Collections.emptyList()), f.a.a.h.o.e("media", "media", null, true, Collections.emptyList()), f.a.a.h.o.d("page", "page", null, true, Collections.emptyList()), f.a.a.h.o.g("profilePictureDisplayURL", "profilePictureDisplayURL", null, true, Collections.emptyList()), f.a.a.h.o.d("totalMediaCount", "totalMediaCount", null, true, Collections.emptyList()), f.a.a.h.o.d("totalPage", "totalPage", null, true, Collections.emptyList()), f.a.a.h.o.g("url", "url", null, true, Collections.emptyList()), f.a.a.h.o.g("username", "username", null, true, Collections.emptyList())};
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        @Deprecated
        final Boolean hasNextPage;
        @Deprecated
        final List<Medium> media;
        @Deprecated
        final Integer page;
        @Deprecated
        final String profilePictureDisplayURL;
        @Deprecated
        final Integer totalMediaCount;
        @Deprecated
        final Integer totalPage;
        @Deprecated
        final String url;
        @Deprecated
        final String username;

        public RestaurantInstagram(String typename, Boolean hasNextPage, List<Medium> media, Integer page, String profilePictureDisplayURL, Integer totalMediaCount, Integer totalPage, String url, String username) {
            // Only typename goes through this check; every other argument is stored as given,
            // including null.
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.__typename = typename;
            this.hasNextPage = hasNextPage;
            this.media = media;
            this.page = page;
            this.profilePictureDisplayURL = profilePictureDisplayURL;
            this.totalMediaCount = totalMediaCount;
            this.totalPage = totalPage;
            this.url = url;
            this.username = username;
        }

        /**
         * Returns a new callback on each call. It writes the nine values in FIELDS order, and
         * writes media by handing each element's own marshaller to the list item writer in list
         * order.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o[] fields = RestaurantInstagram.FIELDS;
                    writer.d(fields[0], RestaurantInstagram.this.__typename);
                    writer.c(fields[1], RestaurantInstagram.this.hasNextPage);
                    writer.g(fields[2], RestaurantInstagram.this.media, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Each element is cast to Medium and must be non-null, because its
                                // marshaller() is called on it directly.
                                listItemWriter.a(((Medium) it.next()).marshaller());
                            }
                        }
                    });
                    writer.a(fields[3], RestaurantInstagram.this.page);
                    writer.d(fields[4], RestaurantInstagram.this.profilePictureDisplayURL);
                    writer.a(fields[5], RestaurantInstagram.this.totalMediaCount);
                    writer.a(fields[6], RestaurantInstagram.this.totalPage);
                    writer.d(fields[7], RestaurantInstagram.this.url);
                    writer.d(fields[8], RestaurantInstagram.this.username);
                }
            };
        }

        /**
         * Of the eight data fields, only media and profilePictureDisplayURL have accessors. The
         * rest are package-private final fields, read directly within this package.
         */
        @Deprecated
        public List<Medium> getMedia() {
            return this.media;
        }

        @Deprecated
        public String profilePictureDisplayURL() {
            return this.profilePictureDisplayURL;
        }

        /**
         * Compares __typename first without a null test, then each nullable field in declaration
         * order, stopping at the first mismatch. media uses List.equals, so the same items in a
         * different order are unequal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RestaurantInstagram) {
                RestaurantInstagram other = (RestaurantInstagram) obj;
                if (this.__typename.equals(other.__typename)) {
                    Boolean hasNextPage = this.hasNextPage;
                    Boolean otherHasNextPage = other.hasNextPage;
                    if (hasNextPage == null ? otherHasNextPage == null : hasNextPage.equals(otherHasNextPage)) {
                        List<Medium> media = this.media;
                        List<Medium> otherMedia = other.media;
                        if (media == null ? otherMedia == null : media.equals(otherMedia)) {
                            Integer page = this.page;
                            Integer otherPage = other.page;
                            if (page == null ? otherPage == null : page.equals(otherPage)) {
                                String profilePictureDisplayURL = this.profilePictureDisplayURL;
                                String otherProfilePictureDisplayURL = other.profilePictureDisplayURL;
                                if (profilePictureDisplayURL == null ? otherProfilePictureDisplayURL == null : profilePictureDisplayURL.equals(otherProfilePictureDisplayURL)) {
                                    Integer totalMediaCount = this.totalMediaCount;
                                    Integer otherTotalMediaCount = other.totalMediaCount;
                                    if (totalMediaCount == null ? otherTotalMediaCount == null : totalMediaCount.equals(otherTotalMediaCount)) {
                                        Integer totalPage = this.totalPage;
                                        Integer otherTotalPage = other.totalPage;
                                        if (totalPage == null ? otherTotalPage == null : totalPage.equals(otherTotalPage)) {
                                            String url = this.url;
                                            String otherUrl = other.url;
                                            if (url == null ? otherUrl == null : url.equals(otherUrl)) {
                                                String username = this.username;
                                                String otherUsername = other.username;
                                                return username == null ? otherUsername == null : username.equals(otherUsername);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * Folds the nine field hashes in declaration order. Each step XORs the next hash, or 0 for
         * null, into the running value and multiplies by 1000003; the last field is XORed without
         * a final multiply. int overflow in the products wraps around, as Java defines it.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashWithHasNextPage = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.hasNextPage == null ? 0 : this.hasNextPage.hashCode())) * 1000003;
                List<Medium> media = this.media;
                int hashWithMedia = (hashWithHasNextPage ^ (media == null ? 0 : media.hashCode())) * 1000003;
                Integer page = this.page;
                int hashWithPage = (hashWithMedia ^ (page == null ? 0 : page.hashCode())) * 1000003;
                String profilePictureDisplayURL = this.profilePictureDisplayURL;
                int hashWithPicture = (hashWithPage ^ (profilePictureDisplayURL == null ? 0 : profilePictureDisplayURL.hashCode())) * 1000003;
                Integer totalMediaCount = this.totalMediaCount;
                int hashWithMediaCount = (hashWithPicture ^ (totalMediaCount == null ? 0 : totalMediaCount.hashCode())) * 1000003;
                Integer totalPage = this.totalPage;
                int hashWithTotalPage = (hashWithMediaCount ^ (totalPage == null ? 0 : totalPage.hashCode())) * 1000003;
                String url = this.url;
                int hashWithUrl = (hashWithTotalPage ^ (url == null ? 0 : url.hashCode())) * 1000003;
                String username = this.username;
                this.$hashCode = hashWithUrl ^ (username != null ? username.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached on the first call. Appending media calls the list's toString, which in turn uses
         * each Medium's cached toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("RestaurantInstagram{__typename=");
                sb.append(this.__typename);
                sb.append(", hasNextPage=");
                sb.append(this.hasNextPage);
                sb.append(", media=");
                sb.append(this.media);
                sb.append(", page=");
                sb.append(this.page);
                sb.append(", profilePictureDisplayURL=");
                sb.append(this.profilePictureDisplayURL);
                sb.append(", totalMediaCount=");
                sb.append(this.totalMediaCount);
                sb.append(", totalPage=");
                sb.append(this.totalPage);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", username=");
                sb.append(this.username);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * One Medium.Mapper is created for each RestaurantInstagram.Mapper and shared by every
         * list element it reads.
         */
        public static final class Mapper implements f.a.a.h.s.m<RestaurantInstagram> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            @Override
            public RestaurantInstagram a(f.a.a.h.s.o reader) {
                f.a.a.h.o[] fields = RestaurantInstagram.FIELDS;
                // Java evaluates constructor arguments left to right, so the reader is asked for
                // fields 0 to 8 in FIELDS order. media uses two callbacks: the outer one runs once
                // per list element and asks the list item reader for an object. The inner one
                // turns that object reader into a Medium through mediumFieldMapper.
                return new RestaurantInstagram(reader.g(fields[0]), reader.e(fields[1]), reader.a(fields[2], new f.a.a.h.s.o.b<Medium>() {
                    @Override
                    public Medium a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Medium>() {
                            @Override
                            public Medium a(f.a.a.h.s.o itemReader) {
                                return Mapper.this.mediumFieldMapper.a(itemReader);
                            }
                        });
                    }
                }), reader.b(fields[3]), reader.g(fields[4]), reader.b(fields[5]), reader.b(fields[6]), reader.g(fields[7]), reader.g(fields[8]));
            }
        }
    }

    /**
     * One media item: __typename plus displayUrl and takenAt. Both are strings that may be null,
     * and takenAt is kept as a string with no parsing.
     */
    public static class Medium {
        /**
         * Indexed by position in marshaller() and Mapper, as in RestaurantInstagram; all three
         * entries are string fields.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("displayUrl", "displayUrl", null, true, Collections.emptyList()), f.a.a.h.o.g("takenAt", "takenAt", null, true, Collections.emptyList())};
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        @Deprecated
        final String displayUrl;
        @Deprecated
        final String takenAt;

        public Medium(String typename, String displayUrl, String takenAt) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.__typename = typename;
            this.displayUrl = displayUrl;
            this.takenAt = takenAt;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o[] fields = Medium.FIELDS;
                    writer.d(fields[0], Medium.this.__typename);
                    writer.d(fields[1], Medium.this.displayUrl);
                    writer.d(fields[2], Medium.this.takenAt);
                }
            };
        }

        @Deprecated
        public String getDisplayUrl() {
            return this.displayUrl;
        }

        @Deprecated
        public String getTakenAt() {
            return this.takenAt;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Medium) {
                Medium other = (Medium) obj;
                if (this.__typename.equals(other.__typename)) {
                    String displayUrl = this.displayUrl;
                    String otherDisplayUrl = other.displayUrl;
                    if (displayUrl == null ? otherDisplayUrl == null : displayUrl.equals(otherDisplayUrl)) {
                        String takenAt = this.takenAt;
                        String otherTakenAt = other.takenAt;
                        return takenAt == null ? otherTakenAt == null : takenAt.equals(otherTakenAt);
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * Same fold as RestaurantInstagram.hashCode over three fields: typename hash XOR 1000003,
         * times 1000003, XOR displayUrl hash, times 1000003, XOR takenAt hash, with 0 used for
         * each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashWithTypename = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String displayUrl = this.displayUrl;
                int hashWithDisplayUrl = (hashWithTypename ^ (displayUrl == null ? 0 : displayUrl.hashCode())) * 1000003;
                String takenAt = this.takenAt;
                this.$hashCode = hashWithDisplayUrl ^ (takenAt != null ? takenAt.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Medium{__typename=");
                sb.append(this.__typename);
                sb.append(", displayUrl=");
                sb.append(this.displayUrl);
                sb.append(", takenAt=");
                sb.append(this.takenAt);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds no state: it reads the three strings in FIELDS order and passes them straight to
         * the constructor.
         */
        public static final class Mapper implements f.a.a.h.s.m<Medium> {
            @Override
            public Medium a(f.a.a.h.s.o reader) {
                f.a.a.h.o[] fields = Medium.FIELDS;
                return new Medium(reader.g(fields[0]), reader.g(fields[1]), reader.g(fields[2]));
            }
        }
    }
}
