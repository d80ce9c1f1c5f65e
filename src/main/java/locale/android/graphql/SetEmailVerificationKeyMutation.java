/*
 * Models one GraphQL mutation that sends a required string key to setEmailVerificationKey and
 * reads back its typename, an optional list of string params and a required boolean status. The
 * mutation holds a Variables instance built from the key; Apollo composes the request body from
 * the document, name and those variables. It decodes the reply through Data.Mapper, which
 * delegates the single result object to SetEmailVerificationKey.Mapper. The key name appears in
 * two places that must agree: the variable marshaller, and the argument map in Data.FIELDS that
 * binds the field's argument to that variable. Models cache hashCode and toString after first use.
 */
package locale.android.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class SetEmailVerificationKeyMutation implements Mutation<SetEmailVerificationKeyMutation.Data, SetEmailVerificationKeyMutation.Data, SetEmailVerificationKeyMutation.Variables> {
  /**
   * The document declares $key as String!, and both the constructor and Builder.build reject a
   * null key before any request is made.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetEmailVerificationKeyMutation($key: String!) {\n" +
    "  setEmailVerificationKey(key: $key) {\n" +
    "    __typename\n" +
    "    params\n" +
    "    status\n" +
    "  }\n" +
    "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetEmailVerificationKeyMutation";
    }
  };

  private final Variables variables;

  public SetEmailVerificationKeyMutation(String key) {
    // Null is rejected before Variables is built, so variables always holds a non-null key.
    Utils.checkNotNull(key, "key == null");
    variables = new Variables(key);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "1c1606f7849d6faf370ebabdab6e68e43bf2d2e430238683217640eab3358df4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses whether to include the document text and whether to auto-persist; the
    // short overloads below fix these to document included, no auto-persist.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Both ByteString overloads wrap the bytes in an okio Buffer and fall through to the
    // BufferedSource form, using DEFAULT adapters when none are given.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data share one type, so the data is returned as is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String key;

    Builder() {
    }

    /**
     * Returns the builder for chaining; calling setKey again replaces the earlier key, and only
     * build checks for null.
     */
    public Builder setKey(String key) {
      this.key = key;
      return this;
    }

    public SetEmailVerificationKeyMutation build() {
      // Checked here so a missing key fails with the message "key == null" at build time; the
      // constructor repeats the same check.
      Utils.checkNotNull(key, "key == null");
      return new SetEmailVerificationKeyMutation(key);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String key;

    /**
     * Insertion-ordered map mirroring the key field and skipped by Java serialization; valueMap
     * hands out an unmodifiable view of it, so callers cannot add or replace variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String key) {
      this.key = key;
      valueMap.put("key", key);

    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written here must match $key in the document and variableName in Data.FIELDS.
          writer.writeString("key", key);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class SetEmailVerificationKey {
    /**
     * Index 0 (__typename) and index 2 (status) are non-null and index 1 (params) is nullable; map
     * and marshaller address them by these indexes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forList("params", "params", (Map<String, Object>) null, true, Collections.emptyList())
      , ResponseField.forBoolean("status", "status", (Map<String, Object>) null, false, Collections.emptyList())
    };

    final String getTypename;

    @Deprecated
    final List<String> getParams;

    @Deprecated
    final boolean getStatus;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetEmailVerificationKey(String getTypename, @Deprecated List<String> getParams, @Deprecated boolean getStatus) {
      // Only __typename gets a null check; params may be null and status is a primitive.
      this.getTypename = Utils.checkNotNull(getTypename, "__typename == null");
      this.getParams = getParams;
      this.getStatus = getStatus;

    }

    @Deprecated
    public List<String> getParams() {
      return this.getParams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], getTypename);
          // Each string in params is written in list order through the item writer.
          writer.writeList(FIELDS[1], getParams ,new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter writer) {
              for (String _item : (List<String>)list) {
                writer.writeString(_item);
              }
            }
          });
          writer.writeBoolean(FIELDS[2], getStatus);
        }
      };
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetEmailVerificationKey) {
        SetEmailVerificationKey that = (SetEmailVerificationKey) o;
        // params being null on both sides counts as equal; otherwise List.equals compares element
        // by element in order.
        return this.getTypename.equals(that.getTypename)
         && (this.getParams == null ? that.getParams == null : this.getParams.equals(that.getParams))
         && this.getStatus == that.getStatus;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003 then XOR; a null params contributes 0 and status
      // contributes 1231 for true or 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getTypename.hashCode();
        h *= 1000003;
        h ^= (getParams == null) ? 0 : getParams.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(getStatus).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SetEmailVerificationKey{"
          + "__typename=" + getTypename + ", "
          + "params=" + getParams + ", "
          + "status=" + getStatus
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<SetEmailVerificationKey> {
      @Override
      public SetEmailVerificationKey map(ResponseReader reader) {
        final String getTypename = reader.readString(FIELDS[0]);
        // readList calls this callback once per element, reading each as a plain string.
        final List<String> getParams = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final boolean getStatus = reader.readBoolean(FIELDS[2]);
        return new SetEmailVerificationKey(getTypename, getParams, getStatus);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks the field's key argument as a Variable named key, so the library
     * resolves its value from the operation's variables.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("setEmailVerificationKey", "setEmailVerificationKey", new UnmodifiableMapBuilder<String, Object>(1)
        .put("key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key").build())
          .build()
      , true, Collections.emptyList())
    };

    /**
     * The result is stored under the name data and exposed by getData, while toString and FIELDS
     * call it setEmailVerificationKey.
     */
    @Deprecated
    final SetEmailVerificationKey data;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(@Deprecated SetEmailVerificationKey data) {
      this.data = data;

    }

    @Deprecated
    public SetEmailVerificationKey getData() {
      return this.data;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result passes null to writeObject instead of a nested marshaller.
          writer.writeObject(FIELDS[0], data != null ? data.marshaller() : null);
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
        return (this.data == null) ? (that.data == null) : this.data.equals(that.data);
       }
       return false;
     }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null result this gives 1 × 1000003 XOR 0 = 1000003.
        h ^= (data == null) ? 0 : data.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "setEmailVerificationKey=" + data
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SetEmailVerificationKey.Mapper setEmailVerificationKeyFieldMapper = new SetEmailVerificationKey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is nullable, so data may come back null; otherwise the nested reader goes to
        // the single SetEmailVerificationKey.Mapper created with this mapper.
        final SetEmailVerificationKey data = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetEmailVerificationKey>() {
          @Override
          public SetEmailVerificationKey read(ResponseReader reader) {
            return setEmailVerificationKeyFieldMapper.map(reader);
          }
        });
        return new Data(data);
      }
    }
  }
}
