/*
 * Describes the DeclineOrderAdditionalTime GraphQL mutation for one orderUid and converts its
 * response to and from typed objects. The constructor, or Builder.build, checks orderUid and
 * stores it in DeclineOrderAdditionalTimeVariables, which exposes it both as an ordered read-only
 * map and as a writer callback. The operation's accessors return the fixed document, the name, a
 * constant string from b() and the variables. c() returns a DataMapper, which reads the
 * declineOrderAdditionalTime object into a DeclineOrderAdditionalTimeResult. Data and the result
 * can each write themselves back through a marshaller using the same FIELDS entries.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one orderUid string and reads back declineOrderAdditionalTime. The result may
 * be null, and so may its uid.
 */
public final class DeclineOrderAdditionalTimeMutation implements f.a.a.h.j_2 {
  public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation DeclineOrderAdditionalTime($orderUid: String!) {\n"
      + "  declineOrderAdditionalTime(orderUid: $orderUid) {\n"
      + "    __typename\n"
      + "    uid\n"
      + "  }\n"
      + "}");

  public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
    @Override
    public String name() {
      return "DeclineOrderAdditionalTime";
    }
  };

  /**
   * Set once in the constructor, and f() returns this same instance on every call.
   */
  private final DeclineOrderAdditionalTimeVariables variables;

  public DeclineOrderAdditionalTimeMutation(String orderUid) {
    f.a.a.h.s.r.b(orderUid, "orderUid == null");
    variables = new DeclineOrderAdditionalTimeVariables(orderUid);
  }

  @Override
  public String b() {
    return "abeeb7354d243985ad28db650aa9ae9a172b0d237a6fe1d9676846fc53430781";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeclineOrderAdditionalTimeVariables f() {
    return variables;
  }

  @Override
  public i.i_2 a(boolean autoPersistQueries,
      boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
    // Passes this operation and the caller's flags straight through; nothing in this class depends
    // on the flag values.
    return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public f.a.a.h.l name() {
    return OPERATION_NAME;
  }

  @Override
  public Object e(f.a.a.h.k.a data) {
    // The cast throws ClassCastException for data from any other operation, so only objects built
    // by DataMapper belong here.
    return (Data) data;
  }

  @Override
  public f.a.a.h.s.m<Data> c() {
    // A new mapper, and with it a new nested result mapper, is built on every call.
    return new Data.DataMapper();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String orderUid;

    /**
     * The constructor is package-private, so outside code goes through newBuilder().
     */
    Builder() {
    }

    public Builder orderUid(String orderUid) {
      // Later calls overwrite earlier ones, and a null here is only caught when build() runs.
      this.orderUid = orderUid;
      return this;
    }

    public DeclineOrderAdditionalTimeMutation build() {
      f.a.a.h.s.r.b(orderUid, "orderUid == null");
      return new DeclineOrderAdditionalTimeMutation(orderUid);
    }
  }

  public static final class DeclineOrderAdditionalTimeVariables extends f.a.a.h.k.b {
    /**
     * The map keeps insertion order, and transient leaves it out of Java serialization while
     * orderUid itself stays in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String orderUid;

    DeclineOrderAdditionalTimeVariables(String orderUid) {
      this.orderUid = orderUid;
      this.valueMap.put("orderUid", orderUid);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f.a.a.h.s.f_2 b() {
      return new f.a.a.h.s.f_2() {
        @Override
        public void a(f.a.a.h.s.g_2 writer) throws IOException {
          // Writes the same key that valueMap uses and that Data.FIELDS names as variableName.
          writer.writeString("orderUid", orderUid);
        }
      };
    }
  }

  public static class Data implements f.a.a.h.k.a {
    static final f.a.a.h.o[] FIELDS;

    static {
      // The built argument is {orderUid: {kind: "Variable", variableName: "orderUid"}}, which
      // refers to the $orderUid variable instead of embedding a value.
      f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
      f.a.a.h.s.q variable = new f.a.a.h.s.q<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "orderUid");
      arguments.b("orderUid", variable.a());
      FIELDS = new f.a.a.h.o[] {
        f.a.a.h.o.f("declineOrderAdditionalTime", "declineOrderAdditionalTime", arguments.a(), true,
            Collections.emptyList())
      };
    }

    final DeclineOrderAdditionalTimeResult declineOrderAdditionalTime;

    public Data(DeclineOrderAdditionalTimeResult declineOrderAdditionalTime) {
      this.declineOrderAdditionalTime = declineOrderAdditionalTime;
    }

    @Override
    public f.a.a.h.s.n a() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          // A null result is written as null, since there is no marshaller to ask for.
          writer.b(FIELDS[0], declineOrderAdditionalTime != null ? declineOrderAdditionalTime.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements f.a.a.h.s.m<Data> {
      final DeclineOrderAdditionalTimeResult.DeclineOrderAdditionalTimeResultMapper declineOrderAdditionalTimeMapper = new DeclineOrderAdditionalTimeResult.DeclineOrderAdditionalTimeResultMapper();

      @Override
      public Data a(f.a.a.h.s.o reader) {
        // The nested mapper runs only through this callback, on the reader for the
        // declineOrderAdditionalTime object.
        final DeclineOrderAdditionalTimeResult declineOrderAdditionalTime = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<DeclineOrderAdditionalTimeResult>() {
          @Override
          public DeclineOrderAdditionalTimeResult a(f.a.a.h.s.o reader) {
            return declineOrderAdditionalTimeMapper.a(reader);
          }
        });
        return new Data(declineOrderAdditionalTime);
      }
    }
  }

  public static class DeclineOrderAdditionalTimeResult {
    static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[] {
      f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
      f.a.a.h.o.g("uid", "uid", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    public DeclineOrderAdditionalTimeResult(String typename, String uid) {
      this.typename = f.a.a.h.s.r.b(typename, "__typename == null");
      this.uid = uid;
    }

    public f.a.a.h.s.n marshaller() {
      return new f.a.a.h.s.n() {
        @Override
        public void a(f.a.a.h.s.p writer) {
          writer.d(FIELDS[0], typename);
          writer.d(FIELDS[1], uid);
        }
      };
    }

    public static final class DeclineOrderAdditionalTimeResultMapper implements f.a.a.h.s.m<DeclineOrderAdditionalTimeResult> {
      @Override
      public DeclineOrderAdditionalTimeResult a(f.a.a.h.s.o reader) {
        // Reads the two FIELDS entries in the same order the marshaller writes them.
        String typename = reader.g(FIELDS[0]);
        String uid = reader.g(FIELDS[1]);
        return new DeclineOrderAdditionalTimeResult(typename, uid);
      }
    }
  }
}
