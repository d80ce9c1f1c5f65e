/*
 * Builds a GraphQL query that asks for four restaurant listings in one request and turns the
 * response into typed objects. Callers get an instance from builder() or the public constructor.
 * The inputs are stored in a Variables object, which exposes them both as an ordered map and
 * through a writer, while d() returns the fixed document text. On the way back,
 * RestaurantsQueryData.Mapper reads the four top-level lists in FIELDS order and hands each item
 * to the matching nested Mapper, which passes fragment fields on to SearchFragment's mapper. Each
 * data class can write itself out again through a marshaller that mirrors its mapper, and it
 * caches hashCode and toString after their first use.
 */
package locale.android.graphql;

import f.a.a.h.h_2;
import f.a.a.h.l;
import f.a.a.h.o;
import f.a.a.h.s.f_2;
import f.a.a.h.s.g_2;
import f.a.a.h.s.k;
import f.a.a.h.s.n;
import f.a.a.h.s.p;
import f.a.a.h.s.r;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.api.promo.SearchFragment;

/**
 * An instance holds no mutable state. Its only instance field is the Variables object, which is
 * created in the constructor and returned as it is by f().
 */
public final class RestaurantsWithRewardingsQuery implements f.a.a.h.m {
  /**
   * Declares fifteen variables. Each of the four top-level fields uses a subset of them, and every
   * restaurant entry is shaped by SearchFragment. rewardRestaurants fixes showOffline to false and
   * binds its limit to $limitQuery2, while the other three fields share $limit. The argument maps
   * built in RestaurantsQueryData's static block name these same arguments, so changing an
   * argument here needs a matching change there. The joined text is passed through k.a before it
   * is stored.
   */
  public static final String QUERY_DOCUMENT = k.a(
    "query RestaurantsWithRewardingsQuery($showOffline: Boolean!, $onlyDeals: Boolean!, $index: Int!, $query: String, $userAddressId: Int, $lat: Float, $lon: Float, $delivery: Boolean!, $orderBy: String, $preOrder: String, $collectionDistance: Float, $limit: Int!, $limitQuery2: Int!, $slugCityName: String!, $slugAdminWard: String!) {\n"
      + "  restaurants(showOffline: $showOffline, index: $index, query: $query, userAddressId: $userAddressId, lat: $lat, lon: $lon, delivery: $delivery, orderBy: $orderBy, preOrder: $preOrder, collectionDistance: $collectionDistance, limit: $limit) {\n"
      + "    __typename\n"
      + "    ...SearchFragment\n"
      + "  }\n"
      + "  rewardRestaurants(showOffline: false, index: $index, query: $query, userAddressId: $userAddressId, lat: $lat, lon: $lon, delivery: $delivery, preOrder: $preOrder, collectionDistance: $collectionDistance, limit: $limitQuery2, onlyDeals:$onlyDeals) {\n"
      + "    __typename\n"
      + "    ...SearchFragment\n"
      + "  }\n"
      + "  restaurantsByAdminWard(showOffline: $showOffline, slugCityName: $slugCityName, preOrder: $preOrder, orderBy: $orderBy, index: $index, limit: $limit, slugAdminWard: $slugAdminWard, query: $query, delivery: $delivery) {\n"
      + "    __typename\n"
      + "    ...SearchFragment\n"
      + "  }\n"
      + "  customRestaurantLists(lat: $lat, collectionDistance: $collectionDistance, showOffline: $showOffline, index: $index, userAddressId: $userAddressId, lon: $lon, preOrder: $preOrder, delivery: $delivery, limit: $limit) {\n"
      + "    __typename\n"
      + "    description\n"
      + "    id\n"
      + "    name\n"
      + "    tagName\n"
      + "    restaurants {\n"
      + "      __typename\n"
      + "      ...SearchFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment SearchFragment on SearchRestaurant {\n"
      + "  __typename\n"
      + "  avgScore\n"
      + "  avgScore\n"
      + "  deal {\n"
      + "    __typename\n"
      + "    delivery\n"
      + "    int\n"
      + "    min_spend_amount\n"
      + "    reward_percent\n"
      + "    time_frame_id\n"
      + "  }\n"
      + "  delivery\n"
      + "  deliveryType\n"
      + "  deliveryFee {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    freeDeliveryMoreThanAmount\n"
      + "    freeDeliveryMoreThanEnabled\n"
      + "  }\n"
      + "  deliveryReOpenDate\n"
      + "  distance\n"
      + "  inDistance\n"
      + "  minOrderAmount\n"
      + "  name\n"
      + "  open\n"
      + "  isNew\n"
      + "  picture {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  reOpenDate\n"
      + "  restaurantCollectionWorkingTimeStatus\n"
      + "  restaurantDeliveryDriverStatus\n"
      + "  restaurantDeliveryStatus\n"
      + "  restaurantDeliveryWorkingTimeStatus\n"
      + "  restaurantNextVacationEndDate\n"
      + "  restaurantNextVacationStartDate\n"
      + "  restaurantNextVacationStatus\n"
      + "  restaurantOpenStatus\n"
      + "  restaurantStatusCode\n"
      + "  restaurantStatusParams\n"
      + "  types {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  uid\n"
      + "}"
  );

  /**
   * A single shared object whose name() returns the operation name. The name() method of every
   * query instance returns this same object.
   */
  public static final l OPERATION = new l() {
    @Override
    public String name() {
      return "RestaurantsWithRewardingsQuery";
    }
  };

  /**
   * Assigned once in the constructor. It holds the typed input values together with the ordered
   * map built from them.
   */
  private final Variables variables;

