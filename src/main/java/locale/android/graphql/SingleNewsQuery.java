/*
 * Builds a GraphQL query that fetches one news item by an int newsId, and defines the immutable
 * classes that hold the answer. The id passes from the Builder or the constructor into a Variables
 * object, which keeps it both in an insertion-ordered map returned by c() and in a field written
 * out through b(). Data.FIELDS carries an argument map that binds the singleNews field's newsId
 * argument to the variable of the same name. DataMapper reads the nullable singleNews object
 * through SingleNewsMapper, and Data.a() and SingleNews.marshaller() write fields back in the same
 * FIELDS order.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SingleNewsQuery implements f.a.a.h.m {
    /**
     * The variable is declared as $newsId: Int!, and the name newsId must match the keys used in
     * Variables and in the argument map built for Data.FIELDS; the seven selections follow the
     * order of SingleNews.FIELDS.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query SingleNewsQuery($newsId: Int!) {\n  singleNews(newsId: $newsId) {\n    __typename\n    content\n    createdAt\n    id\n    image\n    isRead\n    title\n  }\n}");
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {

        @Override
        public String name() {
            return "SingleNewsQuery";
        }
    };
    /**
     * Fixed at construction, so one query object always carries one newsId.
     */
    private final Variables variables;

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Any int is accepted; no range check is made.
     */
    public SingleNewsQuery(int newsId) {
        this.variables = new Variables(newsId);
    }

    @Override
    public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q adapters) {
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
        // The cast fails for operation data that is not a Data instance, and the value returned by
        // postprocess is discarded.
        Data data = (Data) operationData;
        postprocess(data);
        return data;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Fixed hex constant, the same whatever newsId is set.
        return "67008499443317c7c26e50777f7622df574515a34f9103aa9784550c78034c39";
    }


    /**
     * Hook that returns its argument unchanged; e() ignores its return value.
     */
    public Data postprocess(Data data) {
        return data;
    }


    public static final class Builder {
        /**
         * Defaults to 0 when newsId(...) is never called, so build() then creates a query for id
         * 0.
         */
        private int newsId;

        Builder() {
        }

        public Builder newsId(int newsId) {
            this.newsId = newsId;
            return this;
        }

        public SingleNewsQuery build() {
            return new SingleNewsQuery(this.newsId);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        @Deprecated
        final SingleNews singleNews;

        static {
            // The inner q gets the pairs kind to Variable and variableName to newsId; its a()
            // result goes into the outer q under key newsId, whose a() result becomes the field's
            // argument map.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q newsIdArgument = new f.a.a.h.s.q<>(2);
            newsIdArgument.b("kind", "Variable");
            newsIdArgument.b("variableName", "newsId");
            arguments.b("newsId", newsIdArgument.a());
            // Created with f.a.a.h.o.f and a true flag, matching the null check on singleNews in
            // Data.a().
            fields[0] = f.a.a.h.o.f("singleNews", "singleNews", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final SingleNews.SingleNewsMapper singleNewsMapper = new SingleNews.SingleNewsMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // The object callback delegates to the one singleNewsMapper held by this
                // DataMapper.
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<SingleNews>() {

                    @Override
                    public SingleNews a(f.a.a.h.s.o objectReader) {
                        return DataMapper.this.singleNewsMapper.a(objectReader);
                    }
                }));
            }
        }

        public Data(@Deprecated SingleNews singleNews) {
            this.singleNews = singleNews;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {

                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    SingleNews singleNews = Data.this.singleNews;
                    // A null singleNews is written as null instead of calling marshaller() on it,
                    // which would otherwise throw NullPointerException.
                    writer.b(field, singleNews != null ? singleNews.marshaller() : null);
                }
            };
        }

        @Deprecated
        public SingleNews getSingleNews() {
            return this.singleNews;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            SingleNews ownNews = this.singleNews;
            SingleNews otherNews = data.singleNews;
            // Two Data objects with null singleNews are equal.
            return ownNews == null ? otherNews == null : ownNews.equals(otherNews);
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                SingleNews news = this.singleNews;
                // A null singleNews contributes 0, giving 1000003; the value is cached after the
                // first call.
                this.cachedHashCode = 1000003 ^ (news == null ? 0 : news.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{singleNews=");
                sb.append(this.singleNews);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * Only __typename is required; every other field, including the boxed id and isRead, may be
     * null.
     */
    public static class SingleNews {
        /**
         * Only the __typename descriptor has a false flag, matching the single null check in the
         * constructor.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("content", "content", null, true, Collections.emptyList()), f.a.a.h.o.g("createdAt", "createdAt", null, true, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()), f.a.a.h.o.g("image", "image", null, true, Collections.emptyList()), f.a.a.h.o.a("isRead", "isRead", null, true, Collections.emptyList()), f.a.a.h.o.g("title", "title", null, true, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final String __typename;
        @Deprecated
        final String content;
        @Deprecated
        final String createdAt;
        @Deprecated
        final Integer id;
        @Deprecated
        final String image;
        @Deprecated
        final Boolean isRead;
        @Deprecated
        final String title;

        public static final class SingleNewsMapper implements f.a.a.h.s.m<SingleNews> {
            @Override
            public SingleNews a(f.a.a.h.s.o reader) {
                f.a.a.h.o[] fields = SingleNews.FIELDS;
                // Reads indices 0 to 6 in order, using b for the Integer id and e for the Boolean
                // isRead, the same indices marshaller writes.
                return new SingleNews(reader.g(fields[0]), reader.g(fields[1]), reader.g(fields[2]), reader.b(fields[3]), reader.g(fields[4]), reader.e(fields[5]), reader.g(fields[6]));
            }
        }

        /**
         * Only typename is passed to f.a.a.h.s.r.b; equals and hashCode call methods on it
         * directly.
         */
        public SingleNews(String typename, @Deprecated String content, @Deprecated String createdAt, @Deprecated Integer id, @Deprecated String image, @Deprecated Boolean isRead, @Deprecated String title) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.__typename = typename;
            this.content = content;
            this.createdAt = createdAt;
            this.id = id;
            this.image = image;
            this.isRead = isRead;
            this.title = title;
        }

        @Deprecated
        public String getContent() {
            return this.content;
        }

        @Deprecated
        public String getCreatedAt() {
            return this.createdAt;
        }

        @Deprecated
        public String getImage() {
            return this.image;
        }

        @Deprecated
        public Boolean getIsRead() {
            return this.isRead;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {

                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes in mapper order, using a for the id and c for isRead, with nulls
                    // passed through.
                    f.a.a.h.o[] fields = SingleNews.FIELDS;
                    writer.d(fields[0], SingleNews.this.__typename);
                    writer.d(fields[1], SingleNews.this.content);
                    writer.d(fields[2], SingleNews.this.createdAt);
                    writer.a(fields[3], SingleNews.this.id);
                    writer.d(fields[4], SingleNews.this.image);
                    writer.c(fields[5], SingleNews.this.isRead);
                    writer.d(fields[6], SingleNews.this.title);
                }
            };
        }

        /**
         * A mismatch in any nested branch falls through to the final return false; two nulls in
         * the same field count as equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SingleNews)) {
                return false;
            }
            SingleNews singleNews = (SingleNews) obj;
            if (!this.__typename.equals(singleNews.__typename)) {
                return false;
            }
            String ownContent = this.content;
            if (ownContent == null ? singleNews.content == null : ownContent.equals(singleNews.content)) {
                String ownCreatedAt = this.createdAt;
                if (ownCreatedAt == null ? singleNews.createdAt == null : ownCreatedAt.equals(singleNews.createdAt)) {
                    Integer ownId = this.id;
                    if (ownId == null ? singleNews.id == null : ownId.equals(singleNews.id)) {
                        String ownImage = this.image;
                        if (ownImage == null ? singleNews.image == null : ownImage.equals(singleNews.image)) {
                            Boolean ownIsRead = this.isRead;
                            if (ownIsRead == null ? singleNews.isRead == null : ownIsRead.equals(singleNews.isRead)) {
                                String ownTitle = this.title;
                                String otherTitle = singleNews.title;
                                return ownTitle == null ? otherTitle == null : ownTitle.equals(otherTitle);
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same XOR-multiply chain as in PromoCode; each null field XORs in 0, and title is
                // XORed in last without a multiply.
                int hash = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String ownContent = this.content;
                int titleHash = 0;
                hash = (hash ^ (ownContent == null ? 0 : ownContent.hashCode())) * 1000003;
                String ownCreatedAt = this.createdAt;
                hash = (hash ^ (ownCreatedAt == null ? 0 : ownCreatedAt.hashCode())) * 1000003;
                Integer ownId = this.id;
                hash = (hash ^ (ownId == null ? 0 : ownId.hashCode())) * 1000003;
                String ownImage = this.image;
                hash = (hash ^ (ownImage == null ? 0 : ownImage.hashCode())) * 1000003;
                Boolean ownIsRead = this.isRead;
                hash = (hash ^ (ownIsRead == null ? 0 : ownIsRead.hashCode())) * 1000003;
                String ownTitle = this.title;
                if (ownTitle != null) {
                    titleHash = ownTitle.hashCode();
                }
                this.cachedHashCode = hash ^ titleHash;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Built on first call and cached; null fields print as "null".
                StringBuilder sb = new StringBuilder();
                sb.append("SingleNews{__typename=");
                sb.append(this.__typename);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(", createdAt=");
                sb.append(this.createdAt);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", image=");
                sb.append(this.image);
                sb.append(", isRead=");
                sb.append(this.isRead);
                sb.append(", title=");
                sb.append(this.title);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds newsId twice: in a field written by the callback from b(), and in a map returned by
     * c().
     */
    public static final class Variables extends f.a.a.h.k.b {
        private final int newsId;
        /**
         * LinkedHashMap keeps insertion order; the map is transient, so it is not part of the
         * serialized form.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        Variables(int newsId) {
            this.newsId = newsId;
            // newsId is autoboxed to Integer when stored in the map.
            this.variableValues.put("newsId", newsId);
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {

                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    // The key written here must match the variable name declared in
                    // QUERY_DOCUMENT.
                    writer.a("newsId", Variables.this.newsId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view; callers cannot change the map, and nothing in this class
            // changes it after the constructor.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }
}
