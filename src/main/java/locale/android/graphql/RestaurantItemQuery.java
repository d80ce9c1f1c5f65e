/*
 * Describes one GraphQL query that fetches a single restaurant item by restaurant uid and item id,
 * and turns the response into value objects with final fields. A caller builds the query through
 * Builder or the constructor, which stores both arguments in a Variables object. The operation
 * then hands out the query text, its name, those variables and a DataMapper. The DataMapper reads
 * the response into Data, its RestaurantItemMapper reads the nested Type, Freebie, Picture and
 * Option objects, and each Option's mapper reads its Value list. Each value class can write itself
 * back out through marshaller(), walking the same FIELDS array in the same index order, and caches
 * its toString and hashCode after the first call.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RestaurantItemQuery implements f.a.a.h.m {
    /**
     * The selection set in this text must match the FIELDS arrays of the nested classes field for
     * field: restaurantItem selects 15 fields, matching RestaurantItem.FIELDS, and options selects
     * 7 and values 9, matching Option and Value. Pictures selects 8, types 3 and freebie 2. A
     * field added here without its FIELDS entry, constructor argument, marshaller write and mapper
     * read is left out of the parsed objects. The names $restaurantUid and $restaurantItemId must
     * stay the same as the keys Variables puts in its map and the variableName entries built in
     * Data's static block.
     */
    public static final String QUERY = f.a.a.h.s.k.a("query restaurantItem($restaurantUid: String!, $restaurantItemId: Int!) {\n  restaurantItem(restaurantUid: $restaurantUid, restaurantItemId: $restaurantItemId) {\n    __typename\n    id\n    name\n    description\n    oldAmount\n    newAmount\n    enabled\n    disabledUntil\n    preparationTime\n    noteAble\n    quantityAble\n    types {\n      __typename\n      id\n      name\n    }\n    freebie {\n      __typename\n      id\n    }\n    pictures {\n      __typename\n      alt\n      bundle\n      height\n      id\n      title\n      url\n      width\n    }\n    options {\n      __typename\n      id\n      name\n      enabled\n      minRequired\n      multipleSelection\n      values {\n        __typename\n        id\n        name\n        description\n        amount\n        amountEffectType\n        enabled\n        quantityAble\n        selected\n      }\n    }\n  }\n}");

    /**
     * Returns a fresh Builder with no uid and an item id of 0; build() then passes the uid through
     * the same r.b call as the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes this operation and the three arguments straight on to h_2.a and returns its result
     * unchanged.
     */
    @Override
    public i.i_2 a(boolean autoPersist, boolean withDocument, f.a.a.h.q customTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersist, withDocument, customTypeAdapters);
    }

    /**
     * Each call returns a new DataMapper, which creates one RestaurantItemMapper and, through it,
     * one mapper per nested type; these mappers keep no per-response state, so one instance can
     * read many responses.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Returns the shared QUERY text, the same for every instance; the argument values travel
     * separately in the Variables returned by f().
     */
    @Override
    public String d() {
        return QUERY;
    }

    /**
     * Hook that e() runs on every parsed response; here it returns the Data unchanged, so the
     * parsed object is exactly what callers receive.
     */
    public Data processData(Data readData) {
        return readData;
    }

    // Hands the parsed data through processData and returns it unchanged.
    @Override
    public Object e(f.a.a.h.k.a readData) {
        // The cast assumes the object is a Data, as the DataMapper from c() produces; any other
        // k.a implementation passed in throws ClassCastException here.
        return processData((Data) readData);
    }

    /**
     * Set once by the constructor and never replaced, so f() returns the same Variables object for
     * the life of the query.
     */
    private final Variables variables;

    @Override
    public Variables f() {
        return variables;
    }

    /**
     * One shared instance whose name() matches the operation name declared at the start of QUERY.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "restaurantItem";
        }
    };

    /**
     * Returns the shared OPERATION_NAME rather than a new object, so every query of this type
     * reports the same name instance.
     */
    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    // Identifier of this operation sent in place of the full query text.
    @Override
    public String b() {
        // The returned constant is the same for every instance, whatever restaurantUid and
        // restaurantItemId hold.
        return "b2c47ea0d72cb8e4b994b24f6073c0a3ba3fd69c5611cc4030c9a7cb8a537898";
    }

    /**
     * Builder.build ends up here. restaurantItemId is a primitive, so it cannot be absent and 0 is
     * a possible value, while restaurantUid goes through r.b with its message before Variables
     * stores both.
     */
    public RestaurantItemQuery(String restaurantUid, int restaurantItemId) {
        f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
        variables = new Variables(restaurantUid, restaurantItemId);
    }

    /**
     * Holds one choice inside an Option's values list. Every field except typename is a boxed type
     * or String and may be null, matching the true passed as the fourth argument of every FIELDS
     * entry except __typename.
     */
    public static class Value {
        /**
         * Entry order fixes the index each field is written and read under: the marshaller and
         * ValueMapper both use FIELDS[0] for __typename through FIELDS[8] for selected, so
         * inserting an entry shifts every later index in both places. The factory follows the Java
         * type: g for strings, d for Integer, b for Double and a for Boolean, the same pairing
         * every FIELDS array in this file uses.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()), f.a.a.h.o.g("name", "name", null, true, Collections.emptyList()), f.a.a.h.o.g("description", "description", null, true, Collections.emptyList()), f.a.a.h.o.b("amount", "amount", null, true, Collections.emptyList()), f.a.a.h.o.g("amountEffectType", "amountEffectType", null, true, Collections.emptyList()), f.a.a.h.o.d("enabled", "enabled", null, true, Collections.emptyList()), f.a.a.h.o.d("quantityAble", "quantityAble", null, true, Collections.emptyList()), f.a.a.h.o.a("selected", "selected", null, true, Collections.emptyList())};

        /**
         * Built on the first toString call and reused; volatile makes a finished string visible to
         * other threads, and two racing threads both build the same text, so the race only costs
         * extra work.
         */
        private transient volatile String toString;

        /**
         * Holds the cached hash; hashCode returns it without recomputing once $hashCodeMemoized is
         * true.
         */
        private transient volatile int $hashCode;

        /**
         * Set true only after $hashCode has been written, so a thread that reads true also sees
         * the finished hash. Like the other cache fields it is transient, so default Java
         * serialization leaves it out.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The only Value field passed through r.b in the constructor; equals and hashCode call its
         * methods without a null test.
         */
        final String typename;

        @Deprecated
        final Integer id;

        @Deprecated
        final String name;

        @Deprecated
        final String description;

        @Deprecated
        final Double amount;

        @Deprecated
        final String amountEffectType;

        /**
         * Integer rather than boolean here, unlike Option.enabled and RestaurantItem.enabled. It
         * is read with reader.b and written with writer.a like the other integer fields, so
         * changing its type means changing FIELDS[6], the mapper and the marshaller together.
         */
        @Deprecated
        final Integer enabled;

        @Deprecated
        final Integer quantityAble;

        @Deprecated
        final Boolean selected;

        /**
         * typename goes through r.b with a message naming __typename; the eight other values are
         * stored as passed with no such call, so any of them may be null.
         */
        public Value(String typename, @Deprecated Integer id, @Deprecated String name, @Deprecated String description, @Deprecated Double amount, @Deprecated String amountEffectType, @Deprecated Integer enabled, @Deprecated Integer quantityAble, @Deprecated Boolean selected) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.description = description;
            this.amount = amount;
            this.amountEffectType = amountEffectType;
            this.enabled = enabled;
            this.quantityAble = quantityAble;
            this.selected = selected;
        }

        @Deprecated
        public Integer getId() {
            return id;
        }

        @Deprecated
        public String getName() {
            return name;
        }

        @Deprecated
        public Double getAmount() {
            return amount;
        }

        @Deprecated
        public String getAmountEffectType() {
            return amountEffectType;
        }

        @Deprecated
        public Integer getQuantityAble() {
            return quantityAble;
        }

        @Deprecated
        public Boolean getSelected() {
            return selected;
        }

        /**
         * Returns a new writer callback on each call. The callback reads the final fields, so its
         * output reflects this object. Each field is written with the writer method matching its
         * type (d for String, a for Integer, f for Double, c for Boolean) and under the same
         * FIELDS index that ValueMapper reads from.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], name);
                    writer.d(FIELDS[3], description);
                    writer.f(FIELDS[4], amount);
                    writer.d(FIELDS[5], amountEffectType);
                    writer.a(FIELDS[6], enabled);
                    writer.a(FIELDS[7], quantityAble);
                    writer.c(FIELDS[8], selected);
                }
            };
        }

        /**
         * Null fields print as the text null, because string concatenation turns a null reference
         * into that word.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Value{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name + ", " +
                        "description=" + description + ", " +
                        "amount=" + amount + ", " +
                        "amountEffectType=" + amountEffectType + ", " +
                        "enabled=" + enabled + ", " +
                        "quantityAble=" + quantityAble + ", " +
                        "selected=" + selected +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            // The identity shortcut skips all field comparisons when an object is compared with
            // itself.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to false.
            if (o instanceof Value) {
                Value that = (Value) o;
                // typename is compared directly because the constructor passes it through r.b.
                // Every other field is nullable, so two nulls count as equal and a null never
                // equals a value.
                return this.typename.equals(that.typename) &&
                        (this.id == null ? that.id == null : this.id.equals(that.id)) &&
                        (this.name == null ? that.name == null : this.name.equals(that.name)) &&
                        (this.description == null ? that.description == null : this.description.equals(that.description)) &&
                        (this.amount == null ? that.amount == null : this.amount.equals(that.amount)) &&
                        (this.amountEffectType == null ? that.amountEffectType == null : this.amountEffectType.equals(that.amountEffectType)) &&
                        (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled)) &&
                        (this.quantityAble == null ? that.quantityAble == null : this.quantityAble.equals(that.quantityAble)) &&
                        (this.selected == null ? that.selected == null : this.selected.equals(that.selected));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once; the fields are final and hold immutable boxed values and
            // strings, so a later call would produce the same number anyway.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each step multiplies the running value by 1000003 and XORs in the next field's
                // hash, with null counting as 0, so field order changes the result. The int
                // arithmetic wraps silently: 1000003 × 1000003 alone is 1000006000009, which wraps
                // to -721379959 as an int.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (amountEffectType == null) ? 0 : amountEffectType.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : enabled.hashCode();
                h *= 1000003;
                h ^= (quantityAble == null) ? 0 : quantityAble.hashCode();
                h *= 1000003;
                h ^= (selected == null) ? 0 : selected.hashCode();
                // $hashCode is written before the volatile flag, so another thread that sees the
                // flag true returns the right value; with the two lines swapped it could return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Value from the reader's current object by reading every entry in FIELDS order
         * with the reader method matching its type (g String, b Integer, f Double, e Boolean). It
         * holds no fields, so one instance can be reused for every list element.
         */
        public static final class ValueMapper implements f.a.a.h.s.m<Value> {
            @Override
            public Value a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final Integer id = reader.b(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final String description = reader.g(FIELDS[3]);
                final Double amount = reader.f(FIELDS[4]);
                final String amountEffectType = reader.g(FIELDS[5]);
                final Integer enabled = reader.b(FIELDS[6]);
                final Integer quantityAble = reader.b(FIELDS[7]);
                final Boolean selected = reader.e(FIELDS[8]);
                return new Value(typename, id, name, description, amount, amountEffectType, enabled, quantityAble, selected);
            }
        }
    }

    /**
     * One configurable option of the item, with its own list of Values. id, enabled, minRequired
     * and multipleSelection are primitives and name passes through r.b, matching the false fourth
     * argument in their FIELDS entries; values passes true and may be null.
     */
    public static class Option {
        /**
         * Indices 0 to 6 are shared by the marshaller and OptionMapper; the values entry uses e,
         * the factory this file uses for every list field, and its elements are read by
         * Value.ValueMapper.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()), f.a.a.h.o.a("enabled", "enabled", null, false, Collections.emptyList()), f.a.a.h.o.d("minRequired", "minRequired", null, false, Collections.emptyList()), f.a.a.h.o.d("multipleSelection", "multipleSelection", null, false, Collections.emptyList()), f.a.a.h.o.e("values", "values", null, true, Collections.emptyList())};

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String typename;

        @Deprecated
        final int id;

        @Deprecated
        final String name;

        @Deprecated
        final boolean enabled;

        @Deprecated
        final int minRequired;

        /**
         * An int, not a boolean: it goes through the same integer read and write calls as
         * minRequired, and no code here restricts its range.
         */
        @Deprecated
        final int multipleSelection;

        /**
         * Stored as the list passed in, with no copy. Changing that list after construction would
         * not show in a toString or hashCode already cached, so callers should treat it as fixed
         * once the Option exists.
         */
        @Deprecated
        final List<Value> values;

        /**
         * typename and name each go through r.b with a message naming the field; values is stored
         * as given and may be null.
         */
        public Option(String typename, @Deprecated int id, @Deprecated String name, @Deprecated boolean enabled, @Deprecated int minRequired, @Deprecated int multipleSelection, @Deprecated List<Value> values) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            f.a.a.h.s.r.b(name, "name == null");
            this.name = name;
            this.enabled = enabled;
            this.minRequired = minRequired;
            this.multipleSelection = multipleSelection;
            this.values = values;
        }

        @Deprecated
        public int getId() {
            return id;
        }

        @Deprecated
        public String getName() {
            return name;
        }

        @Deprecated
        public int getMinRequired() {
            return minRequired;
        }

        @Deprecated
        public int getMultipleSelection() {
            return multipleSelection;
        }

        @Deprecated
        public List<Value> getValues() {
            return values;
        }

        /**
         * Writes the scalar fields by index, then hands values to writer.g with a callback. For
         * each Value in the list, the callback passes that Value's own marshaller to
         * listItemWriter, so nested Values are written by the same code that writes a standalone
         * Value.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], name);
                    writer.c(FIELDS[3], enabled);
                    writer.a(FIELDS[4], minRequired);
                    writer.a(FIELDS[5], multipleSelection);
                    writer.g(FIELDS[6], values, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (Value value : (List<Value>) list) {
                                listItemWriter.a(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Option{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name + ", " +
                        "enabled=" + enabled + ", " +
                        "minRequired=" + minRequired + ", " +
                        "multipleSelection=" + multipleSelection + ", " +
                        "values=" + values +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Option) {
                Option that = (Option) o;
                // name and typename are compared without null tests because the constructor passes
                // both through r.b. The four primitives compare with ==, and values uses
                // List.equals, which compares the Values element by element in order.
                return this.typename.equals(that.typename) &&
                        this.id == that.id &&
                        this.name.equals(that.name) &&
                        this.enabled == that.enabled &&
                        this.minRequired == that.minRequired &&
                        this.multipleSelection == that.multipleSelection &&
                        (this.values == null ? that.values == null : this.values.equals(that.values));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Primitive ints are XORed in as their own hash;
                // Boolean.valueOf(enabled).hashCode() below contributes 1231 for true and 1237 for
                // false.
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.enabled).hashCode();
                h *= 1000003;
                h ^= this.minRequired;
                h *= 1000003;
                h ^= this.multipleSelection;
                h *= 1000003;
                // List.hashCode combines each element's hash, and each Value memoizes its own, so
                // after the first call this costs one pass over the list; a null list contributes
                // 0.
                h ^= (values == null) ? 0 : values.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one Option: the scalars first in FIELDS order, then the values list, each element
         * of which is read by the single valueFieldMapper this mapper owns.
         */
        public static final class OptionMapper implements f.a.a.h.s.m<Option> {
            final Value.ValueMapper valueFieldMapper = new Value.ValueMapper();

            @Override
            public Option a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                // id, minRequired and multipleSelection land in int locals from the same reader.b
                // call that ValueMapper stores as Integer, and enabled lands in a boolean from
                // reader.e, so none of these can be held as null here.
                final int id = reader.b(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final boolean enabled = reader.e(FIELDS[3]);
                final int minRequired = reader.b(FIELDS[4]);
                final int multipleSelection = reader.b(FIELDS[5]);
                // reader.a calls the outer callback once per list element; the inner callback asks
                // listItemReader for a nested object and reads it with valueFieldMapper, giving
                // one Value per element.
                final List<Value> values = reader.a(FIELDS[6], new f.a.a.h.s.o.b<Value>() {
                    @Override
                    public Value a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Value>() {
                            @Override
                            public Value a(f.a.a.h.s.o reader) {
                                return valueFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new Option(typename, id, name, enabled, minRequired, multipleSelection, values);
            }
        }
    }

    /**
     * One image of the item. typename, bundle and url pass through r.b and height, id and width
     * are primitive ints, all with false as the fourth FIELDS argument; only alt and title pass
     * true and may be null.
     */
    public static class Picture {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.g("alt", "alt", null, true, Collections.emptyList()), f.a.a.h.o.g("bundle", "bundle", null, false, Collections.emptyList()), f.a.a.h.o.d("height", "height", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.g("title", "title", null, true, Collections.emptyList()), f.a.a.h.o.g("url", "url", null, false, Collections.emptyList()), f.a.a.h.o.d("width", "width", null, false, Collections.emptyList())};

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String typename;

        @Deprecated
        final String alt;

        @Deprecated
        final String bundle;

        @Deprecated
        final int height;

        @Deprecated
        final int id;

        @Deprecated
        final String title;

        @Deprecated
        final String url;

        @Deprecated
        final int width;

        /**
         * typename, bundle and url each go through r.b in field order, each message naming its
         * field; alt and title are stored as passed.
         */
        public Picture(String typename, @Deprecated String alt, @Deprecated String bundle, @Deprecated int height, @Deprecated int id, @Deprecated String title, @Deprecated String url, @Deprecated int width) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.alt = alt;
            f.a.a.h.s.r.b(bundle, "bundle == null");
            this.bundle = bundle;
            this.height = height;
            this.id = id;
            this.title = title;
            f.a.a.h.s.r.b(url, "url == null");
            this.url = url;
            this.width = width;
        }

        /**
         * url is the only Picture field with a getter; the others are package-private fields.
         */
        @Deprecated
        public String getUrl() {
            return url;
        }

        /**
         * Writes all eight fields in FIELDS order, the strings with writer.d and the three ints
         * with writer.a, in the same order PictureMapper reads them.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.d(FIELDS[1], alt);
                    writer.d(FIELDS[2], bundle);
                    writer.a(FIELDS[3], height);
                    writer.a(FIELDS[4], id);
                    writer.d(FIELDS[5], title);
                    writer.d(FIELDS[6], url);
                    writer.a(FIELDS[7], width);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Picture{" +
                        "__typename=" + typename + ", " +
                        "alt=" + alt + ", " +
                        "bundle=" + bundle + ", " +
                        "height=" + height + ", " +
                        "id=" + id + ", " +
                        "title=" + title + ", " +
                        "url=" + url + ", " +
                        "width=" + width +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Picture) {
                Picture that = (Picture) o;
                // The three strings passed through r.b are compared with equals directly; alt and
                // title need the null-aware form, and the ints compare with ==.
                return this.typename.equals(that.typename) &&
                        (this.alt == null ? that.alt == null : this.alt.equals(that.alt)) &&
                        this.bundle.equals(that.bundle) &&
                        this.height == that.height &&
                        this.id == that.id &&
                        (this.title == null ? that.title == null : this.title.equals(that.title)) &&
                        this.url.equals(that.url) &&
                        this.width == that.width;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (alt == null) ? 0 : alt.hashCode();
                h *= 1000003;
                h ^= this.bundle.hashCode();
                h *= 1000003;
                h ^= this.height;
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.width;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the eight Picture fields in index order and passes them straight to the
         * constructor, where a null bundle or url meets the constructor's r.b call.
         */
        public static final class PictureMapper implements f.a.a.h.s.m<Picture> {
            @Override
            public Picture a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final String alt = reader.g(FIELDS[1]);
                final String bundle = reader.g(FIELDS[2]);
                final int height = reader.b(FIELDS[3]);
                final int id = reader.b(FIELDS[4]);
                final String title = reader.g(FIELDS[5]);
                final String url = reader.g(FIELDS[6]);
                final int width = reader.b(FIELDS[7]);
                return new Picture(typename, alt, bundle, height, id, title, url, width);
            }
        }
    }

    /**
     * A small nested object holding only a typename and an int id; a RestaurantItem refers to at
     * most one Freebie, and that reference may be null.
     */
    public static class Freebie {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList())};

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String typename;

        @Deprecated
        final int id;

        /**
         * typename goes through r.b; id is primitive, so it has no absent state.
         */
        public Freebie(String typename, @Deprecated int id) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Freebie{" +
                        "__typename=" + typename + ", " +
                        "id=" + id +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Freebie) {
                Freebie that = (Freebie) o;
                return this.typename.equals(that.typename) &&
                        this.id == that.id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The hash works out to ((1000003 ^ typename.hashCode()) × 1000003) ^ id in
                // wrapping int arithmetic. For two Freebies with the same typename, XORing their
                // hashes gives the XOR of their ids: with ids 3 and 5 the hashes differ by 6.
                h ^= this.id;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads typename and id and builds the Freebie; RestaurantItemMapper reaches it through
         * reader.d with FIELDS[12].
         */
        public static final class FreebieMapper implements f.a.a.h.s.m<Freebie> {
            @Override
            public Freebie a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final int id = reader.b(FIELDS[1]);
                return new Freebie(typename, id);
            }
        }
    }

    /**
     * One category the item belongs to; id and name are both nullable, so typename is the only
     * field the constructor passes through r.b.
     */
    public static class Type {
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, true, Collections.emptyList()), f.a.a.h.o.g("name", "name", null, true, Collections.emptyList())};

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String typename;

        @Deprecated
        final Integer id;

        @Deprecated
        final String name;

        /**
         * Only typename goes through r.b; id and name may be null, and equals treats a null as
         * matching only another null.
         */
        public Type(String typename, @Deprecated Integer id, @Deprecated String name) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
        }

        @Deprecated
        public String getName() {
            return name;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Type{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Type) {
                Type that = (Type) o;
                return this.typename.equals(that.typename) &&
                        (this.id == null ? that.id == null : this.id.equals(that.id)) &&
                        (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three Type fields in FIELDS order and passes them to the constructor
         * unchanged.
         */
        public static final class TypeMapper implements f.a.a.h.s.m<Type> {
            @Override
            public Type a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final Integer id = reader.b(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                return new Type(typename, id, name);
            }
        }
    }

    /**
     * The item itself, the root of the parsed tree under Data. Its scalars are all required except
     * disabledUntil, while the four nested selections (types, freebie, pictures, options) are
     * nullable references. Prices are primitive doubles, so oldAmount and newAmount cannot be
     * absent.
     */
    public static class RestaurantItem {
        /**
         * Fifteen entries, indexed 0 to 14 in the same order as the QUERY selection. The
         * marshaller and RestaurantItemMapper both hard-code these indices: FIELDS[12] for freebie
         * uses f, the factory for single nested objects, while 11, 13 and 14 use e for lists.
         */
        static final f.a.a.h.o[] FIELDS = new f.a.a.h.o[]{f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.d("id", "id", null, false, Collections.emptyList()), f.a.a.h.o.g("name", "name", null, false, Collections.emptyList()), f.a.a.h.o.g("description", "description", null, false, Collections.emptyList()), f.a.a.h.o.b("oldAmount", "oldAmount", null, false, Collections.emptyList()), f.a.a.h.o.b("newAmount", "newAmount", null, false, Collections.emptyList()), f.a.a.h.o.a("enabled", "enabled", null, false, Collections.emptyList()), f.a.a.h.o.g("disabledUntil", "disabledUntil", null, true, Collections.emptyList()), f.a.a.h.o.d("preparationTime", "preparationTime", null, false, Collections.emptyList()), f.a.a.h.o.a("noteAble", "noteAble", null, false, Collections.emptyList()), f.a.a.h.o.d("quantityAble", "quantityAble", null, false, Collections.emptyList()), f.a.a.h.o.e("types", "types", null, true, Collections.emptyList()), f.a.a.h.o.f("freebie", "freebie", null, true, Collections.emptyList()), f.a.a.h.o.e("pictures", "pictures", null, true, Collections.emptyList()), f.a.a.h.o.e("options", "options", null, true, Collections.emptyList())};

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String typename;

        @Deprecated
        final int id;

        @Deprecated
        final String name;

        @Deprecated
        final String description;

        @Deprecated
        final double oldAmount;

        @Deprecated
        final double newAmount;

        @Deprecated
        final boolean enabled;

        /**
         * Kept as the String the reader returns and not parsed here; it is the one nullable scalar
         * in this class.
         */
        @Deprecated
        final String disabledUntil;

        @Deprecated
        final int preparationTime;

        @Deprecated
        final boolean noteAble;

        @Deprecated
        final int quantityAble;

        @Deprecated
        final List<Type> types;

        @Deprecated
        final Freebie freebie;

        @Deprecated
        final List<Picture> pictures;

        @Deprecated
        final List<Option> options;

        /**
         * typename, name and description go through r.b. Every other argument is stored as passed,
         * with the four nested references allowed to be null and the lists kept without copying.
         */
        public RestaurantItem(String typename, @Deprecated int id, @Deprecated String name, @Deprecated String description, @Deprecated double oldAmount, @Deprecated double newAmount, @Deprecated boolean enabled, @Deprecated String disabledUntil, @Deprecated int preparationTime, @Deprecated boolean noteAble, @Deprecated int quantityAble, @Deprecated List<Type> types, @Deprecated Freebie freebie, @Deprecated List<Picture> pictures, @Deprecated List<Option> options) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            f.a.a.h.s.r.b(name, "name == null");
            this.name = name;
            f.a.a.h.s.r.b(description, "description == null");
            this.description = description;
            this.oldAmount = oldAmount;
            this.newAmount = newAmount;
            this.enabled = enabled;
            this.disabledUntil = disabledUntil;
            this.preparationTime = preparationTime;
            this.noteAble = noteAble;
            this.quantityAble = quantityAble;
            this.types = types;
            this.freebie = freebie;
            this.pictures = pictures;
            this.options = options;
        }

        @Deprecated
        public int getId() {
            return id;
        }

        @Deprecated
        public String getName() {
            return name;
        }

        @Deprecated
        public String getDescription() {
            return description;
        }

        @Deprecated
        public double getOldAmount() {
            return oldAmount;
        }

        @Deprecated
        public double getNewAmount() {
            return newAmount;
        }

        @Deprecated
        public boolean getNoteAble() {
            return noteAble;
        }

        @Deprecated
        public int getQuantityAble() {
            return quantityAble;
        }

        @Deprecated
        public List<Type> getTypes() {
            return types;
        }

        @Deprecated
        public Freebie getFreebie() {
            return freebie;
        }

        @Deprecated
        public List<Picture> getPictures() {
            return pictures;
        }

        @Deprecated
        public List<Option> getOptions() {
            return options;
        }

        /**
         * Writes the fields in index order 0 to 14. The scalars come first, then each list through
         * writer.g with a callback that writes every element with its own marshaller, and freebie
         * as a single nested object.
         */
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.d(FIELDS[2], name);
                    writer.d(FIELDS[3], description);
                    // The doubles are boxed with Double.valueOf because writer.f is the call Value
                    // uses with a Double; the boxed number equals the primitive.
                    writer.f(FIELDS[4], Double.valueOf(oldAmount));
                    writer.f(FIELDS[5], Double.valueOf(newAmount));
                    writer.c(FIELDS[6], enabled);
                    writer.d(FIELDS[7], disabledUntil);
                    writer.a(FIELDS[8], preparationTime);
                    writer.c(FIELDS[9], noteAble);
                    writer.a(FIELDS[10], quantityAble);
                    writer.g(FIELDS[11], types, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (Type type : (List<Type>) list) {
                                listItemWriter.a(type.marshaller());
                            }
                        }
                    });
                    // An absent freebie is passed on as a null marshaller rather than skipping the
                    // writer.b call.
                    writer.b(FIELDS[12], freebie != null ? freebie.marshaller() : null);
                    writer.g(FIELDS[13], pictures, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (Picture picture : (List<Picture>) list) {
                                listItemWriter.a(picture.marshaller());
                            }
                        }
                    });
                    writer.g(FIELDS[14], options, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List list, f.a.a.h.s.p.a listItemWriter) {
                            for (Option option : (List<Option>) list) {
                                listItemWriter.a(option.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Nested objects and lists print through their own cached toString, so the first call also
         * builds the strings of every Type, Freebie, Picture, Option and Value it reaches.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "RestaurantItem{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name + ", " +
                        "description=" + description + ", " +
                        "oldAmount=" + oldAmount + ", " +
                        "newAmount=" + newAmount + ", " +
                        "enabled=" + enabled + ", " +
                        "disabledUntil=" + disabledUntil + ", " +
                        "preparationTime=" + preparationTime + ", " +
                        "noteAble=" + noteAble + ", " +
                        "quantityAble=" + quantityAble + ", " +
                        "types=" + types + ", " +
                        "freebie=" + freebie + ", " +
                        "pictures=" + pictures + ", " +
                        "options=" + options +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RestaurantItem) {
                RestaurantItem that = (RestaurantItem) o;
                // Fields are compared in declaration order. The doubles use ==, so prices must
                // match exactly, and the lists use List.equals, which calls each element's equals
                // in turn.
                return this.typename.equals(that.typename) &&
                        this.id == that.id &&
                        this.name.equals(that.name) &&
                        this.description.equals(that.description) &&
                        this.oldAmount == that.oldAmount &&
                        this.newAmount == that.newAmount &&
                        this.enabled == that.enabled &&
                        (this.disabledUntil == null ? that.disabledUntil == null : this.disabledUntil.equals(that.disabledUntil)) &&
                        this.preparationTime == that.preparationTime &&
                        this.noteAble == that.noteAble &&
                        this.quantityAble == that.quantityAble &&
                        (this.types == null ? that.types == null : this.types.equals(that.types)) &&
                        (this.freebie == null ? that.freebie == null : this.freebie.equals(that.freebie)) &&
                        (this.pictures == null ? that.pictures == null : this.pictures.equals(that.pictures)) &&
                        (this.options == null ? that.options == null : this.options.equals(that.options));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.description.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the upper and lower 32 bits of the double's bit pattern, so
                // both halves of a price affect the result.
                h ^= Double.valueOf(this.oldAmount).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.newAmount).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.enabled).hashCode();
                h *= 1000003;
                h ^= (disabledUntil == null) ? 0 : disabledUntil.hashCode();
                h *= 1000003;
                h ^= this.preparationTime;
                h *= 1000003;
                h ^= Boolean.valueOf(this.noteAble).hashCode();
                h *= 1000003;
                h ^= this.quantityAble;
                h *= 1000003;
                h ^= (types == null) ? 0 : types.hashCode();
                h *= 1000003;
                h ^= (freebie == null) ? 0 : freebie.hashCode();
                h *= 1000003;
                h ^= (pictures == null) ? 0 : pictures.hashCode();
                h *= 1000003;
                h ^= (options == null) ? 0 : options.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Owns one mapper per nested type and reuses them for every element. Reads follow FIELDS
         * order, with the lists and the freebie read after all eleven scalars.
         */
        public static final class RestaurantItemMapper implements f.a.a.h.s.m<RestaurantItem> {
            final Type.TypeMapper typeFieldMapper = new Type.TypeMapper();

            final Freebie.FreebieMapper freebieFieldMapper = new Freebie.FreebieMapper();

            final Picture.PictureMapper pictureFieldMapper = new Picture.PictureMapper();

            final Option.OptionMapper optionFieldMapper = new Option.OptionMapper();

            @Override
            public RestaurantItem a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final int id = reader.b(FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final String description = reader.g(FIELDS[3]);
                // reader.f's result is stored in a primitive double here, while ValueMapper keeps
                // its amount as a Double, so a price cannot be held as null in a RestaurantItem.
                final double oldAmount = reader.f(FIELDS[4]);
                final double newAmount = reader.f(FIELDS[5]);
                final boolean enabled = reader.e(FIELDS[6]);
                final String disabledUntil = reader.g(FIELDS[7]);
                final int preparationTime = reader.b(FIELDS[8]);
                final boolean noteAble = reader.e(FIELDS[9]);
                final int quantityAble = reader.b(FIELDS[10]);
                // Same two-level callback as in OptionMapper: reader.a calls the outer callback
                // per list element, and the inner one reads that element's fields with
                // typeFieldMapper.
                final List<Type> types = reader.a(FIELDS[11], new f.a.a.h.s.o.b<Type>() {
                    @Override
                    public Type a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Type>() {
                            @Override
                            public Type a(f.a.a.h.s.o reader) {
                                return typeFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // freebie is a single object, read through reader.d with one callback and no
                // per-element layer; the constructor, equals and hashCode all accept a null
                // freebie.
                final Freebie freebie = reader.d(FIELDS[12], new f.a.a.h.s.o.c_2<Freebie>() {
                    @Override
                    public Freebie a(f.a.a.h.s.o reader) {
                        return freebieFieldMapper.a(reader);
                    }
                });
                final List<Picture> pictures = reader.a(FIELDS[13], new f.a.a.h.s.o.b<Picture>() {
                    @Override
                    public Picture a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Picture>() {
                            @Override
                            public Picture a(f.a.a.h.s.o reader) {
                                return pictureFieldMapper.a(reader);
                            }
                        });
                    }
                });
                final List<Option> options = reader.a(FIELDS[14], new f.a.a.h.s.o.b<Option>() {
                    @Override
                    public Option a(f.a.a.h.s.o.a listItemReader) {
                        return listItemReader.a(new f.a.a.h.s.o.c_2<Option>() {
                            @Override
                            public Option a(f.a.a.h.s.o reader) {
                                return optionFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Argument order must match the constructor's parameter list. Swapping oldAmount
                // and newAmount, both double, or id, preparationTime and quantityAble, all int,
                // would still compile.
                return new RestaurantItem(typename, id, name, description, oldAmount, newAmount, enabled, disabledUntil, preparationTime, noteAble, quantityAble, types, freebie, pictures, options);
            }
        }
    }

    /**
     * Root of the response, holding a single nullable restaurantItem; it is the k.a object that
     * e() receives and casts back to Data.
     */
    public static class Data implements f.a.a.h.k.a {
        /**
         * Filled once by the static block below, because its one entry needs an arguments map
         * built before it can be created.
         */
        static final f.a.a.h.o[] FIELDS;

        // The restaurantItem field takes both query variables as arguments.
        static {
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            // arguments ends up with two keys, restaurantUid and restaurantItemId. Each maps to a
            // small map whose kind is Variable and whose variableName names the query variable, so
            // the field's arguments refer to the values in Variables rather than to fixed values.
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            f.a.a.h.s.q restaurantUidArgument = new f.a.a.h.s.q<>(2);
            restaurantUidArgument.b("kind", "Variable");
            restaurantUidArgument.b("variableName", "restaurantUid");
            arguments.b("restaurantUid", restaurantUidArgument.a());
            f.a.a.h.s.q restaurantItemIdArgument = new f.a.a.h.s.q<>(2);
            restaurantItemIdArgument.b("kind", "Variable");
            restaurantItemIdArgument.b("variableName", "restaurantItemId");
            arguments.b("restaurantItemId", restaurantItemIdArgument.a());
            // The fourth argument is true, matching a Data whose restaurantItem may be null; the
            // field is read with reader.d, like freebie.
            fields[0] = f.a.a.h.o.f("restaurantItem", "restaurantItem", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        private transient volatile String toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * May be null; Data's equals, hashCode, toString and marshaller all handle that case.
         */
        @Deprecated
        final RestaurantItem restaurantItem;

        /**
         * Stores the item as given, with no r.b call, unlike the typename of each nested class.
         */
        public Data(@Deprecated RestaurantItem restaurantItem) {
            this.restaurantItem = restaurantItem;
        }

        @Deprecated
        public RestaurantItem getRestaurantItem() {
            return restaurantItem;
        }

        /**
         * Writes the single restaurantItem field through its marshaller, or a null marshaller when
         * the item is absent; the item's marshaller in turn writes the whole nested tree.
         */
        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.b(FIELDS[0], restaurantItem != null ? restaurantItem.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{" +
                        "restaurantItem=" + restaurantItem +
                        "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.restaurantItem == null ? that.restaurantItem == null : this.restaurantItem.equals(that.restaurantItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field, the hash is 1000003 ^ restaurantItem.hashCode(), and exactly
                // 1000003 when restaurantItem is null.
                h ^= (restaurantItem == null) ? 0 : restaurantItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point for reading a response, created by the query's c(). It reads FIELDS[0] as a
         * single nested object and hands it to the one RestaurantItemMapper kept for the life of
         * this mapper.
         */
        public static final class DataMapper implements f.a.a.h.s.m<Data> {
            final RestaurantItem.RestaurantItemMapper restaurantItemFieldMapper = new RestaurantItem.RestaurantItemMapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                final RestaurantItem restaurantItem = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<RestaurantItem>() {
                    @Override
                    public RestaurantItem a(f.a.a.h.s.o reader) {
                        return restaurantItemFieldMapper.a(reader);
                    }
                });
                return new Data(restaurantItem);
            }
        }
    }

    /**
     * Holds the two query arguments in two forms: plain fields that b() writes, and an
     * insertion-ordered map that c() returns. The constructor fills both from the same arguments,
     * so they agree.
     */
    public static final class Variables extends f.a.a.h.k.b {
        /**
         * LinkedHashMap keeps insertion order, so c() yields restaurantUid first and
         * restaurantItemId second; the field is transient, so default Java serialization leaves it
         * out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String restaurantUid;

        private final int restaurantItemId;

        /**
         * Package-private, so code outside this package gets a Variables only through a
         * RestaurantItemQuery; restaurantItemId is boxed to Integer when it is put in the map.
         */
        Variables(String restaurantUid, int restaurantItemId) {
            this.restaurantUid = restaurantUid;
            this.restaurantItemId = restaurantItemId;
            this.valueMap.put("restaurantUid", restaurantUid);
            this.valueMap.put("restaurantItemId", restaurantItemId);
        }

        /**
         * Each call returns a new writer callback that writes the string under restaurantUid and
         * the int under restaurantItemId, the same names and order as the map; an IOException from
         * the writer passes straight to the caller.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("restaurantUid", restaurantUid);
                    writer.a("restaurantItemId", restaurantItemId);
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot add or change entries; because it is a view
         * rather than a copy, it reads the map the constructor filled.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Collects the two query arguments before build(). The setters return the builder for chaining
     * and may be called any number of times, with the last value winning.
     */
    public static final class Builder {
        private String restaurantUid;

        /**
         * Starts at 0, the int default, and build() passes it on even if setRestaurantItemId was
         * never called, so an unset id becomes 0.
         */
        private int restaurantItemId;

        /**
         * Package-private, so code outside this package gets a Builder through
         * RestaurantItemQuery.builder().
         */
        Builder() {
        }

        /**
         * Stores the value as given, null included; build() is the first place the uid goes
         * through r.b.
         */
        public Builder setRestaurantUid(String restaurantUid) {
            this.restaurantUid = restaurantUid;
            return this;
        }

        public Builder setRestaurantItemId(int restaurantItemId) {
            this.restaurantItemId = restaurantItemId;
            return this;
        }

        public RestaurantItemQuery build() {
            // The uid goes through the same r.b call that the query constructor then makes again.
            f.a.a.h.s.r.b(restaurantUid, "restaurantUid == null");
            return new RestaurantItemQuery(restaurantUid, restaurantItemId);
        }
    }
}
