/*
 * Describes a GraphQL query that asks for one page of news by index and limit, and holds typed
 * models of the reply. The constructor or Builder stores both arguments in Variables, which
 * supplies them as a name-to-value map and writes them out. The DataMapper returned by c() builds
 * Data from a reader: Data delegates to NewsMapper, which delegates each list element to
 * NewsItemMapper. Each model's marshaller writes its fields back using the same FIELDS entries, so
 * a FIELDS index must match both the read call and the write call that use it. The models are
 * immutable and memoize hashCode and toString.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewsQuery implements f.a.a.h.m {
  /**
   * The query text asks for exactly the fields that the FIELDS arrays below name, and its $index
   * and $limit variables are the two keys Variables supplies.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query NewsQuery($limit: Int!, $index: Int!) {\n"
        + "  news(index: $index, limit: $limit) {\n"
        + "    __typename\n"
        + "    news {\n"
        + "      __typename\n"
        + "      content\n"
        + "      createdAt\n"
        + "      id\n"
        + "      image\n"
        + "      isRead\n"
        + "      title\n"
        + "    }\n"
        + "    totalNews\n"
        + "    unReadNews\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous instance whose name() always returns the fixed string NewsQuery; the same instance
   * is returned by every call to name().
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "NewsQuery";
    }
  };

  /**
   * Created once in the constructor and never replaced, so f() hands out the same Variables for
   * the life of this query.
   */
  private final NewsQuery.Variables variables;

  /**
   * The parameter order is limit then index, which is the reverse of the argument order in the
   * query text's news(index, limit) call.
   */
  public NewsQuery(int limit, int index) {
    variables = new NewsQuery.Variables(limit, index);
  }

  /**
   * Each call returns a fresh Builder whose limit and index both start at zero.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public i.i_2 a(boolean dataOnly, boolean useDefaultData, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, dataOnly, useDefaultData, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<NewsQuery.Data> c() {
    // A new DataMapper, with its own nested mappers, is created on every call.
    return new NewsQuery.Data.DataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Casts the generic operation data to this query's Data before wrapping it.
  @Override
  public Object e(f.a.a.h.k.a data) {
    Data typedData = (Data) data;
    // wrapData returns its argument unchanged, so the returned object is the same instance that
    // was passed in.
    wrapData(typedData);
    return typedData;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    // Returns a fixed 64-character hex constant that does not depend on the variables.
    return "decf7e02bbe9f4e9224da0eec10b7719df9974d3ae417e268f05b72b76386254";
  }

  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Models the news object of the reply: the page of items plus the two counters, all nullable
   * except __typename.
   */
  public static class News {
    /**
     * Indices 0 to 3 are shared by NewsMapper and the marshaller: index 1 is read as a list, and
     * indices 2 and 3 are read as Integer.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.e("news", "news", null, true, Collections.emptyList()),
        f.a.a.h.o.d("totalNews", "totalNews", null, true, Collections.emptyList()),
        f.a.a.h.o.d("unReadNews", "unReadNews", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final List<NewsItem> news;

    @Deprecated
    final Integer totalNews;

    @Deprecated
    final Integer unReadNews;

    /**
     * Lazily filled caches; the fields they summarize are final, so a value computed twice is the
     * same and caching cannot go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public News(String typename, @Deprecated List<NewsItem> news, @Deprecated Integer totalNews,
        @Deprecated Integer unReadNews) {
      // The value is passed on with the message "__typename == null"; equals and hashCode call
      // methods on typename without a null check, so they depend on it being set.
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.news = news;
      this.totalNews = totalNews;
      this.unReadNews = unReadNews;
    }

    @Deprecated
    public List<NewsItem> getNews() {
      return this.news;
    }

    @Deprecated
    public Integer getUnReadNews() {
      return this.unReadNews;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], News.this.typename);
          // The list callback turns each NewsItem into its own marshaller, so nested items are
          // written through NewsItem.marshaller in list order.
          writer.g(FIELDS[1], News.this.news, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (NewsItem $item : (List<NewsItem>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a(FIELDS[2], News.this.totalNews);
          writer.a(FIELDS[3], News.this.unReadNews);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof News) {
        News that = (News) o;
        // Null fields compare equal only to null; for example, two News objects with the same
        // typename and both lists null are equal when their counters match.
        return this.typename.equals(that.typename)
         && (this.news == null ? that.news == null : this.news.equals(that.news))
         && (this.totalNews == null ? that.totalNews == null : this.totalNews.equals(that.totalNews))
         && (this.unReadNews == null ? that.unReadNews == null : this.unReadNews.equals(that.unReadNews));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
        // counting as 0; int overflow simply wraps around.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        h *= 1000003;
        h ^= (totalNews == null) ? 0 : totalNews.hashCode();
        h *= 1000003;
        h ^= (unReadNews == null) ? 0 : unReadNews.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once on first call; every later call returns the same cached String.
      if ($toString == null) {
        $toString = "News{"
          + "__typename=" + typename + ", "
          + "news=" + news + ", "
          + "totalNews=" + totalNews + ", "
          + "unReadNews=" + unReadNews
          + "}";
      }
      return $toString;
    }

    public static final class NewsMapper implements f.a.a.h.s.m<News> {
      /**
       * One NewsItemMapper is held per NewsMapper and reused for every element of the list.
       */
      final NewsItem.NewsItemMapper newsItemMapper = new NewsItem.NewsItemMapper();

      @Override
      public News a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        // The outer callback is called per list element and hands that element's reader to the
        // inner callback, which maps it through newsItemMapper.
        final List<NewsItem> news = reader.a(FIELDS[1], new f.a.a.h.s.o.b<NewsItem>() {
          @Override
          public NewsItem a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<NewsItem>() {
              @Override
              public NewsItem a(f.a.a.h.s.o reader) {
                return newsItemMapper.a(reader);
              }
            });
          }
        });
        // totalNews and unReadNews are read as nullable Integer, matching the Integer fields they
        // fill.
        final Integer totalNews = reader.b(FIELDS[2]);
        final Integer unReadNews = reader.b(FIELDS[3]);
        return new News(typename, news, totalNews, unReadNews);
      }
    }
  }

  /**
   * Models one news entry; every field except __typename may be null.
   */
  public static class NewsItem {
    /**
     * Order fixes the index each field is read from and written to: 0 __typename, 1 content, 2
     * createdAt, 3 id, 4 image, 5 isRead, 6 title.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("content", "content", null, true, Collections.emptyList()),
        f.a.a.h.o.g("createdAt", "createdAt", null, true, Collections.emptyList()),
        f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()),
        f.a.a.h.o.g("image", "image", null, true, Collections.emptyList()),
        f.a.a.h.o.a("isRead", "isRead", null, true, Collections.emptyList()),
        f.a.a.h.o.g("title", "title", null, true, Collections.emptyList())
    };

    final String typename;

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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NewsItem(String typename, @Deprecated String content, @Deprecated String createdAt,
        @Deprecated Integer id, @Deprecated String image, @Deprecated Boolean isRead,
        @Deprecated String title) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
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

    @Deprecated
    public String getTitle() {
      return this.title;
    }

    /**
     * Writes the seven fields in FIELDS order, using the write call that matches each field's Java
     * type: String, Integer or Boolean.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], NewsItem.this.typename);
          writer.d(FIELDS[1], NewsItem.this.content);
          writer.d(FIELDS[2], NewsItem.this.createdAt);
          writer.a(FIELDS[3], NewsItem.this.id);
          writer.d(FIELDS[4], NewsItem.this.image);
          writer.c(FIELDS[5], NewsItem.this.isRead);
          writer.d(FIELDS[6], NewsItem.this.title);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewsItem) {
        NewsItem that = (NewsItem) o;
        // Two items with equal typename and the same null pattern in all six optional fields
        // compare equal.
        return this.typename.equals(that.typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.isRead == null ? that.isRead == null : this.isRead.equals(that.isRead))
         && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with every optional field null the loop reduces to repeated multiply-and-XOR
      // steps, where each null contributes only the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (isRead == null) ? 0 : isRead.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "New{"
          + "__typename=" + typename + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "id=" + id + ", "
          + "image=" + image + ", "
          + "isRead=" + isRead + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    public static final class NewsItemMapper implements f.a.a.h.s.m<NewsItem> {
      @Override
      public NewsItem a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final String content = reader.g(FIELDS[1]);
        final String createdAt = reader.g(FIELDS[2]);
        final Integer id = reader.b(FIELDS[3]);
        final String image = reader.g(FIELDS[4]);
        // isRead is read as a nullable Boolean, so a missing value stays null rather than false.
        final Boolean isRead = reader.e(FIELDS[5]);
        final String title = reader.g(FIELDS[6]);
        return new NewsItem(typename, content, createdAt, id, image, isRead, title);
      }
    }
  }

  /**
   * Root of the reply: a single nullable news object.
   */
  public static class Data implements f.a.a.h.k.a {
    /**
     * The field's arguments pair index and limit each with a kind of Variable and a variableName
     * of the same name, tying them to the query's $index and $limit.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("news", "news", new f.a.a.h.s.q(2)
          .b("index", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
            .b("variableName", "index")
          .a())
          .b("limit", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
            .b("variableName", "limit")
          .a())
        .a(), true, Collections.emptyList())
    };

    @Deprecated
    final News news;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated News news) {
      this.news = news;
    }

    @Deprecated
    public News getNews() {
      return this.news;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // When news is null, null is written in place of a nested marshaller, so an empty reply
          // stays empty.
          writer.b(FIELDS[0], news != null ? news.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // With only one field, two Data objects are equal exactly when their news values are equal
        // or both null.
        return (this.news == null ? that.news == null : this.news.equals(that.news));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With news null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "news=" + news
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      /**
       * Holds one NewsMapper, which in turn holds one NewsItemMapper, so a DataMapper reuses both
       * across every reply it reads.
       */
      final News.NewsMapper newsMapper = new News.NewsMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // The nested reader for the news object is passed to newsMapper; the result is assigned
        // as-is, so it may be null.
        final News news = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<News>() {
          @Override
          public News a(f.a.a.h.s.o reader) {
            return newsMapper.a(reader);
          }
        });
        return new Data(news);
      }
    }
  }

  /**
   * Keeps limit and index as primitives, so neither can be null; both always appear in the map and
   * in the written output.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final int limit;

    private final int index;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields limit before index.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, int index) {
      this.limit = limit;
      this.index = index;
      // The values are boxed into Integer when stored in the map.
      this.valueMap.put("limit", limit);
      this.valueMap.put("index", index);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      // Writes limit then index, the same order as the map.
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.a("limit", limit);
          writer.a("index", index);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the map, so they cannot change this query's variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable collector for the two arguments; any value that is not set stays at int default 0.
   */
  public static final class Builder {
    private int limit;

    private int index;

    Builder() {
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setIndex(int index) {
      this.index = index;
      return this;
    }

    /**
     * Each call makes a new NewsQuery from the current values; for example, setLimit(20).build()
     * gives limit 20 and index 0.
     */
    public NewsQuery build() {
      return new NewsQuery(limit, index);
    }
  }
}
