/*
 * Defines a GraphQL query that fetches one restaurant record, with its deal, delivery fee, items,
 * menus, pictures, time frames, types and address, and turns the JSON reply into immutable Java
 * objects. A caller builds RestaurantQuery through its constructor or its Builder, and the
 * arguments become a Variables object whose valueMap and marshaller both leave out any
 * Input-wrapped variable that is not defined. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, and parse hands the reply to SimpleOperationResponseParser, which
 * drives Data.DataMapper; that mapper calls RestaurantMapper, which in turn calls one mapper per
 * nested type. Every nested class pairs a static FIELDS array with a mapper that reads it and a
 * marshaller that writes it, both walking the array by index in the order of the matching
 * selection in QUERY_DOCUMENT. Each result object builds its toString text and hashCode once, on
 * first use, and keeps them in transient volatile fields.
 */
package locale.android.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RestaurantQuery implements Query<RestaurantQuery.Data, RestaurantQuery.Data, RestaurantQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance. It is a string literal, not computed
   * from QUERY_DOCUMENT at run time, so editing the document below leaves this value exactly as it
   * is.
   */
  public static final String OPERATION_ID = "c6bd746eb25592e521065bf57f049f0119121a8c168a5d0976b846f720b4c0a7";

  /**
   * Minified once, when the class is loaded, and returned by queryDocument(). Only $restaurantUid
   * (String!) and $delivery (Boolean!) are declared non-null, which is why the constructor takes
   * them as a plain String and boolean while the five nullable variables arrive wrapped in Input.
   * Every selection set asks for __typename because each nested class reads it at FIELDS[0] and
   * rejects null for it. The field order inside each selection set matches the FIELDS array of the
   * class that reads it; for example, deal lists delivery, int, min_spend_amount, reward_percent
   * and time_frame_id, which are Deal.FIELDS[1] to FIELDS[5].
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RestaurantQuery($restaurantUid: String!, $slugName: String, $delivery: Boolean!, $preOrder: String, $userAddressId: Int, $lat: Float, $lon: Float) {\n"
      + "  restaurant(restaurantUid: $restaurantUid, slugName: $slugName, delivery: $delivery, preOrder: $preOrder, userAddressId: $userAddressId, lat: $lat, lon: $lon) {\n"
      + "    __typename\n"
      + "    avgScore\n"
      + "    reviewCount\n"
      + "    info\n"
      + "    contactMobileNumber\n"
      + "    deal {\n"
      + "      __typename\n"
      + "      delivery\n"
      + "      int\n"
      + "      min_spend_amount\n"
      + "      reward_percent\n"
      + "      time_frame_id\n"
      + "    }\n"
      + "    delivery\n"
      + "    deliveryType\n"
      + "    deliveryFee {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      freeDeliveryMoreThanAmount\n"
      + "      freeDeliveryMoreThanEnabled\n"
      + "    }\n"
      + "    deliveryReOpenDate\n"
      + "    distance\n"
      + "    inDistance\n"
      + "    isFavorite\n"
      + "    items {\n"
      + "      __typename\n"
      + "      description\n"
      + "      enabled\n"
      + "      quantityAble\n"
      + "      freebie {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      disabledUntil\n"
      + "      id\n"
      + "      menus {\n"
      + "        __typename\n"
      + "        id\n"
      + "        index\n"
      + "        restaurantMenuId\n"
      + "      }\n"
      + "      name\n"
      + "      newAmount\n"
      + "      noteAble\n"
      + "      oldAmount\n"
      + "      types {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      pictures {\n"
      + "        __typename\n"
      + "        alt\n"
      + "        bundle\n"
      + "        height\n"
      + "        id\n"
      + "        title\n"
      + "        url\n"
      + "        width\n"
      + "      }\n"
      + "    }\n"
      + "    menus {\n"
      + "      __typename\n"
      + "      description\n"
      + "      id\n"
      + "      inRestaurantTimeFrameMap\n"
      + "      index\n"
      + "      name\n"
      + "    }\n"
      + "    name\n"
      + "    open\n"
      + "    restaurantStatusCode\n"
      + "    restaurantStatusParams\n"
      + "    pictures {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    reOpenDate\n"
      + "    restaurantCollectionWorkingTimeStatus\n"
      + "    restaurantDeliveryDriverStatus\n"
      + "    restaurantDeliveryStatus\n"
      + "    restaurantDeliveryWorkingTimeStatus\n"
      + "    restaurantNextVacationEndDate\n"
      + "    restaurantNextVacationStartDate\n"
      + "    restaurantNextVacationStatus\n"
      + "    restaurantOpenStatus\n"
      + "    restaurantWorkingHourOpenTime\n"
      + "    minOrderAmount\n"
      + "    minOrderEnabled\n"
      + "    nextOpeningDate\n"
      + "    isClosingSoon\n"
      + "    timeFrames {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    types {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    address {\n"
      + "      __typename\n"
      + "      id\n"
      + "      addressLine1\n"
      + "      addressLine2\n"
      + "      flatNumber\n"
      + "      postalCode\n"
      + "      lat\n"
      + "      lon\n"
      + "    }\n"
      + "    uid\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, returned by name() for every query object. The anonymous class only
   * supplies the fixed text, which is the same name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RestaurantQuery";
    }
  };

  /**
   * Built once by the constructor and handed out by variables(). Because the field is final, a
   * query object always sends exactly the arguments it was created with; to change an argument,
   * build a new RestaurantQuery.
   */
  private final Variables variables;

  /**
   * Each Input parameter must be a real Input object even when the value should be left out of the
   * request; pass Input.absent() for that, because a null Input fails the checks below before
   * Variables is built. delivery is a primitive boolean and so is always present; restaurantUid is
   * the only plain reference parameter.
   */
  public RestaurantQuery(String restaurantUid, Input<String> slugName,
      boolean delivery, Input<String> preOrder, Input<Integer> userAddressId,
      Input<Double> lat, Input<Double> lon) {
    // restaurantUid maps to the String! variable, so a null here stops construction;
    // Utils.checkNotNull fails with the given message. The five checks that follow apply the same
    // rule to the Input wrappers themselves, not to the values inside them.
    Utils.checkNotNull(restaurantUid, "restaurantUid == null");
    Utils.checkNotNull(slugName, "slugName == null");
    Utils.checkNotNull(preOrder, "preOrder == null");
    Utils.checkNotNull(userAddressId, "userAddressId == null");
    Utils.checkNotNull(lat, "lat == null");
    Utils.checkNotNull(lon, "lon == null");
    // The checks above run first so that Variables never receives a null Input: its constructor
    // reads .defined on every wrapper straight away and would otherwise fail there with a less
    // specific error.
    variables = new Variables(restaurantUid, slugName, delivery, preOrder, userAddressId, lat, lon);
  }

  /**
   * Returns the fixed OPERATION_ID regardless of the variables, so two queries for different
   * restaurants report the same id and differ only in their variables.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged. The Query type parameters name Data both as the response data
   * type and as the wrapped type, so there is nothing to convert between them.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Creates a fresh DataMapper on each call. A mapper only holds its child mappers and keeps no
   * state between map calls, so building one per parse costs little and no instance is shared
   * between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Delegates the whole body to OperationRequestBodyComposer and passes both flags through
   * untouched. The shorter overloads further down call the same composer with fixed flag values.
   */
  @Override
  public ByteString composeRequestBody(boolean cacheHeaders, boolean is200Response,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, cacheHeaders, is200Response, scalarTypeAdapters);
  }

  /**
   * Main parsing entry point; the other three parse overloads all end up here.
   * SimpleOperationResponseParser receives this operation object, whose responseFieldMapper()
   * supplies the Data.DataMapper that turns the reply into a Data tree.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and parses that, so
   * a ByteString reply goes through the same path as a streamed one.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller has no custom scalar adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Example chain for this overload: parse(byteString) calls parse(byteString, DEFAULT), which
   * wraps the bytes in a Buffer and calls parse(buffer, DEFAULT), which reaches
   * SimpleOperationResponseParser.parse.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes cacheHeaders to false and is200Response to true while keeping the caller's scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same fixed flags as the overload above (false, true), combined with
   * ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a Builder in which every optional input starts as Input.absent(), delivery starts as
   * false and restaurantUid starts as null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the constructor arguments. build() passes its current values to the
   * RestaurantQuery constructor, so one Builder can be reused, and each build() takes whatever has
   * been set up to that point.
   */
  public static final class Builder {
    /**
     * Stays null until setRestaurantUid is called; build() rejects that case before any query is
     * made.
     */
    private String restaurantUid;

    /**
     * Optional inputs start absent so that, if never set, Variables leaves their keys out of the
     * request entirely instead of sending them.
     */
    private Input<String> slugName = Input.absent();

    /**
     * A primitive, so it defaults to false when delivery(...) is never called; an untouched
     * builder therefore still sends delivery=false rather than omitting the variable.
     */
    private boolean delivery;

    private Input<String> preOrder = Input.absent();

    private Input<Integer> userAddressId = Input.absent();

    private Input<Double> lat = Input.absent();

    private Input<Double> lon = Input.absent();

    Builder() {
    }

    /**
     * Every setter returns this so calls can be chained, e.g.
     * builder().setRestaurantUid(uid).delivery(true).build().
     */
    public Builder setRestaurantUid(String restaurantUid) {
      this.restaurantUid = restaurantUid;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, replacing the Input.absent() default;
     * userAddressId, lat and lon below follow the same pattern, each replacing its own absent
     * default.
     */
    public Builder slugName(String slugName) {
      this.slugName = Input.fromNullable(slugName);
      return this;
    }

    public Builder delivery(boolean delivery) {
      this.delivery = delivery;
      return this;
    }

    public Builder userAddressId(Integer userAddressId) {
      this.userAddressId = Input.fromNullable(userAddressId);
      return this;
    }

    /**
     * lat and lon take boxed Double so a caller may pass null; the Variables marshaller later
     * writes whatever value ends up in the Input with writeDouble.
     */
    public Builder lat(Double lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    public Builder lon(Double lon) {
      this.lon = Input.fromNullable(lon);
      return this;
    }

    /**
     * Checks restaurantUid here so a missing uid fails at build() with the same message the
     * constructor would give; the constructor then repeats the null checks on all the Input fields
     * before creating Variables.
     */
    public RestaurantQuery build() {
      Utils.checkNotNull(restaurantUid, "restaurantUid == null");
      return new RestaurantQuery(restaurantUid, slugName, delivery, preOrder, userAddressId, lat, lon);
    }
  }

  /**
   * Immutable holder for the seven operation variables, which it offers in two forms: valueMap()
   * for a key/value view and marshaller() for writing the request JSON. Both forms follow the same
   * rule: restaurantUid and delivery are always present, and each Input-wrapped variable appears
   * only when its defined flag is set.
   */
  public static final class Variables extends Operation.Variables {
    private final String restaurantUid;

    private final Input<String> slugName;

    private final boolean delivery;

    private final Input<String> preOrder;

    private final Input<Integer> userAddressId;

    private final Input<Double> lat;

    private final Input<Double> lon;

    /**
     * Filled once in the constructor and never changed afterwards. LinkedHashMap keeps insertion
     * order, so keys come out as restaurantUid, slugName, delivery, preOrder, userAddressId, lat,
     * lon, minus any undefined ones; with only restaurantUid "r1" and delivery true, for example,
     * the map holds {restaurantUid=r1, delivery=true}. Marked transient so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code obtains a Variables only through RestaurantQuery, after
     * that constructor's null checks; every Input argument must be non-null because .defined is
     * read on each one below.
     */
    Variables(String restaurantUid, Input<String> slugName, boolean delivery,
        Input<String> preOrder, Input<Integer> userAddressId, Input<Double> lat,
        Input<Double> lon) {
      this.restaurantUid = restaurantUid;
      this.slugName = slugName;
      this.delivery = delivery;
      this.preOrder = preOrder;
      this.userAddressId = userAddressId;
      this.lat = lat;
      this.lon = lon;
      // Optional inputs are only sent when they were explicitly set.
      this.valueMap.put("restaurantUid", restaurantUid);
      // A defined Input whose value is null still adds its key, mapped to null; only an undefined
      // Input drops the key. The same rule applies to preOrder, userAddressId, lat and lon below.
      if (slugName.defined) {
        this.valueMap.put("slugName", slugName.value);
      }
      // delivery is a primitive and so is always added, even when false; it is autoboxed to
      // Boolean for the map.
      this.valueMap.put("delivery", delivery);
      if (preOrder.defined) {
        this.valueMap.put("preOrder", preOrder.value);
      }
      if (userAddressId.defined) {
        this.valueMap.put("userAddressId", userAddressId.value);
      }
      if (lat.defined) {
        this.valueMap.put("lat", lat.value);
      }
      if (lon.defined) {
        this.valueMap.put("lon", lon.value);
      }
    }

    /**
     * Returns a read-only view of the internal map, not a copy. Callers cannot change it, and
     * because the constructor is the only code that writes the map, the view never changes after
     * construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call. It reads the final fields of this Variables and
     * writes them in the same order and under the same defined checks as the map-filling code in
     * the constructor, so a variable added or removed in one place has to be changed in the other
     * too.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // restaurantUid and delivery are written unconditionally; RestaurantQuery's constructor
          // has already checked that restaurantUid is not null.
          writer.writeString("restaurantUid", restaurantUid);
          if (slugName.defined) {
            writer.writeString("slugName", slugName.value);
          }
          writer.writeBoolean("delivery", delivery);
          if (preOrder.defined) {
            writer.writeString("preOrder", preOrder.value);
          }
          // userAddressId is written with writeInt to match the Int type of $userAddressId, while
          // lat and lon below use writeDouble to match the Float type, because GraphQL Float
          // values are held here as Java Double.
          if (userAddressId.defined) {
            writer.writeInt("userAddressId", userAddressId.value);
          }
          if (lat.defined) {
            writer.writeDouble("lat", lat.value);
          }
          if (lon.defined) {
            writer.writeDouble("lon", lon.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the single restaurant field. DataMapper builds it from a
   * reply, and marshaller() writes it back out through a ResponseWriter using the same FIELDS[0]
   * entry.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    // The restaurant field forwards every operation variable as an argument.
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("restaurant", "restaurant", new UnmodifiableMapBuilder<String, Object>(7)
        .put("restaurantUid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "restaurantUid")
          .build())
        .put("slugName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slugName")
          .build())
        .put("delivery", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "delivery")
          .build())
        .put("preOrder", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "preOrder")
          .build())
        .put("userAddressId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userAddressId")
          .build())
        .put("lat", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lat")
          .build())
        .put("lon", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lon")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: FIELDS[0] declares the restaurant field optional (its boolean argument is
     * true), and DataMapper passes whatever it reads straight to the constructor.
     */
    final @Deprecated Restaurant restaurant;

    /**
     * Built lazily on the first toString() call and then reused; the printed fields are final, so
     * the cached text stays correct. volatile makes a string built by one thread visible to the
     * others; if two threads race, both build identical text and one write simply replaces the
     * other.
     */
    private transient volatile String $toString;

    /**
     * Holds the hash once $hashCodeMemoized is true. A separate flag is needed because 0 is a
     * legal hash value and so cannot stand for "not computed yet".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null without a check, matching the optional restaurant field.
     */
    public Data(@Deprecated Restaurant restaurant) {
      this.restaurant = restaurant;
    }

    @Deprecated
    public Restaurant getRestaurant() {
      return restaurant;
    }

    /**
     * Writes the single restaurant field under FIELDS[0]. When restaurant is null the writer
     * receives a null marshaller in place of the object, so there is nothing to write inside it.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], restaurant != null ? restaurant.marshaller() : null);
        }
      };
    }

    /**
     * Output looks like "Data{restaurant=Restaurant{...}}", with the nested part coming from
     * Restaurant's own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "restaurant=" + restaurant
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the other object is a Data and both restaurant fields are null, or they are equal
     * by Restaurant.equals, which compares all 38 selected restaurant fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.restaurant == null) ? (that.restaurant == null) : this.restaurant.equals(that.restaurant));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the restaurant's hash, so a Data with a null
     * restaurant always hashes to 1 × 1000003 ^ 0 = 1000003. Overflow in the multiplication wraps
     * around, as Java defines for int. The hash is stored before the flag is set, so by volatile
     * ordering a thread that sees $hashCodeMemoized as true also sees the stored value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (restaurant == null) ? 0 : restaurant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a reader positioned at the response data into a Data. The restaurant object is handed
     * to a RestaurantMapper that is created once per DataMapper and reused for every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Restaurant.RestaurantMapper restaurantFieldMapper = new Restaurant.RestaurantMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject is given FIELDS[0], so the reader finds the restaurant field under its
        // response name and passes a reader for that nested object to the anonymous ObjectReader,
        // which forwards it to restaurantFieldMapper.
        final Restaurant restaurant = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Restaurant>() {
          @Override
          public Restaurant read(ResponseReader reader) {
            return restaurantFieldMapper.map(reader);
          }
        });
        // Whatever readObject returned, null included, goes straight into Data; no check is made
        // here.
        return new Data(restaurant);
      }
    }
  }

  /**
   * Immutable result for the restaurant selection: 38 fields, read from Restaurant.FIELDS by
   * index. Only __typename and restaurantStatusCode are declared required; every other field is
   * optional and so is held as a boxed type or a reference that may be null. Nested objects and
   * lists hold Deal, DeliveryFee, Item, Menu, Picture, TimeFrame, Type and Address, each of which
   * has its own FIELDS, mapper and marshaller.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Restaurant {
    /**
     * Index positions are a contract shared by RestaurantMapper.map and marshaller(): both use
     * FIELDS[i] for the same member, e.g. FIELDS[17] is restaurantStatusCode in both. Inserting an
     * entry in the middle shifts every later index, so all three places must be changed together.
     * The null third argument means the field takes no arguments, and the fourth argument is the
     * optional flag, which is false only for __typename and restaurantStatusCode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avgScore", "avgScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reviewCount", "reviewCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("info", "info", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactMobileNumber", "contactMobileNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("deal", "deal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("delivery", "delivery", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deliveryType", "deliveryType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("deliveryFee", "deliveryFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deliveryReOpenDate", "deliveryReOpenDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inDistance", "inDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("menus", "menus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("open", "open", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("restaurantStatusCode", "restaurantStatusCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("restaurantStatusParams", "restaurantStatusParams", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pictures", "pictures", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reOpenDate", "reOpenDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantCollectionWorkingTimeStatus", "restaurantCollectionWorkingTimeStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantDeliveryDriverStatus", "restaurantDeliveryDriverStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantDeliveryStatus", "restaurantDeliveryStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantDeliveryWorkingTimeStatus", "restaurantDeliveryWorkingTimeStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("restaurantNextVacationEndDate", "restaurantNextVacationEndDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("restaurantNextVacationStartDate", "restaurantNextVacationStartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantNextVacationStatus", "restaurantNextVacationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantOpenStatus", "restaurantOpenStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("restaurantWorkingHourOpenTime", "restaurantWorkingHourOpenTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("minOrderAmount", "minOrderAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("minOrderEnabled", "minOrderEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextOpeningDate", "nextOpeningDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isClosingSoon", "isClosingSoon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timeFrames", "timeFrames", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("types", "types", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null because the constructor checks it, which lets equals and hashCode call methods on
     * it without a null branch.
     */
    final String __typename;

    /**
     * Boxed Double, so an absent score stays null instead of turning into 0.0; every optional
     * scalar that follows is boxed for the same reason.
     */
    final @Deprecated Double avgScore;

    final @Deprecated Integer reviewCount;

    final @Deprecated String info;

    final @Deprecated String contactMobileNumber;

    final @Deprecated Deal deal;

    final @Deprecated Boolean delivery;

    final @Deprecated String deliveryType;

    final @Deprecated DeliveryFee deliveryFee;

    final @Deprecated String deliveryReOpenDate;

    final @Deprecated Double distance;

    final @Deprecated Boolean inDistance;

    final @Deprecated Boolean isFavorite;

    /**
     * null when the reply has no items list; otherwise each element is an Item built by
     * ItemMapper, in reply order.
     */
    final @Deprecated List<Item> items;

    /**
     * Uses the restaurant-level Menu type, which selects description, id,
     * inRestaurantTimeFrameMap, index and name; menus under an item use the separate Menu2 type
     * with a different selection.
     */
    final @Deprecated List<Menu> menus;

    final @Deprecated String name;

    final @Deprecated Boolean open;

    /**
     * A primitive int because the field is declared required. RestaurantMapper assigns readInt's
     * boxed result to an int, so this value has to be present in the reply.
     */
    final @Deprecated int restaurantStatusCode;

    /**
     * A list of plain strings, read and written one element at a time through the list reader and
     * writer rather than through a nested mapper.
     */
    final @Deprecated List<String> restaurantStatusParams;

    /**
     * Restaurant-level pictures select only url (class Picture); item pictures use Picture2, which
     * carries more fields.
     */
    final @Deprecated List<Picture> pictures;

    final @Deprecated String reOpenDate;

    final @Deprecated Boolean restaurantCollectionWorkingTimeStatus;

    final @Deprecated Boolean restaurantDeliveryDriverStatus;

    final @Deprecated Boolean restaurantDeliveryStatus;

    final @Deprecated Boolean restaurantDeliveryWorkingTimeStatus;

    final @Deprecated String restaurantNextVacationEndDate;

    final @Deprecated String restaurantNextVacationStartDate;

    final @Deprecated Boolean restaurantNextVacationStatus;

    final @Deprecated Boolean restaurantOpenStatus;

    final @Deprecated Boolean restaurantWorkingHourOpenTime;

    final @Deprecated Double minOrderAmount;

    final @Deprecated Boolean minOrderEnabled;

    final @Deprecated String nextOpeningDate;

    final @Deprecated Boolean isClosingSoon;

    final @Deprecated List<TimeFrame> timeFrames;

    /**
     * Restaurant-level types use Type, where id and name are required; item types use Type2, where
     * both are optional.
     */
    final @Deprecated List<Type> types;

    final @Deprecated Address address;

    final @Deprecated String uid;

    /**
     * Same memoization scheme as in Data: lazily built text and hash, with a separate flag for the
     * hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked for null; every other argument, the lists included, is assigned as
     * given, so this object refers to the lists that the mapper built. The parameter order is the
     * order of Restaurant.FIELDS, which RestaurantMapper relies on when it calls this constructor
     * by position.
     */
    public Restaurant(String typename, @Deprecated Double avgScore,
        @Deprecated Integer reviewCount, @Deprecated String info,
        @Deprecated String contactMobileNumber, @Deprecated Deal deal, @Deprecated Boolean delivery,
        @Deprecated String deliveryType, @Deprecated DeliveryFee deliveryFee,
        @Deprecated String deliveryReOpenDate, @Deprecated Double distance,
        @Deprecated Boolean inDistance, @Deprecated Boolean isFavorite, @Deprecated List<Item> items,
        @Deprecated List<Menu> menus, @Deprecated String name, @Deprecated Boolean open,
        @Deprecated int restaurantStatusCode,
        @Deprecated List<String> restaurantStatusParams, @Deprecated List<Picture> pictures,
        @Deprecated String reOpenDate, @Deprecated Boolean restaurantCollectionWorkingTimeStatus,
        @Deprecated Boolean restaurantDeliveryDriverStatus,
        @Deprecated Boolean restaurantDeliveryStatus,
        @Deprecated Boolean restaurantDeliveryWorkingTimeStatus,
        @Deprecated String restaurantNextVacationEndDate,
        @Deprecated String restaurantNextVacationStartDate,
        @Deprecated Boolean restaurantNextVacationStatus,
        @Deprecated Boolean restaurantOpenStatus,
        @Deprecated Boolean restaurantWorkingHourOpenTime,
        @Deprecated Double minOrderAmount, @Deprecated Boolean minOrderEnabled,
        @Deprecated String nextOpeningDate, @Deprecated Boolean isClosingSoon,
        @Deprecated List<TimeFrame> timeFrames, @Deprecated List<Type> types,
        @Deprecated Address address, @Deprecated String uid) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.avgScore = avgScore;
      this.reviewCount = reviewCount;
      this.info = info;
      this.contactMobileNumber = contactMobileNumber;
      this.deal = deal;
      this.delivery = delivery;
      this.deliveryType = deliveryType;
      this.deliveryFee = deliveryFee;
      this.deliveryReOpenDate = deliveryReOpenDate;
      this.distance = distance;
      this.inDistance = inDistance;
      this.isFavorite = isFavorite;
      this.items = items;
      this.menus = menus;
      this.name = name;
      this.open = open;
      this.restaurantStatusCode = restaurantStatusCode;
      this.restaurantStatusParams = restaurantStatusParams;
      this.pictures = pictures;
      this.reOpenDate = reOpenDate;
      this.restaurantCollectionWorkingTimeStatus = restaurantCollectionWorkingTimeStatus;
      this.restaurantDeliveryDriverStatus = restaurantDeliveryDriverStatus;
      this.restaurantDeliveryStatus = restaurantDeliveryStatus;
      this.restaurantDeliveryWorkingTimeStatus = restaurantDeliveryWorkingTimeStatus;
      this.restaurantNextVacationEndDate = restaurantNextVacationEndDate;
      this.restaurantNextVacationStartDate = restaurantNextVacationStartDate;
      this.restaurantNextVacationStatus = restaurantNextVacationStatus;
      this.restaurantOpenStatus = restaurantOpenStatus;
      this.restaurantWorkingHourOpenTime = restaurantWorkingHourOpenTime;
      this.minOrderAmount = minOrderAmount;
      this.minOrderEnabled = minOrderEnabled;
      this.nextOpeningDate = nextOpeningDate;
      this.isClosingSoon = isClosingSoon;
      this.timeFrames = timeFrames;
      this.types = types;
      this.address = address;
      this.uid = uid;
    }

    /**
     * Getters exist only for some fields; the remaining values are reached through the
     * package-private final fields directly.
     */
    @Deprecated
    public Double getAvgScore() {
      return avgScore;
    }

    @Deprecated
    public Integer getReviewCount() {
      return reviewCount;
    }

    @Deprecated
    public String getInfo() {
      return info;
    }

    @Deprecated
    public String getContactMobileNumber() {
      return contactMobileNumber;
    }

    @Deprecated
    public Deal getDeal() {
      return deal;
    }

    @Deprecated
    public String getDeliveryType() {
      return deliveryType;
    }

    @Deprecated
    public DeliveryFee getDeliveryFee() {
      return deliveryFee;
    }

    @Deprecated
    public Boolean getIsFavorite() {
      return isFavorite;
    }

    @Deprecated
    public List<Item> getItems() {
      return items;
    }

    @Deprecated
    public List<Menu> getMenus() {
      return menus;
    }

    @Deprecated
    public String getName() {
      return name;
    }

    /**
     * Returns the primitive int, so callers never get null for this required field.
     */
    @Deprecated
    public int getRestaurantStatusCode() {
      return restaurantStatusCode;
    }

    @Deprecated
    public List<String> getRestaurantStatusParams() {
      return restaurantStatusParams;
    }

    @Deprecated
    public List<Picture> getPictures() {
      return pictures;
    }

    @Deprecated
    public String restaurantNextVacationEndDate() {
      return restaurantNextVacationEndDate;
    }

    @Deprecated
    public Double getMinOrderAmount() {
      return minOrderAmount;
    }

    @Deprecated
    public String getNextOpeningDate() {
      return nextOpeningDate;
    }

    @Deprecated
    public Boolean getIsClosingSoon() {
      return isClosingSoon;
    }

    @Deprecated
    public List<Type> getTypes() {
      return types;
    }

    @Deprecated
    public Address getAddress() {
      return address;
    }

    @Deprecated
    public String getUid() {
      return uid;
    }

    /**
     * Writes the fields back in FIELDS order. Nested objects pass their own marshaller, or null
     * when absent; lists pass a ListWriter that the writer calls with the list, and each
     * ListWriter casts the raw List back to its element type and writes every element. Each
     * element's marshaller() is called directly, so lists given to the constructor by hand must
     * not contain null elements.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], avgScore);
          writer.writeInt(FIELDS[2], reviewCount);
          writer.writeString(FIELDS[3], info);
          writer.writeString(FIELDS[4], contactMobileNumber);
          writer.writeObject(FIELDS[5], deal != null ? deal.marshaller() : null);
          writer.writeBoolean(FIELDS[6], delivery);
          writer.writeString(FIELDS[7], deliveryType);
          writer.writeObject(FIELDS[8], deliveryFee != null ? deliveryFee.marshaller() : null);
          writer.writeString(FIELDS[9], deliveryReOpenDate);
          writer.writeDouble(FIELDS[10], distance);
          writer.writeBoolean(FIELDS[11], inDistance);
          writer.writeBoolean(FIELDS[12], isFavorite);
          writer.writeList(FIELDS[13], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each Item is written through its own marshaller, so its nested fields come out in
              // Item.FIELDS order inside this list.
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[14], menus, new ResponseWriter.ListWriter() {
            @Override
            public void write(List menus, ResponseWriter.ListItemWriter listItemWriter) {
              for (Menu menu : (List<Menu>) menus) {
                listItemWriter.writeObject(menu.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[15], name);
          writer.writeBoolean(FIELDS[16], open);
          writer.writeInt(FIELDS[17], restaurantStatusCode);
          writer.writeList(FIELDS[18], restaurantStatusParams, new ResponseWriter.ListWriter() {
            @Override
            public void write(List restaurantStatusParams, ResponseWriter.ListItemWriter listItemWriter) {
              // Strings are written directly with writeString; no nested marshaller is involved
              // for this list.
              for (String restaurantStatusParam : (List<String>) restaurantStatusParams) {
                listItemWriter.writeString(restaurantStatusParam);
              }
            }
          });
          writer.writeList(FIELDS[19], pictures, new ResponseWriter.ListWriter() {
            @Override
            public void write(List pictures, ResponseWriter.ListItemWriter listItemWriter) {
              for (Picture picture : (List<Picture>) pictures) {
                listItemWriter.writeObject(picture.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[20], reOpenDate);
          writer.writeBoolean(FIELDS[21], restaurantCollectionWorkingTimeStatus);
          writer.writeBoolean(FIELDS[22], restaurantDeliveryDriverStatus);
          writer.writeBoolean(FIELDS[23], restaurantDeliveryStatus);
          writer.writeBoolean(FIELDS[24], restaurantDeliveryWorkingTimeStatus);
          writer.writeString(FIELDS[25], restaurantNextVacationEndDate);
          writer.writeString(FIELDS[26], restaurantNextVacationStartDate);
          writer.writeBoolean(FIELDS[27], restaurantNextVacationStatus);
          writer.writeBoolean(FIELDS[28], restaurantOpenStatus);
          writer.writeBoolean(FIELDS[29], restaurantWorkingHourOpenTime);
          writer.writeDouble(FIELDS[30], minOrderAmount);
          writer.writeBoolean(FIELDS[31], minOrderEnabled);
          writer.writeString(FIELDS[32], nextOpeningDate);
          writer.writeBoolean(FIELDS[33], isClosingSoon);
          writer.writeList(FIELDS[34], timeFrames, new ResponseWriter.ListWriter() {
            @Override
            public void write(List timeFrames, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimeFrame timeFrame : (List<TimeFrame>) timeFrames) {
                listItemWriter.writeObject(timeFrame.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[35], types, new ResponseWriter.ListWriter() {
            @Override
            public void write(List types, ResponseWriter.ListItemWriter listItemWriter) {
              for (Type type : (List<Type>) types) {
                listItemWriter.writeObject(type.marshaller());
              }
            }
          });
          // address is optional here even though every Address field is required: the whole object
          // may be missing, but when it is present each of its fields must be.
          writer.writeObject(FIELDS[36], address != null ? address.marshaller() : null);
          writer.writeString(FIELDS[37], uid);
        }
      };
    }

    /**
     * Concatenates all 38 fields once; nested objects and lists contribute their own cached
     * toString text, so the result can be long for a restaurant with many items.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + __typename + ", "
          + "avgScore=" + avgScore + ", "
          + "reviewCount=" + reviewCount + ", "
          + "info=" + info + ", "
          + "contactMobileNumber=" + contactMobileNumber + ", "
          + "deal=" + deal + ", "
          + "delivery=" + delivery + ", "
          + "deliveryType=" + deliveryType + ", "
          + "deliveryFee=" + deliveryFee + ", "
          + "deliveryReOpenDate=" + deliveryReOpenDate + ", "
          + "distance=" + distance + ", "
          + "inDistance=" + inDistance + ", "
          + "isFavorite=" + isFavorite + ", "
          + "items=" + items + ", "
          + "menus=" + menus + ", "
          + "name=" + name + ", "
          + "open=" + open + ", "
          + "restaurantStatusCode=" + restaurantStatusCode + ", "
          + "restaurantStatusParams=" + restaurantStatusParams + ", "
          + "pictures=" + pictures + ", "
          + "reOpenDate=" + reOpenDate + ", "
          + "restaurantCollectionWorkingTimeStatus=" + restaurantCollectionWorkingTimeStatus + ", "
          + "restaurantDeliveryDriverStatus=" + restaurantDeliveryDriverStatus + ", "
          + "restaurantDeliveryStatus=" + restaurantDeliveryStatus + ", "
          + "restaurantDeliveryWorkingTimeStatus=" + restaurantDeliveryWorkingTimeStatus + ", "
          + "restaurantNextVacationEndDate=" + restaurantNextVacationEndDate + ", "
          + "restaurantNextVacationStartDate=" + restaurantNextVacationStartDate + ", "
          + "restaurantNextVacationStatus=" + restaurantNextVacationStatus + ", "
          + "restaurantOpenStatus=" + restaurantOpenStatus + ", "
          + "restaurantWorkingHourOpenTime=" + restaurantWorkingHourOpenTime + ", "
          + "minOrderAmount=" + minOrderAmount + ", "
          + "minOrderEnabled=" + minOrderEnabled + ", "
          + "nextOpeningDate=" + nextOpeningDate + ", "
          + "isClosingSoon=" + isClosingSoon + ", "
          + "timeFrames=" + timeFrames + ", "
          + "types=" + types + ", "
          + "address=" + address + ", "
          + "uid=" + uid
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field: __typename directly, since it is never null; restaurantStatusCode with
     * == as a primitive; and all the others null-safely, with two nulls counted as equal. Lists
     * use List.equals, which compares element by element in order, so the same items in a
     * different order make two restaurants unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Restaurant) {
        Restaurant that = (Restaurant) o;
        return this.__typename.equals(that.__typename)
         && ((this.avgScore == null) ? (that.avgScore == null) : this.avgScore.equals(that.avgScore))
         && ((this.reviewCount == null) ? (that.reviewCount == null) : this.reviewCount.equals(that.reviewCount))
         && ((this.info == null) ? (that.info == null) : this.info.equals(that.info))
         && ((this.contactMobileNumber == null) ? (that.contactMobileNumber == null) : this.contactMobileNumber.equals(that.contactMobileNumber))
         && ((this.deal == null) ? (that.deal == null) : this.deal.equals(that.deal))
         && ((this.delivery == null) ? (that.delivery == null) : this.delivery.equals(that.delivery))
         && ((this.deliveryType == null) ? (that.deliveryType == null) : this.deliveryType.equals(that.deliveryType))
         && ((this.deliveryFee == null) ? (that.deliveryFee == null) : this.deliveryFee.equals(that.deliveryFee))
         && ((this.deliveryReOpenDate == null) ? (that.deliveryReOpenDate == null) : this.deliveryReOpenDate.equals(that.deliveryReOpenDate))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.inDistance == null) ? (that.inDistance == null) : this.inDistance.equals(that.inDistance))
         && ((this.isFavorite == null) ? (that.isFavorite == null) : this.isFavorite.equals(that.isFavorite))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.open == null) ? (that.open == null) : this.open.equals(that.open))
         && this.restaurantStatusCode == that.restaurantStatusCode
         && ((this.restaurantStatusParams == null) ? (that.restaurantStatusParams == null) : this.restaurantStatusParams.equals(that.restaurantStatusParams))
         && ((this.pictures == null) ? (that.pictures == null) : this.pictures.equals(that.pictures))
         && ((this.reOpenDate == null) ? (that.reOpenDate == null) : this.reOpenDate.equals(that.reOpenDate))
         && ((this.restaurantCollectionWorkingTimeStatus == null) ? (that.restaurantCollectionWorkingTimeStatus == null) : this.restaurantCollectionWorkingTimeStatus.equals(that.restaurantCollectionWorkingTimeStatus))
         && ((this.restaurantDeliveryDriverStatus == null) ? (that.restaurantDeliveryDriverStatus == null) : this.restaurantDeliveryDriverStatus.equals(that.restaurantDeliveryDriverStatus))
         && ((this.restaurantDeliveryStatus == null) ? (that.restaurantDeliveryStatus == null) : this.restaurantDeliveryStatus.equals(that.restaurantDeliveryStatus))
         && ((this.restaurantDeliveryWorkingTimeStatus == null) ? (that.restaurantDeliveryWorkingTimeStatus == null) : this.restaurantDeliveryWorkingTimeStatus.equals(that.restaurantDeliveryWorkingTimeStatus))
         && ((this.restaurantNextVacationEndDate == null) ? (that.restaurantNextVacationEndDate == null) : this.restaurantNextVacationEndDate.equals(that.restaurantNextVacationEndDate))
         && ((this.restaurantNextVacationStartDate == null) ? (that.restaurantNextVacationStartDate == null) : this.restaurantNextVacationStartDate.equals(that.restaurantNextVacationStartDate))
         && ((this.restaurantNextVacationStatus == null) ? (that.restaurantNextVacationStatus == null) : this.restaurantNextVacationStatus.equals(that.restaurantNextVacationStatus))
         && ((this.restaurantOpenStatus == null) ? (that.restaurantOpenStatus == null) : this.restaurantOpenStatus.equals(that.restaurantOpenStatus))
         && ((this.restaurantWorkingHourOpenTime == null) ? (that.restaurantWorkingHourOpenTime == null) : this.restaurantWorkingHourOpenTime.equals(that.restaurantWorkingHourOpenTime))
         && ((this.minOrderAmount == null) ? (that.minOrderAmount == null) : this.minOrderAmount.equals(that.minOrderAmount))
         && ((this.minOrderEnabled == null) ? (that.minOrderEnabled == null) : this.minOrderEnabled.equals(that.minOrderEnabled))
         && ((this.nextOpeningDate == null) ? (that.nextOpeningDate == null) : this.nextOpeningDate.equals(that.nextOpeningDate))
         && ((this.isClosingSoon == null) ? (that.isClosingSoon == null) : this.isClosingSoon.equals(that.isClosingSoon))
         && ((this.timeFrames == null) ? (that.timeFrames == null) : this.timeFrames.equals(that.timeFrames))
         && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
      }
      return false;
    }

    /**
     * Folds each field into h in the same order as equals: multiply by 1000003, then XOR in the
     * field's hash, or 0 for null. Because each multiply comes before the next XOR, field order
     * matters, and swapping two fields' values usually changes the result. The hash is stored once
     * and reused, so it stays correct only while the lists and nested objects it covers are not
     * changed after construction.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (avgScore == null) ? 0 : avgScore.hashCode();
        h *= 1000003;
        h ^= (reviewCount == null) ? 0 : reviewCount.hashCode();
        h *= 1000003;
        h ^= (info == null) ? 0 : info.hashCode();
        h *= 1000003;
        h ^= (contactMobileNumber == null) ? 0 : contactMobileNumber.hashCode();
        h *= 1000003;
        h ^= (deal == null) ? 0 : deal.hashCode();
        h *= 1000003;
        h ^= (delivery == null) ? 0 : delivery.hashCode();
        h *= 1000003;
        h ^= (deliveryType == null) ? 0 : deliveryType.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
        h *= 1000003;
        h ^= (deliveryReOpenDate == null) ? 0 : deliveryReOpenDate.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (inDistance == null) ? 0 : inDistance.hashCode();
        h *= 1000003;
        h ^= (isFavorite == null) ? 0 : isFavorite.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (menus == null) ? 0 : menus.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (open == null) ? 0 : open.hashCode();
        h *= 1000003;
        // restaurantStatusCode is a primitive, so its value itself is XORed in, with no null
        // branch.
        h ^= restaurantStatusCode;
        h *= 1000003;
        h ^= (restaurantStatusParams == null) ? 0 : restaurantStatusParams.hashCode();
        h *= 1000003;
        h ^= (pictures == null) ? 0 : pictures.hashCode();
        h *= 1000003;
        h ^= (reOpenDate == null) ? 0 : reOpenDate.hashCode();
        h *= 1000003;
        h ^= (restaurantCollectionWorkingTimeStatus == null) ? 0 : restaurantCollectionWorkingTimeStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantDeliveryDriverStatus == null) ? 0 : restaurantDeliveryDriverStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantDeliveryStatus == null) ? 0 : restaurantDeliveryStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantDeliveryWorkingTimeStatus == null) ? 0 : restaurantDeliveryWorkingTimeStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantNextVacationEndDate == null) ? 0 : restaurantNextVacationEndDate.hashCode();
        h *= 1000003;
        h ^= (restaurantNextVacationStartDate == null) ? 0 : restaurantNextVacationStartDate.hashCode();
        h *= 1000003;
        h ^= (restaurantNextVacationStatus == null) ? 0 : restaurantNextVacationStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantOpenStatus == null) ? 0 : restaurantOpenStatus.hashCode();
        h *= 1000003;
        h ^= (restaurantWorkingHourOpenTime == null) ? 0 : restaurantWorkingHourOpenTime.hashCode();
        h *= 1000003;
        h ^= (minOrderAmount == null) ? 0 : minOrderAmount.hashCode();
        h *= 1000003;
        h ^= (minOrderEnabled == null) ? 0 : minOrderEnabled.hashCode();
        h *= 1000003;
        h ^= (nextOpeningDate == null) ? 0 : nextOpeningDate.hashCode();
        h *= 1000003;
        h ^= (isClosingSoon == null) ? 0 : isClosingSoon.hashCode();
        h *= 1000003;
        h ^= (timeFrames == null) ? 0 : timeFrames.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Restaurant from the reader. Scalars are read directly with FIELDS[i]; single
     * objects go through readObject and the matching child mapper; lists go through readList,
     * whose ListReader reads each element as an object and forwards it to the child mapper. The
     * child mappers are created once per RestaurantMapper and reused for every restaurant and
     * every list element.
     */
    public static final class RestaurantMapper implements ResponseFieldMapper<Restaurant> {
      final Deal.DealMapper dealFieldMapper = new Deal.DealMapper();

      final DeliveryFee.DeliveryFeeMapper deliveryFeeFieldMapper = new DeliveryFee.DeliveryFeeMapper();

      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      final Menu.MenuMapper menuFieldMapper = new Menu.MenuMapper();

      final Picture.PictureMapper pictureFieldMapper = new Picture.PictureMapper();

      final TimeFrame.TimeFrameMapper timeFrameFieldMapper = new TimeFrame.TimeFrameMapper();

      final Type.TypeMapper typeFieldMapper = new Type.TypeMapper();

      final Address.AddressMapper addressFieldMapper = new Address.AddressMapper();

      /**
       * Reads the fields in FIELDS order into locals and only then calls the constructor, so a
       * failure on any field means no Restaurant is built.
       */
      @Override
      public Restaurant map(ResponseReader reader) {
        // __typename is read first and is required; if the reply lacks it, the Restaurant
        // constructor rejects the null.
        final String __typename = reader.readString(FIELDS[0]);
        final Double avgScore = reader.readDouble(FIELDS[1]);
        final Integer reviewCount = reader.readInt(FIELDS[2]);
        final String info = reader.readString(FIELDS[3]);
        final String contactMobileNumber = reader.readString(FIELDS[4]);
        final Deal deal = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Deal>() {
          @Override
          public Deal read(ResponseReader reader) {
            return dealFieldMapper.map(reader);
          }
        });
        final Boolean delivery = reader.readBoolean(FIELDS[6]);
        final String deliveryType = reader.readString(FIELDS[7]);
        final DeliveryFee deliveryFee = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<DeliveryFee>() {
          @Override
          public DeliveryFee read(ResponseReader reader) {
            return deliveryFeeFieldMapper.map(reader);
          }
        });
        final String deliveryReOpenDate = reader.readString(FIELDS[9]);
        final Double distance = reader.readDouble(FIELDS[10]);
        final Boolean inDistance = reader.readBoolean(FIELDS[11]);
        final Boolean isFavorite = reader.readBoolean(FIELDS[12]);
        // readList calls this ListReader once per element; each call wraps the element reader in
        // an ObjectReader so that ItemMapper sees an ordinary ResponseReader for that item's
        // fields.
        final List<Item> items = reader.readList(FIELDS[13], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Menu> menus = reader.readList(FIELDS[14], new ResponseReader.ListReader<Menu>() {
          @Override
          public Menu read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Menu>() {
              @Override
              public Menu read(ResponseReader reader) {
                return menuFieldMapper.map(reader);
              }
            });
          }
        });
        final String name = reader.readString(FIELDS[15]);
        final Boolean open = reader.readBoolean(FIELDS[16]);
        // Assigned to a primitive int, so readInt's boxed Integer is unboxed here; this relies on
        // FIELDS[17] being required.
        final int restaurantStatusCode = reader.readInt(FIELDS[17]);
        // Elements are read with readString on the list item reader, with no nested object
        // mapping.
        final List<String> restaurantStatusParams = reader.readList(FIELDS[18], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final List<Picture> pictures = reader.readList(FIELDS[19], new ResponseReader.ListReader<Picture>() {
          @Override
          public Picture read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Picture>() {
              @Override
              public Picture read(ResponseReader reader) {
                return pictureFieldMapper.map(reader);
              }
            });
          }
        });
        final String reOpenDate = reader.readString(FIELDS[20]);
        final Boolean restaurantCollectionWorkingTimeStatus = reader.readBoolean(FIELDS[21]);
        final Boolean restaurantDeliveryDriverStatus = reader.readBoolean(FIELDS[22]);
        final Boolean restaurantDeliveryStatus = reader.readBoolean(FIELDS[23]);
        final Boolean restaurantDeliveryWorkingTimeStatus = reader.readBoolean(FIELDS[24]);
        final String restaurantNextVacationEndDate = reader.readString(FIELDS[25]);
        final String restaurantNextVacationStartDate = reader.readString(FIELDS[26]);
        final Boolean restaurantNextVacationStatus = reader.readBoolean(FIELDS[27]);
        final Boolean restaurantOpenStatus = reader.readBoolean(FIELDS[28]);
        final Boolean restaurantWorkingHourOpenTime = reader.readBoolean(FIELDS[29]);
        final Double minOrderAmount = reader.readDouble(FIELDS[30]);
        final Boolean minOrderEnabled = reader.readBoolean(FIELDS[31]);
        final String nextOpeningDate = reader.readString(FIELDS[32]);
        final Boolean isClosingSoon = reader.readBoolean(FIELDS[33]);
        final List<TimeFrame> timeFrames = reader.readList(FIELDS[34], new ResponseReader.ListReader<TimeFrame>() {
          @Override
          public TimeFrame read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TimeFrame>() {
              @Override
              public TimeFrame read(ResponseReader reader) {
                return timeFrameFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Type> types = reader.readList(FIELDS[35], new ResponseReader.ListReader<Type>() {
          @Override
          public Type read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Type>() {
              @Override
              public Type read(ResponseReader reader) {
                return typeFieldMapper.map(reader);
              }
            });
          }
        });
        // Single optional object: readObject passes the nested reader to AddressMapper through the
        // ObjectReader, and the result goes into the constructor as is.
        final Address address = reader.readObject(FIELDS[36], new ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final String uid = reader.readString(FIELDS[37]);
        // Arguments go to the constructor by position, in FIELDS order. Many neighbours share a
        // type (the Boolean status flags, the String fields), so swapping two of them would still
        // compile but would silently mix up their values.
        return new Restaurant(__typename, avgScore, reviewCount, info, contactMobileNumber, deal, delivery, deliveryType, deliveryFee, deliveryReOpenDate, distance, inDistance, isFavorite, items, menus, name, open, restaurantStatusCode, restaurantStatusParams, pictures, reOpenDate, restaurantCollectionWorkingTimeStatus, restaurantDeliveryDriverStatus, restaurantDeliveryStatus, restaurantDeliveryWorkingTimeStatus, restaurantNextVacationEndDate, restaurantNextVacationStartDate, restaurantNextVacationStatus, restaurantOpenStatus, restaurantWorkingHourOpenTime, minOrderAmount, minOrderEnabled, nextOpeningDate, isClosingSoon, timeFrames, types, address, uid);
      }
    }
  }

  /**
   * Address selected under the restaurant. Every field is declared required, so id and the
   * coordinates are primitives and the four address strings are null-checked in the constructor;
   * the Address object as a whole may still be null on Restaurant.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Address {
    /**
     * Every entry has optional=false; the primitive id, lat and lon depend on this when
     * AddressMapper unboxes what it reads.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("addressLine1", "addressLine1", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("addressLine2", "addressLine2", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("flatNumber", "flatNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postalCode", "postalCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String addressLine1;

    final @Deprecated String addressLine2;

    final @Deprecated String flatNumber;

    final @Deprecated String postalCode;

    /**
     * Stored as primitive double; the GraphQL Float values are read with readDouble and unboxed by
     * AddressMapper.
     */
    final @Deprecated double lat;

    final @Deprecated double lon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address(String typename, @Deprecated int id, @Deprecated String addressLine1,
        @Deprecated String addressLine2, @Deprecated String flatNumber,
        @Deprecated String postalCode, @Deprecated double lat, @Deprecated double lon) {
      // Each required string is checked just before it is assigned; the first null found stops the
      // constructor, so no Address with a null string is ever created.
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      Utils.checkNotNull(addressLine1, "addressLine1 == null");
      this.addressLine1 = addressLine1;
      Utils.checkNotNull(addressLine2, "addressLine2 == null");
      this.addressLine2 = addressLine2;
      Utils.checkNotNull(flatNumber, "flatNumber == null");
      this.flatNumber = flatNumber;
      Utils.checkNotNull(postalCode, "postalCode == null");
      this.postalCode = postalCode;
      this.lat = lat;
      this.lon = lon;
    }

    @Deprecated
    public String addressLine1() {
      return addressLine1;
    }

    /**
     * Writes all eight fields unconditionally, since none of them can be null; the primitives are
     * autoboxed for the writer calls.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], addressLine1);
          writer.writeString(FIELDS[3], addressLine2);
          writer.writeString(FIELDS[4], flatNumber);
          writer.writeString(FIELDS[5], postalCode);
          writer.writeDouble(FIELDS[6], lat);
          writer.writeDouble(FIELDS[7], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postalCode=" + postalCode + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return $toString;
    }

    /**
     * Strings are compared with equals and no null branch, which the constructor's checks permit;
     * id, lat and lon are compared with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.addressLine1.equals(that.addressLine1)
         && this.addressLine2.equals(that.addressLine2)
         && this.flatNumber.equals(that.flatNumber)
         && this.postalCode.equals(that.postalCode)
         && this.lat == that.lat
         && this.lon == that.lon;
      }
      return false;
    }

    /**
     * Doubles go through Double.valueOf(...).hashCode(), which XORs the high and low 32 bits of
     * the double's bit pattern into one int. For lat = 1.0 the bits are 0x3FF0000000000000, giving
     * 0x3FF00000 ^ 0 = 1072693248 as the value folded in.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= addressLine1.hashCode();
        h *= 1000003;
        h ^= addressLine2.hashCode();
        h *= 1000003;
        h ^= flatNumber.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        // Same conversion for lon; lat and lon enter the chain at different steps, so swapping the
        // two coordinates usually changes the hash.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields in FIELDS order into locals and passes them by position to the
     * constructor; it needs no child mappers because Address has no nested objects.
     */
    public static final class AddressMapper implements ResponseFieldMapper<Address> {
      @Override
      public Address map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String addressLine1 = reader.readString(FIELDS[2]);
        final String addressLine2 = reader.readString(FIELDS[3]);
        final String flatNumber = reader.readString(FIELDS[4]);
        final String postalCode = reader.readString(FIELDS[5]);
        final double lat = reader.readDouble(FIELDS[6]);
        final double lon = reader.readDouble(FIELDS[7]);
        return new Address(__typename, id, addressLine1, addressLine2, flatNumber, postalCode, lat, lon);
      }
    }
  }

  /**
   * One restaurant-level type entry with a required int id and a required name. It has the same
   * shape as TimeFrame but is a separate class, so equals never treats a Type and a TimeFrame with
   * the same values as equal.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Type {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and name are checked; id is a primitive and needs no check.
     */
    public Type(String typename, @Deprecated int id, @Deprecated String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Deprecated
    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * For a Type with id 7, h goes 1 → 1000003 → 1000003 ^ t → (1000003 ^ t) × 1000003 ^ 7 → that
     * × 1000003 ^ n, where t and n are the string hashes of __typename and name.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * readInt's boxed result is unboxed into the int id, which relies on id being required in
     * FIELDS.
     */
    public static final class TypeMapper implements ResponseFieldMapper<Type> {
      @Override
      public Type map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Type(__typename, id, name);
      }
    }
  }

  /**
   * Holds one restaurant time frame with a required id and name. Its FIELDS, mapper and marshaller
   * mirror Type field for field but always use TimeFrame's own FIELDS array.
   */
  @SuppressWarnings("WeakerAccess")
  public static class TimeFrame {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and name are null-checked; id is a primitive.
     */
    public TimeFrame(String typename, @Deprecated int id, @Deprecated String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeFrame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeFrame) {
        TimeFrame that = (TimeFrame) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TimeFrameMapper implements ResponseFieldMapper<TimeFrame> {
      @Override
      public TimeFrame map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new TimeFrame(__typename, id, name);
      }
    }
  }

  /**
   * Restaurant-level picture that holds only a required url.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Picture {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are checked; url may not be null even though the pictures list itself is
     * optional on Restaurant.
     */
    public Picture(String typename, @Deprecated String url) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(url, "url == null");
      this.url = url;
    }

    /**
     * Writes __typename and then url, matching FIELDS[0] and FIELDS[1].
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Deprecated
    public String getUrl() {
      return url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture1{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PictureMapper implements ResponseFieldMapper<Picture> {
      @Override
      public Picture map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Picture(__typename, url);
      }
    }
  }

  /**
   * Restaurant-level menu whose six fields are all required: description and name are null-checked
   * strings, and id, index and inRestaurantTimeFrameMap are primitives.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Menu {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inRestaurantTimeFrameMap", "inRestaurantTimeFrameMap", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("index", "index", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated String description;

    final @Deprecated int id;

    final @Deprecated boolean inRestaurantTimeFrameMap;

    final @Deprecated int index;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the reference parameters are checked; the three primitive values need no check.
     */
    public Menu(String typename, @Deprecated String description, @Deprecated int id,
        @Deprecated boolean inRestaurantTimeFrameMap, @Deprecated int index,
        @Deprecated String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(description, "description == null");
      this.description = description;
      this.id = id;
      this.inRestaurantTimeFrameMap = inRestaurantTimeFrameMap;
      this.index = index;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    @Deprecated
    public String getDescription() {
      return description;
    }

    @Deprecated
    public int getId() {
      return id;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], description);
          writer.writeInt(FIELDS[2], id);
          writer.writeBoolean(FIELDS[3], inRestaurantTimeFrameMap);
          writer.writeInt(FIELDS[4], index);
          writer.writeString(FIELDS[5], name);
        }
      };
    }

    @Deprecated
    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Menu1{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "id=" + id + ", "
          + "inRestaurantTimeFrameMap=" + inRestaurantTimeFrameMap + ", "
          + "index=" + index + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menu) {
        Menu that = (Menu) o;
        return this.__typename.equals(that.__typename)
         && this.description.equals(that.description)
         && this.id == that.id
         && this.inRestaurantTimeFrameMap == that.inRestaurantTimeFrameMap
         && this.index == that.index
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        // The primitive boolean is hashed through Boolean.valueOf(...).hashCode(), which gives
        // 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(inRestaurantTimeFrameMap).hashCode();
        h *= 1000003;
        h ^= index;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six fields in FIELDS order; readBoolean and readInt results are unboxed into
     * primitives, which the required flags in FIELDS allow.
     */
    public static final class MenuMapper implements ResponseFieldMapper<Menu> {
      @Override
      public Menu map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        final int id = reader.readInt(FIELDS[2]);
        final boolean inRestaurantTimeFrameMap = reader.readBoolean(FIELDS[3]);
        final int index = reader.readInt(FIELDS[4]);
        final String name = reader.readString(FIELDS[5]);
        return new Menu(__typename, description, id, inRestaurantTimeFrameMap, index, name);
      }
    }
  }

  /**
   * One menu item under the restaurant. description, enabled, quantityAble, id, name, newAmount,
   * noteAble and oldAmount are required and held as primitives or null-checked strings; freebie,
   * disabledUntil, menus, types and pictures are optional and may be null. Its nested lists use
   * Menu2, Type2 and Picture2, which select different fields from the restaurant-level Menu, Type
   * and Picture.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Item {
    /**
     * 14 entries, indexed 0 to 13 by both ItemMapper and marshaller(); optional=true marks exactly
     * the five members that may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("quantityAble", "quantityAble", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("freebie", "freebie", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disabledUntil", "disabledUntil", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("menus", "menus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("newAmount", "newAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("noteAble", "noteAble", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("oldAmount", "oldAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("types", "types", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pictures", "pictures", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated String description;

    final @Deprecated boolean enabled;

    final @Deprecated int quantityAble;

    final @Deprecated Freebie freebie;

    final @Deprecated String disabledUntil;

    final @Deprecated int id;

    final @Deprecated List<Menu2> menus;

    final @Deprecated String name;

    final @Deprecated double newAmount;

    final @Deprecated boolean noteAble;

    final @Deprecated double oldAmount;

    final @Deprecated List<Type2> types;

    final @Deprecated List<Picture2> pictures;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, description and name are checked; freebie and the three lists are assigned as
     * given, null included.
     */
    public Item(String typename, @Deprecated String description, @Deprecated boolean enabled,
        @Deprecated int quantityAble, @Deprecated Freebie freebie,
        @Deprecated String disabledUntil, @Deprecated int id, @Deprecated List<Menu2> menus,
        @Deprecated String name, @Deprecated double newAmount, @Deprecated boolean noteAble,
        @Deprecated double oldAmount, @Deprecated List<Type2> types,
        @Deprecated List<Picture2> pictures) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(description, "description == null");
      this.description = description;
      this.enabled = enabled;
      this.quantityAble = quantityAble;
      this.freebie = freebie;
      this.disabledUntil = disabledUntil;
      this.id = id;
      this.menus = menus;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.newAmount = newAmount;
      this.noteAble = noteAble;
      this.oldAmount = oldAmount;
      this.types = types;
      this.pictures = pictures;
    }

    @Deprecated
    public String getDescription() {
      return description;
    }

    @Deprecated
    public boolean getEnabled() {
      return enabled;
    }

    @Deprecated
    public int getQuantityAble() {
      return quantityAble;
    }

    @Deprecated
    public Freebie getFreebie() {
      return freebie;
    }

    @Deprecated
    public String getDisabledUntil() {
      return disabledUntil;
    }

    @Deprecated
    public int getId() {
      return id;
    }

    @Deprecated
    public List<Menu2> getMenus() {
      return menus;
    }

    @Deprecated
    public String getName() {
      return name;
    }

    @Deprecated
    public double getNewAmount() {
      return newAmount;
    }

    @Deprecated
    public double getOldAmount() {
      return oldAmount;
    }

    @Deprecated
    public List<Type2> getTypes() {
      return types;
    }

    @Deprecated
    public List<Picture2> getPictures() {
      return pictures;
    }

    /**
     * Writes the 14 fields in FIELDS order, nesting freebie and each list element through their
     * own marshallers.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], description);
          writer.writeBoolean(FIELDS[2], enabled);
          writer.writeInt(FIELDS[3], quantityAble);
          // freebie is optional, so a missing one is passed as a null marshaller instead of
          // calling marshaller() on null.
          writer.writeObject(FIELDS[4], freebie != null ? freebie.marshaller() : null);
          writer.writeString(FIELDS[5], disabledUntil);
          writer.writeInt(FIELDS[6], id);
          writer.writeList(FIELDS[7], menus, new ResponseWriter.ListWriter() {
            @Override
            public void write(List menus, ResponseWriter.ListItemWriter listItemWriter) {
              for (Menu2 menu : (List<Menu2>) menus) {
                listItemWriter.writeObject(menu.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[8], name);
          writer.writeDouble(FIELDS[9], newAmount);
          writer.writeBoolean(FIELDS[10], noteAble);
          writer.writeDouble(FIELDS[11], oldAmount);
          writer.writeList(FIELDS[12], types, new ResponseWriter.ListWriter() {
            @Override
            public void write(List types, ResponseWriter.ListItemWriter listItemWriter) {
              for (Type2 type : (List<Type2>) types) {
                listItemWriter.writeObject(type.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[13], pictures, new ResponseWriter.ListWriter() {
            @Override
            public void write(List pictures, ResponseWriter.ListItemWriter listItemWriter) {
              for (Picture2 picture : (List<Picture2>) pictures) {
                listItemWriter.writeObject(picture.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "enabled=" + enabled + ", "
          + "quantityAble=" + quantityAble + ", "
          + "freebie=" + freebie + ", "
          + "disabledUntil=" + disabledUntil + ", "
          + "id=" + id + ", "
          + "menus=" + menus + ", "
          + "name=" + name + ", "
          + "newAmount=" + newAmount + ", "
          + "noteAble=" + noteAble + ", "
          + "oldAmount=" + oldAmount + ", "
          + "types=" + types + ", "
          + "pictures=" + pictures
          + "}";
      }
      return $toString;
    }

    /**
     * Uses == for the primitive fields, including the two double amounts, and null-safe equals for
     * the optional ones; description and name skip the null branch because the constructor
     * guarantees they are set.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.description.equals(that.description)
         && this.enabled == that.enabled
         && this.quantityAble == that.quantityAble
         && ((this.freebie == null) ? (that.freebie == null) : this.freebie.equals(that.freebie))
         && ((this.disabledUntil == null) ? (that.disabledUntil == null) : this.disabledUntil.equals(that.disabledUntil))
         && this.id == that.id
         && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus))
         && this.name.equals(that.name)
         && this.newAmount == that.newAmount
         && this.noteAble == that.noteAble
         && this.oldAmount == that.oldAmount
         && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
         && ((this.pictures == null) ? (that.pictures == null) : this.pictures.equals(that.pictures));
      }
      return false;
    }

    /**
     * Booleans hash via Boolean.valueOf (1231 or 1237) and doubles via Double.valueOf, so every
     * member contributes an int to the same multiply-then-XOR chain used by the other classes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= quantityAble;
        h *= 1000003;
        h ^= (freebie == null) ? 0 : freebie.hashCode();
        h *= 1000003;
        h ^= (disabledUntil == null) ? 0 : disabledUntil.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (menus == null) ? 0 : menus.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(newAmount).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(noteAble).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(oldAmount).hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        h *= 1000003;
        h ^= (pictures == null) ? 0 : pictures.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type of an item; menuFieldMapper here is an ItemMenuMapper that
     * produces Menu2, not the restaurant-level MenuMapper, and the type and picture mappers
     * likewise produce Type2 and Picture2.
     */
    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      final Freebie.FreebieMapper freebieFieldMapper = new Freebie.FreebieMapper();

      final Menu2.ItemMenuMapper menuFieldMapper = new Menu2.ItemMenuMapper();

      final Type2.ItemTypeMapper typeFieldMapper = new Type2.ItemTypeMapper();

      final Picture2.ItemPictureMapper pictureFieldMapper = new Picture2.ItemPictureMapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        final boolean enabled = reader.readBoolean(FIELDS[2]);
        final int quantityAble = reader.readInt(FIELDS[3]);
        final Freebie freebie = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Freebie>() {
          @Override
          public Freebie read(ResponseReader reader) {
            return freebieFieldMapper.map(reader);
          }
        });
        final String disabledUntil = reader.readString(FIELDS[5]);
        final int id = reader.readInt(FIELDS[6]);
        // Each list element is read as an object and mapped to Menu2, so an item's menus carry id,
        // index and restaurantMenuId rather than the restaurant-level menu fields.
        final List<Menu2> menus = reader.readList(FIELDS[7], new ResponseReader.ListReader<Menu2>() {
          @Override
          public Menu2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Menu2>() {
              @Override
              public Menu2 read(ResponseReader reader) {
                return menuFieldMapper.map(reader);
              }
            });
          }
        });
        final String name = reader.readString(FIELDS[8]);
        final double newAmount = reader.readDouble(FIELDS[9]);
        final boolean noteAble = reader.readBoolean(FIELDS[10]);
        final double oldAmount = reader.readDouble(FIELDS[11]);
        final List<Type2> types = reader.readList(FIELDS[12], new ResponseReader.ListReader<Type2>() {
          @Override
          public Type2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Type2>() {
              @Override
              public Type2 read(ResponseReader reader) {
                return typeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Picture2> pictures = reader.readList(FIELDS[13], new ResponseReader.ListReader<Picture2>() {
          @Override
          public Picture2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Picture2>() {
              @Override
              public Picture2 read(ResponseReader reader) {
                return pictureFieldMapper.map(reader);
              }
            });
          }
        });
        // A positional call in FIELDS order; description and name are both Strings, and enabled
        // and noteAble are both booleans, so a wrong order would still compile but would swap
        // their values.
        return new Item(__typename, description, enabled, quantityAble, freebie, disabledUntil, id, menus, name, newAmount, noteAble, oldAmount, types, pictures);
      }
    }
  }

  /**
   * Item-level picture with size and metadata. alt and title are optional strings; bundle and url
   * are required strings; height, id and width are required ints.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Picture2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("alt", "alt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bundle", "bundle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated String alt;

    final @Deprecated String bundle;

    final @Deprecated int height;

    final @Deprecated int id;

    final @Deprecated String title;

    final @Deprecated String url;

    final @Deprecated int width;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, bundle and url are checked; alt and title may be null and are assigned as given.
     */
    public Picture2(String typename, @Deprecated String alt, @Deprecated String bundle,
        @Deprecated int height, @Deprecated int id, @Deprecated String title,
        @Deprecated String url, @Deprecated int width) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.alt = alt;
      Utils.checkNotNull(bundle, "bundle == null");
      this.bundle = bundle;
      this.height = height;
      this.id = id;
      this.title = title;
      Utils.checkNotNull(url, "url == null");
      this.url = url;
      this.width = width;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], alt);
          writer.writeString(FIELDS[2], bundle);
          writer.writeInt(FIELDS[3], height);
          writer.writeInt(FIELDS[4], id);
          writer.writeString(FIELDS[5], title);
          writer.writeString(FIELDS[6], url);
          writer.writeInt(FIELDS[7], width);
        }
      };
    }

    @Deprecated
    public String getUrl() {
      return url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture{"
          + "__typename=" + __typename + ", "
          + "alt=" + alt + ", "
          + "bundle=" + bundle + ", "
          + "height=" + height + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "width=" + width
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture2) {
        Picture2 that = (Picture2) o;
        // alt and title, the two optional strings, are the only members compared null-safely; the
        // rest use plain equals or ==.
        return this.__typename.equals(that.__typename)
         && ((this.alt == null) ? (that.alt == null) : this.alt.equals(that.alt))
         && this.bundle.equals(that.bundle)
         && this.height == that.height
         && this.id == that.id
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.url.equals(that.url)
         && this.width == that.width;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (alt == null) ? 0 : alt.hashCode();
        h *= 1000003;
        h ^= bundle.hashCode();
        h *= 1000003;
        h ^= height;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= width;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields in FIELDS order; the three ints are unboxed, which their required
     * flags allow, while alt and title may come back null.
     */
    public static final class ItemPictureMapper implements ResponseFieldMapper<Picture2> {
      @Override
      public Picture2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String alt = reader.readString(FIELDS[1]);
        final String bundle = reader.readString(FIELDS[2]);
        final int height = reader.readInt(FIELDS[3]);
        final int id = reader.readInt(FIELDS[4]);
        final String title = reader.readString(FIELDS[5]);
        final String url = reader.readString(FIELDS[6]);
        final int width = reader.readInt(FIELDS[7]);
        return new Picture2(__typename, alt, bundle, height, id, title, url, width);
      }
    }
  }

  /**
   * Item-level type where, unlike Type, both id and name are optional; id is therefore a boxed
   * Integer and only typename is null-checked.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Type2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated Integer id;

    final @Deprecated String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Type2(String typename, @Deprecated Integer id, @Deprecated String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      this.name = name;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Deprecated
    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type2) {
        Type2 that = (Type2) o;
        // Both id and name are compared null-safely, with two nulls counted as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null id contributes 0, and so does an id of 0, because Integer.valueOf(0).hashCode()
        // is 0; the hashes match there, but equals still tells the two apart.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps readInt's boxed Integer without unboxing, so a null id in the reply passes straight
     * through to Type2.
     */
    public static final class ItemTypeMapper implements ResponseFieldMapper<Type2> {
      @Override
      public Type2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Type2(__typename, id, name);
      }
    }
  }

  /**
   * Item-level menu link with three required ints: id, index and restaurantMenuId.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Menu2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("index", "index", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("restaurantMenuId", "restaurantMenuId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    final @Deprecated int index;

    final @Deprecated int restaurantMenuId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename needs a check; the three ints are primitives.
     */
    public Menu2(String typename, @Deprecated int id, @Deprecated int index,
        @Deprecated int restaurantMenuId) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      this.index = index;
      this.restaurantMenuId = restaurantMenuId;
    }

    @Deprecated
    public int getIndex() {
      return index;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeInt(FIELDS[2], index);
          writer.writeInt(FIELDS[3], restaurantMenuId);
        }
      };
    }

    @Deprecated
    public int getRestaurantMenuId() {
      return restaurantMenuId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Menu{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "index=" + index + ", "
          + "restaurantMenuId=" + restaurantMenuId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menu2) {
        Menu2 that = (Menu2) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.index == that.index
         && this.restaurantMenuId == that.restaurantMenuId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= index;
        h *= 1000003;
        h ^= restaurantMenuId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four fields in FIELDS order and unboxes the three ints, which their required flags
     * allow.
     */
    public static final class ItemMenuMapper implements ResponseFieldMapper<Menu2> {
      @Override
      public Menu2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final int index = reader.readInt(FIELDS[2]);
        final int restaurantMenuId = reader.readInt(FIELDS[3]);
        return new Menu2(__typename, id, index, restaurantMenuId);
      }
    }
  }

  /**
   * Optional object on an item, holding only a required int id.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Freebie {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Freebie(String typename, @Deprecated int id) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Freebie{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Freebie) {
        Freebie that = (Freebie) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
      }
      return false;
    }

    /**
     * The result is ((1 × 1000003) ^ t) × 1000003 ^ id, where t is the string hash of __typename;
     * for example, two freebies that differ only in id differ only in the final XOR.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FreebieMapper implements ResponseFieldMapper<Freebie> {
      @Override
      public Freebie map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        return new Freebie(__typename, id);
      }
    }
  }

  /**
   * Deal attached to the restaurant. Its five data fields are all required primitives; the schema
   * field named int is held in intField because int is a reserved word in Java, while FIELDS and
   * the marshaller still use the response name int.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Deal {
    /**
     * Response names are snake_case (min_spend_amount, reward_percent, time_frame_id) while the
     * Java members are camelCase; only these entries tie each member to its JSON key.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("delivery", "delivery", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("int", "int", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min_spend_amount", "min_spend_amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("reward_percent", "reward_percent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("time_frame_id", "time_frame_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated boolean delivery;

    /**
     * Holds the value of the response field int; FIELDS[2] is the entry used to read and write it.
     */
    final @Deprecated int intField;

    final @Deprecated double minSpendAmount;

    final @Deprecated double rewardPercent;

    final @Deprecated int timeFrameId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Deal(String typename, @Deprecated boolean delivery, @Deprecated int intField,
        @Deprecated double minSpendAmount, @Deprecated double rewardPercent,
        @Deprecated int timeFrameId) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.delivery = delivery;
      this.intField = intField;
      this.minSpendAmount = minSpendAmount;
      this.rewardPercent = rewardPercent;
      this.timeFrameId = timeFrameId;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], delivery);
          writer.writeInt(FIELDS[2], intField);
          writer.writeDouble(FIELDS[3], minSpendAmount);
          writer.writeDouble(FIELDS[4], rewardPercent);
          writer.writeInt(FIELDS[5], timeFrameId);
        }
      };
    }

    @Deprecated
    public double getMinSpendAmount() {
      return minSpendAmount;
    }

    @Deprecated
    public double getRewardPercent() {
      return rewardPercent;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Deal{"
          + "__typename=" + __typename + ", "
          + "delivery=" + delivery + ", "
          + "int_=" + intField + ", "
          + "min_spend_amount=" + minSpendAmount + ", "
          + "reward_percent=" + rewardPercent + ", "
          + "time_frame_id=" + timeFrameId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Deal) {
        Deal that = (Deal) o;
        // All five data fields are primitives, so they are compared with ==, including the two
        // doubles.
        return this.__typename.equals(that.__typename)
         && this.delivery == that.delivery
         && this.intField == that.intField
         && this.minSpendAmount == that.minSpendAmount
         && this.rewardPercent == that.rewardPercent
         && this.timeFrameId == that.timeFrameId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(delivery).hashCode();
        h *= 1000003;
        h ^= intField;
        h *= 1000003;
        h ^= Double.valueOf(minSpendAmount).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(rewardPercent).hashCode();
        h *= 1000003;
        h ^= timeFrameId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six fields in FIELDS order and unboxes each one into a primitive, which the
     * required flags allow.
     */
    public static final class DealMapper implements ResponseFieldMapper<Deal> {
      @Override
      public Deal map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean delivery = reader.readBoolean(FIELDS[1]);
        final int intField = reader.readInt(FIELDS[2]);
        final double minSpendAmount = reader.readDouble(FIELDS[3]);
        final double rewardPercent = reader.readDouble(FIELDS[4]);
        final int timeFrameId = reader.readInt(FIELDS[5]);
        return new Deal(__typename, delivery, intField, minSpendAmount, rewardPercent, timeFrameId);
      }
    }
  }

  /**
   * Delivery fee block in which every field except __typename is optional, hence the boxed Double
   * and Boolean types that can hold null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class DeliveryFee {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("freeDeliveryMoreThanAmount", "freeDeliveryMoreThanAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("freeDeliveryMoreThanEnabled", "freeDeliveryMoreThanEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final @Deprecated Double amount;

    final @Deprecated Double freeDeliveryMoreThanAmount;

    final @Deprecated Boolean freeDeliveryMoreThanEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; amount, freeDeliveryMoreThanAmount and freeDeliveryMoreThanEnabled
     * may each be null.
     */
    public DeliveryFee(String typename, @Deprecated Double amount,
        @Deprecated Double freeDeliveryMoreThanAmount,
        @Deprecated Boolean freeDeliveryMoreThanEnabled) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.amount = amount;
      this.freeDeliveryMoreThanAmount = freeDeliveryMoreThanAmount;
      this.freeDeliveryMoreThanEnabled = freeDeliveryMoreThanEnabled;
    }

    @Deprecated
    public Double getAmount() {
      return amount;
    }

    @Deprecated
    public Double freeDeliveryMoreThanAmount() {
      return freeDeliveryMoreThanAmount;
    }

    @Deprecated
    public Boolean getFreeDeliveryMoreThanEnabled() {
      return freeDeliveryMoreThanEnabled;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The boxed values are passed to the writer as they are, so a null amount goes out as
          // null instead of being replaced by a default.
          writer.writeDouble(FIELDS[1], amount);
          writer.writeDouble(FIELDS[2], freeDeliveryMoreThanAmount);
          writer.writeBoolean(FIELDS[3], freeDeliveryMoreThanEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryFee{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "freeDeliveryMoreThanAmount=" + freeDeliveryMoreThanAmount + ", "
          + "freeDeliveryMoreThanEnabled=" + freeDeliveryMoreThanEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeliveryFee) {
        DeliveryFee that = (DeliveryFee) o;
        // All three optional members are compared null-safely, so a fee with no amount equals
        // another fee with no amount only when the remaining fields match as well.
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.freeDeliveryMoreThanAmount == null) ? (that.freeDeliveryMoreThanAmount == null) : this.freeDeliveryMoreThanAmount.equals(that.freeDeliveryMoreThanAmount))
         && ((this.freeDeliveryMoreThanEnabled == null) ? (that.freeDeliveryMoreThanEnabled == null) : this.freeDeliveryMoreThanEnabled.equals(that.freeDeliveryMoreThanEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanAmount == null) ? 0 : freeDeliveryMoreThanAmount.hashCode();
        h *= 1000003;
        h ^= (freeDeliveryMoreThanEnabled == null) ? 0 : freeDeliveryMoreThanEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps the boxed results of readDouble and readBoolean, so absent values stay null instead of
     * being unboxed.
     */
    public static final class DeliveryFeeMapper implements ResponseFieldMapper<DeliveryFee> {
      @Override
      public DeliveryFee map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Double amount = reader.readDouble(FIELDS[1]);
        final Double freeDeliveryMoreThanAmount = reader.readDouble(FIELDS[2]);
        final Boolean freeDeliveryMoreThanEnabled = reader.readBoolean(FIELDS[3]);
        return new DeliveryFee(__typename, amount, freeDeliveryMoreThanAmount, freeDeliveryMoreThanEnabled);
      }
    }
  }
}
