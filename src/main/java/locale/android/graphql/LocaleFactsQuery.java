/*
 * Builds a GraphQL query that fetches a list of locale facts for a required integer size and maps
 * each response into immutable value objects. Builder or the constructor supplies the int,
 * LocaleFactsVariables always puts it in both the variable map and the writer, and c() returns
 * LocaleFactsData.Mapper. That mapper reads the localeFacts list and delegates each item to
 * LocaleFact.Mapper, with descriptor indexes shared by each class's Mapper and marshaller.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocaleFactsQuery implements f.a.a.h.m {
    /**
     * $size is declared Int!, matching the primitive int parameter, which can never be absent. The
     * selection set matches the three descriptors in LocaleFact.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query LocaleFactsQuery($size: Int!) {\n  localeFacts(size: $size) {\n    __typename\n    content\n    title\n  }\n}");

    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "LocaleFactsQuery";
        }
    };

    private final LocaleFactsVariables variables;

    /**
     * The int is stored without any range check, so 0 or a negative size is passed through as
     * given.
     */
    public LocaleFactsQuery(int size) {
        variables = new LocaleFactsVariables(size);
    }

    public static LocaleFactsQuery.Builder builder() {
        return new LocaleFactsQuery.Builder();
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
        return "238a1cdff30e1f1536bba852e357bc47b6c56fa941e82b22b924a682ff86ccb4";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casting anything other than LocaleFactsData throws ClassCastException. wrapData returns its
     * argument and the class is final, so the same instance always comes back.
     */
    @Override
    public Object e(f.a.a.h.k.a data) {
        LocaleFactsQuery.LocaleFactsData localeFactsData = (LocaleFactsQuery.LocaleFactsData) data;
        wrapData(localeFactsData);
        return localeFactsData;
    }

    public LocaleFactsQuery.LocaleFactsData wrapData(LocaleFactsQuery.LocaleFactsData data) {
        return data;
    }

    @Override
    public LocaleFactsQuery.LocaleFactsVariables f() {
        return variables;
    }

    @Override
    public f.a.a.h.s.m<LocaleFactsQuery.LocaleFactsData> c() {
        return new LocaleFactsQuery.LocaleFactsData.Mapper();
    }

    /**
     * Unlike optional inputs, size has no presence flag, so the map and the writer always carry
     * it. For example, size 5 gives the map {size=5}, with the value boxed to Integer.
     */
    public static final class LocaleFactsVariables extends f.a.a.h.k.b {
        private final int size;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LocaleFactsVariables(int size) {
            this.size = size;
            this.valueMap.put("size", size);
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.a("size", size);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class LocaleFactsData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] $responseFields;

        static {
            // Field argument bound by name to the size variable
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            // The outer map holds the single size argument (hint 1), and the inner map holds its
            // kind and variableName entries (hint 2).
            f.a.a.h.s.q sizeArgument = new f.a.a.h.s.q<>(2);
            sizeArgument.b("kind", "Variable");
            sizeArgument.b("variableName", "size");
            arguments.b("size", sizeArgument.a());
            // Index 0 is the only descriptor, and both the marshaller in a() and Mapper use it for
            // the list.
            $responseFields = new f.a.a.h.o[] {
                    f.a.a.h.o.e("localeFacts", "localeFacts", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final List<LocaleFactsQuery.LocaleFact> localeFacts;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored by reference without a null check, and the lazily cached toString and
         * hashCode reflect it as it stood at their first call.
         */
        public LocaleFactsData(@Deprecated List<LocaleFactsQuery.LocaleFact> localeFacts) {
            this.localeFacts = localeFacts;
        }

        @Deprecated
        public List<LocaleFactsQuery.LocaleFact> getLocaleFacts() {
            return this.localeFacts;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(final f.a.a.h.s.p writer) {
                    writer.g($responseFields[0], localeFacts, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            for (LocaleFactsQuery.LocaleFact $item : (List<LocaleFactsQuery.LocaleFact>) items) {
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
                        + "localeFacts=" + localeFacts
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocaleFactsQuery.LocaleFactsData) {
                LocaleFactsQuery.LocaleFactsData that = (LocaleFactsQuery.LocaleFactsData) o;
                return ((this.localeFacts == null) ? (that.localeFacts == null) : this.localeFacts.equals(that.localeFacts));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the volatile flag is set, so readers that see the flag get
            // the finished value. A null list yields 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (localeFacts == null) ? 0 : localeFacts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A single LocaleFact.Mapper is reused for every list item through the nested list-item
         * and object callbacks.
         */
        public static final class Mapper implements f.a.a.h.s.m<LocaleFactsQuery.LocaleFactsData> {
            final LocaleFactsQuery.LocaleFact.Mapper localeFactFieldMapper = new LocaleFactsQuery.LocaleFact.Mapper();

            @Override
            public LocaleFactsQuery.LocaleFactsData a(f.a.a.h.s.o reader) {
                final List<LocaleFactsQuery.LocaleFact> localeFacts = reader.a($responseFields[0], new f.a.a.h.s.o.b<LocaleFactsQuery.LocaleFact>() {
                    @Override
                    public LocaleFactsQuery.LocaleFact a(f.a.a.h.s.o.a reader) {
                        return reader.a(new f.a.a.h.s.o.c_2<LocaleFactsQuery.LocaleFact>() {
                            @Override
                            public LocaleFactsQuery.LocaleFact a(f.a.a.h.s.o reader) {
                                return localeFactFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new LocaleFactsQuery.LocaleFactsData(localeFacts);
            }
        }
    }

    public static class LocaleFact {
        /**
         * Positions are fixed: 0 __typename, 1 content, 2 title, and marshaller() and Mapper index
         * into them directly.
         */
        static final f.a.a.h.o[] $responseFields = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.g("content", "content", null, true, Collections.emptyList()),
                f.a.a.h.o.g("title", "title", null, true, Collections.emptyList())
        };

        final String typename;

        @Deprecated
        final String content;

        @Deprecated
        final String title;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename goes through r.b; content and title are stored as given, which is why
         * equals and hashCode treat those two as possibly null.
         */
        public LocaleFact(String typename, @Deprecated String content, @Deprecated String title) {
            this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
            this.content = content;
            this.title = title;
        }

        @Deprecated
        public String getContent() {
            return this.content;
        }

        @Deprecated
        public String getTitle() {
            return this.title;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(final f.a.a.h.s.p writer) {
                    writer.d($responseFields[0], typename);
                    writer.d($responseFields[1], content);
                    writer.d($responseFields[2], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LocaleFact{"
                        + "__typename=" + typename + ", "
                        + "content=" + content + ", "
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
            if (o instanceof LocaleFactsQuery.LocaleFact) {
                LocaleFactsQuery.LocaleFact that = (LocaleFactsQuery.LocaleFact) o;
                return this.typename.equals(that.typename)
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds three fields with multiply-by-1000003 then XOR, and a null content or title
            // contributes 0 at its step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the fields in descriptor order and passes them straight to the constructor, where
         * only typename is checked.
         */
        public static final class Mapper implements f.a.a.h.s.m<LocaleFactsQuery.LocaleFact> {
            @Override
            public LocaleFactsQuery.LocaleFact a(f.a.a.h.s.o reader) {
                final String typename = reader.g($responseFields[0]);
                final String content = reader.g($responseFields[1]);
                final String title = reader.g($responseFields[2]);
                return new LocaleFactsQuery.LocaleFact(typename, content, title);
            }
        }
    }

    /**
     * size is a plain int field, so build() without a prior size() call creates a query with size
     * 0.
     */
    public static final class Builder {
        private int size;

        Builder() {
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public LocaleFactsQuery build() {
            return new LocaleFactsQuery(size);
        }
    }
}
