/*
 * Describes a GraphQL mutation that deletes one user credit card, named by a required
 * creditCardUid string, and maps the reply. A caller goes through builder(), whose build() passes
 * the id to the constructor, which wraps it in Variables. f() then exposes that one Variables
 * object, both as an unmodifiable map and as a writer callback. Parsing starts from c():
 * Data.Builder reads the single top-level field and hands its nested object to
 * DeleteUserCreditCard.Builder, giving a Data that e() returns after a cast. Each response type
 * keeps a static FIELDS array whose index order its reader and marshaller both rely on.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteUserCreditCardMutation implements f.a.a.h.j_2 {
    /**
     * The document declares creditCardUid as String!, and that name has to match the key in
     * Variables and the variableName in Data's argument map, because the three are tied together
     * only by this string.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("mutation DeleteUserCreditCardMutation($creditCardUid: String!) {\n  deleteUserCreditCard(creditCardUid: $creditCardUid) {\n    __typename\n    status\n  }\n}");

    /**
     * name() returns the same text as the operation name inside QUERY_DOCUMENT, so renaming one
     * without the other leaves them out of step.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {

        @Override
        public String name() {
            return "DeleteUserCreditCardMutation";
        }
    };

    private final Variables variables;

    public static final class Builder {
        private String creditCardUid;

        Builder() {
        }

        /**
         * Returns this so that calls can be chained before build(); a later call replaces an
         * earlier id.
         */
        public Builder setCreditCardUid(String creditCardUid2) {
            this.creditCardUid = creditCardUid2;
            return this;
        }

        public DeleteUserCreditCardMutation build() {
            f.a.a.h.s.r.b(this.creditCardUid, "creditCardUid == null");
            return new DeleteUserCreditCardMutation(this.creditCardUid);
        }
    }

    public static final class Variables extends f.a.a.h.k.b {
        /**
         * Transient, so Java serialization skips this map while the plain creditCardUid field
         * still carries the value; LinkedHashMap keeps keys in insertion order.
         */
        private final transient Map<String, Object> variableValues;
        private final String creditCardUid;

        Variables(String creditCardUid2) {
            this.variableValues = new LinkedHashMap();
            this.creditCardUid = creditCardUid2;
            // The map key here and the writer key in b() are both "creditCardUid", and a rename
            // has to touch both.
            this.variableValues.put("creditCardUid", creditCardUid2);
        }

        /**
         * Returns a new callback on each call; it reads the final field only when invoked, so
         * every writer it is given receives the same single string entry.
         */
        @Override
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                @Override
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("creditCardUid", Variables.this.creditCardUid);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Wraps the map in an unmodifiable view, so callers can read the variables but cannot
            // add, remove or replace any; nothing changes the map after the constructor.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;
        @Deprecated
        final DeleteUserCreditCard deleteUserCreditCard;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String toStringCache;

        static {
            // Builds the argument map for deleteUserCreditCard: one argument, creditCardUid, whose
            // value is a two-entry map marking it as a reference by name to the variable
            // creditCardUid rather than a literal value.
            f.a.a.h.o[] fields = new f.a.a.h.o[1];
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(1);
            f.a.a.h.s.q creditCardUidVariable = new f.a.a.h.s.q<>(2);
            creditCardUidVariable.b("kind", "Variable");
            creditCardUidVariable.b("variableName", "creditCardUid");
            arguments.b("creditCardUid", creditCardUidVariable.a());
            fields[0] = f.a.a.h.o.f("deleteUserCreditCard", "deleteUserCreditCard", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Builder implements f.a.a.h.s.m<Data> {
            /**
             * One nested builder is created per Data.Builder and reused on every read;
             * DeleteUserCreditCard.Builder has no fields, so reuse carries no state from one read
             * to the next.
             */
            final DeleteUserCreditCard.Builder deleteUserCreditCardFieldMapper = new DeleteUserCreditCard.Builder();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                // reader.d gets the field descriptor and a callback that forwards the nested
                // reader to the shared mapper; the Data constructor takes whatever d returns, null
                // included, without checks.
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<DeleteUserCreditCard>() {
                    @Override
                    public DeleteUserCreditCard a(f.a.a.h.s.o reader) {
                        return Builder.this.deleteUserCreditCardFieldMapper.a(reader);
                    }
                }));
            }
        }

        public Data(@Deprecated DeleteUserCreditCard deleteUserCreditCard2) {
            this.deleteUserCreditCard = deleteUserCreditCard2;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    f.a.a.h.o field = Data.FIELDS[0];
                    DeleteUserCreditCard deleteUserCreditCard = Data.this.deleteUserCreditCard;
                    // A null child is written with a null marshaller instead of being
                    // dereferenced, so a Data without deleteUserCreditCard can still be written
                    // out.
                    writer.b(field, deleteUserCreditCard != null ? deleteUserCreditCard.marshaller() : null);
                }
            };
        }

        /**
         * Two Data objects are equal when both children are null or the children are equal; a
         * non-Data argument, null included, fails the instanceof test and gives false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                DeleteUserCreditCard deleteUserCreditCard2 = this.deleteUserCreditCard;
                DeleteUserCreditCard deleteUserCreditCard3 = ((Data) o).deleteUserCreditCard;
                if (deleteUserCreditCard2 == null) {
                    if (deleteUserCreditCard3 == null) {
                        return true;
                    }
                } else if (deleteUserCreditCard2.equals(deleteUserCreditCard3)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set and both are volatile, so a thread that
            // sees the flag true also sees the hash; two threads may both compute it and get the
            // same value, since the child is final. Example: a null child gives 1000003 ^ 0 =
            // 1000003.
            if (!this.hashCodeComputed) {
                DeleteUserCreditCard deleteUserCreditCard2 = this.deleteUserCreditCard;
                this.hashCode = 1000003 ^ (deleteUserCreditCard2 == null ? 0 : deleteUserCreditCard2.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; the fields it reads here and in the
            // child are final, so the cached text matches the object for its whole life.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{deleteUserCreditCard=");
                sb.append(this.deleteUserCreditCard);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    public static class DeleteUserCreditCard {
        /**
         * Index 0 is __typename and index 1 is status; the Builder and the marshaller both address
         * fields by these indexes, so reordering the array means updating both.
         */
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()), f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())};
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;
        final String __typename;
        @Deprecated
        final boolean status;
        private transient volatile String toStringCache;

        public static final class Builder implements f.a.a.h.s.m<DeleteUserCreditCard> {
            @Override
            public DeleteUserCreditCard a(f.a.a.h.s.o reader) {
                return new DeleteUserCreditCard(reader.g(DeleteUserCreditCard.FIELDS[0]), reader.e(DeleteUserCreditCard.FIELDS[1]));
            }
        }

        public DeleteUserCreditCard(String __typename2, @Deprecated boolean status2) {
            f.a.a.h.s.r.b(__typename2, "__typename == null");
            this.__typename = (String) __typename2;
            this.status = status2;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(DeleteUserCreditCard.FIELDS[0], DeleteUserCreditCard.this.__typename);
                    writer.c(DeleteUserCreditCard.FIELDS[1], DeleteUserCreditCard.this.status);
                }
            };
        }

        /**
         * Equal only when both __typename strings are equal and both status flags are the same.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteUserCreditCard) {
                DeleteUserCreditCard deleteUserCreditCard = (DeleteUserCreditCard) o;
                if (this.__typename.equals(deleteUserCreditCard.__typename) && this.status == deleteUserCreditCard.status) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: Boolean.valueOf(true).hashCode() is 1231, so status true gives
            // ((typenameHash ^ 1000003) * 1000003) ^ 1231, with the multiplication wrapping in
            // int; status false uses 1237, so objects that differ only in status hash differently.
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
                sb.append("DeleteUserCreditCard{__typename=");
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
     * Both the Builder and direct callers end here; the Variables object is built once and, being
     * final, never replaced.
     */
    public DeleteUserCreditCardMutation(String creditCardUid) {
        f.a.a.h.s.r.b(creditCardUid, "creditCardUid == null");
        this.variables = new Variables(creditCardUid);
    }

    @Override
    public i.i_2 a(boolean first, boolean second, f.a.a.h.q config) {
        return f.a.a.h.s.h_2.a(this, first, second, config);
    }

    /**
     * Returns a fixed string that is the same for every instance and does not depend on the
     * variables.
     */
    @Override
    public String b() {
        return "005a5ae8b30992ecf7955c4f55563e9f66e87c0b3c46786a73e94adc34409991";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    /**
     * Returns a new Data.Builder on each call, so nested mappers are never shared between calls.
     */
    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Builder();
    }

    // Hands the parsed data through unchanged.
    @Override
    public Object e(f.a.a.h.k.a data) {
        // The cast throws ClassCastException for any argument that is not this class's Data;
        // wrapData returns its argument and its result is ignored, so the cast object itself is
        // returned.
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
     * The Builder constructor is package-private, so outside this package this method is the way
     * to get one.
     */
    public static Builder builder() {
        return new Builder();
    }
}
