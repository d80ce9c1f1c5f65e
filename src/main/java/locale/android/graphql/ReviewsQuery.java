/*
 * Defines a GraphQL query that requests the reviews field for one restaurant, passing
 * restaurantUid, index and limit as variables, together with typed Java classes for its response.
 * A caller builds the query through the constructor or Builder, which stores the three values in a
 * Variables object. The query then exposes a fixed operation id, the document text, those
 * variables and a response mapper. On the response side, DataMapper hands the reviews object to
 * ReviewsMapper, which reads each list item through ReviewMapper, which reads each reply through
 * ReplyMapper. Each model class's marshaller writes its fields back in the same FIELDS order, and
 * all model fields are final.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewsQuery implements f.a.a.h.m {
  /**
   * A fixed literal returned by b(); nothing here recomputes it, so it does not change when
   * QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "58e298613c9e74f39fb521ea1b96c33287d9be24c380544b9711bceefd502b9d";

  /**
   * Passed through k.a once, at class load. Its selection set lists the same fields in the same
   * order as the FIELDS arrays of Reviews, Review and Reply, so adding or removing a field means
   * changing both places.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query ReviewsQuery($restaurantUid: String!, $index: Int!, $limit: Int!) {\n"
      + "  reviews(restaurantUid: $restaurantUid, index: $index, limit: $limit) {\n"
      + "    __typename\n"
      + "    list {\n"
      + "      __typename\n"
      + "      content\n"
      + "      date\n"
      + "      id\n"
      + "      orderUid\n"
      + "      reply {\n"
      + "        __typename\n"
      + "        id\n"
      + "        date\n"
      + "        type\n"
      + "        content\n"
      + "      }\n"
      + "      score\n"
      + "      userName\n"
      + "      userFirstName\n"
      + "      userLastName\n"
      + "      userUid\n"
      + "    }\n"
      + "    avgScore\n"
      + "    deliveryTimeScore\n"
      + "    foodQualityScore\n"
      + "    otherScore\n"
      + "    restaurantServiceScore\n"
      + "    totalCount\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance that name() returns on every call; its name() always yields
   * "ReviewsQuery".
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "ReviewsQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so f() returns the same Variables object on
   * every call.
   */
  private final ReviewsQuery.Variables variables;

  /**
   * restaurantUid is handed to r.b with the "restaurantUid == null" message before any state is
   * built. index and limit are primitives and are not passed to r.b, so any int value is accepted
   * here, zero and negative values included.
   */
  public ReviewsQuery(String restaurantUid, int index, int limit) {
    f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
    variables = new ReviewsQuery.Variables(restaurantUid, index, limit);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReviewsQuery.Variables f() {
    return variables;
  }

  /**
   * Each call returns a new DataMapper, and each DataMapper builds its own chain of ReviewsMapper,
   * ReviewMapper and ReplyMapper, so two calls share no mapper objects.
   */
  @Override
  public f.a.a.h.s.m<ReviewsQuery.Data> c() {
    return new ReviewsQuery.Data.DataMapper();
  }

  /**
   * Delegates to h_2.a, passing this query and the three arguments unchanged; the method adds no
   * logic of its own.
   */
  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The cast means any k.a object that is not a Data raises ClassCastException. The value
   * postProcess returns is ignored, and the method returns the same object it was given.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    ReviewsQuery.Data result = (ReviewsQuery.Data) data;
    postProcess(result);
    return result;
  }

  /**
   * Returns its argument unchanged, and ReviewsQuery is final, so no subclass can override this.
   */
  public ReviewsQuery.Data postProcess(ReviewsQuery.Data data) {
    return data;
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields start at Java defaults: restaurantUid null, index 0 and limit 0. For example,
   * builder().setRestaurantUid("x").build() yields a query with index 0 and limit 0.
   */
  public static final class Builder {
    private String restaurantUid;

    private int index;

    private int limit;

    Builder() {
    }

    public Builder setRestaurantUid(String restaurantUid) {
      this.restaurantUid = restaurantUid;
      return this;
    }

    public Builder setIndex(int index) {
      this.index = index;
      return this;
    }

    /**
     * Named limit rather than setLimit, but like the other setters it returns this same builder so
     * calls can be chained.
     */
    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * The constructor repeats this r.b call, so on the builder path restaurantUid goes through it
     * twice.
     */
    public ReviewsQuery build() {
      f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
      return new ReviewsQuery(restaurantUid, index, limit);
    }
  }

  public static final class Variables extends f.a.a.h.k.b {
    private final String restaurantUid;

    private final int index;

    private final int limit;

    /**
     * A LinkedHashMap keeps insertion order, so c() lists restaurantUid, index and limit in the
     * order the constructor puts them. index and limit are stored as boxed Integer values.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String restaurantUid, int index, int limit) {
      this.restaurantUid = restaurantUid;
      this.index = index;
      this.limit = limit;
      this.variablesMap.put("restaurantUid", restaurantUid);
      this.variablesMap.put("index", index);
      this.variablesMap.put("limit", limit);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so they cannot put or remove entries; only the constructor
      // ever writes to variablesMap.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      // Writes the same three values as variablesMap, in the same order: restaurantUid through
      // writeString and both ints through a.
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("restaurantUid", restaurantUid);
          writer.a("index", index);
          writer.a("limit", limit);
        }
      };
    }
  }

  public static class Review {
    /**
     * Each entry's position is the index the marshaller and ReviewMapper use, FIELDS[0] through
     * FIELDS[10], so inserting an entry mid-array shifts every later index. reply is the only
     * entry given true as its fourth argument, and it is also the only reference field the
     * constructor does not pass to r.b.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("content", "content", null, false, Collections.emptyList()),
      f.a.a.h.o.g("date", "date", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("orderUid", "orderUid", null, false, Collections.emptyList()),
      f.a.a.h.o.e("reply", "reply", null, true, Collections.emptyList()),
      f.a.a.h.o.b("score", "score", null, false, Collections.emptyList()),
      f.a.a.h.o.g("userName", "userName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("userFirstName", "userFirstName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("userLastName", "userLastName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("userUid", "userUid", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated String content;

    final @Deprecated String date;

    final @Deprecated int id;

    final @Deprecated String orderUid;

    /**
     * Filled from the GraphQL field reply but held as a List. It can be null, so equals and
     * hashCode test for null before using it.
     */
    final @Deprecated List<Reply> replies;

    final @Deprecated double score;

    final @Deprecated String userName;

    final @Deprecated String userFirstName;

    final @Deprecated String userLastName;

    final @Deprecated String userUid;

    /**
     * These three fields cache the results of toString and hashCode. The cache cannot go stale
     * because every value field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash result and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument except replies goes to r.b with its own message. id and score are
     * primitives and skip that call.
     */
    public Review(String typename, @Deprecated String content,
        @Deprecated String date, @Deprecated int id, @Deprecated String orderUid,
        @Deprecated List<Reply> replies, @Deprecated double score,
        @Deprecated String userName, @Deprecated String userFirstName,
        @Deprecated String userLastName, @Deprecated String userUid) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      f.a.a.h.s.r.b(content, "content == null");
      this.content = content;
      f.a.a.h.s.r.b(date, "date == null");
      this.date = date;
      this.id = id;
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      this.orderUid = orderUid;
      this.replies = replies;
      this.score = score;
      f.a.a.h.s.r.b(userName, "userName == null");
      this.userName = userName;
      f.a.a.h.s.r.b(userFirstName, "userFirstName == null");
      this.userFirstName = userFirstName;
      f.a.a.h.s.r.b(userLastName, "userLastName == null");
      this.userLastName = userLastName;
      f.a.a.h.s.r.b(userUid, "userUid == null");
      this.userUid = userUid;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], Review.this.typename);
          writer.d(FIELDS[1], Review.this.content);
          writer.d(FIELDS[2], Review.this.date);
          writer.a(FIELDS[3], Review.this.id);
          writer.d(FIELDS[4], Review.this.orderUid);
          // The callback walks the list in order and writes each Reply's own marshaller through
          // the item writer, so reply order is kept.
          writer.g(FIELDS[5], Review.this.replies, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Reply item : (List<Reply>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.f(FIELDS[6], Review.this.score);
          writer.d(FIELDS[7], Review.this.userName);
          writer.d(FIELDS[8], Review.this.userFirstName);
          writer.d(FIELDS[9], Review.this.userLastName);
          writer.d(FIELDS[10], Review.this.userUid);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both see null and both build the string. Because the inputs are final,
      // both build equal text, so the duplicated work changes nothing.
      if ($toString == null) {
        // The label "List{" and the key "reply=" use the GraphQL field names rather than the Java
        // class and field names.
        $toString = "List{"
          + "__typename=" + typename + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "id=" + id + ", "
          + "orderUid=" + orderUid + ", "
          + "reply=" + replies + ", "
          + "score=" + score + ", "
          + "userName=" + userName + ", "
          + "userFirstName=" + userFirstName + ", "
          + "userLastName=" + userLastName + ", "
          + "userUid=" + userUid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        // Every reference field except replies is dereferenced directly, relying on the
        // constructor's r.b calls. replies is compared null-aware, and score is compared with ==.
        return this.typename.equals(that.typename)
         && this.content.equals(that.content)
         && this.date.equals(that.date)
         && this.id == that.id
         && this.orderUid.equals(that.orderUid)
         && ((this.replies == null) ? (that.replies == null) : this.replies.equals(that.replies))
         && this.score == that.score
         && this.userName.equals(that.userName)
         && this.userFirstName.equals(that.userFirstName)
         && this.userLastName.equals(that.userLastName)
         && this.userUid.equals(that.userUid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, for each field in FIELDS order the code multiplies h by 1000003 and
      // XORs in that field's hash, and int overflow simply wraps. id is XORed as its raw value,
      // score goes through Double.valueOf(score).hashCode(), and a null replies list contributes
      // 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= orderUid.hashCode();
        h *= 1000003;
        h ^= (replies == null) ? 0 : replies.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(score).hashCode();
        h *= 1000003;
        h ^= userName.hashCode();
        h *= 1000003;
        h ^= userFirstName.hashCode();
        h *= 1000003;
        h ^= userLastName.hashCode();
        h *= 1000003;
        h ^= userUid.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that reads the flag
        // as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Deprecated
    public String getContent() {
      return (this.content);
    }

    @Deprecated
    public String getDate() {
      return (this.date);
    }

    @Deprecated
    public List<Reply> getReplies() {
      return (this.replies);
    }

    @Deprecated
    public double getScore() {
      return (this.score);
    }

    @Deprecated
    public String getUserName() {
      return (this.userName);
    }

    @Deprecated
    public String getUserFirstName() {
      return (this.userFirstName);
    }

    @Deprecated
    public String getUserLastName() {
      return (this.userLastName);
    }

    public static final class ReviewMapper implements f.a.a.h.s.m<Review> {
      /**
       * One ReplyMapper per ReviewMapper, reused for every reply item of every review this mapper
       * reads.
       */
      final ReviewsQuery.Reply.ReplyMapper replyFieldMapper = new ReviewsQuery.Reply.ReplyMapper();

      @Override
      public Review a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final String content = reader.g(FIELDS[1]);
        final String date = reader.g(FIELDS[2]);
        final int id = reader.b(FIELDS[3]);
        final String orderUid = reader.g(FIELDS[4]);
        // reader.a is given the reply field and a per-item callback. Each item is read as a nested
        // object through c_2 and delegated to replyFieldMapper.
        final List<Reply> replies = reader.a(FIELDS[5], new f.a.a.h.s.o.b<Reply>() {
          @Override
          public Reply a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<Reply>() {
              @Override
              public Reply a(f.a.a.h.s.o reader) {
                return replyFieldMapper.a(reader);
              }
            });
          }
        });
        final double score = reader.f(FIELDS[6]);
        final String userName = reader.g(FIELDS[7]);
        final String userFirstName = reader.g(FIELDS[8]);
        final String userLastName = reader.g(FIELDS[9]);
        final String userUid = reader.g(FIELDS[10]);
        return new Review(typename, content, date, id, orderUid, replies, score, userName, userFirstName, userLastName, userUid);
      }
    }
  }

  /**
   * Root of the response; it holds the single reviews field that DataMapper reads.
   */
  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // Arguments of the reviews field, each bound to the operation variable of the same name.
    static {
      // The number passed to each q constructor equals how many entries are put into it
      // afterwards: 3 arguments in total and 2 keys for each argument.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(3);
      f.a.a.h.s.q restaurantUidArgument = new f.a.a.h.s.q<>(2);
      restaurantUidArgument.b("kind", "Variable");
      restaurantUidArgument.b("variableName", "restaurantUid");
      arguments.b("restaurantUid", restaurantUidArgument.a());
      f.a.a.h.s.q indexArgument = new f.a.a.h.s.q<>(2);
      indexArgument.b("kind", "Variable");
      indexArgument.b("variableName", "index");
      arguments.b("index", indexArgument.a());
      f.a.a.h.s.q limitArgument = new f.a.a.h.s.q<>(2);
      limitArgument.b("kind", "Variable");
      limitArgument.b("variableName", "limit");
      arguments.b("limit", limitArgument.a());
      // The only field. The map from arguments.a() ties restaurantUid, index and limit to the
      // reviews field, and the true fourth argument matches the reviews value that may be null.
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("reviews", "reviews", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * The constructor does not pass this to r.b, so it may be null; a(), equals and hashCode all
     * check for that case.
     */
    final @Deprecated Reviews reviews;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated Reviews reviews) {
      this.reviews = reviews;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // When reviews is null, null is passed in place of a marshaller.
          writer.b(FIELDS[0], reviews != null ? reviews.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reviews=" + reviews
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
        return (this.reviews == null) ? (that.reviews == null) : this.reviews.equals(that.reviews);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With reviews null this gives h = (1 * 1000003) ^ 0 = 1000003, so every empty Data has
        // the same hash.
        h ^= (reviews == null) ? 0 : reviews.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Deprecated
    public Reviews getReviews() {
      return (this.reviews);
    }

    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      /**
       * The single entry point of the mapper chain: this ReviewsMapper owns a ReviewMapper, which
       * owns a ReplyMapper.
       */
      final ReviewsQuery.Reviews.ReviewsMapper reviewsFieldMapper = new ReviewsQuery.Reviews.ReviewsMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // reader.d reads reviews as a nested object and delegates the work to reviewsFieldMapper.
        final Reviews reviews = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<Reviews>() {
          @Override
          public Reviews a(f.a.a.h.s.o reader) {
            return reviewsFieldMapper.a(reader);
          }
        });
        return new Data(reviews);
      }
    }
  }

  public static class Reviews {
    /**
     * As in Review, each entry's position is the index the marshaller and ReviewsMapper use. list
     * is the only entry given true as its fourth argument.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.e("list", "list", null, true, Collections.emptyList()),
      f.a.a.h.o.b("avgScore", "avgScore", null, false, Collections.emptyList()),
      f.a.a.h.o.d("deliveryTimeScore", "deliveryTimeScore", null, false, Collections.emptyList()),
      f.a.a.h.o.d("foodQualityScore", "foodQualityScore", null, false, Collections.emptyList()),
      f.a.a.h.o.d("otherScore", "otherScore", null, false, Collections.emptyList()),
      f.a.a.h.o.d("restaurantServiceScore", "restaurantServiceScore", null, false, Collections.emptyList()),
      f.a.a.h.o.d("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null; the constructor passes only typename to r.b.
     */
    final @Deprecated List<Review> list;

    final @Deprecated double avgScore;

    final @Deprecated int deliveryTimeScore;

    final @Deprecated int foodQualityScore;

    final @Deprecated int otherScore;

    final @Deprecated int restaurantServiceScore;

    final @Deprecated int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reviews(String typename, @Deprecated List<Review> list,
        @Deprecated double avgScore, @Deprecated int deliveryTimeScore,
        @Deprecated int foodQualityScore, @Deprecated int otherScore,
        @Deprecated int restaurantServiceScore, @Deprecated int totalCount) {
      // Only typename is passed to r.b. list may be null, and the score and count values are
      // primitives.
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.list = list;
      this.avgScore = avgScore;
      this.deliveryTimeScore = deliveryTimeScore;
      this.foodQualityScore = foodQualityScore;
      this.otherScore = otherScore;
      this.restaurantServiceScore = restaurantServiceScore;
      this.totalCount = totalCount;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], Reviews.this.typename);
          // Writes each Review's own marshaller in list order, which in turn writes that review's
          // replies.
          writer.g(FIELDS[1], Reviews.this.list, new f.a.a.h.s.p.b() {
            @Override
            public void a(List items, f.a.a.h.s.p.a listItemWriter) {
              for (Review item : (List<Review>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.f(FIELDS[2], Reviews.this.avgScore);
          writer.a(FIELDS[3], Reviews.this.deliveryTimeScore);
          writer.a(FIELDS[4], Reviews.this.foodQualityScore);
          writer.a(FIELDS[5], Reviews.this.otherScore);
          writer.a(FIELDS[6], Reviews.this.restaurantServiceScore);
          writer.a(FIELDS[7], Reviews.this.totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reviews{"
          + "__typename=" + typename + ", "
          + "list=" + list + ", "
          + "avgScore=" + avgScore + ", "
          + "deliveryTimeScore=" + deliveryTimeScore + ", "
          + "foodQualityScore=" + foodQualityScore + ", "
          + "otherScore=" + otherScore + ", "
          + "restaurantServiceScore=" + restaurantServiceScore + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reviews) {
        Reviews that = (Reviews) o;
        // All int scores and the double avgScore are compared with ==, and list is compared
        // null-aware.
        return this.typename.equals(that.typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list))
         && this.avgScore == that.avgScore
         && this.deliveryTimeScore == that.deliveryTimeScore
         && this.foodQualityScore == that.foodQualityScore
         && this.otherScore == that.otherScore
         && this.restaurantServiceScore == that.restaurantServiceScore
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as Review.hashCode. The five int fields are XORed
      // as their raw values, and avgScore goes through Double.valueOf(avgScore).hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(avgScore).hashCode();
        h *= 1000003;
        h ^= deliveryTimeScore;
        h *= 1000003;
        h ^= foodQualityScore;
        h *= 1000003;
        h ^= otherScore;
        h *= 1000003;
        h ^= restaurantServiceScore;
        h *= 1000003;
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Deprecated
    public List<Review> getList() {
      return (this.list);
    }

    @Deprecated
    public double getAvgScore() {
      return (this.avgScore);
    }

    @Deprecated
    public int getDeliveryTimeScore() {
      return (this.deliveryTimeScore);
    }

    @Deprecated
    public int getFoodQualityScore() {
      return (this.foodQualityScore);
    }

    @Deprecated
    public int getRestaurantServiceScore() {
      return (this.restaurantServiceScore);
    }

    @Deprecated
    public int getTotalCount() {
      return (this.totalCount);
    }

    public static final class ReviewsMapper implements f.a.a.h.s.m<Reviews> {
      /**
       * A single ReviewMapper, and so a single ReplyMapper, serves every review in the list.
       */
      final ReviewsQuery.Review.ReviewMapper reviewFieldMapper = new ReviewsQuery.Review.ReviewMapper();

      @Override
      public Reviews a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        // Each list item is read as a nested object and delegated to reviewFieldMapper.
        final List<Review> list = reader.a(FIELDS[1], new f.a.a.h.s.o.b<Review>() {
          @Override
          public Review a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<Review>() {
              @Override
              public Review a(f.a.a.h.s.o reader) {
                return reviewFieldMapper.a(reader);
              }
            });
          }
        });
        // avgScore is read with f, the same reader method used for Review.score. The four category
        // scores and totalCount are read with b.
        final double avgScore = reader.f(FIELDS[2]);
        final int deliveryTimeScore = reader.b(FIELDS[3]);
        final int foodQualityScore = reader.b(FIELDS[4]);
        final int otherScore = reader.b(FIELDS[5]);
        final int restaurantServiceScore = reader.b(FIELDS[6]);
        final int totalCount = reader.b(FIELDS[7]);
        return new Reviews(typename, list, avgScore, deliveryTimeScore, foodQualityScore, otherScore, restaurantServiceScore, totalCount);
      }
    }
  }

  public static class Reply {
    /**
     * Entry positions are the indexes the marshaller and ReplyMapper use, and their order matches
     * the reply selection in QUERY_DOCUMENT.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("date", "date", null, false, Collections.emptyList()),
      f.a.a.h.o.g("type", "type", null, false, Collections.emptyList()),
      f.a.a.h.o.g("content", "content", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated int id;

    final @Deprecated String date;

    final @Deprecated String type;

    final @Deprecated String content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four string arguments go through r.b; id is a primitive.
     */
    public Reply(String typename, @Deprecated int id, @Deprecated String date,
        @Deprecated String type, @Deprecated String content) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      f.a.a.h.s.r.b(date, "date == null");
      this.date = date;
      f.a.a.h.s.r.b(type, "type == null");
      this.type = type;
      f.a.a.h.s.r.b(content, "content == null");
      this.content = content;
    }

    /**
     * Writes all five fields in FIELDS order, so the output order matches what ReplyMapper reads.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], Reply.this.typename);
          writer.a(FIELDS[1], Reply.this.id);
          writer.d(FIELDS[2], Reply.this.date);
          writer.d(FIELDS[3], Reply.this.type);
          writer.d(FIELDS[4], Reply.this.content);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reply{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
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
      if (o instanceof Reply) {
        Reply that = (Reply) o;
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.date.equals(that.date)
         && this.type.equals(that.type)
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Deprecated
    public String getDate() {
      return (this.date);
    }

    @Deprecated
    public String getContent() {
      return (this.content);
    }

    public static final class ReplyMapper implements f.a.a.h.s.m<Reply> {
      /**
       * ReplyMapper keeps no state, so the one instance held by a ReviewMapper can read any number
       * of reply items. It reads the fields in FIELDS order before building the Reply.
       */
      @Override
      public Reply a(f.a.a.h.s.o reader) {
        final String typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String date = reader.g(FIELDS[2]);
        final String type = reader.g(FIELDS[3]);
        final String content = reader.g(FIELDS[4]);
        return new Reply(typename, id, date, type, content);
      }
    }
  }
}