  /**
   * Each of the nine reference-typed parameters goes through r.b with a message naming it before
   * Variables is built. The six primitive parameters have no such step. Because the seven optional
   * inputs arrive already wrapped in h_2, their b flag, not null, later decides whether each one
   * is included.
   */
  public RestaurantsWithRewardingsQuery(boolean showOffline, boolean onlyDeals, int index,
      h_2<String> query, h_2<Integer> userAddressId, h_2<Double> lat,
      h_2<Double> lon, boolean delivery, h_2<String> orderBy,
      h_2<String> preOrder, h_2<Double> collectionDistance,
      int limit,  int limitQuery2, String slugCityName,
      String slugAdminWard) {
    r.b(query, "query == null");
    r.b(userAddressId, "userAddressId == null");
    r.b(lat, "lat == null");
    r.b(lon, "lon == null");
    r.b(orderBy, "orderBy == null");
    r.b(preOrder, "preOrder == null");
    r.b(collectionDistance, "collectionDistance == null");
    r.b(slugCityName, "slugCityName == null");
    r.b(slugAdminWard, "slugAdminWard == null");
    // Arguments are passed in the same positional order that Variables' constructor declares.
    // Swapping two parameters of the same type, such as the ints limit and limitQuery2 or the two
    // slug Strings, would still compile but would bind the values to the wrong variables.
    variables = new Variables(showOffline, onlyDeals, index, query, userAddressId, lat, lon, delivery,
      orderBy, preOrder, collectionDistance, limit,
      limitQuery2, slugCityName, slugAdminWard);
  }

