/*
 * Defines a GraphQL query that takes an optional delivery Boolean and returns a list of search
 * categories, each with an id, index, popularity flag, name and optional picture URL.
 * SearchCategoriesBuilder collects the delivery value, the constructor wraps it in
 * SearchCategoriesVariables, and the overridden methods hand the runtime the document, name,
 * variables and a mapper. Reading runs from SearchCategoriesDataMapper to SearchCategoryMapper to
 * PictureMapper, one nesting level each. Each marshaller writes its fields back under the same
 * FIELDS indices the mappers read. Every reply class builds its toString and hashCode once and
 * reuses them.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchCategoriesQuery implements f.a.a.h.m {
    /**
     * The text declares $delivery and passes it to searchCategories; SearchCategoriesVariables
     * supplies it under that exact key, so renaming one means renaming the other.
     */
    public static final String OPERATION_DOCUMENT = f.a.a.h.s.k.a("query SearchCategoriesQuery($delivery: Boolean) {\n"
            + "  searchCategories(delivery: $delivery) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    index\n"
            + "    isPopular\n"
            + "    name\n"
            + "    picture {\n"
            + "      __typename\n"
            + "      url\n"
            + "    }\n"
            + "  }\n"
            + "}");

    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "SearchCategoriesQuery";
        }
    };

    /**
     * Set once in the constructor from the wrapped value and returned as is by f().
     */
    private final SearchCategoriesVariables variables;

    public SearchCategoriesQuery(f.a.a.h.h_2<Boolean> delivery) {
        // The check applies to the wrapper object; whether a delivery value is actually supplied
        // is decided later by the wrapper's b flag.
        f.a.a.h.s.r.b(delivery, "delivery == null");
        this.variables = new SearchCategoriesVariables(delivery);
    }

    public static SearchCategoriesBuilder builder() {
        return new SearchCategoriesBuilder();
    }

    @Override
    public i.i_2 a(boolean cacheResponse, boolean fromMirror, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, cacheResponse, fromMirror, scalarTypeAdapters);
    }

    @Override
    public f.a.a.h.s.m<SearchCategoriesData> c() {
        return new SearchCategoriesData.SearchCategoriesDataMapper();
    }

    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast expects the SearchCategoriesData built by the mapper from c(); any other k.a
        // implementation makes it throw ClassCastException.
        SearchCategoriesData searchCategoriesData = (SearchCategoriesData) data;
        wrapData(searchCategoriesData);
        return searchCategoriesData;
    }

    @Override
    public SearchCategoriesVariables f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "a286ccfc3357d5f4e395003012acf94144a36b5f659874f5229523f550ac971b";
    }

    public SearchCategoriesData wrapData(SearchCategoriesData data) {
        return data;
    }

    /**
     * Exposes the delivery value two ways, as a map from c() and through the writer from b(). Both
     * test the same b flag, so an unset value shows up in neither.
     */
    public static final class SearchCategoriesVariables extends f.a.a.h.k.b {
        private final f.a.a.h.h_2<Boolean> delivery;
        /**
         * Filled only in the constructor; with one possible key it holds either a single entry or
         * none.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        SearchCategoriesVariables(f.a.a.h.h_2<Boolean> delivery) {
            this.delivery = delivery;
            if (delivery.b) {
                // When b is false nothing is added, so c() returns an empty map.
                this.valueMap.put("delivery", delivery.a);
            }
        }

        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    if (SearchCategoriesVariables.this.delivery.b) {
                        // Writes the same key and value as the map, under the same b test, so both
                        // views stay in agreement.
                        writer.c("delivery", (Boolean) SearchCategoriesVariables.this.delivery.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view; calling put on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class SearchCategoriesBuilder {
        /**
         * Starts from h_2.a(), and build() uses that value whenever setDelivery was never called.
         */
        private f.a.a.h.h_2<Boolean> delivery = f.a.a.h.h_2.a();

        SearchCategoriesBuilder() {
        }

        public SearchCategoriesBuilder setDelivery(Boolean delivery) {
            // Each call replaces the earlier value, so the last call before build() wins.
            this.delivery = f.a.a.h.h_2.b(delivery);
            return this;
        }

        public SearchCategoriesQuery build() {
            // Each build() makes a new query with its own variables object, and the builder can be
            // reused afterwards.
            return new SearchCategoriesQuery(this.delivery);
        }
    }

    public static class Picture {
        /**
         * __typename is at index 0 and url at index 1; both are read with g and written with d as
         * Strings.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o
                .g("url", "url", null, false, Collections.emptyList())};
        final String typename;
        @Deprecated
        final String url;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Picture(String typename, String url) {
            // Both fields go through r.b with messages naming their null case; equals and hashCode
            // then call methods on them without null guards.
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.url = (String) f.a.a.h.s.r.b(url, "url == null");
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(Picture.FIELDS[0], Picture.this.typename);
                    writer.d(Picture.FIELDS[1], Picture.this.url);
                }
            };
        }

        @Deprecated
        public String getUrl() {
            return this.url;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Picture{__typename=" + this.typename + ", url=" + this.url + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Picture) {
                Picture that = (Picture) o;
                return this.typename.equals(that.typename) && this.url.equals(that.url);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying the running value by 1000003 and XORing in
            // that field's hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class PictureMapper implements f.a.a.h.s.m<Picture> {
            @Override
            public Picture a(f.a.a.h.s.o reader) {
                // Arguments are read in constructor order, typename and then url, by their FIELDS
                // indices.
                return new Picture(reader.g(Picture.FIELDS[0]), reader.g(Picture.FIELDS[1]));
            }
        }
    }

    public static class SearchCategoriesData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        @Deprecated
        final List<SearchCategory> searchCategories;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        static {
            // The "delivery" argument is bound to the query variable of the same name
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q deliveryArgument = new f.a.a.h.s.q<>(2);
            deliveryArgument.b("kind", "Variable");
            deliveryArgument.b("variableName", "delivery");
            // The inner map produced by deliveryArgument.a() becomes the value of the outer
            // delivery key, and arguments.a() then becomes the field's argument value.
            arguments.b("delivery", deliveryArgument.a());
            // The only field is a list at index 0, which is both read by the mapper and written by
            // the marshaller.
            FIELDS = new f.a.a.h.o[]{f.a.a.h.o.e("searchCategories", "searchCategories", arguments.a(), true, Collections.emptyList())};
        }

        public SearchCategoriesData(List<SearchCategory> searchCategories) {
            // The list is stored as given, with no copy and no null check; equals and hashCode
            // treat a null list as a value.
            this.searchCategories = searchCategories;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // The callback turns each SearchCategory into its marshaller, in iteration
                    // order. Items arrive as a raw List, which is why each element is cast.
                    writer.g(SearchCategoriesData.FIELDS[0], SearchCategoriesData.this.searchCategories, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a itemWriter) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                // An element of another type throws ClassCastException here, and a
                                // null element throws NullPointerException when marshaller() is
                                // called.
                                SearchCategory item = (SearchCategory) iterator.next();
                                itemWriter.a(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Deprecated
        public List<SearchCategory> getSearchCategories() {
            return this.searchCategories;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The list's own toString supplies the bracketed element text, and each element
                // uses its cached SearchCategory string.
                this.toStringCache = "Data{searchCategories=" + this.searchCategories + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SearchCategoriesData) {
                SearchCategoriesData that = (SearchCategoriesData) o;
                // List.equals compares element by element and depends on order, so the same
                // categories in a different order are not equal.
                return this.searchCategories == null ? that.searchCategories == null : this.searchCategories.equals(that.searchCategories);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example for an empty list: its hashCode is 1, so h = 1000003 ^ 1 =
                // 1000002.
                h ^= this.searchCategories == null ? 0 : this.searchCategories.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class SearchCategoriesDataMapper implements f.a.a.h.s.m<SearchCategoriesData> {
            /**
             * One SearchCategoryMapper serves every element of the list.
             */
            final SearchCategory.SearchCategoryMapper searchCategoryMapper = new SearchCategory.SearchCategoryMapper();

            @Override
            public SearchCategoriesData a(f.a.a.h.s.o reader) {
                // The outer callback receives a list item reader and the inner one a nested
                // reader, and only the inner one calls searchCategoryMapper; whatever reader.a
                // returns goes straight into the constructor.
                return new SearchCategoriesData(reader.a(SearchCategoriesData.FIELDS[0], new f.a.a.h.s.o.b<SearchCategory>() {
                    @Override
                    public SearchCategory a(f.a.a.h.s.o.a listItemReader) {
                        return (SearchCategory) listItemReader.a(new f.a.a.h.s.o.c_2<SearchCategory>() {
                            @Override
                            public SearchCategory a(f.a.a.h.s.o reader) {
                                return SearchCategoriesDataMapper.this.searchCategoryMapper.a(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class SearchCategory {
        /**
         * There are six fields in index order: __typename, id, index, isPopular, name and picture.
         * The mapper passes them to the constructor in this order and the marshaller writes them
         * by the same indices, so adding a field means changing both along with the constructor.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.d("index", "index", null, false, Collections.emptyList()), f.a.a.h.o.a("isPopular", "isPopular", null, false, Collections.emptyList()), f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()), f.a.a.h.o.f("picture", "picture", null, true, Collections.emptyList())};
        final String typename;
        @Deprecated
        final String id;
        @Deprecated
        final int index;
        @Deprecated
        final boolean isPopular;
        @Deprecated
        final String name;
        @Deprecated
        final SearchCategoriesQuery.Picture picture;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public SearchCategory(String typename, String id, int index, boolean isPopular, String name, SearchCategoriesQuery.Picture picture) {
            // The Strings go through r.b; index and isPopular are primitives, and picture is
            // stored unchecked, which is why equals, hashCode and the marshaller guard only
            // picture against null.
            this.typename = (String) f.a.a.h.s.r.b(typename, "__typename == null");
            this.id = (String) f.a.a.h.s.r.b(id, "id == null");
            this.index = index;
            this.isPopular = isPopular;
            this.name = (String) f.a.a.h.s.r.b(name, "name == null");
            this.picture = picture;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(SearchCategoriesQuery.SearchCategory.FIELDS[0], SearchCategory.this.typename);
                    writer.d(SearchCategoriesQuery.SearchCategory.FIELDS[1], SearchCategory.this.id);
                    writer.a(SearchCategoriesQuery.SearchCategory.FIELDS[2], SearchCategory.this.index);
                    writer.c(SearchCategoriesQuery.SearchCategory.FIELDS[3], SearchCategory.this.isPopular);
                    writer.d(SearchCategoriesQuery.SearchCategory.FIELDS[4], SearchCategory.this.name);
                    // A missing picture writes null instead of calling marshaller() on it.
                    writer.b(SearchCategoriesQuery.SearchCategory.FIELDS[5], SearchCategory.this.picture != null ? SearchCategory.this.picture.marshaller() : null);
                }
            };
        }

        @Deprecated
        public boolean getIsPopular() {
            return this.isPopular;
        }

        @Deprecated
        public String getName() {
            return this.name;
        }

        @Deprecated
        public SearchCategoriesQuery.Picture getPicture() {
            return this.picture;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "SearchCategory{__typename=" + this.typename + ", id=" + this.id + ", index=" + this.index + ", isPopular=" + this.isPopular + ", name=" + this.name + ", picture=" + this.picture + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SearchCategory) {
                SearchCategory that = (SearchCategory) o;
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.index == that.index && this.isPopular == that.isPopular && this.name.equals(that.name) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // index is an int, so it is XORed in directly with no hashCode call; for index 3,
                // h ^= 3 flips the two lowest bits.
                h ^= this.index;
                h *= 1000003;
                // Boolean hashes are fixed, 1231 for true and 1237 for false.
                h ^= Boolean.valueOf(this.isPopular).hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                // A null picture contributes 0, so the last step leaves h as it was after the
                // multiply.
                h ^= this.picture == null ? 0 : this.picture.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class SearchCategoryMapper implements f.a.a.h.s.m<SearchCategory> {
            /**
             * One PictureMapper is reused for every category that this mapper reads.
             */
            final SearchCategoriesQuery.Picture.PictureMapper pictureMapper = new Picture.PictureMapper();

            @Override
            public SearchCategory a(f.a.a.h.s.o reader) {
                // Values are read in constructor order: typename, id, index via b, isPopular via
                // e, name, and then picture through a nested reader handed to pictureMapper.
                return new SearchCategory(reader.g(SearchCategoriesQuery.SearchCategory.FIELDS[0]), reader.g(SearchCategoriesQuery.SearchCategory.FIELDS[1]), reader.b(SearchCategoriesQuery.SearchCategory.FIELDS[2]), reader.e(SearchCategoriesQuery.SearchCategory.FIELDS[3]), reader.g(SearchCategoriesQuery.SearchCategory.FIELDS[4]), reader.d(SearchCategoriesQuery.SearchCategory.FIELDS[5], new f.a.a.h.s.o.c_2<Picture>() {
                    @Override
                    public Picture a(f.a.a.h.s.o reader) {
                        return SearchCategoryMapper.this.pictureMapper.a(reader);
                    }
                }));
            }
        }
    }
}
