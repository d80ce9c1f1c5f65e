/*
 * Defines a GraphQL contactUs mutation that sends a required message and an optional email, and
 * reads back the result's typename and a boolean status. A caller builds it through
 * ContactUsBuilder or the constructor, and the values end up in ContactUsVariables, which exposes
 * them both as an ordered map and as a writer. A response is turned into ContactUsData by the
 * mapper from c(), which delegates the nested object to ContactUsMapper. The a() and marshaller()
 * methods write the same fields back out in FIELDS order, and both data types cache their hash
 * code and string form after first use.
 */
package locale.android.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ContactUsMutation implements f.a.a.h.j_2 {
    /**
     * The operation text declares $message as String! and $email as plain String, which matches
     * the builder checking only message before build.
     */
    public static final String QUERY_DOCUMENT =
            f.a.a.h.s.k.a("mutation contactUs($message: String!, $email: String) {\n"
                    + "  contactUs(message: $message, email: $email) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "  }\n"
                    + "}");
    /**
     * One shared instance whose name() returns "contactUs"; name() below hands out this same
     * object on every call.
     */
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        public String name() {
            return "contactUs";
        }
    };

    private final ContactUsVariables variables;

    /**
     * The message and the email wrapper each go to r.b with a text naming the argument, and then
     * the variables object is built from both.
     */
    public ContactUsMutation(String message, f.a.a.h.h_2<String> email) {
        f.a.a.h.s.r.b(message, "message == null");
        f.a.a.h.s.r.b(email, "email == null");
        this.variables = new ContactUsVariables(message, email);
    }

    /**
     * Passes this mutation and the three arguments unchanged to h_2.a and returns whatever that
     * call gives back.
     */
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String b() {
        return "2c1452890760e512dbe55dbb70d122d6788018a309cb91874da26d5cbb2caaf4";
    }

    public String d() {
        return QUERY_DOCUMENT;
    }

    public ContactUsVariables f() {
        return variables;
    }

    public f.a.a.h.s.m<ContactUsData> c() {
        return new ContactUsData.ContactUsDataMapper();
    }

    /**
     * Casts the response data to ContactUsData, so any other data type fails here with a
     * ClassCastException; the result of postProcessData is ignored and the original cast object is
     * returned.
     */
    public Object e(f.a.a.h.k.a data) {
        ContactUsData contactUsData = (ContactUsData) data;
        postProcessData(contactUsData);
        return contactUsData;
    }

    /**
     * Returns its argument unchanged, so e() ends up returning the same object it received.
     */
    public ContactUsData postProcessData(ContactUsData data) {
        return data;
    }

    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    public static final class ContactUsVariables extends f.a.a.h.k.b {
        private final String message;

        private final f.a.a.h.h_2<String> email;

        /**
         * Insertion order is kept, so c() lists message before email; the map is filled once in
         * the constructor and never changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        ContactUsVariables(String message, f.a.a.h.h_2<String> email) {
            this.message = message;
            this.email = email;
            valueMap.put("message", message);
            // email enters the map only when email.b is true, the same test that b() uses, so the
            // map and the written variables stay in step; change both together.
            if (email.b) {
                valueMap.put("email", email.a);
            }
        }

        /**
         * Each call returns a new writer that writes message first and then, under the same
         * email.b condition, the email value.
         */
        public f.a.a.h.s.f_2 b() {
            return new f.a.a.h.s.f_2() {
                public void a(f.a.a.h.s.g_2 writer) throws IOException {
                    writer.writeString("message", message);
                    if (email.b) {
                        writer.writeString("email", email.a);
                    }
                }
            };
        }

        /**
         * Callers get a read-only view, so attempts to change it throw
         * UnsupportedOperationException, while the backing map keeps its constructor order.
         */
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class ContactUsData implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS;

        static {
            // Each argument of the field refers to one of the operation's variables
            f.a.a.h.s.q arguments = new f.a.a.h.s.q<>(2);
            f.a.a.h.s.q messageArgument = new f.a.a.h.s.q<>(2);
            messageArgument.b("kind", "Variable");
            messageArgument.b("variableName", "message");
            arguments.b("message", messageArgument.a());
            f.a.a.h.s.q emailArgument = new f.a.a.h.s.q<>(2);
            emailArgument.b("kind", "Variable");
            emailArgument.b("variableName", "email");
            arguments.b("email", emailArgument.a());
            // FIELDS holds a single entry, the contactUs field with the argument map above; both
            // the mapper and a() refer to it as FIELDS[0].
            FIELDS = new f.a.a.h.o[] {
                    f.a.a.h.o.f("contactUs", "contactUs", arguments.a(), true, Collections.emptyList())
            };
        }

        @Deprecated
        final ContactUs contactUs;

        /**
         * The three cache fields are transient and volatile, so they are left out of serialized
         * form and a value written by one thread is seen by others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ContactUsData(@Deprecated ContactUs contactUs) {
            this.contactUs = contactUs;
        }

        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                public void a(f.a.a.h.s.p writer) {
                    // A null contactUs is written as null; otherwise the nested object's own
                    // marshaller writes its fields.
                    writer.b(FIELDS[0], contactUs != null ? contactUs.marshaller() : null);
                }
            };
        }

        @Deprecated
        public ContactUs getContactUs() {
            return this.contactUs;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ContactUsData) {
                ContactUsData that = (ContactUsData) other;
                // Two instances count as equal when both hold null or their ContactUs values are
                // equal, which keeps this consistent with hashCode mapping null to 0.
                return (this.contactUs == null ? that.contactUs == null : this.contactUs.equals(that.contactUs));
            }
            return false;
        }

        public int hashCode() {
            // The hash is computed once and cached; since contactUs is final, two threads that
            // compute it at the same time store the same value. Example: with contactUs null, h =
            // 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (contactUs == null) ? 0 : contactUs.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public String toString() {
            // The string is built on first use and the same instance is returned afterwards, for
            // example "Data{contactUs=null}" when contactUs is null.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "contactUs=" + contactUs
                        + "}";
            }
            return cachedToString;
        }

        public static final class ContactUsDataMapper implements f.a.a.h.s.m<ContactUsData> {
            /**
             * One nested mapper per data mapper, reused for each response this mapper reads.
             */
            final ContactUs.ContactUsMapper contactUsFieldMapper = new ContactUs.ContactUsMapper();

            @SuppressWarnings("unchecked")
            public ContactUsData a(f.a.a.h.s.o reader) {
                // The callback passes the reader it receives on to ContactUsMapper, and the
                // result, which may be null, is wrapped in ContactUsData.
                final ContactUs contactUs = reader.d(FIELDS[0], new f.a.a.h.s.o.c_2<ContactUs>() {
                    @SuppressWarnings("unchecked")
                    public ContactUs a(f.a.a.h.s.o reader) {
                        return contactUsFieldMapper.a(reader);
                    }
                });
                return new ContactUsData(contactUs);
            }
        }
    }

    public static class ContactUs {
        /**
         * Listed in the order the marshaller writes them and the mapper reads them; status passes
         * false here and is held in a primitive boolean.
         */
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),

                f.a.a.h.o.a("status", "status", null, false, Collections.emptyList())
        };

        final String typename;
        @Deprecated
        final boolean status;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * The typename goes to r.b with the text "__typename == null"; status is a primitive, so
         * it takes no such check.
         */
        public ContactUs(String typename, @Deprecated boolean status) {
            f.a.a.h.s.r.b(typename, "__typename == null");
            this.typename = typename;
            this.status = status;
        }
        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {

                public void a(f.a.a.h.s.p writer) {
                    writer.d(FIELDS[0], typename);
                    writer.c(FIELDS[1], status);
                }
            };
        }

        @Deprecated
        public boolean getStatus() {
            return this.status;
        }
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ContactUs) {
                ContactUs that = (ContactUs) other;
                // typename is compared with equals directly, and status is compared with ==.
                return this.typename.equals(that.typename) && this.status == that.status;
            }
            return false;
        }
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false. Example for status
                // true: h = (1000003 XOR typename.hashCode()) × 1000003, then XOR 1231.
                h ^= Boolean.valueOf(status).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ContactUs{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads typename and then status in FIELDS order and passes both to the constructor.
         */
        public static final class ContactUsMapper implements f.a.a.h.s.m<ContactUs> {
            public ContactUs a(f.a.a.h.s.o reader) {
                final String typename = reader.g(FIELDS[0]);
                final boolean status = reader.e(FIELDS[1]);
                return new ContactUs(typename, status);
            }
        }
    }

    public static final class ContactUsBuilder {
        private String message;
        /**
         * email starts as the value of h_2.a() and keeps it unless setEmail replaces it.
         */
        private f.a.a.h.h_2<String> email = f.a.a.h.h_2.a();
        ContactUsBuilder() {
        }
        public ContactUsBuilder setMessage(String message) {
            this.message = message;
            return this;
        }
        public ContactUsBuilder setEmail(String email) {
            this.email = f.a.a.h.h_2.b(email);
            return this;
        }
        public ContactUsMutation build() {
            // Only message is checked here; email always holds a wrapper from its initializer or
            // from setEmail.
            f.a.a.h.s.r.b(message, "message == null");
            return new ContactUsMutation(message, email);
        }
    }

    public static ContactUsBuilder builder() {
        return new ContactUsBuilder();
    }
}
