// Stand-in bridge onto Apollo 2.5.14: the shortened okio.ByteString that the generated operations
// return from their request-body composer; it holds the real ByteString.
package i;

import okio.ByteString;

public final class i_2 {
    public final ByteString a;

    public i_2(ByteString a) {
        this.a = a;
    }
}
