/*
 * Describes the SelectPromoCode GraphQL mutation, which sends one promoCode string and reads back
 * a promo code object whose fields come from PromoCodeFragment. The promoCode enters through the
 * constructor or Builder and is held in Variables, which exposes it as an ordered read-only map
 * and as a writer callback under the same key. On the response side, c() returns Data.DataMapper,
 * which reads the selectPromoCode object through SelectPromoCodeMapper. That mapper reads
 * __typename and then hands the same reader to FragmentsMapper, which builds PromoCodeFragment
 * with its own mapper. Data, SelectPromoCode and Fragments each cache toString and hashCode after
 * the first call, which relies on all their fields being final.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import locale.android.api.promo.PromoCodeFragment;

public final class SelectPromoCodeMutation implements f.a.a.h.j_2 {
  /**
   * The mutation spreads PromoCodeFragment into selectPromoCode, so the fragment's fields arrive
   * at the same level as __typename. $promoCode must match the key in Variables and the
   * variableName in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a(
    "mutation SelectPromoCode($promoCode: String!) {\n"
        + "  selectPromoCode(promoCode: $promoCode) {\n"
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
        + "}"
  );

  /**
   * This name must stay equal to the operation name SelectPromoCode in QUERY_DOCUMENT.
   */
  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "SelectPromoCode";
    }
  };

  /**
   * Built once in the constructor, and f() returns this instance every time.
   */
  private final SelectPromoCodeMutation.Variables variables;

  public SelectPromoCodeMutation(String promoCode) {
    // The document declares promoCode as String!, a non-null GraphQL type, so null is checked here
    // before it reaches Variables.
    f.a.a.h.s.r.b(promoCode, "promoCode == null");
    variables = new SelectPromoCodeMutation.Variables(promoCode);
  }

  /**
   * Builder's constructor is package-private, so this is how outside code gets one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public i.i_2 a(boolean dataOnly, boolean useDefaultData, f.a.a.h.q scalarTypeAdapters) {
    // Forwards the operation and both flags unchanged; this class adds nothing to the result.
    return f.a.a.h.s.h_2.a(this, dataOnly, useDefaultData, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.s.m<SelectPromoCodeMutation.Data> c() {
    // A fresh mapper chain is created on each call, including a new PromoCodeFragmentMapper inside
    // FragmentsMapper.
    return new SelectPromoCodeMutation.Data.DataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Casts the generic operation data to this mutation's Data before wrapping it.
  @Override
  public Object e(f.a.a.h.k.a data) {
    Data typedData = (Data) data;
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
    // A fixed string that does not vary with promoCode.
    return "d75c4eaa032cbb129ea752b55b54f09ec4e2da5d0daf8862af3f2b5b3361f9f5";
  }

  /**
   * Returns its argument unchanged, so the call in e() does not alter what e() returns.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * This is the payload of selectPromoCode: a required __typename plus the fields of
   * PromoCodeFragment, which are held in Fragments.
   */
  public static class SelectPromoCode {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
        f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Cached on the first toString call; the cache stays correct because typename and fragments
     * are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before it sets this flag, and because the flag is volatile, a
     * thread that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public SelectPromoCode(String typename, Fragments fragments) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      // Both values are required, because equals and hashCode dereference them without a null
      // test.
      this.fragments = f.a.a.h.s.r.b(fragments, "fragments == null");
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], SelectPromoCode.this.typename);
          // The fragment writes into the same writer as typename, which keeps its fields flat
          // beside __typename instead of nested under it.
          SelectPromoCode.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectPromoCode) {
        SelectPromoCode that = (SelectPromoCode) o;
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
        // Example: if both hashes were 0, h becomes 1000003 * 1000003 = 1000006000009, which wraps
        // in int arithmetic to -721379959.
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
      // Two threads may both build the string on first use; they produce the same text, so
      // whichever is kept is correct.
      if ($toString == null) {
        $toString = "SelectPromoCode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class SelectPromoCodeMapper implements f.a.a.h.s.m<SelectPromoCode> {
      /**
       * One FragmentsMapper per SelectPromoCodeMapper, reused for every read.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public SelectPromoCode a(f.a.a.h.s.o reader) {
        // __typename is read before the fragment, matching the order the marshaller writes.
        final String typename = reader.g(FIELDS[0]);
        // The fragment is read from this same reader rather than from a child object, because its
        // fields sit inline with __typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new SelectPromoCode(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this selection spreads. equals and hashCode use promoCodeFragment
     * without a null test.
     */
    public static class Fragments {
      final PromoCodeFragment promoCodeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PromoCodeFragment promoCodeFragment) {
        this.promoCodeFragment = f.a.a.h.s.r.b(promoCodeFragment, "promoCodeFragment == null");
      }

      public f.a.a.h.s.n marshaller() {
        return new f.a.a.h.s.n() {
          @Override
          public void a(f.a.a.h.s.p writer) {
            writer.e(promoCodeFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.promoCodeFragment.equals(that.promoCodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 ^ promoCodeFragment.hashCode(); for a fragment hash
          // of 1 that gives 1000002.
          h ^= promoCodeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "promoCodeFragment=" + promoCodeFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements f.a.a.h.s.m<Fragments> {
        /**
         * The single entry is keyed on __typename, the same name the enclosing selection reads
         * first.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
            f.a.a.h.o.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created together with the FragmentsMapper and reused for each response.
         */
        final PromoCodeFragment.PromoCodeFragmentMapper promoCodeFragmentMapper = new PromoCodeFragment.PromoCodeFragmentMapper();

        @Override
        public Fragments a(f.a.a.h.s.o reader) {
          // The value from this call goes straight into the Fragments constructor, which passes it
          // through r.b with the message "promoCodeFragment == null".
          final PromoCodeFragment promoCodeFragment = reader.c(FIELDS[0], new f.a.a.h.s.o.c_2<PromoCodeFragment>() {
            @Override
            public PromoCodeFragment a(f.a.a.h.s.o reader) {
              return promoCodeFragmentMapper.a(reader);
            }
          });
          return new Fragments(promoCodeFragment);
        }
      }
    }
  }

  /**
   * This is the root of the response. selectPromoCode may be null, and the marshaller, equals and
   * hashCode all allow for that.
   */
  public static class Data implements f.a.a.h.k.a {
    /**
     * The single argument refers to the variable promoCode by name, so it must match the key
     * Variables writes.
     */
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("selectPromoCode", "selectPromoCode", new f.a.a.h.s.q(1)
          .b("promoCode", new f.a.a.h.s.q(2)
            .b("kind", "Variable")
            .b("variableName", "promoCode")
          .a())
        .a(), true, Collections.emptyList())
    };

    @Deprecated
    final SelectPromoCode selectPromoCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the value without a check, so a response with no selectPromoCode still yields a Data.
     */
    public Data(@Deprecated SelectPromoCode selectPromoCode) {
      this.selectPromoCode = selectPromoCode;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null selection is written as null, because there is no marshaller to call on it.
          writer.b(FIELDS[0], selectPromoCode != null ? selectPromoCode.marshaller() : null);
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
        return (this.selectPromoCode == null ? that.selectPromoCode == null : this.selectPromoCode.equals(that.selectPromoCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with selectPromoCode null, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (selectPromoCode == null) ? 0 : selectPromoCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // A null selection appears in the text as "Data{selectPromoCode=null}".
        $toString = "Data{"
          + "selectPromoCode=" + selectPromoCode
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      /**
       * One SelectPromoCodeMapper per DataMapper; it runs only when the reader reaches a
       * selectPromoCode object through the callback below.
       */
      final SelectPromoCode.SelectPromoCodeMapper selectPromoCodeMapper = new SelectPromoCode.SelectPromoCodeMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        final SelectPromoCode selectPromoCode = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<SelectPromoCode>() {
          @Override
          public SelectPromoCode a(f.a.a.h.s.o reader) {
            return selectPromoCodeMapper.a(reader);
          }
        });
        return new Data(selectPromoCode);
      }
    }
  }

  /**
   * Holds the one variable. b() and c() expose the same value under the key "promoCode".
   */
  public static final class Variables extends f.a.a.h.k.b {
    private final String promoCode;

    /**
     * LinkedHashMap keeps the insertion order of keys, and transient leaves the map out of Java
     * serialization while promoCode stays in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String promoCode) {
      this.promoCode = promoCode;
      // valueMap is filled once here and never changed afterwards, since c() only hands out a
      // read-only view.
      this.valueMap.put("promoCode", promoCode);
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

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and put or remove on it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * If setPromoCode is never called, promoCode stays null and meets the null check in build()
   * before any mutation is created.
   */
  public static final class Builder {
    private String promoCode;

    Builder() {
    }

    /**
     * Repeated calls keep only the last value, and the method returns this for chaining, so
     * builder().setPromoCode("A").setPromoCode("B").build() sends "B".
     */
    public Builder setPromoCode(String promoCode) {
      this.promoCode = promoCode;
      return this;
    }

    public SelectPromoCodeMutation build() {
      // The same check and message are used here as in the constructor, so both paths report a
      // missing code the same way.
      f.a.a.h.s.r.b(promoCode, "promoCode == null");
      // Each build() call creates a new mutation, so one Builder can produce several.
      return new SelectPromoCodeMutation(promoCode);
    }
  }
}
