/*
 * Wraps the UsePromoCode GraphQL mutation, which sends one required promoCode string and reads
 * back a usePromoCode result whose fields come through the PromoCodeFragment fragment. The promo
 * code passes from the constructor or Builder into UsePromoCodeVariables, where c() exposes it as
 * a map and b() writes it as a string. On the way back, UsePromoCodeDataMapper reads the top-level
 * field, UsePromoCodeResultMapper reads __typename, and UsePromoCodeFragmentsMapper hands the same
 * reader to PromoCodeFragment's mapper. Marshalling walks the same chain of data, result and
 * fragments objects. Each of these three classes caches its toString and hashCode in transient
 * volatile fields.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import locale.android.api.promo.PromoCodeFragment;

public final class UsePromoCodeMutation implements f.a.a.h.j_2 {
  /**
   * The fragment definition travels in the same document because GraphQL requires every spread
   * fragment to be defined in the request; the fields it lists are read by PromoCodeFragment's
   * mapper, not by code here.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation UsePromoCode($promoCode: String!) {\n"
      + "  usePromoCode(promoCode: $promoCode) {\n"
      + "    __typename\n"
      + "    ...PromoCodeFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PromoCodeFragment on PromoCode {\n"
      + "  __typename\n"
      + "  code\n"
      + "  createdAt\n"
      + "  expiryAt\n"
      + "  gainAmount\n"
      + "  gainStage\n"
      + "  gainType\n"
      + "  id\n"
      + "  useAbleForRestaurant\n"
      + "  restaurantName\n"
      + "  restaurantUID\n"
      + "  title\n"
      + "  type\n"
      + "  useAble\n"
      + "  usedAt\n"
      + "  beforeGainAmount\n"
      + "  afterGainAmount\n"
      + "}");

  /**
   * Shared instance whose name() matches the name after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "UsePromoCode";
    }
  };

  private final UsePromoCodeVariables variables;

  public UsePromoCodeMutation(String promoCode) {
    // promoCode is passed with the "promoCode == null" message to f.a.a.h.s.r.b before the final
    // variables object is built; it is never replaced afterwards.
    f.a.a.h.s.r.b(promoCode, "promoCode == null");
    variables = new UsePromoCodeVariables(promoCode);
  }

  @Override
  public String b() {
    // A fixed literal returned for every instance regardless of the promo code.
    return "ea7639bee5e252602043d765118cf5960b91305795f78397206538620fe52d15";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UsePromoCodeVariables f() {
    return variables;
  }

  @Override
  public i.i_2 a(boolean autoReleaseResponse,
      boolean withCustomTypeAdapters, f.a.a.h.q scalarTypeAdapters) {
    return f.a.a.h.s.h_2.a(this, autoReleaseResponse, withCustomTypeAdapters, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // Throws ClassCastException for any other f.a.a.h.k.a type; postProcess's return value is
    // dropped, so only in-place changes made by an override are seen by the caller.
    UsePromoCodeData usePromoCodeData = (UsePromoCodeData) data;
    postProcess(usePromoCodeData);
    return usePromoCodeData;
  }

  public UsePromoCodeData postProcess(UsePromoCodeData data) {
    return data;
  }

  @Override
  public f.a.a.h.s.m<UsePromoCodeData> c() {
    // Each call builds a fresh mapper chain: data mapper, result mapper, fragments mapper and
    // PromoCodeFragment's mapper.
    return new UsePromoCodeData.UsePromoCodeDataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds promoCode until build(), which repeats the constructor's r.b call so that call runs
   * before any mutation object exists.
   */
  public static final class Builder {
    private String promoCode;

    Builder() {
    }

    public Builder promoCode(String promoCode) {
      this.promoCode = promoCode;
      return this;
    }

    public UsePromoCodeMutation build() {
      f.a.a.h.s.r.b(promoCode, "promoCode == null");
      return new UsePromoCodeMutation(promoCode);
    }
  }

  /**
   * Variable from input
   */
  public static final class UsePromoCodeVariables extends f.a.a.h.k.b {
    /**
     * Holds only the promoCode entry, in insertion order; transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String promoCode;

    UsePromoCodeVariables(String promoCode) {
      this.promoCode = promoCode;
      this.valueMap.put("promoCode", promoCode);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view; its single key, like the one written below, must equal the $promoCode
      // variable name in QUERY_DOCUMENT.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          writer.writeString("promoCode", promoCode);
        }
      };
    }
  }

  public static class UsePromoCodeData implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // The argument map {promoCode: {kind: Variable, variableName: promoCode}} binds the
      // usePromoCode argument to the $promoCode variable; the 1 and 2 passed match the one and two
      // entries added.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "promoCode");
      arguments.b("promoCode", variable.a());
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("usePromoCode", "usePromoCode", arguments.a(), true, Collections.emptyList())
      };
    }

    @Deprecated
    final UsePromoCodeResult usePromoCode;

    public UsePromoCodeData(@Deprecated UsePromoCodeResult usePromoCode) {
      this.usePromoCode = usePromoCode;
    }

    @Deprecated
    public UsePromoCodeResult getUsePromoCode() {
      return this.usePromoCode;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.b(FIELDS[0], usePromoCode != null ? usePromoCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "usePromoCode=" + usePromoCode
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UsePromoCodeData) {
        UsePromoCodeData that = (UsePromoCodeData) o;
        // Null-aware comparison: two instances with null results are equal.
        return (this.usePromoCode == null) ? (that.usePromoCode == null) : this.usePromoCode.equals(that.usePromoCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: a null result gives 1 * 1000003 XOR 0 = 1000003. The flag is written after
      // the value, so a thread that reads true also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (usePromoCode == null) ? 0 : usePromoCode.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public static final class UsePromoCodeDataMapper implements f.a.a.h.s.m<UsePromoCodeData> {
      /**
       * Created once per data mapper and reused on every call.
       */
      final UsePromoCodeResult.UsePromoCodeResultMapper usePromoCodeResultMapper = new UsePromoCodeResult.UsePromoCodeResultMapper();

      @Override
      public UsePromoCodeData a(f.a.a.h.s.o reader) {
        // The callback receives a reader from reader.d and passes it to the result mapper;
        // whatever reader.d returns is stored as is.
        final UsePromoCodeResult usePromoCode = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<UsePromoCodeResult>() {
          @Override
          public UsePromoCodeResult a(f.a.a.h.s.o reader) {
            return usePromoCodeResultMapper.a(reader);
          }
        });
        return new UsePromoCodeData(usePromoCode);
      }
    }
  }

  public static class UsePromoCodeResult {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UsePromoCodeFragments fragments;

    public UsePromoCodeResult(String typename, UsePromoCodeFragments fragments) {
      // Both values go to f.a.a.h.s.r.b, each with its own message, before they are stored.
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.fragments = f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    public UsePromoCodeFragments getFragments() {
      return this.fragments;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // __typename is written first, then the fragment's marshaller writes through the same
          // writer rather than under a separately named field.
          writer.d(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "UsePromoCode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UsePromoCodeResult) {
        UsePromoCodeResult that = (UsePromoCodeResult) o;
        // Both fields are compared directly with equals, with no null branch.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: 1000003 XOR the typename hash, times 1000003, XOR the fragments hash;
        // int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public static final class UsePromoCodeResultMapper implements f.a.a.h.s.m<UsePromoCodeResult> {
      final UsePromoCodeFragments.UsePromoCodeFragmentsMapper fragmentsMapper = new UsePromoCodeFragments.UsePromoCodeFragmentsMapper();

      @Override
      public UsePromoCodeResult a(f.a.a.h.s.o reader) {
        // typename is read first, then the same reader goes to the fragments mapper, so the
        // fragment's fields are read from this response object rather than from a child field.
        String typename = reader.g(FIELDS[0]);
        final UsePromoCodeFragments fragments = fragmentsMapper.a(reader);
        return new UsePromoCodeResult(typename, fragments);
      }
    }

    /**
     * Holds the one fragment this selection spreads; getFragments() on the result returns this
     * object and getPromoCodeFragment() returns the fragment data.
     */
    public static class UsePromoCodeFragments {
      final PromoCodeFragment promoCodeFragment;

      public UsePromoCodeFragments(PromoCodeFragment promoCodeFragment) {
        this.promoCodeFragment = f.a.a.h.s.r.b(promoCodeFragment, "promoCodeFragment == null");
      }

      public PromoCodeFragment getPromoCodeFragment() {
        return this.promoCodeFragment;
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            // Hands PromoCodeFragment's own marshaller to writer.e instead of writing a named
            // field.
            writer.e(promoCodeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "promoCodeFragment=" + promoCodeFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UsePromoCodeFragments) {
          UsePromoCodeFragments that = (UsePromoCodeFragments) o;
          // Equality depends only on the wrapped fragment.
          return this.promoCodeFragment.equals(that.promoCodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: 1 becomes 1000003, which is XORed with the fragment's hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= promoCodeFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public static final class UsePromoCodeFragmentsMapper implements f.a.a.h.s.m<UsePromoCodeFragments> {
        /**
         * Built with f.a.a.h.o.c rather than the f.a.a.h.o.g used by the result's FIELDS; its only
         * entry is the key passed to reader.c.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
          f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused on every call.
         */
        final PromoCodeFragment.PromoCodeFragmentMapper promoCodeFragmentMapper = new PromoCodeFragment.PromoCodeFragmentMapper();

        @Override
        public UsePromoCodeFragments a(f.a.a.h.s.o reader) {
          // reader.c gets FIELDS[0] and a callback that delegates to PromoCodeFragment's mapper;
          // the value it returns goes straight to the constructor, which passes it to r.b.
          PromoCodeFragment promoCodeFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<PromoCodeFragment>() {
            @Override
            public PromoCodeFragment a(f.a.a.h.s.o reader) {
              return promoCodeFragmentMapper.a(reader);
            }
          });
          return new UsePromoCodeFragments(promoCodeFragment);
        }
      }
    }
  }
}
