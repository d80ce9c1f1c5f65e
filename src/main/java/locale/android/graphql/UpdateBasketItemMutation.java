/*
 * Describes a GraphQL mutation, updateBasketItem, that sends an options string, an optional note,
 * a basket item id and a quantity, and maps the returned type name and status. builder() collects
 * the four values; build() passes them to the constructor, which stores them once in Variables.
 * Variables exposes them in a fixed order, both as an unmodifiable map and through a writer
 * callback, and adds note to each only when its wrapper's b flag is true. c() supplies
 * Data.Builder, which reads the updateBasketItem object through UpdateBasketItem.Builder, and e()
 * returns the result after a cast.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateBasketItemMutation implements f.a.a.h.j_2 {
    /**
     * Declares options, basketItemId and quantity as required and note as nullable; the names
     * here, the keys in Variables and the variableName entries in Data's static block are linked
     * only by matching strings.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation updateBasketItem($options: String!, $note: String, $basketItemId: Int!, $quantity: Int!) {\n  updateBasketItem(options: $options, note: $note, basketItemId: $basketItemId, quantity: $quantity) {\n    __typename\n    status\n  }\n}");

    /**
     * Returns "updateBasketItem", the same name used in QUERY_DOCUMENT, so the two must be kept
     * alike.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {

        @Override
        public String name() {
            return "updateBasketItem";
        }
    };

    private final Variables variables;

    public static final class Builder {
        /**
         * The ints start at Java's default 0, so a build() without setBasketItemId or setQuantity
         * sends 0 for that required value rather than failing.
         */
        private int basketItemId;
        /**
         * Starts from h_2.a() and is only replaced by setNote, so a Builder never holds a null
         * note field.
         */
        private f.a.a.h.h_2<String> note = f.a.a.h.h_2.a();
        private String options;
        private int quantity;

        Builder() {
        }

        public Builder setOptions(String options2) {
            this.options = options2;
            return this;
        }

        /**
         * Wraps the given string with h_2.b; Variables then includes note according to the
         * wrapper's b flag, not according to whether the string is null.
         */
        public Builder setNote(String note2) {
            this.note = f.a.a.h.h_2.b(note2);
            return this;
        }

        public Builder setBasketItemId(int basketItemId2) {
            this.basketItemId = basketItemId2;
            return this;
        }

        public Builder setQuantity(int quantity2) {
            this.quantity = quantity2;
            return this;
        }

        /**
         * Only options is passed to r.b here; note is the wrapper the Builder already holds, and
         * the ints cannot be null.
         */
        public UpdateBasketItemMutation build() {
            f.a.a.h.s.r.b(this.options, "options == null");
            return new UpdateBasketItemMutation(this.options, this.note, this.basketItemId, this.quantity);
        }
    }

    public static final class Variables extends f.a.a.h.k.b {
        private final int basketItemId;
        private final f.a.a.h.h_2<String> note;
        private final String options;
        private final int quantity;
        private final transient Map<String, Object> variableValues;

        /**
         * Fills the map in the order options, note, basketItemId, quantity; LinkedHashMap keeps
         * that order, which matches the order the writer in b() uses.
         */
        Variables(String options2, f.a.a.h.h_2<String> note2, int basketItemId2, int quantity2) {
            this.variableValues = new LinkedHashMap();
            this.options = options2;
            this.note = note2;
            this.basketItemId = basketItemId2;
            this.quantity = quantity2;
            this.variableValues.put("options", options2);
            // When the wrapper's b flag is false, the note key is left out of the map entirely,
            // not stored with a null value, so c() shows three entries instead of four.
            if (note2.b) {
                this.variableValues.put("note", note2.a);
            }
            // The ints are autoboxed to Integer when stored in the map.
            this.variableValues.put("basketItemId", basketItemId2);
            this.variableValues.put("quantity", quantity2);
        }

        /**
         * Returns a new callback per call; it writes options, then note under the same b test as
         * the constructor, then the two ints, so the map and the written output always agree on
         * whether note is present.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("options", Variables.this.options);
                    if (Variables.this.note.b) {
                        writer.writeString("note", (String) Variables.this.note.a);
                    }
                    writer.a("basketItemId", Variables.this.basketItemId);
                    writer.a("quantity", Variables.this.quantity);
                }
            };
        }

        /**
         * An unmodifiable view, so callers cannot alter the request variables through it; nothing
         * changes the map after the constructor.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        @Deprecated
        final UpdateBasketItem updateBasketItem;
        private transient volatile String toStringCache;

        static {
            // Builds one argument entry per variable, each a two-entry map of kind Variable and
            // the variable's name; the note entry is present even when the Variables omit note.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(4);
            f.a.a.h.s.q optionsVariable = new f.a.a.h.s.q<>(2);
            optionsVariable.b("kind", "Variable");
            optionsVariable.b("variableName", "options");
            arguments.b("options", optionsVariable.a());
            f.a.a.h.s.q noteVariable = new f.a.a.h.s.q<>(2);
            noteVariable.b("kind", "Variable");
            noteVariable.b("variableName", "note");
            arguments.b("note", noteVariable.a());
            f.a.a.h.s.q basketItemIdVariable = new f.a.a.h.s.q<>(2);
            basketItemIdVariable.b("kind", "Variable");
            basketItemIdVariable.b("variableName", "basketItemId");
            arguments.b("basketItemId", basketItemIdVariable.a());
            f.a.a.h.s.q quantityVariable = new f.a.a.h.s.q<>(2);
            quantityVariable.b("kind", "Variable");
            quantityVariable.b("variableName", "quantity");
            arguments.b("quantity", quantityVariable.a());
            fields[0] = f.a.a.h.o.f("updateBasketItem", "updateBasketItem", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Builder implements f.a.a.h.s.m<Data> {
            /**
             * One nested builder per Data.Builder, reused on each read; UpdateBasketItem.Builder
             * has no fields, so nothing carries over.
             */
            final UpdateBasketItem.Builder updateBasketItemFieldMapper = new UpdateBasketItem.Builder();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // reader.d gets the descriptor and a callback forwarding to the shared mapper;
                // whatever it returns, null included, is stored by the Data constructor without a
                // check.
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<UpdateBasketItem>() {
                    @Override
                    public UpdateBasketItem a(f.a.a.h.s.o reader) {
                        return Builder.this.updateBasketItemFieldMapper.a(reader);
                    }
                }));
            }
        }

        public Data(@Deprecated UpdateBasketItem updateBasketItem2) {
            this.updateBasketItem = updateBasketItem2;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    UpdateBasketItem updateBasketItem = Data.this.updateBasketItem;
                    // A null child is written with a null marshaller, so Data can be written out
                    // without dereferencing a missing object.
                    writer.b(field, updateBasketItem != null ? updateBasketItem.marshaller() : null);
                }
            };
        }

        /**
         * Returns the stored field and may return null, since neither the reader nor the
         * constructor rules it out.
         */
        @Deprecated
        public UpdateBasketItem getUpdateBasketItem() {
            return this.updateBasketItem;
        }

        /**
         * Equal when both children are null or the children are equal; a non-Data argument fails
         * instanceof and gives false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                UpdateBasketItem updateBasketItem2 = this.updateBasketItem;
                UpdateBasketItem updateBasketItem3 = ((Data) o).updateBasketItem;
                if (updateBasketItem2 == null) {
                    if (updateBasketItem3 == null) {
                        return true;
                    }
                } else if (updateBasketItem2.equals(updateBasketItem3)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the volatile flag is set, so a reader that sees the flag
            // sees the hash too; a null child gives 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                UpdateBasketItem updateBasketItem2 = this.updateBasketItem;
                this.hashCode = 1000003 ^ (updateBasketItem2 == null ? 0 : updateBasketItem2.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{updateBasketItem=");
                sb.append(this.updateBasketItem);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    public static class UpdateBasketItem {
        /**
         * __typename sits at index 0 and status at index 1; the Builder and the marshaller both
         * use these positions.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        final String __typename;
        @Deprecated
        final boolean status;
        private transient volatile String toStringCache;

        public static final class Builder implements f.a.a.h.s.m<UpdateBasketItem> {
            @Override
            public UpdateBasketItem a(f.a.a.h.s.o reader) {
                return new UpdateBasketItem(reader.g(UpdateBasketItem.FIELDS[0]), reader.e(UpdateBasketItem.FIELDS[1]));
            }
        }

        /**
         * __typename goes through r.b before assignment; status is primitive and needs no such
         * call.
         */
        public UpdateBasketItem(String __typename2, @Deprecated boolean status2) {
            f.a.a.h.s.r.b(__typename2, "__typename == null");
            this.__typename = (String) __typename2;
            this.status = status2;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // Writes __typename and then status, the same order the Builder reads them in.
                    writer.d(UpdateBasketItem.FIELDS[0], UpdateBasketItem.this.__typename);
                    writer.c(UpdateBasketItem.FIELDS[1], UpdateBasketItem.this.status);
                }
            };
        }

        @Deprecated
        public boolean status() {
            return this.status;
        }

        /**
         * Both __typename and status must match; equals on __typename runs without its own null
         * guard.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateBasketItem) {
                UpdateBasketItem updateBasketItem = (UpdateBasketItem) o;
                if (this.__typename.equals(updateBasketItem.__typename) && this.status == updateBasketItem.status) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: status true gives ((typenameHash ^ 1000003) * 1000003) ^ 1231 with int
            // overflow wrapping, and status false uses 1237, so items differing only in status
            // hash differently.
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.status).hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UpdateBasketItem{__typename=");
                sb.append(this.__typename);
                sb.append(", status=");
                sb.append(this.status);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Passes options and note to r.b, then builds Variables once; the final field means the
     * request variables cannot be swapped later.
     */
    public UpdateBasketItemMutation(String options, f.a.a.h.h_2<String> note, int basketItemId, int quantity) {
        f.a.a.h.s.r.b(options, "options == null");
        f.a.a.h.s.r.b(note, "note == null");
        this.variables = new Variables(options, note, basketItemId, quantity);
    }

    @Override
    public i.i_2 a(boolean first, boolean second, f.a.a.h.q config) {
        return f.a.a.h.s.h_2.a(this, first, second, config);
    }

    @Override
    public String b() {
        // Returns a fixed string, the same for every instance regardless of the variables.
        return "169de489e93d8671c94872c34e0ad603cf8ef3c96a91ef6adb6b61f439338dbc";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        // Returns a new Data.Builder on each call.
        return new Data.Builder();
    }

    // Hands the parsed data through unchanged.
    @Override
    public Object e(f.a.a.h.k.a data) {
        // Throws ClassCastException for anything but this class's Data; the value returned is the
        // cast argument, because wrapData's result is not used.
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The Builder constructor is package-private, so code outside this package creates builders
     * here.
     */
    public static Builder builder() {
        return new Builder();
    }
}
