// Stand-in bridge onto Apollo 2.5.14: the shortened OperationRequestBodyComposer.
package f.a.a.h.s;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class h_2 {
    private h_2() {
    }

    /** OperationRequestBodyComposer.compose */
    public static i.i_2 a(Operation<?, ?, ?> operation, boolean autoPersistQueries,
            boolean withQueryDocument, f.a.a.h.q scalarTypeAdapters) {
        return new i.i_2(OperationRequestBodyComposer.compose(operation, autoPersistQueries,
                withQueryDocument, scalarTypeAdapters.a));
    }
}
