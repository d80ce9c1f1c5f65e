/*
 * Fetches FAQ groups and their posts through a query that takes no variables. HelpQuery supplies
 * the query text, its id and name, and one fixed variables value. Reading runs through nested
 * mappers: Data.Mapper, then FaqGroup.Mapper for each group, then Post.Mapper for each post.
 * Writing runs down the same tree through marshaller() on each item. Data, FaqGroup and Post hold
 * final fields and cache toString and hashCode in volatile fields after first use.
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

public final class HelpQuery implements f.a.a.h.m {
    /**
     * Returned by b(); it is a fixed constant and is not computed from QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "2de792020ef094d9b2a530604d136ad5c55dee9154a40d5f2a2cbe1081b3dad2";

    /**
     * Selects title and posts on each group, and title and content on each post. These names and
     * their order must match the $responseFields arrays of Data, FaqGroup and Post.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query HelpQuery {\n"
            + "  faqGroups {\n"
            + "    __typename\n"
            + "    title\n"
            + "    posts {\n"
            + "      __typename\n"
            + "      title\n"
            + "      content\n"
            + "    }\n"
            + "  }\n"
            + "}");

    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "HelpQuery";
        }
    };

    /**
     * The query declares no variables, so there are no constructor arguments and every instance
     * returns this same value from f().
     */
    private final f.a.a.h.k.b variables = f.a.a.h.k.a;

    /**
     * Forwards this query and all three arguments to f.a.a.h.s.h_2.a and returns its result
     * unchanged.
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
     * Any f.a.a.h.k.a that is not this Data makes the cast throw ClassCastException, and the
     * returned object is castData itself.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        // the response data is passed on unchanged
        Data castData = (Data) data;
        wrapData(castData);
        return castData;
    }

    @Override
    public f.a.a.h.k.b f() {
        return variables;
    }

    /**
     * Makes a new Data.Mapper on each call, which holds its own FaqGroup.Mapper, which in turn
     * holds its own Post.Mapper.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes no values. build() makes a new HelpQuery on every call, and such instances differ only
     * in identity.
     */
    public static final class Builder {
        Builder() {
        }

        public HelpQuery build() {
            return new HelpQuery();
        }
    }

    public static class Data implements f.a.a.h.k.a {
        /**
         * A single descriptor for the faqGroups list; a() and Mapper both use index 0.
         */
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.e("faqGroups", "faqGroups", null, true, Collections.emptyList())
        };

        /**
         * May be null: equals and hashCode treat null as a value of its own, and toString prints
         * it as "null".
         */
        @Deprecated
        final List<FaqGroup> faqGroups;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Deprecated List<FaqGroup> faqGroups) {
            this.faqGroups = faqGroups;
        }

        @Deprecated
        public List<FaqGroup> getFaqGroups() {
            return this.faqGroups;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.g($responseFields[0], faqGroups, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            // marshaller() is called on each item directly, so every group in the
                            // list must be non-null. The raw List is cast without a runtime check,
                            // so an element of the wrong type fails inside the loop with
                            // ClassCastException.
                            for (FaqGroup $item : (List<FaqGroup>) items) {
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
                        + "faqGroups=" + faqGroups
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
                return ((this.faqGroups == null) ? (that.faqGroups == null) : this.faqGroups.equals(that.faqGroups));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With faqGroups null the result is 1000003. With an empty list, whose hashCode is
                // 1 by the List contract, it is 1000003 ^ 1 = 1000002.
                h ^= (faqGroups == null) ? 0 : faqGroups.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<Data> {
            final FaqGroup.Mapper faqGroupFieldMapper = new FaqGroup.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // reader.a takes the descriptor and a per-item callback. Each item's callback asks
                // listItemReader for an object and gives that nested reader to the shared
                // faqGroupFieldMapper, so one mapper instance reads every group.
                final List<FaqGroup> faqGroups = reader.a($responseFields[0], new f.a.a.h.s.o.b<FaqGroup>() {
                    @Override
                    public FaqGroup a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<FaqGroup>() {
                            @Override
                            public FaqGroup a(f.a.a.h.s.o reader) {
                                return faqGroupFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(faqGroups);
            }
        }
    }

    /**
     * A titled group of posts. __typename and title go to f.a.a.h.s.r.b in the constructor but
     * posts does not, so equals and hashCode null-check only posts.
     */
    public static class FaqGroup {
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("title", "title", null, false, Collections.emptyList()),
                f.a.a.h.o.e("posts", "posts", null, true, Collections.emptyList())
        };

        final String __typename;

        @Deprecated
        final String title;

        @Deprecated
        final List<Post> posts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FaqGroup(String __typename, @Deprecated String title, @Deprecated List<Post> posts) {
            f.a.a.h.s.r.b(__typename, "__typename == null");
            this.__typename = __typename;
            f.a.a.h.s.r.b(title, "title == null");
            this.title = title;
            this.posts = posts;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        @Deprecated
        public List<Post> getPosts() {
            return this.posts;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], __typename);
                    writer.d($responseFields[1], title);
                    // Follows the same pattern as Data.a(): every post must be non-null, because
                    // its marshaller() is called directly.
                    writer.g($responseFields[2], posts, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (Post $item : (List<Post>) items) {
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
                $toString = "FaqGroup{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "posts=" + posts
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FaqGroup) {
                FaqGroup that = (FaqGroup) o;
                return this.__typename.equals(that.__typename)
                        && this.title.equals(that.title)
                        && ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds of multiply-and-XOR over __typename, title and posts, with int overflow
            // wrapping. A null posts XORs in 0, which leaves its round unchanged.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (posts == null) ? 0 : posts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<FaqGroup> {
            final Post.Mapper postFieldMapper = new Post.Mapper();

            @Override
            public FaqGroup a(f.a.a.h.s.o reader) {
                final String __typename = reader.g($responseFields[0]);
                final String title = reader.g($responseFields[1]);
                // Posts are read the same way Data.Mapper reads groups, and postFieldMapper is
                // reused for every post of every group this mapper reads.
                final List<Post> posts = reader.a($responseFields[2], new f.a.a.h.s.o.b<Post>() {
                    @Override
                    public Post a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Post>() {
                            @Override
                            public Post a(f.a.a.h.s.o reader) {
                                return postFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new FaqGroup(__typename, title, posts);
            }
        }
    }

    /**
     * A single FAQ entry. Only __typename goes to f.a.a.h.s.r.b, so title and content may be null,
     * and equals, hashCode and toString all allow for that.
     */
    public static class Post {
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("title", "title", null, true, Collections.emptyList()),
                f.a.a.h.o.g("content", "content", null, true, Collections.emptyList())
        };

        final String __typename;

        @Deprecated
        final String title;

        @Deprecated
        final String content;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Post(String __typename, @Deprecated String title, @Deprecated String content) {
            f.a.a.h.s.r.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.title = title;
            this.content = content;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        @Deprecated
        public String getContent() {
            return this.content;
        }

        /**
         * Writes the three strings with writer.d in descriptor order, passing title and content as
         * they are, even when null.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], __typename);
                    writer.d($responseFields[1], title);
                    writer.d($responseFields[2], content);
                }
            };
        }

        @Override
        public String toString() {
            // Null title or content appear as "null" through string concatenation, and the cached
            // text never changes because every field is final.
            if ($toString == null) {
                $toString = "Post{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "content=" + content
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Post) {
                Post that = (Post) o;
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With title and content both null, the last two rounds XOR in 0. The result is then
            // ((1000003 ^ __typename.hashCode()) * 1000003) * 1000003, wrapping on int overflow.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements f.a.a.h.s.m<Post> {
            @Override
            public Post a(f.a.a.h.s.o reader) {
                // Reads all three strings with reader.g in $responseFields order; the constructor
                // then checks only __typename.
                final String __typename = reader.g($responseFields[0]);
                final String title = reader.g($responseFields[1]);
                final String content = reader.g($responseFields[2]);
                return new Post(__typename, title, content);
            }
        }
    }
}
