// Stand-in bridge onto Apollo 2.5.14: the shortened OperationName.
package f.a.a.h;

import com.apollographql.apollo.api.OperationName;

public interface l extends OperationName {
}
