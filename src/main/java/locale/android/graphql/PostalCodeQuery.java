/*
 * Defines one GraphQL query that looks up a single postal code and returns its admin ward, city,
 * country, coordinates and code, along with the typed response objects and the code that reads and
 * writes them. A caller builds the query with a postal code, either directly or through Builder.
 * That value is stored once in Variables, which exposes it both as a write callback and as an
 * ordered read-only map. Responses are read top-down: DataMapper reads the root field and hands it
 * to PostalCodeMapper, which passes the three nested objects to AdminWardMapper, CityMapper and
 * CountryMapper, while each marshaller walks the same FIELDS arrays in the same order to write the
 * objects back out. Every response class keeps final members and caches its toString text and hash
 * code in volatile fields on first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class PostalCodeQuery implements f.a.a.h.m {
  /**
   * The selection set here is mirrored field for field, and in this order, by the FIELDS arrays of
   * the nested classes. Adding or removing a field needs the matching FIELDS entry, constructor
   * argument, marshaller write and mapper read. __typename is selected at every level, which is
   * why each class takes a typename argument first.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query PostalCodeQuery($postalCode: String!) {\n"
      + "  postalCode(postalCode: $postalCode) {\n"
      + "    __typename\n"
      + "    adminWard {\n"
      + "      __typename\n"
      + "      adminWard\n"
      + "      id\n"
      + "      slugAdminWard\n"
      + "    }\n"
      + "    city {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      slugName\n"
      + "      timezone\n"
      + "    }\n"
      + "    country {\n"
      + "      __typename\n"
      + "      id\n"
      + "      isoCode\n"
      + "      name\n"
      + "      slugName\n"
      + "    }\n"
      + "    lat\n"
      + "    lon\n"
      + "    postalCode\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance is returned by name() for every query object; its string matches the
   * operation name written in QUERY_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "PostalCodeQuery";
    }
  };

  /**
   * Built once in the constructor and returned as-is by f(); it is never replaced.
   */
  private final Variables variables;

  /**
   * The postal code passes through the same f.a.a.h.s.r.b call with a "postalCode == null" message
   * that guards every required value in this file, then becomes the one Variables instance for
   * this query.
   */
  public PostalCodeQuery(final String postalCode) {
    f.a.a.h.s.r.b(postalCode, "postalCode == null");
    variables = new Variables(postalCode);
  }

  /**
   * The string below is a fixed constant that does not depend on the variables, so every instance
   * of this query returns the same value.
   */
  @Override
  public String b() {
    return "f8056ed43c30458a4db783f3a6e560db8e07eb41de641ecb3a6b4d6b1179f164";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * The cast means any f.a.a.h.k.a implementation other than Data fails here with
   * ClassCastException. postProcess runs as a hook, but its return value is discarded and the
   * original d is returned.
   */
  @Override
  public Object e(final f.a.a.h.k.a data) {
    Data d = ((Data) data);
    postProcess(d);
    return d;
  }

  /**
   * Returns data unchanged. PostalCodeQuery is final, so this cannot be overridden, and e ignores
   * its result anyway.
   */
  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  /**
   * Each call allocates a new DataMapper, whose field initialisers build a PostalCodeMapper and,
   * through it, the three nested mappers: five mapper objects per call.
   */
  @Override
  public f.a.a.h.s.m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  /**
   * Adds no logic of its own; it passes itself and the three arguments unchanged to
   * f.a.a.h.s.h_2.a.
   */
  @Override
  public i.i_2 a(final boolean cacheHeaders, final boolean autoPersistQueries,
      final f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, cacheHeaders, autoPersistQueries, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Its constructor is package-private, so outside code gets a Builder only through builder().
   * postalCode starts null, so calling build() without postalCode2 hits the same check the query
   * constructor applies. A second postalCode2 call overwrites the first, and each build() returns
   * a new query.
   */
  public static final class Builder {
    private String postalCode;

    Builder() {
    }

    public Builder postalCode2(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public PostalCodeQuery build() {
      // Repeats the constructor's check with the same message, so a null value is reported
      // identically whichever path is used.
      f.a.a.h.s.r.b(postalCode, "postalCode == null");
      return new PostalCodeQuery(postalCode);
    }
  }

  /**
   * Holds the single postalCode variable in two forms: the callback from b() writes it, and the
   * map from c() lists it. Both read the same final string, so they cannot disagree.
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String postalCode;

    /**
     * LinkedHashMap keeps insertion order. Only one key, "postalCode", is ever put, and that
     * happens in the constructor.
     */
    private final transient Map<String, Object> variableMap = new LinkedHashMap<>();

    Variables(String postalCode) {
      this.postalCode = postalCode;
      this.variableMap.put("postalCode", postalCode);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Runs each time the returned callback is invoked and writes under the same key name
          // used in variableMap and in the query's $postalCode argument.
          writer.writeString("postalCode", postalCode);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Collections.unmodifiableMap returns a read-only view, not a copy, so callers cannot put
      // into it. A new view is built on every call.
      return Collections.unmodifiableMap(variableMap);
    }
  }

  public static class AdminWard {
    /**
     * marshaller and AdminWardMapper address these entries by index 0 to 3. Reordering them
     * without updating both would pair values with the wrong field. id is the one entry built with
     * o.d, read with reader.b and written with writer.a; the strings use o.g, reader.g and
     * writer.d.
     */
    static final f.a.a.h.o[] FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("adminWard", "adminWard", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugAdminWard", "slugAdminWard", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated String adminWard;

    final @Deprecated int id;

    final @Deprecated String slugAdminWard;

    private transient volatile String toStringCache;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, so hashCodeCache ==
     * 0 cannot mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCodeCache;

    /**
     * id is a primitive int and needs no check; each of the three strings goes through the check
     * call with its own message.
     */
    public AdminWard(String typename, @Deprecated String adminWard,
        @Deprecated int id, @Deprecated String slugAdminWard) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.adminWard = f.a.a.h.s.r.b(adminWard, "adminWard == null");
      this.id = id;
      this.slugAdminWard = f.a.a.h.s.r.b(slugAdminWard, "slugAdminWard == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], adminWard);
          writer.a(FIELDS[2], id);
          writer.d(FIELDS[3], slugAdminWard);
        }
      };
    }

    @Override
    public String toString() {
      // All members are final, so the text cached on first use never goes stale. Two threads
      // racing on the first call may each build it, which is harmless because the results are
      // equal.
      if (toStringCache == null) {
        toStringCache = "AdminWard{"
          + "__typename=" + typename + ", "
          + "adminWard=" + adminWard + ", "
          + "id=" + id + ", "
          + "slugAdminWard=" + slugAdminWard
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdminWard) {
        AdminWard that = (AdminWard) o;
        // All four members are compared, including __typename. The strings are dereferenced
        // without null guards, relying on the constructor's checks, unlike PostalCode's nullable
        // members.
        return (this.typename.equals(that.typename))
         && (this.adminWard.equals(that.adminWard))
         && (this.id == that.id)
         && (this.slugAdminWard.equals(that.slugAdminWard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each member is mixed in by multiplying by 1000003 and then XOR-ing its hash, so member
      // order changes the result. hashCodeCache is written before the volatile flag is set, so a
      // thread that sees the flag as true also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= adminWard.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= slugAdminWard.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AdminWardMapper implements f.a.a.h.s.m<AdminWard> {
      @Override
      public AdminWard a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String adminWard = reader.g(FIELDS[1]);
        final int id = reader.b(FIELDS[2]);
        final String slugAdminWard = reader.g(FIELDS[3]);
        return new AdminWard(__typename, adminWard, id, slugAdminWard);
      }
    }
  }

  public static class City {
    /**
     * Indices 0 to 4 here are used by both marshaller and CityMapper. id sits at index 1, between
     * __typename and name, matching the query text.
     */
    static final f.a.a.h.o[] FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugName", "slugName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("timezone", "timezone", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated int id;

    final @Deprecated String name;

    final @Deprecated String slugName;

    final @Deprecated String timezone;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCodeCache;

    /**
     * Only the int id goes unchecked; typename, name, slugName and timezone are each checked.
     */
    public City(String typename, @Deprecated int id, @Deprecated String name,
        @Deprecated String slugName, @Deprecated String timezone) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.id = id;
      this.name = f.a.a.h.s.r.b(name, "name == null");
      this.slugName = f.a.a.h.s.r.b(slugName, "slugName == null");
      this.timezone = f.a.a.h.s.r.b(timezone, "timezone == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], name);
          writer.d(FIELDS[3], slugName);
          writer.d(FIELDS[4], timezone);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "City{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slugName=" + slugName + ", "
          + "timezone=" + timezone
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return (this.typename.equals(that.typename))
         && (this.id == that.id)
         && (this.name.equals(that.name))
         && (this.slugName.equals(that.slugName))
         && (this.timezone.equals(that.timezone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as AdminWard, applied over five members in
      // declaration order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= slugName.hashCode();
        h *= 1000003;
        h ^= timezone.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CityMapper implements f.a.a.h.s.m<City> {
      @Override
      public City a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        final String slugName = reader.g(FIELDS[3]);
        final String timezone = reader.g(FIELDS[4]);
        return new City(__typename, id, name, slugName, timezone);
      }
    }
  }

  public static class Country {
    /**
     * Indices 0 to 4 are shared by marshaller and CountryMapper. isoCode precedes name, following
     * the query's field order.
     */
    static final f.a.a.h.o[] FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("isoCode", "isoCode", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugName", "slugName", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated int id;

    final @Deprecated String isoCode;

    final @Deprecated String name;

    final @Deprecated String slugName;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCodeCache;

    /**
     * id is stored unchecked as a primitive; the four strings are checked.
     */
    public Country(String typename, @Deprecated int id, @Deprecated String isoCode,
        @Deprecated String name, @Deprecated String slugName) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.id = id;
      this.isoCode = f.a.a.h.s.r.b(isoCode, "isoCode == null");
      this.name = f.a.a.h.s.r.b(name, "name == null");
      this.slugName = f.a.a.h.s.r.b(slugName, "slugName == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.a(FIELDS[1], id);
          writer.d(FIELDS[2], isoCode);
          writer.d(FIELDS[3], name);
          writer.d(FIELDS[4], slugName);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Country{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "isoCode=" + isoCode + ", "
          + "name=" + name + ", "
          + "slugName=" + slugName
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return (this.typename.equals(that.typename))
         && (this.id == that.id)
         && (this.isoCode.equals(that.isoCode))
         && (this.name.equals(that.name))
         && (this.slugName.equals(that.slugName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five members are mixed with the 1000003 multiply-and-XOR scheme, in declaration order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= isoCode.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= slugName.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CountryMapper implements f.a.a.h.s.m<Country> {
      @Override
      public Country a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int id = reader.b(FIELDS[1]);
        final String isoCode = reader.g(FIELDS[2]);
        final String name = reader.g(FIELDS[3]);
        final String slugName = reader.g(FIELDS[4]);
        return new Country(__typename, id, isoCode, name, slugName);
      }
    }
  }

  public static class PostalCode {
    /**
     * The three nested-object entries are the only ones passed true. They are also the only
     * members this class's constructor stores unchecked and that equals and hashCode treat as
     * possibly null. lat and lon use o.b and are read with reader.f and written with writer.f.
     */
    static final f.a.a.h.o[] FIELDS = {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("adminWard", "adminWard", null, true, Collections.emptyList()),
      f.a.a.h.o.f("city", "city", null, true, Collections.emptyList()),
      f.a.a.h.o.f("country", "country", null, true, Collections.emptyList()),
      f.a.a.h.o.b("lat", "lat", null, false, Collections.emptyList()),
      f.a.a.h.o.b("lon", "lon", null, false, Collections.emptyList()),
      f.a.a.h.o.g("postalCode", "postalCode", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated AdminWard adminWard;

    final @Deprecated City city;

    final @Deprecated Country country;

    final @Deprecated double lat;

    final @Deprecated double lon;

    final @Deprecated String postalCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCodeCache;

    /**
     * adminWard, city and country are stored as given and may be null. lat and lon are primitive
     * doubles, while typename and postalCode are checked.
     */
    public PostalCode(String typename, @Deprecated AdminWard adminWard, @Deprecated City city,
        @Deprecated Country country, @Deprecated double lat, @Deprecated double lon,
        @Deprecated String postalCode) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.adminWard = adminWard;
      this.city = city;
      this.country = country;
      this.lat = lat;
      this.lon = lon;
      this.postalCode = f.a.a.h.s.r.b(postalCode, "postalCode == null");
    }

    public @Deprecated double lat() {
      return this.lat;
    }

    public @Deprecated double lon() {
      return this.lon;
    }

    public @Deprecated String postalCode() {
      return this.postalCode;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          // A null nested object is written as null instead of calling its marshaller; a present
          // one contributes its own marshaller, so writing recurses one level down.
          writer.b(FIELDS[1], adminWard != null ? adminWard.marshaller() : null);
          writer.b(FIELDS[2], city != null ? city.marshaller() : null);
          writer.b(FIELDS[3], country != null ? country.marshaller() : null);
          writer.f(FIELDS[4], lat);
          writer.f(FIELDS[5], lon);
          writer.d(FIELDS[6], postalCode);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "PostalCode{"
          + "__typename=" + typename + ", "
          + "adminWard=" + adminWard + ", "
          + "city=" + city + ", "
          + "country=" + country + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon + ", "
          + "postalCode=" + postalCode
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostalCode) {
        PostalCode that = (PostalCode) o;
        // The three nested members are compared null-safely, so two nulls count as equal. lat and
        // lon use primitive == on doubles.
        return (this.typename.equals(that.typename))
         && ((this.adminWard == null) ? (that.adminWard == null) : this.adminWard.equals(that.adminWard))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && (this.lat == that.lat)
         && (this.lon == that.lon)
         && (this.postalCode.equals(that.postalCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null nested object contributes 0, so a null member and a member whose hash happens to
        // be 0 mix in identically.
        h ^= (adminWard == null) ? 0 : adminWard.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into an int as bits ^ (bits >>> 32), so both
        // halves of lat affect the result.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class PostalCodeMapper implements f.a.a.h.s.m<PostalCode> {
      /**
       * These three sub-mappers are created once per PostalCodeMapper and reused on every call to
       * a; they hold no fields, so sharing them across calls keeps no state.
       */
      final AdminWard.AdminWardMapper adminWardFieldMapper = new AdminWard.AdminWardMapper();

      final City.CityMapper cityFieldMapper = new City.CityMapper();

      final Country.CountryMapper countryFieldMapper = new Country.CountryMapper();

      @Override
      public PostalCode a(f.a.a.h.s.o reader) {
        final String __typename = reader.g(FIELDS[0]);
        // reader.d receives the FIELDS entry and a callback that forwards the nested reader to the
        // matching sub-mapper. Whatever reader.d returns, including null, is passed on to the
        // nullable constructor argument.
        final AdminWard adminWard = reader.d(FIELDS[1], new f.a.a.h.s.o.c_2<AdminWard>() {
          @Override
          public AdminWard a(f.a.a.h.s.o reader) {
            return adminWardFieldMapper.a(reader);
          }
        });
        final City city = reader.d(FIELDS[2], new f.a.a.h.s.o.c_2<City>() {
          @Override
          public City a(f.a.a.h.s.o reader) {
            return cityFieldMapper.a(reader);
          }
        });
        final Country country = reader.d(FIELDS[3], new f.a.a.h.s.o.c_2<Country>() {
          @Override
          public Country a(f.a.a.h.s.o reader) {
            return countryFieldMapper.a(reader);
          }
        });
        // The doubles are read after the nested objects, keeping the FIELDS index order 4, 5 and
        // then 6 for postalCode.
        final double lat = reader.f(FIELDS[4]);
        final double lon = reader.f(FIELDS[5]);
        final String postalCode = reader.g(FIELDS[6]);
        return new PostalCode(__typename, adminWard, city, country, lat, lon, postalCode);
      }
    }
  }

  public static class Data implements f.a.a.h.k.a {
    /**
     * The root field takes an argument, so the array is filled in a static block rather than an
     * inline initializer.
     */
    static final f.a.a.h.o[] FIELDS;

    static {
      f.a.a.h.o[] fields = new f.a.a.h.o[1];
      // Argument map: postalCode -> { kind: Variable, variableName: postalCode }
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      // Two nested maps are built: variable names the query variable, and arguments maps the
      // field's argument name to that description.
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "postalCode");
      arguments.b("postalCode", variable.a());
      // The argument map built above is attached to the root postalCode field, which is passed
      // true like the nested object fields of PostalCode.
      fields[0] = f.a.a.h.o.f("postalCode", "postalCode", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    final @Deprecated PostalCode postalCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCodeCache;

    /**
     * postalCode is stored unchecked and may be null, and the rest of Data handles that case.
     */
    public Data(@Deprecated PostalCode postalCode) {
      this.postalCode = postalCode;
    }

    public @Deprecated PostalCode getPostalCode() {
      return this.postalCode;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null root object is written as null; otherwise PostalCode's marshaller writes the
          // whole tree beneath it.
          writer.b(FIELDS[0], postalCode != null ? postalCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "postalCode=" + postalCode
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null postalCode are equal; otherwise the comparison goes down into
        // PostalCode.equals.
        return (this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null postalCode, h goes 1, then 1 * 1000003 = 1000003, then 1000003
      // ^ 0 = 1000003, and that value is cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Top of the read chain: it reads only the root field and lets PostalCodeMapper build
     * everything below it.
     */
    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      final PostalCode.PostalCodeMapper postalCodeFieldMapper = new PostalCode.PostalCodeMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // The callback forwards the nested reader to the one PostalCodeMapper held by this
        // DataMapper. The result may be null and goes straight into Data's unchecked constructor.
        final PostalCode postalCode = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<PostalCode>() {
          @Override
          public PostalCode a(f.a.a.h.s.o reader) {
            return postalCodeFieldMapper.a(reader);
          }
        });
        return new Data(postalCode);
      }
    }
  }
}
