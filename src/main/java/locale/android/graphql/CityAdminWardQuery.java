/*
 * Describes a GraphQL query that looks up one city admin ward by two slug variables, and maps its
 * JSON response into immutable value objects. A CityAdminWardQuery is built either directly or
 * through Builder; it holds one Variables object, which exposes the slugs as an ordered map and as
 * a string-writing callback. The response side forms a tree: Data wraps CityAdminWard, which wraps
 * AdminWard, City and Country. Each response class has a FIELDS table and a marshaller() that
 * writes its fields back by index. Each also has a Mapper that reads the same fields by the same
 * indexes, with DataMapper handing off down the tree to the leaf mappers.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CityAdminWardQuery implements f.a.a.h.m {
  /**
   * Fixed identifier string returned by b() on every call; nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "083349c0314d7d1c74dc64a6bd43d3bdf47e7da14578f85ede2948f55bd4dc51";

  /**
   * Computed once at class load and returned by d(). The selections under each object follow the
   * same order as that class's FIELDS array, starting with __typename, and the two declared
   * String! variables are the ones Variables writes.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "query CityAdminWardQuery($slugAdminWard: String!, $slugCityName: String!) {\n"
        + "  cityAdminWard(slugAdminWard: $slugAdminWard, slugCityName: $slugCityName) {\n"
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
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for every query object; name() returns it, and its own name() returns the
   * class name as a literal.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "CityAdminWardQuery";
    }
  };

  /**
   * Created once in the constructor and returned as the same object by every f() call.
   */
  private final CityAdminWardQuery.Variables variables;

  /**
   * Both slugs go through the check with their messages before Variables is built, because the
   * Variables constructor stores its arguments without checking them.
   */
  public CityAdminWardQuery(String slugAdminWard, String slugCityName) {
    f.a.a.h.s.r.b(slugAdminWard, "slugAdminWard == null");
    f.a.a.h.s.r.b(slugCityName, "slugCityName == null");
    variables = new CityAdminWardQuery.Variables(slugAdminWard, slugCityName);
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
   * The cast throws ClassCastException for any other implementation of the data type. The value
   * returned is the cast argument itself, not the result of wrapData.
   */
  @Override
  public Object e(f.a.a.h.k.a data) {
    CityAdminWardQuery.Data queryData = (CityAdminWardQuery.Data) data;
    wrapData(queryData);
    return queryData;
  }

  /**
   * Identity step: returns exactly the Data object it receives.
   */
  public CityAdminWardQuery.Data wrapData(CityAdminWardQuery.Data data) {
    return data;
  }

  @Override
  public CityAdminWardQuery.Variables f() {
    return variables;
  }

  /**
   * Each call returns a new DataMapper, which builds its own chain of child mappers. None of those
   * mappers keeps any value between reads apart from its child mappers.
   */
  @Override
  public f.a.a.h.s.m<CityAdminWardQuery.Data> c() {
    return new CityAdminWardQuery.Data.DataMapper();
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  /**
   * Builds the request body for this operation.
   */
  @Override
  public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The returned Builder starts with both slugs null, so both setters must be called before
   * build().
   */
  public static CityAdminWardQuery.Builder builder() {
    return new CityAdminWardQuery.Builder();
  }

  /**
   * Mutable holder; the setters may be called in any order and more than once, and the last value
   * set for each slug is the one used by build().
   */
  public static final class Builder {
    private String slugAdminWard;

    private String slugCityName;

    Builder() {
    }

    public CityAdminWardQuery.Builder setSlugAdminWard(String slugAdminWard) {
      this.slugAdminWard = slugAdminWard;
      return this;
    }

    public CityAdminWardQuery.Builder setSlugCityName(String slugCityName) {
      this.slugCityName = slugCityName;
      return this;
    }

    /**
     * Runs the same two checks as the constructor, and before it, so a missing slug is reported
     * here with the same message before any query object exists.
     */
    public CityAdminWardQuery build() {
      f.a.a.h.s.r.b(slugAdminWard, "slugAdminWard == null");
      f.a.a.h.s.r.b(slugCityName, "slugCityName == null");
      return new CityAdminWardQuery(slugAdminWard, slugCityName);
    }
  }

  /**
   * Response data of the query.
   */
  public static class Data implements f.a.a.h.k.a {
    /**
     * Holds a single entry for cityAdminWard; index 0 is shared by the marshaller in a() and by
     * DataMapper.
     */
    static final f.a.a.h.o[] FIELDS;

    static {
      // Each argument value is a pair of kind "Variable" and a variableName. The field therefore
      // refers to the $slugAdminWard and $slugCityName variables of QUERY_DOCUMENT instead of
      // carrying literal slug values.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
      f.a.a.h.s.q slugAdminWardVariable = new f.a.a.h.s.q<>(2);
      slugAdminWardVariable.b("kind", "Variable");
      slugAdminWardVariable.b("variableName", "slugAdminWard");
      arguments.b("slugAdminWard", slugAdminWardVariable.a());
      f.a.a.h.s.q slugCityNameVariable = new f.a.a.h.s.q<>(2);
      slugCityNameVariable.b("kind", "Variable");
      slugCityNameVariable.b("variableName", "slugCityName");
      arguments.b("slugCityName", slugCityNameVariable.a());
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("cityAdminWard", "cityAdminWard", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * May be null: the constructor stores it unchecked, and equals, hashCode and the marshaller
     * each treat null as a separate case.
     */
    final @Deprecated
 CityAdminWardQuery.CityAdminWard cityAdminWard;

    /**
     * Cached toString result; null means not yet built. Because every field is final, the cached
     * text never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode so that a computed hash of 0 is still treated as cached.
     * Because of volatile, threads see the writes; two threads racing here both compute the same
     * value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated CityAdminWardQuery.CityAdminWard cityAdminWard) {
      this.cityAdminWard = cityAdminWard;
    }

    /**
     * Returns a new callback on each call. It writes FIELDS[0] with the nested object's
     * marshaller, or with null when cityAdminWard is null.
     */
    @Override
        public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.b(FIELDS[0], cityAdminWard != null ? cityAdminWard.marshaller() : null);
        }
      };
    }

    public @Deprecated
 CityAdminWardQuery.CityAdminWard getCityAdminWard() {
      return this.cityAdminWard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityAdminWardQuery.Data) {
        CityAdminWardQuery.Data that = (CityAdminWardQuery.Data) o;
        // Null-safe comparison: two Data objects that both hold null are equal.
        return ((this.cityAdminWard == null) ? (that.cityAdminWard == null) : this.cityAdminWard.equals(that.cityAdminWard));
      }
      return false;
    }

    /**
     * For example, with cityAdminWard null the hash is 1 * 1000003 XOR 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (cityAdminWard == null) ? 0 : cityAdminWard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built on first call. The concatenation calls the nested object's own cached toString, or
     * prints "null" when there is none.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cityAdminWard=" + cityAdminWard
          + "}";
      }
      return $toString;
    }

    /**
     * Reuses one CityAdminWardMapper for every read. a passes FIELDS[0] together with a callback
     * that hands the nested reader to that mapper, then wraps the result in Data.
     */
    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      final CityAdminWardQuery.CityAdminWard.CityAdminWardMapper cityAdminWardFieldMapper = new CityAdminWardQuery.CityAdminWard.CityAdminWardMapper();

      @Override
      public CityAdminWardQuery.Data a(f.a.a.h.s.o reader) {
        CityAdminWardQuery.CityAdminWard cityAdminWard = reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<CityAdminWardQuery.CityAdminWard>() {
          @Override
          public CityAdminWardQuery.CityAdminWard a(f.a.a.h.s.o reader) {
            return cityAdminWardFieldMapper.a(reader);
          }
        });
        return new CityAdminWardQuery.Data(cityAdminWard);
      }
    }
  }

  /**
   * Data for a CityAdminWard
   */
  public static class CityAdminWard {
    /**
     * Index 0 is the type name and indexes 1 to 3 are the three nested objects. The marshaller and
     * CityAdminWardMapper both address entries by these positions, so reordering the array changes
     * which value each position means. The fourth argument is true exactly for the entries the
     * constructor accepts as null.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.f("adminWard", "adminWard", null, true, Collections.emptyList()),
      f.a.a.h.o.f("city", "city", null, true, Collections.emptyList()),
      f.a.a.h.o.f("country", "country", null, true, Collections.emptyList())
    };

    /**
     * The one field of this class whose null check is made in the constructor; equals and hashCode
     * call methods on it directly and rely on that check.
     */
    final String typename;

    final @Deprecated
 CityAdminWardQuery.AdminWard adminWard;

    final @Deprecated
 CityAdminWardQuery.City city;

    final @Deprecated
 CityAdminWardQuery.Country country;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; adminWard, city and country are stored as given and may be null.
     */
    public CityAdminWard(String typename, @Deprecated CityAdminWardQuery.AdminWard adminWard,
        @Deprecated CityAdminWardQuery.City city, @Deprecated CityAdminWardQuery.Country country) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.adminWard = adminWard;
      this.city = city;
      this.country = country;
    }

    /**
     * Getters are provided for adminWard and city only; typename and country are reached through
     * the package-private fields.
     */
    public @Deprecated
 CityAdminWardQuery.AdminWard getAdminWard() {
      return this.adminWard;
    }

    public @Deprecated
 CityAdminWardQuery.City getCity() {
      return this.city;
    }

    /**
     * Writes the type name first, then each nested object's own marshaller in FIELDS order,
     * passing null in place of any absent object.
     */
    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.b(FIELDS[1], adminWard != null ? adminWard.marshaller() : null);
          writer.b(FIELDS[2], city != null ? city.marshaller() : null);
          writer.b(FIELDS[3], country != null ? country.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityAdminWardQuery.CityAdminWard) {
        CityAdminWardQuery.CityAdminWard that = (CityAdminWardQuery.CityAdminWard) o;
        // typename is compared with equals directly, while the three nested objects are compared
        // null-safely.
        return this.typename.equals(that.typename)
         && ((this.adminWard == null) ? (that.adminWard == null) : this.adminWard.equals(that.adminWard))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field's hash, and absent nested objects
     * add 0. Int arithmetic wraps on overflow: multiplying 1000003 by 1000003 gives -721379959,
     * not the true product.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (adminWard == null) ? 0 : adminWard.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CityAdminWard{"
          + "__typename=" + typename + ", "
          + "adminWard=" + adminWard + ", "
          + "city=" + city + ", "
          + "country=" + country
          + "}";
      }
      return $toString;
    }

    /**
     * The three child mappers are created once per CityAdminWardMapper and shared by all its
     * reads.
     */
    public static final class CityAdminWardMapper implements f.a.a.h.s.m<CityAdminWard> {
      final CityAdminWardQuery.AdminWard.AdminWardMapper adminWardFieldMapper = new CityAdminWardQuery.AdminWard.AdminWardMapper();

      final CityAdminWardQuery.City.CityMapper cityFieldMapper = new CityAdminWardQuery.City.CityMapper();

      final CityAdminWardQuery.Country.CountryMapper countryFieldMapper = new CityAdminWardQuery.Country.CountryMapper();

      @Override
      public CityAdminWardQuery.CityAdminWard a(f.a.a.h.s.o reader) {
        // Reads follow FIELDS index order: type name, then adminWard, city and country, each
        // through a callback that hands the nested reader to the matching child mapper.
        final String typename = reader.g(CityAdminWard.FIELDS[0]);
        final CityAdminWardQuery.AdminWard adminWard = reader.d(CityAdminWard.FIELDS[1], new f.a.a.h.s.o.c_2<CityAdminWardQuery.AdminWard>() {
          @Override
          public CityAdminWardQuery.AdminWard a(f.a.a.h.s.o reader) {
            return adminWardFieldMapper.a(reader);
          }
        });
        final CityAdminWardQuery.City city = reader.d(CityAdminWard.FIELDS[2], new f.a.a.h.s.o.c_2<CityAdminWardQuery.City>() {
          @Override
          public CityAdminWardQuery.City a(f.a.a.h.s.o reader) {
            return cityFieldMapper.a(reader);
          }
        });
        final CityAdminWardQuery.Country country = reader.d(CityAdminWard.FIELDS[3], new f.a.a.h.s.o.c_2<CityAdminWardQuery.Country>() {
          @Override
          public CityAdminWardQuery.Country a(f.a.a.h.s.o reader) {
            return countryFieldMapper.a(reader);
          }
        });
        return new CityAdminWardQuery.CityAdminWard(typename, adminWard, city, country);
      }
    }
  }

  /**
   * Data for AdminWards
   */
  public static class AdminWard {
    /**
     * Every entry here has false as its fourth argument, matching the constructor, which checks
     * all three strings. id uses the d entry type and is read back as an int.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("adminWard", "adminWard", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugAdminWard", "slugAdminWard", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated
 String adminWard;

    /**
     * Primitive, so it can never be null. equals compares it with == and hashCode XORs in its raw
     * value.
     */
    final @Deprecated
 int id;

    final @Deprecated
 String slugAdminWard;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, adminWard and slugAdminWard are each checked just before they are assigned; id
     * needs no check.
     */
    public AdminWard(String typename, @Deprecated String adminWard, @Deprecated int id,
        @Deprecated String slugAdminWard) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      f.a.a.h.s.r.b(adminWard, "adminWard == null");
      this.adminWard = adminWard;
      this.id = id;
      f.a.a.h.s.r.b(slugAdminWard, "slugAdminWard == null");
      this.slugAdminWard = slugAdminWard;
    }

    public @Deprecated
 String getAdminWard() {
      return this.adminWard;
    }

    public @Deprecated
 String getSlugAdminWard() {
      return this.slugAdminWard;
    }

    /**
     * Writes the strings through d and the int id through a, in FIELDS order.
     */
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityAdminWardQuery.AdminWard) {
        CityAdminWardQuery.AdminWard that = (CityAdminWardQuery.AdminWard) o;
        return this.typename.equals(that.typename)
         && this.adminWard.equals(that.adminWard)
         && this.id == that.id
         && this.slugAdminWard.equals(that.slugAdminWard);
      }
      return false;
    }

    /**
     * The id goes into the hash as its raw value: with id 5, the low bits of h are flipped by 5
     * after the third multiplication.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= adminWard.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= slugAdminWard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AdminWard{"
          + "__typename=" + typename + ", "
          + "adminWard=" + adminWard + ", "
          + "id=" + id + ", "
          + "slugAdminWard=" + slugAdminWard
          + "}";
      }
      return $toString;
    }

    /**
     * Has no fields, so one instance can serve any number of reads. A string the reader returns as
     * null reaches the constructor's checks.
     */
    public static final class AdminWardMapper implements f.a.a.h.s.m<AdminWard> {
      @Override
      public CityAdminWardQuery.AdminWard a(f.a.a.h.s.o reader) {
        final String typename = reader.g(AdminWard.FIELDS[0]);
        final String adminWard = reader.g(AdminWard.FIELDS[1]);
        final int id = reader.b(AdminWard.FIELDS[2]);
        final String slugAdminWard = reader.g(AdminWard.FIELDS[3]);
        return new CityAdminWardQuery.AdminWard(typename, adminWard, id, slugAdminWard);
      }
    }
  }

  /**
   * Data for Cities
   */
  public static class City {
    /**
     * Five entries in selection order: type name, id, name, slugName and timezone, with timezone
     * held as a plain String.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugName", "slugName", null, false, Collections.emptyList()),
      f.a.a.h.o.g("timezone", "timezone", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated
 int id;

    final @Deprecated
 String name;

    final @Deprecated
 String slugName;

    final @Deprecated
 String timezone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every String argument is checked in turn before assignment; the primitive id is stored
     * directly.
     */
    public City(String typename, @Deprecated int id, @Deprecated String name,
        @Deprecated String slugName, @Deprecated String timezone) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      f.a.a.h.s.r.b(name, "name == null");
      this.name = name;
      f.a.a.h.s.r.b(slugName, "slugName == null");
      this.slugName = slugName;
      f.a.a.h.s.r.b(timezone, "timezone == null");
      this.timezone = timezone;
    }

    /**
     * Getters exist for name and slugName; id and timezone are reached only through the
     * package-private fields.
     */
    public @Deprecated
 String getName() {
      return this.name;
    }

    public @Deprecated
 String getSlugName() {
      return this.slugName;
    }

    /**
     * Writes the five fields in FIELDS order, with id passed through a as an int.
     */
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityAdminWardQuery.City) {
        CityAdminWardQuery.City that = (CityAdminWardQuery.City) o;
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.slugName.equals(that.slugName)
         && this.timezone.equals(that.timezone);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the other classes, over five fields with id folded in raw.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slugName=" + slugName + ", "
          + "timezone=" + timezone
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the five fields in FIELDS index order and passes them to the constructor, where every
     * String is checked.
     */
    public static final class CityMapper implements f.a.a.h.s.m<City> {
      @Override
      public CityAdminWardQuery.City a(f.a.a.h.s.o reader) {
        final String typename = reader.g(City.FIELDS[0]);
        final int id = reader.b(City.FIELDS[1]);
        final String name = reader.g(City.FIELDS[2]);
        final String slugName = reader.g(City.FIELDS[3]);
        final String timezone = reader.g(City.FIELDS[4]);
        return new CityAdminWardQuery.City(typename, id, name, slugName, timezone);
      }
    }
  }

  /**
   * Data for a country
   */
  public static class Country {
    /**
     * Five entries: type name, id, isoCode, name and slugName. CountryMapper and the marshaller
     * rely on this order.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()),
      f.a.a.h.o.g("isoCode", "isoCode", null, false, Collections.emptyList()),
      f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()),
      f.a.a.h.o.g("slugName", "slugName", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated
 int id;

    final @Deprecated
 String isoCode;

    final @Deprecated
 String name;

    final @Deprecated
 String slugName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks typename, isoCode, name and slugName, and stores id unchecked because it is
     * primitive.
     */
    public Country(String typename, @Deprecated int id, @Deprecated String isoCode,
        @Deprecated String name, @Deprecated String slugName) {
      f.a.a.h.s.r.b(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      f.a.a.h.s.r.b(isoCode, "isoCode == null");
      this.isoCode = isoCode;
      f.a.a.h.s.r.b(name, "name == null");
      this.name = name;
      f.a.a.h.s.r.b(slugName, "slugName == null");
      this.slugName = slugName;
    }

    /**
     * Writes the type name, the int id, then isoCode, name and slugName by index.
     */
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityAdminWardQuery.Country) {
        CityAdminWardQuery.Country that = (CityAdminWardQuery.Country) o;
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.isoCode.equals(that.isoCode)
         && this.name.equals(that.name)
         && this.slugName.equals(that.slugName);
      }
      return false;
    }

    /**
     * For example, two countries that differ only in id hash differently, because id is XORed in
     * raw between the third and fourth multiplications.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "isoCode=" + isoCode + ", "
          + "name=" + name + ", "
          + "slugName=" + slugName
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless leaf mapper; the values it reads go straight into the checking constructor.
     */
    public static final class CountryMapper implements f.a.a.h.s.m<Country> {
      @Override
      public CityAdminWardQuery.Country a(f.a.a.h.s.o reader) {
        final String typename = reader.g(Country.FIELDS[0]);
        final int id = reader.b(Country.FIELDS[1]);
        final String isoCode = reader.g(Country.FIELDS[2]);
        final String name = reader.g(Country.FIELDS[3]);
        final String slugName = reader.g(Country.FIELDS[4]);
        return new CityAdminWardQuery.Country(typename, id, isoCode, name, slugName);
      }
    }
  }

  /**
   * Variables of the query.
   */
  public static final class Variables extends f.a.a.h.k.b {
    /**
     * Stored separately from valueMap so that b() can write both slugs without looking them up.
     */
    private final String slugAdminWard;

    private final String slugCityName;

    /**
     * A LinkedHashMap, so iteration always yields slugAdminWard before slugCityName. It is filled
     * only in the constructor, and transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String slugAdminWard, String slugCityName) {
      this.slugAdminWard = slugAdminWard;
      this.slugCityName = slugCityName;
      this.valueMap.put("slugAdminWard", slugAdminWard);
      this.valueMap.put("slugCityName", slugCityName);
    }

    /**
     * Returns a read-only view of valueMap, so callers can read the slugs but any attempt to
     * change them throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new callback on each call. It writes both slugs as strings in the same order as
     * valueMap, taking them from the fields and not from the map.
     */
    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("slugAdminWard", slugAdminWard);
          writer.writeString("slugCityName", slugCityName);
        }
      };
    }
  }
}
