/*
 * Describes a GraphQL mutation, readNews, that takes no variables, and maps its reply of a type
 * name, an optional list of strings and a status flag. With no inputs, builder() simply creates an
 * instance and f() returns one shared value held in a field. c() supplies Data.Builder, which
 * reads the readNews object and hands it to ReadNews.Builder; that builder reads the list item by
 * item. Each response type keeps a static FIELDS array whose positions its reader and marshaller
 * both use, and caches its hash and text after the first call.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

public final class ReadNewsMutation implements f.a.a.h.j_2 {
    /**
     * The document declares no variables, which is why this class has no Variables type and Data's
     * field descriptor has no argument map.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation ReadNewsMutation {\n  readNews {\n    __typename\n    params\n    status\n  }\n}");

    /**
     * The text returned here matches the operation name in QUERY_DOCUMENT; a rename has to change
     * both.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {

        @Override
        public String name() {
            return "ReadNewsMutation";
        }
    };

    /**
     * Every instance holds the same shared value, since there is nothing per request to store; f()
     * returns it unchanged.
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    public static final class Builder {
        Builder() {
        }

        /**
         * No setters exist, so every built instance is interchangeable with any other.
         */
        public ReadNewsMutation build() {
            return new ReadNewsMutation();
        }
    }

    public static class Data implements f.a.a.h.k.a {
        /**
         * Passes null as the argument map because readNews takes no arguments, unlike the sibling
         * mutations that build one in a static block.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.f("readNews", "readNews", null, true, Collections.emptyList())};
        @Deprecated
        final ReadNews readNews;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String toStringCache;

        public static final class Builder implements f.a.a.h.s.m<Data> {
            /**
             * Created once per Data.Builder and reused on each read; ReadNews.Builder has no
             * fields, so no state passes from one read to the next.
             */
            final ReadNews.Builder readNewsFieldMapper = new ReadNews.Builder();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // reader.d gets the descriptor and a callback that forwards the nested reader to
                // the shared mapper; the result, null included, goes straight into the Data
                // constructor, which does no check.
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<ReadNews>() {
                    @Override
                    public ReadNews a(f.a.a.h.s.o reader) {
                        return Builder.this.readNewsFieldMapper.a(reader);
                    }
                }));
            }
        }

        public Data(@Deprecated ReadNews readNews2) {
            this.readNews = readNews2;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    ReadNews readNews = Data.this.readNews;
                    // A null readNews is written with a null marshaller instead of being
                    // dereferenced, so an empty reply can still be written.
                    writer.b(field, readNews != null ? readNews.marshaller() : null);
                }
            };
        }

        /**
         * Equal when both children are null or the children are equal; any non-Data argument, null
         * included, fails instanceof and gives false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                ReadNews readNews2 = this.readNews;
                ReadNews readNews3 = ((Data) o).readNews;
                if (readNews2 == null) {
                    if (readNews3 == null) {
                        return true;
                    }
                } else if (readNews2.equals(readNews3)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is written before the volatile flag, so a thread that sees the flag also
            // sees the hash; concurrent first calls may both compute it and reach the same value.
            // A null child gives 1000003.
            if (!this.hashCodeComputed) {
                ReadNews readNews2 = this.readNews;
                this.hashCode = 1000003 ^ (readNews2 == null ? 0 : readNews2.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{readNews=");
                sb.append(this.readNews);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    public static class ReadNews {
        /**
         * Positions are __typename at 0, params at 1 and status at 2; the Builder reads and the
         * marshaller writes by these indexes, so all three must move together.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.e("params", "params", null, true, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
        /**
         * May be null, since the constructor stores it without a check; equals, hashCode and
         * toString each handle the null case.
         */
        @Deprecated
        final List<String> params;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        @Deprecated
        final boolean status;
        final String __typename;
        private transient volatile String toStringCache;

        public static final class Builder implements f.a.a.h.s.m<ReadNews> {
            @Override
            public ReadNews a(f.a.a.h.s.o reader) {
                String typename = reader.g(ReadNews.FIELDS[0]);
                // The callback reads every list entry with readString, so each entry is taken as a
                // string; the raw List that comes back is passed on unchanged.
                List list = reader.a(ReadNews.FIELDS[1], new f.a.a.h.s.o.b<String>() {
                    @Override
                    public String a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.readString();
                    }
                });
                boolean status = reader.e(ReadNews.FIELDS[2]);
                return new ReadNews(typename, list, status);
            }
        }

        /**
         * Only __typename goes through r.b; params is stored as given, so a caller's list is
         * shared, not copied, and later changes to it show through.
         */
        public ReadNews(String __typename2, @Deprecated List<String> params2, @Deprecated boolean status2) {
            f.a.a.h.s.r.b(__typename2, "__typename == null");
            this.__typename = (String) __typename2;
            this.params = params2;
            this.status = status2;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(ReadNews.FIELDS[0], ReadNews.this.__typename);
                    // The per-item callback writes each string in list order through
                    // listItemWriter.b; the list is cast back to List<String> because the callback
                    // signature is raw.
                    writer.g(ReadNews.FIELDS[1], ReadNews.this.params, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (String item : (List<String>) list) {
                                listItemWriter.b(item);
                            }
                        }
                    });
                    writer.c(ReadNews.FIELDS[2], ReadNews.this.status);
                }
            };
        }

        /**
         * All three fields must match: __typename by equals, params by equals or both null, status
         * by ==; a mismatch at any step falls through to false.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof ReadNews) {
                ReadNews readNews = (ReadNews) o;
                if (this.__typename.equals(readNews.__typename)) {
                    List<String> list = this.params;
                    if (list != null ? list.equals(readNews.params) : readNews.params == null) {
                        if (this.status == readNews.status) {
                            z = true;
                        }
                        return z;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Chains the three fields the way the sibling types do. Example: params null and
            // status true give (((typenameHash ^ 1000003) * 1000003 ^ 0) * 1000003) ^ 1231, with
            // int overflow wrapping; status false uses 1237.
            if (!this.hashCodeComputed) {
                int hash = (this.__typename.hashCode() ^ 1000003) * 1000003;
                List<String> list = this.params;
                this.hashCode = ((hash ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ Boolean.valueOf(this.status).hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Built once and reused; the fields are final, but a params list changed by its owner
            // after the first call would not be reflected in the cached text.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("ReadNews{__typename=");
                sb.append(this.__typename);
                sb.append(", params=");
                sb.append(this.params);
                sb.append(", status=");
                sb.append(this.status);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    @Override
    public i.i_2 a(boolean first, boolean second, f.a.a.h.q config) {
        return f.a.a.h.s.h_2.a(this, first, second, config);
    }

    @Override
    public String b() {
        // Returns a fixed string that is the same for every instance.
        return "93f1390fd9215a51bf0deeee46d2103f90f93bad43609ab7bafd2376ea1c786f";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public f.a.a.h.k.b f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        // Returns a new Data.Builder on each call.
        return new Data.Builder();
    }

    // Hands the parsed data through unchanged.
    @Override
    public Object e(f.a.a.h.k.a data) {
        // Throws ClassCastException for anything but this class's Data; the object returned is the
        // cast argument itself, since wrapData's result is ignored.
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The Builder constructor is package-private, so callers outside this package start here.
     */
    public static Builder builder() {
        return new Builder();
    }
}
