// Stand-in bridge onto Apollo 2.5.14: the shortened ResponseField and its factories
// (g = forString, d = forInt, a = forBoolean, b = forDouble, f = forObject, e = forList,
// c = forFragment).
package f.a.a.h;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class o extends ResponseField {
    public o(Type type, String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        super(type, responseName, fieldName, arguments == null ? Collections.emptyMap() : arguments,
                optional, conditions == null ? Collections.emptyList() : conditions);
    }

    public static o g(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    public static o d(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.INT, responseName, fieldName, arguments, optional, conditions);
    }

    public static o a(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
    }

    public static o b(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
    }

    public static o f(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public static o e(String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions) {
        return new o(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    public static o c(String responseName, String fieldName, List<? extends Condition> conditions) {
        return new o(Type.FRAGMENT, responseName, fieldName, null, false, conditions);
    }
}