  /**
   * Passes this query and all three arguments unchanged to the static f.a.a.h.s.h_2.a. This method
   * adds no logic of its own.
   */
  @Override
  public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q scalarAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, scalarAdapters);
  }

  /**
   * Returns a new RestaurantsQueryData.Mapper on each call. That mapper keeps its four item
   * mappers as fields, so a single instance reads a whole response.
   */
  @Override
  public f.a.a.h.s.m<RestaurantsQueryData> c() {
    return new RestaurantsQueryData.Mapper();
  }

  /**
   * Returns the exact text stored in QUERY_DOCUMENT. The document and the argument maps in
   * RestaurantsQueryData.FIELDS have to describe the same fields and arguments.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the Variables instance built in the constructor, not a new one, so repeated calls see
   * the same map and writer source.
   */
  @Override
  public Variables f() {
    return variables;
  }

  /**
   * An identity step that returns its argument unchanged. e() calls it and then returns its own
   * cast reference, so the two are always the same object.
   */
  public RestaurantsQueryData wrapData(RestaurantsQueryData data) {
    return data;
  }

  /**
   * The cast throws ClassCastException if data is any other implementation of f.a.a.h.k.a. On
   * success, the object returned is the same one that was passed in.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    RestaurantsQueryData queryData = (RestaurantsQueryData) data;
    wrapData(queryData);
    return queryData;
  }

  /**
   * Every instance returns the same static OPERATION object.
   */
  @Override
  public l name() {
    return OPERATION;
  }

  /**
   * Returns a fixed 64-character hexadecimal literal. It does not depend on the variables and
   * changes only if the literal itself is edited.
   */
  @Override
  public String b() {
    return "7e51aae9ed1110906a86545e26d9fa6ca4f471e591580a7c90cad5bc9bde0bca";
  }

  /**
   * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
   */
  public static class TopRestaurant {
    /**
     * The Mapper reads FIELDS[0] and the marshaller writes it as the __typename of each list item.
     * The fragment's own fields are described by SearchFragment, not by this array.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList())
        , o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * This is read from the response before the fragment and written first by the marshaller, so
     * the read order and the write order match.
     */
    final String __typename;

    private final TopRestaurant.Fragments fragments;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. transient keeps them out of
     * Java serialization, and volatile makes a value written by one thread visible to other
     * threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through r.b with their names. There are no setters, so the pair stays
     * fixed for the life of the object.
     */
    public TopRestaurant(String __typename, TopRestaurant.Fragments fragments) {
      r.b(__typename, "__typename == null");
      this.__typename = __typename;
      r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public TopRestaurant.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename at FIELDS[0], then runs the Fragments marshaller on the same writer. The
     * fragment's fields therefore land beside __typename rather than in a nested object, which
     * mirrors how the Mapper hands the same reader to the Fragments mapper.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], TopRestaurant.this.__typename);
          TopRestaurant.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Compares __typename and fragments with equals and does no null test on either. This relies
     * on the constructor having passed both through r.b.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopRestaurant) {
        TopRestaurant that = (TopRestaurant) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
        }
      return false;
    }

    /**
     * Computed on first call and then cached. Starting from h = 1, the steps give ((1000003 ^ t) *
     * 1000003) ^ f, where t and f are the two hash codes, and int overflow wraps. For example, t =
     * 0 and f = 0 gives 1000003 * 1000003 wrapped to int, which is -721379959. Two threads may
     * both compute it before the flag is set, but they get the same value because both inputs are
     * final.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once and cached. The label is the literal text in the string below, not something
     * derived from the class name, so log output shows that text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename first, then passes the same reader to the Fragments mapper. That mapper
     * object is created once per Mapper and reused for every item in a list.
     */
    public static final class Mapper implements f.a.a.h.s.m<TopRestaurant> {
      final TopRestaurant.Fragments.Mapper fragmentsFieldMapper = new TopRestaurant.Fragments.Mapper();

      @Override
      public TopRestaurant a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final TopRestaurant.Fragments fragments = fragmentsFieldMapper.a(reader);
        // Both values go straight into the constructor, so any r.b step on them happens there.
        return new TopRestaurant(__typename, fragments);
      }
    }

    /**
     * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
     */
    public static class Fragments {
      /**
       * The single SearchFragment parsed for this item. Equality, the hash and toString depend on
       * this field alone.
       */
      final SearchFragment searchFragment;
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * searchFragment goes through r.b before it is stored. Because equals and hashCode do not
       * test it for null, they rely on this.
       */
      public Fragments(SearchFragment searchFragment) {
        r.b(searchFragment, "searchFragment == null");
        this.searchFragment = searchFragment;
      }

      /**
       * Leaves all writing to SearchFragment's own marshaller through writer.e and writes no field
       * of its own. This mirrors the Mapper, which reads through SearchFragmentMapper.
       */
      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.e(Fragments.this.searchFragment.marshaller());
          }
        };
      }

      public SearchFragment getSearchFragment() {
        return this.searchFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two Fragments are equal exactly when their SearchFragment objects are equal by
          // SearchFragment.equals.
          return this.searchFragment.equals(that.searchFragment);
        }
        return false;
      }

      /**
       * After one multiplication, h is 1000003, so the result is 1000003 ^ s, where s is the
       * fragment's hash. For example, s = 0 gives 1000003 and s = 1 gives 1000002, because XOR
       * clears the lowest bit of the odd constant.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.searchFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        // Computed once and cached, so later calls return the same String without rebuilding it.
        if ($toString == null) {
          $toString = "Fragments{"
            + "searchFragment=" + searchFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Builds the SearchFragment by giving reader.c the FIELDS[0] descriptor and a callback. The
       * callback runs the shared SearchFragmentMapper on whatever reader it is handed.
       */
      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final o[] FIELDS = new o[] {
          o.c("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once per Fragments.Mapper and reused by every callback invocation instead of
         * being created per item.
         */
        final SearchFragment.SearchFragmentMapper searchFragmentFieldMapper = new SearchFragment.SearchFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o reader) {
          final SearchFragment searchFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
            @Override
            public SearchFragment a(f.a.a.h.s.o reader) {
              return searchFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(searchFragment);
        }
      }
    }
  }

  /**
   * One entry of customRestaurantLists. It holds the list's own scalar fields plus a nested list
   * of TopRestaurant entries, each of which carries a SearchFragment.
   */
  public static class CustomRestaurantList2 {
    /**
     * The Mapper reads and the marshaller writes these six descriptors by index, from 0 to 5, so
     * the order here is fixed. The boolean argument is true only for description and tagName.
     * These are the two fields the constructor does not pass to r.b and that equals and hashCode
     * treat as possibly null.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList())
      , o.g("description", "description", null, true, Collections.emptyList())
      , o.d("id", "id", null, false, Collections.emptyList())
      , o.g("name", "name", null, false, Collections.emptyList())
      , o.g("tagName", "tagName", null, true, Collections.emptyList())
      , o.e("restaurants", "restaurants", null, false, Collections.emptyList())
    };

    final String __typename;

    @Deprecated
    final String description;

    /**
     * This is a primitive int, so it always has a value. The Mapper reads it with reader.b from
     * FIELDS[2], which is built with o.d rather than o.g.
     */
    @Deprecated
    final int id;

    @Deprecated
    final String name;

    @Deprecated
    final String tagName;

    @Deprecated
    final List<TopRestaurant> restaurants;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * description and tagName are stored without r.b, so they may be null. __typename, name and
     * restaurants each go through r.b first. The restaurants list is stored by reference, exactly
     * as passed.
     */
    public CustomRestaurantList2(String __typename, @Deprecated String description, @Deprecated int id,
        @Deprecated String name, @Deprecated String tagName, @Deprecated List<TopRestaurant> restaurants) {
      r.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.description = description;
      this.id = id;
      r.b(name, "name == null");
      this.name = name;
      this.tagName = tagName;
      r.b(restaurants, "restaurants == null");
      this.restaurants = restaurants;
    }

    @Deprecated
    public String getName() {
      return this.name;
    }

    @Deprecated
    public String getTagName() {
      return this.tagName;
    }

    @Deprecated
    public List<TopRestaurant> getRestaurants() {
      return this.restaurants;
    }

    /**
     * Writes the six fields in FIELDS order. The list goes through writer.g with a callback that
     * hands each TopRestaurant's marshaller to the item writer. The raw List parameter is cast
     * back to List<TopRestaurant>, and the compiler does not check that cast.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], CustomRestaurantList2.this.__typename);
          writer.d(FIELDS[1], CustomRestaurantList2.this.description);
          writer.a(FIELDS[2], CustomRestaurantList2.this.id);
          writer.d(FIELDS[3], CustomRestaurantList2.this.name);
          writer.d(FIELDS[4], CustomRestaurantList2.this.tagName);
          writer.g(FIELDS[5], CustomRestaurantList2.this.restaurants, new p.b() {
            @Override
            public void a(List list, p.a listItemWriter) {
              for (TopRestaurant item : (List<TopRestaurant>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomRestaurantList2) {
        CustomRestaurantList2 that = (CustomRestaurantList2) o;
        // description and tagName use a null-aware comparison, so two nulls count as equal and a
        // null never equals a non-null value. restaurants is compared with List.equals, so both
        // the order and the equality of entries matter. id is compared with ==.
        return this.__typename.equals(that.__typename)
          && (this.description == null ? that.description == null : this.description.equals(that.description))
          && this.id == that.id
          && this.name.equals(that.name)
          && (this.tagName == null ? that.tagName == null : this.tagName.equals(that.tagName))
          && this.restaurants.equals(that.restaurants);
        }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiplying by 1000003 and then XORing in a value. A null description or
      // tagName contributes 0 to its round, and id is XORed in directly. Because the result is
      // cached, later changes to the restaurants list that was passed in are not reflected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (tagName == null) ? 0 : tagName.hashCode();
        h *= 1000003;
        h ^= this.restaurants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first call. The restaurants part is printed through each TopRestaurant's own
      // cached toString.
      if ($toString == null) {
        $toString = "CustomRestaurantList{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "tagName=" + tagName + ", "
          + "restaurants=" + restaurants
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the fields in FIELDS order. For restaurants, reader.a gets a callback per list item.
     * That callback calls the item reader's a with a second callback, and the innermost callback
     * runs the shared TopRestaurant mapper.
     */
    public static final class Mapper implements f.a.a.h.s.m<CustomRestaurantList2> {
      /**
       * Created once per Mapper and used for every TopRestaurant in every list this Mapper reads.
       */
      final TopRestaurant.Mapper topRestaurantFieldMapper = new TopRestaurant.Mapper();

      @Override
      public CustomRestaurantList2 a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String description = reader.g(FIELDS[1]);
        // id is read with reader.b into a primitive int, matching the o.d descriptor at FIELDS[2].
        final int id = reader.b(FIELDS[2]);
        final String name = reader.g(FIELDS[3]);
        final String tagName = reader.g(FIELDS[4]);
        final List<TopRestaurant> restaurants = reader.a(FIELDS[5], new f.a.a.h.s.o.b<TopRestaurant>() {
          @Override
          public TopRestaurant a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<TopRestaurant>() {
              @Override
              public TopRestaurant a(f.a.a.h.s.o reader) {
                return topRestaurantFieldMapper.a(reader);
              }
            });
          }
        });
        // Every value read above goes straight into the constructor, so the r.b steps on
        // __typename, name and restaurants happen there.
        return new CustomRestaurantList2(__typename, description, id, name, tagName, restaurants);
      }
    }
  }

  /**
   * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
   */
  public static class RestaurantsByAdminWard {
    /**
     * As in TopRestaurant, FIELDS[0] serves as the __typename descriptor for both the Mapper and
     * the marshaller.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList())
        , o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the SearchFragment for this item. It is never null, because the constructor passes it
     * through r.b.
     */
    private final RestaurantsByAdminWard.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through r.b, which is why equals and hashCode below dereference them
     * without a null test.
     */
    public RestaurantsByAdminWard(String __typename, RestaurantsByAdminWard.Fragments fragments) {
      r.b(__typename, "__typename == null");
      this.__typename = __typename;
      r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public RestaurantsByAdminWard.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then the fragment's fields through the same writer. This matches
     * the Mapper's read order.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], RestaurantsByAdminWard.this.__typename);
          RestaurantsByAdminWard.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Identity is checked first as a shortcut. After that, equality requires the same __typename
     * and equal Fragments.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RestaurantsByAdminWard) {
        RestaurantsByAdminWard that = (RestaurantsByAdminWard) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
        }
      return false;
    }

    /**
     * Same scheme as the other wrappers. Starting from h = 1, the steps give ((1000003 ^
     * typenameHash) * 1000003) ^ fragmentsHash, wrapped to int and then cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built on first call and then reused. Its Fragments part comes from the nested object's
     * cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RestaurantsByAdminWard{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename and then hands the same reader to the Fragments mapper, so both come from
     * one response object.
     */
    public static final class Mapper implements f.a.a.h.s.m<RestaurantsByAdminWard> {
      final RestaurantsByAdminWard.Fragments.Mapper fragmentsFieldMapper = new RestaurantsByAdminWard.Fragments.Mapper();

      @Override
      public RestaurantsByAdminWard a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final RestaurantsByAdminWard.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new RestaurantsByAdminWard(__typename, fragments);
      }
    }

    /**
     * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
     */
    public static class Fragments {
      /**
       * The parsed SearchFragment for one restaurantsByAdminWard entry. It is the only input to
       * equals and hashCode here.
       */
      final SearchFragment searchFragment;
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The value goes through r.b before it is stored.
       */
      public Fragments(SearchFragment searchFragment) {
        r.b(searchFragment, "searchFragment == null");
        this.searchFragment = searchFragment;
      }

      /**
       * Delegates entirely to SearchFragment's marshaller through writer.e and writes no field of
       * its own.
       */
      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.e(Fragments.this.searchFragment.marshaller());
          }
        };
      }

      public SearchFragment getSearchFragment() {
        return this.searchFragment;
      }

      /**
       * Compares only the wrapped SearchFragment, after a shortcut for the same instance.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.searchFragment.equals(that.searchFragment);
        }
        return false;
      }

      /**
       * The result is 1000003 ^ fragmentHash, computed once and cached in the volatile fields.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.searchFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The cached string wraps SearchFragment's own toString output.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "searchFragment=" + searchFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Builds the SearchFragment through reader.c with the o.c descriptor below and a callback
       * that runs the shared SearchFragmentMapper.
       */
      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final o[] FIELDS = new o[] {
          o.c("__typename", "__typename", Collections.emptyList())};

        final SearchFragment.SearchFragmentMapper searchFragmentFieldMapper = new SearchFragment.SearchFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o reader) {
          final SearchFragment searchFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
            @Override
            public SearchFragment a(f.a.a.h.s.o reader) {
              return searchFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(searchFragment);
        }
      }
    }
  }

  /**
   * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
   */
  public static class RewardRestaurant {
    /**
     * FIELDS[0] describes __typename for rewardRestaurants items, and both the Mapper and the
     * marshaller use it.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList())
        , o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the SearchFragment for one reward entry. In the document, reward entries use the same
     * fragment as the other lists.
     */
    private final RewardRestaurant.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values go through r.b before they are stored, so the fields are never null afterwards.
     */
    public RewardRestaurant(String __typename, RewardRestaurant.Fragments fragments) {
      r.b(__typename, "__typename == null");
      this.__typename = __typename;
      r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public RewardRestaurant.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets Fragments write SearchFragment's fields into the same writer.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], RewardRestaurant.this.__typename);
          RewardRestaurant.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Equal when both __typename and Fragments are equal. Objects of the other wrapper classes are
     * never equal to this one, because the instanceof test is on RewardRestaurant.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RewardRestaurant) {
        RewardRestaurant that = (RewardRestaurant) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
        }
      return false;
    }

    /**
     * Computed with two rounds of multiplying by 1000003 and XORing, then cached. For example, two
     * zero hashes give -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once. It includes __typename and the nested Fragments text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RewardRestaurant{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename, then parses the fragment from the same reader through the shared Fragments
     * mapper.
     */
    public static final class Mapper implements f.a.a.h.s.m<RewardRestaurant> {
      final RewardRestaurant.Fragments.Mapper fragmentsFieldMapper = new RewardRestaurant.Fragments.Mapper();

      @Override
      public RewardRestaurant a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final RewardRestaurant.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new RewardRestaurant(__typename, fragments);
      }
    }

    /**
     * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
     */
    public static class Fragments {
      /**
       * The wrapped SearchFragment. It is the only state that takes part in equals, hashCode and
       * toString.
       */
      final SearchFragment searchFragment;
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The argument goes through r.b before it is assigned.
       */
      public Fragments(SearchFragment searchFragment) {
        r.b(searchFragment, "searchFragment == null");
        this.searchFragment = searchFragment;
      }

      /**
       * Passes SearchFragment's marshaller to writer.e, so the fragment's fields are written by
       * SearchFragment itself.
       */
      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.e(Fragments.this.searchFragment.marshaller());
          }
        };
      }

      public SearchFragment getSearchFragment() {
        return this.searchFragment;
      }

      /**
       * Equality depends only on the wrapped SearchFragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.searchFragment.equals(that.searchFragment);
        }
        return false;
      }

      /**
       * One round: 1 * 1000003, XORed with the fragment's hash, then cached.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.searchFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Cached after the first call, so the nested toString runs at most once for each thread that
       * races to build it.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "searchFragment=" + searchFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the fragment through reader.c with the callback below, reusing one
       * SearchFragmentMapper for every item.
       */
      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final o[] FIELDS = new o[] {
          o.c("__typename", "__typename", Collections.emptyList())};

        final SearchFragment.SearchFragmentMapper searchFragmentFieldMapper = new SearchFragment.SearchFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o reader) {
          final SearchFragment searchFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
            @Override
            public SearchFragment a(f.a.a.h.s.o reader) {
              return searchFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(searchFragment);
        }
      }
    }
  }

  /**
   * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
   */
  public static class Restaurant {
    /**
     * FIELDS[0] is the __typename descriptor for each entry of the restaurants list, and both the
     * Mapper and the marshaller use it.
     */
    static final o[] FIELDS = new o[] {
      o.g("__typename", "__typename", null, false, Collections.emptyList())
        , o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the SearchFragment parsed for one restaurants entry.
     */
    private final Restaurant.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values go through r.b, and equals and hashCode later rely on them being set.
     */
    public Restaurant(String __typename, Restaurant.Fragments fragments) {
      r.b(__typename, "__typename == null");
      this.__typename = __typename;
      r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public Restaurant.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields through the same writer, which mirrors
     * Restaurant.Mapper.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.d(FIELDS[0], Restaurant.this.__typename);
          Restaurant.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Compares __typename and Fragments, after a shortcut when both references point to the same
     * object.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Restaurant) {
        Restaurant that = (Restaurant) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
        }
      return false;
    }

    /**
     * Two rounds of multiplying by 1000003 and XORing, cached after the first call. The fields are
     * final, so recomputing would give the same value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built lazily and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename, then delegates the same reader to Restaurant.Fragments.Mapper.
     */
    public static final class Mapper implements f.a.a.h.s.m<Restaurant> {
      final Restaurant.Fragments.Mapper fragmentsFieldMapper = new Restaurant.Fragments.Mapper();

      @Override
      public Restaurant a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Restaurant.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Restaurant(__typename, fragments);
      }
    }

    /**
     * Data class for GraphQL Fragment<p>{@link SearchFragment}&nbsp;
     */
    public static class Fragments {
      /**
       * The SearchFragment of one restaurants entry. It is the only field that takes part in
       * equality.
       */
      final SearchFragment searchFragment;
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The argument goes through r.b before it is stored.
       */
      public Fragments(SearchFragment searchFragment) {
        r.b(searchFragment, "searchFragment == null");
        this.searchFragment = searchFragment;
      }

      /**
       * Writes nothing itself and passes SearchFragment's marshaller to writer.e.
       */
      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.e(Fragments.this.searchFragment.marshaller());
          }
        };
      }

      public SearchFragment getSearchFragment() {
        return this.searchFragment;
      }

      /**
       * Two Fragments are equal when their SearchFragment objects are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.searchFragment.equals(that.searchFragment);
        }
        return false;
      }

      /**
       * The result is 1000003 ^ fragmentHash, cached in the volatile fields.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.searchFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Cached after the first call.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "searchFragment=" + searchFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Parses the SearchFragment by passing reader.c the o.c descriptor and a callback that runs
       * the shared SearchFragmentMapper.
       */
      public static final class Mapper implements f.a.a.h.s.m<Fragments> {
        static final o[] FIELDS = new o[] {
          o.c("__typename", "__typename", Collections.emptyList())};

        final SearchFragment.SearchFragmentMapper searchFragmentFieldMapper = new SearchFragment.SearchFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o reader) {
          final SearchFragment searchFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
            @Override
            public SearchFragment a(f.a.a.h.s.o reader) {
              return searchFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(searchFragment);
        }
      }
    }
  }

  /**
   * Root of the parsed response. It holds one list per top-level field of the document, and any of
   * the four lists may be null.
   */
  public static class RestaurantsQueryData implements f.a.a.h.k.a {
    /**
     * Filled once in the static block. Index 0 is restaurants, 1 is rewardRestaurants, 2 is
     * restaurantsByAdminWard and 3 is customRestaurantLists. The marshaller and the Mapper use the
     * same indices, so reordering this array would misalign them.
     */
    static final o[] FIELDS;

    static {
      o[] fields = new o[4];
      // Each argument map refers by name to a variable of the operation
      f.a.a.h.s.q restaurantsArguments = new f.a.a.h.s.q<>(11);
      // Each variable reference is a new two-entry map, with kind set to "Variable" and
      // variableName set to the operation variable. The key it is stored under is the field's
      // argument name. Eleven entries follow, matching the 11 passed to the restaurantsArguments
      // map and the 11 arguments of restaurants in QUERY_DOCUMENT.
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "showOffline");
      restaurantsArguments.b("showOffline", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "index");
      restaurantsArguments.b("index", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "query");
      restaurantsArguments.b("query", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "userAddressId");
      restaurantsArguments.b("userAddressId", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lat");
      restaurantsArguments.b("lat", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lon");
      restaurantsArguments.b("lon", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "delivery");
      restaurantsArguments.b("delivery", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "orderBy");
      restaurantsArguments.b("orderBy", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "preOrder");
      restaurantsArguments.b("preOrder", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "collectionDistance");
      restaurantsArguments.b("collectionDistance", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "limit");
      restaurantsArguments.b("limit", variable.a());
      // The true flag matches the constructor of RestaurantsQueryData, which accepts a null list
      // for this field. equals and hashCode also allow null here.
      fields[0] = o.e("restaurants", "restaurants", restaurantsArguments.a(), true, Collections.emptyList());

      // Also holds 11 entries, but showOffline is the literal Boolean.FALSE rather than a variable
      // reference. This mirrors the document, so this field ignores the caller's showOffline
      // value.
      f.a.a.h.s.q rewardRestaurantsArguments = new f.a.a.h.s.q<>(11);
      rewardRestaurantsArguments.b("showOffline", Boolean.FALSE);
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "index");
      rewardRestaurantsArguments.b("index", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "query");
      rewardRestaurantsArguments.b("query", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "userAddressId");
      rewardRestaurantsArguments.b("userAddressId", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lat");
      rewardRestaurantsArguments.b("lat", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lon");
      rewardRestaurantsArguments.b("lon", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "delivery");
      rewardRestaurantsArguments.b("delivery", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "preOrder");
      rewardRestaurantsArguments.b("preOrder", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "collectionDistance");
      rewardRestaurantsArguments.b("collectionDistance", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "limitQuery2");
      // Here the argument name and the variable name differ: the argument limit is bound to the
      // variable limitQuery2, as in the document. Reward results therefore take their page size
      // from limitQuery2 while the other fields use limit.
      rewardRestaurantsArguments.b("limit", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "onlyDeals");
      rewardRestaurantsArguments.b("onlyDeals", variable.a());
      // Stored at index 1, which is where the marshaller writes rewardRestaurants and the Mapper
      // reads it.
      fields[1] = o.e("rewardRestaurants", "rewardRestaurants", rewardRestaurantsArguments.a(), true,
          Collections.emptyList());

      // Nine entries. This field takes slugCityName and slugAdminWard, and it has no lat, lon,
      // userAddressId or collectionDistance argument.
      f.a.a.h.s.q adminWardArguments = new f.a.a.h.s.q<>(9);
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "showOffline");
      adminWardArguments.b("showOffline", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "slugCityName");
      adminWardArguments.b("slugCityName", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "preOrder");
      adminWardArguments.b("preOrder", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "orderBy");
      adminWardArguments.b("orderBy", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "index");
      adminWardArguments.b("index", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "limit");
      adminWardArguments.b("limit", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "slugAdminWard");
      adminWardArguments.b("slugAdminWard", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "query");
      adminWardArguments.b("query", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "delivery");
      adminWardArguments.b("delivery", variable.a());
      // Stored at index 2, which is where restaurantsByAdminWard is written and read.
      fields[2] = o.e("restaurantsByAdminWard", "restaurantsByAdminWard", adminWardArguments.a(), true,
          Collections.emptyList());

      // Nine entries, in the same order as the arguments of customRestaurantLists in the document.
      // There is no query, orderBy or slug argument here.
      f.a.a.h.s.q customListsArguments = new f.a.a.h.s.q<>(9);
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lat");
      customListsArguments.b("lat", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "collectionDistance");
      customListsArguments.b("collectionDistance", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "showOffline");
      customListsArguments.b("showOffline", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "index");
      customListsArguments.b("index", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "userAddressId");
      customListsArguments.b("userAddressId", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "lon");
      customListsArguments.b("lon", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "preOrder");
      customListsArguments.b("preOrder", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "delivery");
      customListsArguments.b("delivery", variable.a());
      variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "limit");
      customListsArguments.b("limit", variable.a());
      // Stored at index 3. Its items are read as CustomRestaurantList2, which has its own FIELDS
      // for the nested lists.
      fields[3] = o.e("customRestaurantLists", "customRestaurantLists", customListsArguments.a(), true,
          Collections.emptyList());
      // The fully built local array is assigned to FIELDS once. Java requires a blank static final
      // field to be assigned exactly once in a static initializer.
      FIELDS = fields;
    }

    /**
     * All four lists may be null. The constructor does no checks, and equals, hashCode and
     * toString each handle null.
     */
    @Deprecated
    final List<Restaurant> restaurants;

    @Deprecated
    final List<RewardRestaurant> rewardRestaurants;

    @Deprecated
    final List<RestaurantsByAdminWard> restaurantsByAdminWard;

    @Deprecated
    final List<CustomRestaurantList2> customRestaurantLists;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the four lists by reference, exactly as given, with no r.b calls.
     */
    public RestaurantsQueryData(@Deprecated List<Restaurant> restaurants,
        @Deprecated List<RewardRestaurant> rewardRestaurants,
        @Deprecated List<RestaurantsByAdminWard> restaurantsByAdminWard,
        @Deprecated List<CustomRestaurantList2> customRestaurantLists) {
      this.restaurants = restaurants;
      this.rewardRestaurants = rewardRestaurants;
      this.restaurantsByAdminWard = restaurantsByAdminWard;
      this.customRestaurantLists = customRestaurantLists;
    }

    @Deprecated
    public List<Restaurant> getRestaurants() {
      return this.restaurants;
    }

    @Deprecated
    public List<RewardRestaurant> getRewardRestaurants() {
      return this.rewardRestaurants;
    }

    @Deprecated
    public List<RestaurantsByAdminWard> getRestaurantsByAdminWard() {
      return this.restaurantsByAdminWard;
    }

    @Deprecated
    public List<CustomRestaurantList2> getCustomRestaurantLists() {
      return this.customRestaurantLists;
    }

    /**
     * Writes the four lists in FIELDS order. Each goes through writer.g with a callback that
     * passes every item's marshaller to the item writer. Nothing here skips a null list, so how a
     * null is written is decided inside writer.g.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.g(FIELDS[0], RestaurantsQueryData.this.restaurants, new p.b() {
            @Override
            public void a(List list, p.a listItemWriter) {
              for (Restaurant item : (List<Restaurant>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g(FIELDS[1], RestaurantsQueryData.this.rewardRestaurants, new p.b() {
            @Override
            public void a(List list, p.a listItemWriter) {
              for (RewardRestaurant item : (List<RewardRestaurant>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g(FIELDS[2], RestaurantsQueryData.this.restaurantsByAdminWard, new p.b() {
            @Override
            public void a(List list, p.a listItemWriter) {
              for (RestaurantsByAdminWard item : (List<RestaurantsByAdminWard>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.g(FIELDS[3], RestaurantsQueryData.this.customRestaurantLists, new p.b() {
            @Override
            public void a(List list, p.a listItemWriter) {
              for (CustomRestaurantList2 item : (List<CustomRestaurantList2>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RestaurantsQueryData) {
        RestaurantsQueryData that = (RestaurantsQueryData) o;
        // Each list uses a null-aware comparison: both null counts as equal, one null does not,
        // and otherwise List.equals compares the items in order.
        return (this.restaurants == null ? that.restaurants == null : this.restaurants.equals(that.restaurants))
          && (this.rewardRestaurants == null ? that.rewardRestaurants == null : this.rewardRestaurants.equals(that.rewardRestaurants))
          && (this.restaurantsByAdminWard == null ? that.restaurantsByAdminWard == null : this.restaurantsByAdminWard.equals(that.restaurantsByAdminWard))
          && (this.customRestaurantLists == null ? that.customRestaurantLists == null : this.customRestaurantLists.equals(that.customRestaurantLists));
        }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list contributes 0 in its round. For example, when all four lists are null, h goes
      // 1000003, -721379959, 583896283 and finally 1525764945 after int wrapping. Because the
      // value is cached, later changes to the lists are not reflected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (restaurants == null) ? 0 : restaurants.hashCode();
        h *= 1000003;
        h ^= (rewardRestaurants == null) ? 0 : rewardRestaurants.hashCode();
        h *= 1000003;
        h ^= (restaurantsByAdminWard == null) ? 0 : restaurantsByAdminWard.hashCode();
        h *= 1000003;
        h ^= (customRestaurantLists == null) ? 0 : customRestaurantLists.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once. Printing the lists calls every nested item's toString, so the first call can
      // be costly for long lists.
      if ($toString == null) {
        $toString = "Data{"
          + "restaurants=" + restaurants + ", "
          + "rewardRestaurants=" + rewardRestaurants + ", "
          + "restaurantsByAdminWard=" + restaurantsByAdminWard + ", "
          + "customRestaurantLists=" + customRestaurantLists
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one item mapper per top-level list. They are created once per Mapper and reused for
     * every item.
     */
    public static final class Mapper implements f.a.a.h.s.m<RestaurantsQueryData> {
      final Restaurant.Mapper restaurantFieldMapper = new Restaurant.Mapper();

      final RewardRestaurant.Mapper rewardRestaurantFieldMapper = new RewardRestaurant.Mapper();

      final RestaurantsByAdminWard.Mapper restaurantsByAdminWardFieldMapper = new RestaurantsByAdminWard.Mapper();

      final CustomRestaurantList2.Mapper customRestaurantList2FieldMapper = new CustomRestaurantList2.Mapper();

      @Override
      public RestaurantsQueryData a(f.a.a.h.s.o reader) {
        // Every list is read through the same two-level callback: reader.a supplies a per-item
        // reader, whose a method then runs the matching item mapper on the item's object.
        final List<Restaurant> restaurants = reader.a(FIELDS[0], new f.a.a.h.s.o.b<Restaurant>() {
          @Override
          public Restaurant a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<Restaurant>() {
              @Override
              public Restaurant a(f.a.a.h.s.o reader) {
                return restaurantFieldMapper.a(reader);
              }
            });
          }
        });
        final List<RewardRestaurant> rewardRestaurants = reader.a(FIELDS[1], new f.a.a.h.s.o.b<RewardRestaurant>() {
          @Override
          public RewardRestaurant a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<RewardRestaurant>() {
              @Override
              public RewardRestaurant a(f.a.a.h.s.o reader) {
                return rewardRestaurantFieldMapper.a(reader);
              }
            });
          }
        });
        final List<RestaurantsByAdminWard> restaurantsByAdminWard = reader.a(FIELDS[2], new f.a.a.h.s.o.b<RestaurantsByAdminWard>() {
          @Override
          public RestaurantsByAdminWard a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<RestaurantsByAdminWard>() {
              @Override
              public RestaurantsByAdminWard a(f.a.a.h.s.o reader) {
                return restaurantsByAdminWardFieldMapper.a(reader);
              }
            });
          }
        });
        final List<CustomRestaurantList2> customRestaurantLists = reader.a(FIELDS[3], new f.a.a.h.s.o.b<CustomRestaurantList2>() {
          @Override
          public CustomRestaurantList2 a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<CustomRestaurantList2>() {
              @Override
              public CustomRestaurantList2 a(f.a.a.h.s.o reader) {
                return customRestaurantList2FieldMapper.a(reader);
              }
            });
          }
        });
        // The lists go straight into the constructor, so a null returned by reader.a is kept as
        // null.
        return new RestaurantsQueryData(restaurants, rewardRestaurants, restaurantsByAdminWard, customRestaurantLists);
      }
    }
  }

  /**
   * Collects the inputs for the query. Each setter overwrites its field and returns this, so calls
   * can be chained in any order. Primitive inputs that are never set keep Java's defaults: false
   * for the booleans and 0 for index, limit and limitQuery2.
   */
  public static final class Builder {
    private boolean showOffline;

    private boolean onlyDeals;

    private int index;

    /**
     * Optional inputs start as h_2.a(). A setter replaces that value with h_2.b(value), and
     * Variables later includes the value only when its b flag is true.
     */
    private h_2<String> query = h_2.a();

    private h_2<Integer> userAddressId = h_2.a();

    private h_2<Double> lat = h_2.a();

    private h_2<Double> lon = h_2.a();

    private boolean delivery;

    private h_2<String> orderBy = h_2.a();

    private h_2<String> preOrder = h_2.a();

    private h_2<Double> collectionDistance = h_2.a();

    private int limit;

    private int limitQuery2;

    /**
     * Has no initial value, so it is null until it is set. build() passes it to r.b.
     */
    private String slugCityName;

    private String slugAdminWard;

    /**
     * Package-private, so code outside this package obtains a Builder through builder().
     */
    Builder() {
    }

    public Builder setShowOffline(boolean showOffline) {
      this.showOffline = showOffline;
      return this;
    }

    public Builder setOnlyDeals(boolean onlyDeals) {
      this.onlyDeals = onlyDeals;
      return this;
    }

    public Builder setIndex(int index) {
      this.index = index;
      return this;
    }

    /**
     * Wraps the argument with h_2.b without checking it first. Whether a null argument counts as
     * present is decided inside h_2.
     */
    public Builder setQuery(String query) {
      this.query = h_2.b(query);
      return this;
    }

    public Builder setUserAddressId(Integer userAddressId) {
      this.userAddressId = h_2.b(userAddressId);
      return this;
    }

    public Builder setLat(Double lat) {
      this.lat = h_2.b(lat);
      return this;
    }

    public Builder setLon(Double lon) {
      this.lon = h_2.b(lon);
      return this;
    }

    public Builder setDelivery(boolean delivery) {
      this.delivery = delivery;
      return this;
    }

    public Builder setOrderBy(String orderBy) {
      this.orderBy = h_2.b(orderBy);
      return this;
    }

    public Builder setCollectionDistance(Double collectionDistance) {
      this.collectionDistance = h_2.b(collectionDistance);
      return this;
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setLimitQuery2(int limitQuery2) {
      this.limitQuery2 = limitQuery2;
      return this;
    }

    public Builder setSlugCityName(String slugCityName) {
      this.slugCityName = slugCityName;
      return this;
    }

    public Builder setSlugAdminWard(String slugAdminWard) {
      this.slugAdminWard = slugAdminWard;
      return this;
    }

    /**
     * Runs r.b on both slugs, then calls the constructor, which runs r.b on them again together
     * with the h_2 fields.
     */
    public RestaurantsWithRewardingsQuery build() {
      r.b(slugCityName, "slugCityName == null");
      r.b(slugAdminWard, "slugAdminWard == null");
      return new RestaurantsWithRewardingsQuery(showOffline, onlyDeals, index, query, userAddressId, lat, lon, delivery, orderBy, preOrder, collectionDistance, limit, limitQuery2, slugCityName, slugAdminWard);
    }
  }

  /**
   * Returns a new Builder on each call, so separate callers never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps each input in two forms: as typed fields, which the writer from b() reads, and as
   * entries in valueMap, which c() exposes. Both forms apply the same presence rule to optional
   * values.
   */
  public static final class Variables extends f.a.a.h.k.b {
    /**
     * LinkedHashMap keeps insertion order, so c() lists the variables in the order the constructor
     * puts them. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean showOffline;

    private final boolean onlyDeals;

    private final int index;

    private final h_2<String> query;

    private final h_2<Integer> userAddressId;

    private final h_2<Double> lat;

    private final h_2<Double> lon;

    private final boolean delivery;

    private final h_2<String> orderBy;

    private final h_2<String> preOrder;

    private final h_2<Double> collectionDistance;

    private final int limit;

    private final int limitQuery2;

    private final String slugCityName;

    private final String slugAdminWard;

    /**
     * Stores every argument, then fills the map. The map gets 8 entries when no optional value is
     * present and 15 when all seven are present, which matches the fifteen variables declared in
     * the document.
     */
    Variables(boolean showOffline, boolean onlyDeals, int index, h_2<String> query,
        h_2<Integer> userAddressId, h_2<Double> lat, h_2<Double> lon,
        boolean delivery, h_2<String> orderBy,
        h_2<String> preOrder, h_2<Double> collectionDistance, int limit, int limitQuery2, String slugCityName,
        String slugAdminWard) {
      this.showOffline = showOffline;
      this.onlyDeals = onlyDeals;
      this.index = index;
      this.query = query;
      this.userAddressId = userAddressId;
      this.lat = lat;
      this.lon = lon;
      this.delivery = delivery;
      this.orderBy = orderBy;
      this.preOrder = preOrder;
      this.collectionDistance = collectionDistance;
      this.limit = limit;
      this.limitQuery2 = limitQuery2;
      this.slugCityName = slugCityName;
      this.slugAdminWard = slugAdminWard;
      // The three required values that come before the optional ones are always put in the map,
      // boxed as Boolean and Integer.
      this.valueMap.put("showOffline", showOffline);
      this.valueMap.put("onlyDeals", onlyDeals);
      this.valueMap.put("index", index);
      // An optional value is added only when its b flag is true. Otherwise its key is absent from
      // the map, not mapped to null.
      if (query.b) {
        this.valueMap.put("query", query.a);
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
      // delivery is required in the document, so it is always added, between the optional lon and
      // orderBy.
      this.valueMap.put("delivery", delivery);
      if (orderBy.b) {
        this.valueMap.put("orderBy", orderBy.a);
        }
      if (preOrder.b) {
        this.valueMap.put("preOrder", preOrder.a);
        }
      if (collectionDistance.b) {
        this.valueMap.put("collectionDistance", collectionDistance.a);
        }
      // limit, limitQuery2 and the two slugs are always added, with the slugs as the last two
      // entries.
      this.valueMap.put("limit", limit);
      this.valueMap.put("limitQuery2", limitQuery2);
      this.valueMap.put("slugCityName", slugCityName);
      this.valueMap.put("slugAdminWard", slugAdminWard);
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view. Callers cannot add or remove entries, and the view reflects the
      // backing map, which nothing here changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      // Each call returns a new writer object, and that object reads the final fields only when it
      // writes. Optional values are written only when their b flag is set, so the written keys
      // match the keys in valueMap.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Booleans go through writer.c, int values through writer.a, Doubles through writer.b
          // and Strings through writeString. The casts on .a assume that each h_2 holds the type
          // it was declared with.
          writer.c("showOffline", showOffline);
          writer.c("onlyDeals", onlyDeals);
          writer.a("index", index);
          if (query.b) {
            writer.writeString("query", (String) query.a);
            }
          if (userAddressId.b) {
            writer.a("userAddressId", (Integer) userAddressId.a);
            }
          if (lat.b) {
            writer.b("lat", (Double) lat.a);
            }
          if (lon.b) {
            writer.b("lon", (Double) lon.a);
            }
          writer.c("delivery", delivery);
          if (orderBy.b) {
            writer.writeString("orderBy", (String) orderBy.a);
            }
          if (preOrder.b) {
            writer.writeString("preOrder", (String) preOrder.a);
            }
          if (collectionDistance.b) {
            writer.b("collectionDistance", (Double) collectionDistance.a);
            }
          writer.a("limit", limit);
          writer.a("limitQuery2", limitQuery2);
          // slugCityName and slugAdminWard are always written, because the document declares both
          // as non-null String variables.
          writer.writeString("slugCityName", slugCityName);
          writer.writeString("slugAdminWard", slugAdminWard);
        }
      };
    }
  }
}
