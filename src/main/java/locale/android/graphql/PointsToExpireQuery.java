/*
 * Describes a GraphQL query with no variables that fetches the user's point total and a list of
 * point amounts with their expiresAt strings, and maps the response into Data, User and
 * PointsExpire objects. c() returns Data.Mapper, which reads user through User.Mapper, which in
 * turn reads each pointsToExpire entry through PointsExpire.Mapper. Each level keeps one FIELDS
 * array that serves both its mapper and its marshaller, so a response can be written back in the
 * same shape. The operation also exposes a fixed document, a name and a constant string from b().
 */
package locale.android.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Query with no variables that returns the user's points balance and the points that expire,
 * grouped by expiry date ("yyyy/MM/dd").
 */
public final class PointsToExpireQuery implements f.a.a.h.m {
    /**
     * The selection here must line up with the FIELDS arrays: user in Data, points and
     * pointsToExpire in User, and points and expiresAt in PointsExpire.
     */
    public static final String QUERY_DOCUMENT = f.a.a.h.s.k.a("query PointsToExpireQuery {\n  user {\n    __typename\n    points\n    pointsToExpire {\n      __typename\n      points\n      expiresAt\n    }\n  }\n}");
    public static final f.a.a.h.l OPERATION_NAME = new f.a.a.h.l() {
        @Override
        public String name() {
            return "PointsToExpireQuery";
        }
    };

    public static final class Builder {
        /**
         * Builder holds no state, and build() returns a new query object each time.
         */
        Builder() {
        }

        public PointsToExpireQuery build() {
            return new PointsToExpireQuery();
        }
    }

    @Override
    public i.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return f.a.a.h.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String b() {
        return "e8579675b05954fe0bf003eb8bda8e43faa7ae32bba1e845ae7e42b4a0e5cf66";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public f.a.a.h.l name() {
        return OPERATION_NAME;
    }

    @Override
    public f.a.a.h.s.m<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public f.a.a.h.k.b f() {
        return f.a.a.h.k.a;
    }

    /**
     * builder() and newBuilder() are interchangeable; both create a fresh Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Object e(f.a.a.h.k.a data) {
        // Only Data produced by Data.Mapper should arrive here, because any other type fails the
        // cast.
        return (Data) data;
    }

    public static class Data implements f.a.a.h.k.a {
        static final f.a.a.h.o[] FIELDS = {f.a.a.h.o.f("user", "user", null, true, Collections.emptyList())};
        final User user;

        public Data(User user) {
            this.user = user;
        }

        @Override
        public f.a.a.h.s.n a() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    // When user is null, null is written for the field instead of calling a
                    // marshaller.
                    writer.b(Data.FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
                }
            };
        }

        public User getUser() {
            return this.user;
        }

        public static final class Mapper implements f.a.a.h.s.m<Data> {
            /**
             * Created once per Mapper and reused for every response that Mapper reads.
             */
            final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public Data a(f.a.a.h.s.o reader) {
                return new Data(reader.d(Data.FIELDS[0], new f.a.a.h.s.o.c_2<User>() {
                    @Override
                    public User a(f.a.a.h.s.o objectReader) {
                        return Mapper.this.userFieldMapper.a(objectReader);
                    }
                }));
            }
        }
    }

    public static class User {
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("points", "points", null, false, Collections.emptyList()),
                f.a.a.h.o.e("pointsToExpire", "pointsToExpire", null, true, Collections.emptyList())};
        final String __typename;
        final int points;
        /**
         * Stored as given, so it may be null, and getPointsToExpire returns this same list, not a
         * copy.
         */
        final List<PointsExpire> pointsToExpire;

        public User(String typename, int points, List<PointsExpire> pointsToExpire) {
            this.__typename = f.a.a.h.s.r.b(typename, "__typename == null");
            this.points = points;
            this.pointsToExpire = pointsToExpire;
        }

        /**
         * The getter name differs from the response key, which is "points".
         */
        public int getTotalPoints() {
            return this.points;
        }

        public List<PointsExpire> getPointsToExpire() {
            return this.pointsToExpire;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(User.FIELDS[0], User.this.__typename);
                    writer.a(User.FIELDS[1], User.this.points);
                    // Items are written in list order, each through its own marshaller, so the
                    // written list keeps the order the mapper produced.
                    writer.g(User.FIELDS[2], User.this.pointsToExpire, new f.a.a.h.s.p.b() {
                        @Override
                        public void a(List items, f.a.a.h.s.p.a listItemWriter) {
                            // Elements must be PointsExpire instances; the cast on the list is not
                            // checked, so another element type fails only when the loop assigns
                            // item.
                            for (PointsExpire item : (List<PointsExpire>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public static final class Mapper implements f.a.a.h.s.m<User> {
            final PointsExpire.Mapper pointsExpireFieldMapper = new PointsExpire.Mapper();

            @Override
            public User a(f.a.a.h.s.o reader) {
                // Values are read in FIELDS order (__typename, points, then the list) and passed
                // to the constructor in that order.
                return new User(reader.g(User.FIELDS[0]), reader.b(User.FIELDS[1]),
                        reader.a(User.FIELDS[2], new f.a.a.h.s.o.b<PointsExpire>() {
                            @Override
                            public PointsExpire a(f.a.a.h.s.o.a listItemReader) {
                                // Each list element is read as an object through the shared
                                // pointsExpireFieldMapper.
                                return listItemReader.a(new f.a.a.h.s.o.c_2<PointsExpire>() {
                                    @Override
                                    public PointsExpire a(f.a.a.h.s.o objectReader) {
                                        return Mapper.this.pointsExpireFieldMapper.a(objectReader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    public static class PointsExpire {
        static final f.a.a.h.o[] FIELDS = {
                f.a.a.h.o.g("__typename", "__typename", null, false, Collections.emptyList()),
                f.a.a.h.o.d("points", "points", null, false, Collections.emptyList()),
                f.a.a.h.o.g("expiresAt", "expiresAt", null, false, Collections.emptyList())};
        final String __typename;
        final int points;
        final String expiresAt;

        public PointsExpire(String typename, int points, String expiresAt) {
            this.__typename = f.a.a.h.s.r.b(typename, "__typename == null");
            this.points = points;
            // expiresAt goes through the same r.b call and message pattern as __typename, while
            // points, being an int, needs none.
            this.expiresAt = f.a.a.h.s.r.b(expiresAt, "expiresAt == null");
        }

        public int getPoints() {
            return this.points;
        }

        public String getExpiresAt() {
            return this.expiresAt;
        }

        public f.a.a.h.s.n marshaller() {
            return new f.a.a.h.s.n() {
                @Override
                public void a(f.a.a.h.s.p writer) {
                    writer.d(PointsExpire.FIELDS[0], PointsExpire.this.__typename);
                    writer.a(PointsExpire.FIELDS[1], PointsExpire.this.points);
                    writer.d(PointsExpire.FIELDS[2], PointsExpire.this.expiresAt);
                }
            };
        }

        public static final class Mapper implements f.a.a.h.s.m<PointsExpire> {
            @Override
            public PointsExpire a(f.a.a.h.s.o reader) {
                // Uses the same three-field order as the marshaller: typename, points, expiresAt.
                return new PointsExpire(reader.g(PointsExpire.FIELDS[0]), reader.b(PointsExpire.FIELDS[1]),
                        reader.g(PointsExpire.FIELDS[2]));
            }
        }
    }
}
