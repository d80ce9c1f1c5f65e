/*
 * Describes a GraphQL query that takes an order identifier string and returns a nullable list of
 * restaurants, each carried as a SearchFragment. Response parsing runs top-down:
 * OrderSuggestionRestaurantsDataMapper reads the root field and hands the nested object to
 * OrderSuggestionRestaurantsMapper. That mapper reads __typename and maps each list item with
 * SuggestedRestaurantMapper, which in turn fills SuggestedRestaurantFragments from the same item.
 * The marshaller methods walk the same tree to write it back, using the same FIELDS entries. Each
 * mapper holds the mapper for the next level as a field and reuses it for every item.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.api.promo.SearchFragment;

public final class OrderSuggestionRestaurantsQuery implements f.a.a.h.m {
  /**
   * The text includes the SearchFragment definition that the ...SearchFragment spread in the
   * restaurants selection refers to, so both travel together in one document.
   */
  public static final String OPERATION_DEFINITION = f.a.a.h.s.k.a(
      "query OrderSuggestionRestaurants($orderUid: String!) {\n" +
      "  orderSuggestionRestaurants(orderUid:$orderUid) {\n" +
      "    __typename\n" +
      "    restaurants {\n" +
      "      __typename\n" +
      "      ...SearchFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment SearchFragment on SearchRestaurant {\n" +
      "  __typename\n" +
      "  avgScore\n" +
      "  avgScore\n" +
      "  deal {\n" +
      "    __typename\n" +
      "    delivery\n" +
      "    int\n" +
      "    min_spend_amount\n" +
      "    reward_percent\n" +
      "    time_frame_id\n" +
      "  }\n" +
      "  delivery\n" +
      "  deliveryType\n" +
      "  deliveryFee {\n" +
      "    __typename\n" +
      "    amount\n" +
      "    freeDeliveryMoreThanAmount\n" +
      "    freeDeliveryMoreThanEnabled\n" +
      "  }\n" +
      "  deliveryReOpenDate\n" +
      "  distance\n" +
      "  inDistance\n" +
      "  minOrderAmount\n" +
      "  name\n" +
      "  open\n" +
      "  isNew\n" +
      "  picture {\n" +
      "    __typename\n" +
      "    url\n" +
      "  }\n" +
      "  reOpenDate\n" +
      "  restaurantCollectionWorkingTimeStatus\n" +
      "  restaurantDeliveryDriverStatus\n" +
      "  restaurantDeliveryStatus\n" +
      "  restaurantDeliveryWorkingTimeStatus\n" +
      "  restaurantNextVacationEndDate\n" +
      "  restaurantNextVacationStartDate\n" +
      "  restaurantNextVacationStatus\n" +
      "  restaurantOpenStatus\n" +
      "  restaurantStatusCode\n" +
      "  restaurantStatusParams\n" +
      "  types {\n" +
      "    __typename\n" +
      "    id\n" +
      "    name\n" +
      "  }\n" +
      "  uid\n" +
      "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "OrderSuggestionRestaurants";
    }
  };

  private static final String OPERATION_ID =
      "125b1dafa5fbc433d4924d9a4b01e156f2680de5f7bbe9e06d2ee90702c37a7d";

  private final OrderSuggestionRestaurantsVariables variables;

  public OrderSuggestionRestaurantsQuery(String orderUid) {
    // The constructor and Builder.build() both pass orderUid to f.a.a.h.s.r.b with the same
    // message, so both construction paths run the same call before the variables are built.
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new OrderSuggestionRestaurantsVariables(orderUid);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The value wrapData returns is discarded, so the cast input is always what comes back; data
    // of any other type fails the cast with ClassCastException.
    OrderSuggestionRestaurantsData suggestionData = (OrderSuggestionRestaurantsData) data;
    wrapData(suggestionData);
    return suggestionData;
  }

  // Hook for the parsed data; returns it unchanged.
  public OrderSuggestionRestaurantsData wrapData(OrderSuggestionRestaurantsData data) {
    return data;
  }

  @Override
  public OrderSuggestionRestaurantsVariables f() {
    return variables;
  }

  @Override
  public f.a.a.h.s.m<OrderSuggestionRestaurantsData> c() {
    return new OrderSuggestionRestaurantsData.OrderSuggestionRestaurantsDataMapper();
  }

  @Override
  public i.i_2 a(boolean autoPersist, boolean withDocument,
      f.a.a.h.q adapters) {
    return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, adapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Unlike an int field this has no usable default: if orderUid(String) is never called it stays
     * null and reaches the call in build().
     */
    private String orderUid;

    Builder() {
    }

    public Builder orderUid(String orderUid) {
      this.orderUid = orderUid;
      return this;
    }

    public OrderSuggestionRestaurantsQuery build() {
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new OrderSuggestionRestaurantsQuery(orderUid);
    }
  }

  public static class OrderSuggestionRestaurantsData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    // orderSuggestionRestaurants(orderUid: $orderUid)
    static {
      // Describes the single orderUid argument as a reference to the $orderUid variable by name;
      // the name must match the variable declared in OPERATION_DEFINITION and the key put in
      // OrderSuggestionRestaurantsVariables.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q orderUidVariable = new f.a.a.h.s.q<>(2);
      orderUidVariable.b("kind", "Variable");
      orderUidVariable.b("variableName", "orderUid");
      arguments.b("orderUid", orderUidVariable.a());
      // FIELDS holds one entry, the root field, which both the mapper and the Data marshaller
      // index as FIELDS[0].
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("orderSuggestionRestaurants", "orderSuggestionRestaurants", arguments.a(), true,
            Collections.emptyList())
      };
    }

    @Deprecated
    final OrderSuggestionRestaurants orderSuggestionRestaurants;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderSuggestionRestaurantsData(
       @Deprecated OrderSuggestionRestaurants orderSuggestionRestaurants) {
      this.orderSuggestionRestaurants = orderSuggestionRestaurants;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null orderSuggestionRestaurants is written with a null marshaller rather than
          // dereferenced; the constructor accepts null and equals and hashCode handle it.
          writer.b(FIELDS[0], orderSuggestionRestaurants != null ? orderSuggestionRestaurants.marshaller() : null);
        }
      };
    }

    @Deprecated
    public OrderSuggestionRestaurants getOrderSuggestionRestaurants() {
      return this.orderSuggestionRestaurants;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderSuggestionRestaurantsData) {
        OrderSuggestionRestaurantsData that = (OrderSuggestionRestaurantsData) o;
        return (this.orderSuggestionRestaurants == null) ? (that.orderSuggestionRestaurants == null) : this.orderSuggestionRestaurants.equals(that.orderSuggestionRestaurants);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderSuggestionRestaurants == null) ? 0 : orderSuggestionRestaurants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and cached; later calls return the same string because the field it prints is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "orderSuggestionRestaurants=" + orderSuggestionRestaurants
          + "}";
      }
      return $toString;
    }

    public static final class OrderSuggestionRestaurantsDataMapper implements f.a.a.h.s.m<OrderSuggestionRestaurantsData> {
      /**
       * Created once per mapper instance and reused for every response this mapper parses.
       */
      final OrderSuggestionRestaurants.OrderSuggestionRestaurantsMapper orderSuggestionRestaurantsFieldMapper = new OrderSuggestionRestaurants.OrderSuggestionRestaurantsMapper();

      @Override
      public OrderSuggestionRestaurantsData a(f.a.a.h.s.o reader) {
        // The nested object is mapped through the callback that delegates to the reused
        // orderSuggestionRestaurantsFieldMapper; the Data constructor accepts whatever comes back,
        // including null, since it performs no check.
        final OrderSuggestionRestaurants orderSuggestionRestaurants = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<OrderSuggestionRestaurants>() {
          @Override
          public OrderSuggestionRestaurants a(f.a.a.h.s.o reader) {
            return orderSuggestionRestaurantsFieldMapper.a(reader);
          }
        });
        return new OrderSuggestionRestaurantsData(orderSuggestionRestaurants);
      }
    }
  }

  public static class OrderSuggestionRestaurants {
    /**
     * FIELDS[0] and FIELDS[1] are shared by the mapper and the marshaller, so reordering this
     * array changes which field each index reads and writes.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.e("restaurants", "restaurants", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final List<SuggestedRestaurant> restaurants;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderSuggestionRestaurants(String typename, @Deprecated List<SuggestedRestaurant> restaurants) {
      // Only typename goes through the check; restaurants may be null, which equals and hashCode
      // both allow for.
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.restaurants = restaurants;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.g(FIELDS[1], restaurants, new f.a.a.h.s.p.b() {
            @Override
            public void a(List list, f.a.a.h.s.p.a listItemWriter) {
              // Every element is cast to SuggestedRestaurant, so a list holding any other type
              // fails here with ClassCastException; each item writes itself through its own
              // marshaller.
              for (Object item : list) {
                listItemWriter.a(((SuggestedRestaurant) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Deprecated
    public List<SuggestedRestaurant> getRestaurants() {
      return this.restaurants;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderSuggestionRestaurants) {
        OrderSuggestionRestaurants that = (OrderSuggestionRestaurants) o;
        return this.typename.equals(that.typename)
         && (this.restaurants == null ? that.restaurants == null : this.restaurants.equals(that.restaurants));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-step form of the scheme: h = (1000003 ^ typename.hashCode()) * 1000003, then XOR the
        // list hash, or 0 when restaurants is null. typename is dereferenced without a null guard,
        // here and in equals, unlike restaurants.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (restaurants == null) ? 0 : restaurants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderSuggestionRestaurants{"
          + "__typename=" + typename + ", "
          + "restaurants=" + restaurants
          + "}";
      }
      return $toString;
    }

    public static final class OrderSuggestionRestaurantsMapper implements f.a.a.h.s.m<OrderSuggestionRestaurants> {
      final SuggestedRestaurant.SuggestedRestaurantMapper suggestedRestaurantFieldMapper = new SuggestedRestaurant.SuggestedRestaurantMapper();

      @Override
      public OrderSuggestionRestaurants a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        // Each list element is read as an object and mapped by the shared
        // suggestedRestaurantFieldMapper; the raw List type is what lets the result go straight to
        // the constructor's List<SuggestedRestaurant> parameter.
        final List restaurants = reader.a(FIELDS[1], new f.a.a.h.s.o.b<SuggestedRestaurant>() {
          @Override
          public SuggestedRestaurant a(f.a.a.h.s.o.a reader) {
            return reader.a(new f.a.a.h.s.o.c_2<SuggestedRestaurant>() {
              @Override
              public SuggestedRestaurant a(f.a.a.h.s.o reader) {
                return suggestedRestaurantFieldMapper.a(reader);
              }
            });
          }
        });
        return new OrderSuggestionRestaurants(__typename, restaurants);
      }
    }
  }

  public static class SuggestedRestaurant {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final SuggestedRestaurantFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SuggestedRestaurant(String typename, SuggestedRestaurantFragments fragments) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      // equals, hashCode and the marshaller below dereference typename and fragments with no null
      // guard, so both are expected to be non-null once constructed.
      f.a.a.h.s.r.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // The fragment writes into the same writer right after __typename, so its fields land in
          // this restaurant's object rather than in a nested one.
          fragments.marshaller().a(writer);
        }
      };
    }

    public SuggestedRestaurantFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedRestaurant) {
        SuggestedRestaurant that = (SuggestedRestaurant) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class SuggestedRestaurantMapper implements f.a.a.h.s.m<SuggestedRestaurant> {
      final SuggestedRestaurantFragments.SuggestedRestaurantFragmentsMapper suggestedRestaurantFragmentsFieldMapper = new SuggestedRestaurantFragments.SuggestedRestaurantFragmentsMapper();

      @Override
      public SuggestedRestaurant a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The fragments mapper gets the same reader as __typename, because the SearchFragment
        // spread puts its fields on the restaurant object itself, not under a child field.
        final SuggestedRestaurantFragments fragments = suggestedRestaurantFragmentsFieldMapper.a(reader);
        return new SuggestedRestaurant(__typename, fragments);
      }
    }

    public static class SuggestedRestaurantFragments {
      final SearchFragment searchFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public SuggestedRestaurantFragments(SearchFragment searchFragment) {
        // searchFragment is the only field; equals, hashCode and toString all rest on
        // SearchFragment's own implementations, so two wrappers compare equal exactly when their
        // fragments do.
        f.a.a.h.s.r.b(searchFragment, "searchFragment == null");
        this.searchFragment = searchFragment;
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            // Writes the fragment's fields straight into the current object through its
            // marshaller, with no field name of its own.
            writer.e(searchFragment.marshaller());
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
        if (o instanceof SuggestedRestaurantFragments) {
          SuggestedRestaurantFragments that = (SuggestedRestaurantFragments) o;
          return this.searchFragment.equals(that.searchFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field form of the scheme: the result is 1000003 ^ searchFragment.hashCode(),
        // cached after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= searchFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "searchFragment=" + searchFragment
            + "}";
        }
        return $toString;
      }

      public static final class SuggestedRestaurantFragmentsMapper implements f.a.a.h.s.m<SuggestedRestaurantFragments> {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        final SearchFragment.SearchFragmentMapper searchFragmentFieldMapper = new SearchFragment.SearchFragmentMapper();

        @Override
        public SuggestedRestaurantFragments a(f.a.a.h.s.o reader) {
          // FIELDS[0] is the __typename entry built with o.c; the callback maps the current object
          // with the reused searchFragmentFieldMapper, and the result goes to the constructor,
          // which passes it to the same kind of check used for typename.
          final SearchFragment searchFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<SearchFragment>() {
            @Override
            public SearchFragment a(f.a.a.h.s.o reader) {
              return searchFragmentFieldMapper.a(reader);
            }
          });
          return new SuggestedRestaurantFragments(searchFragment);
        }
      }
    }
  }

  public static final class OrderSuggestionRestaurantsVariables extends f.a.a.h.k.b {
    private final String orderUid;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    OrderSuggestionRestaurantsVariables(String orderUid) {
      this.orderUid = orderUid;
      // The key matches the $orderUid variable name; c() exposes the map only as an unmodifiable
      // view, and b() writes the same value under the same key as a string.
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("orderUid", orderUid);
        }
      };
    }
  }
}
