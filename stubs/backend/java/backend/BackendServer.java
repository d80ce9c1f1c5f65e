/*
 * Backend stand-in: a small GraphQL server on loopback that replaces the app's backend, which can't
 * be had. POST /graphql answers the app's documents from in-memory state seeded from seed.json;
 * GET /static/status.json is the static status JSON, GET /directions/json the route call, GET /3ds/<order>
 * the 3-D Secure page, GET /img/<name> a placeholder picture for seed images given as /img/ paths;
 * /admin/outbox and /admin/orders/<uid>?status=next|<STATUS> are the test hooks.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.language.FieldDefinition;
import graphql.language.ObjectTypeDefinition;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static GraphQLSchema schema;

    private final HttpServer http;
    private volatile Store store;
    private final GraphQL graphql;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.graphql = GraphQL.newGraphQL(schema()).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on the port (0: a free one) with a fresh state from seed.json. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Store.seeded());
    }

    /** The GraphQL URL, e.g. http://127.0.0.1:8080/graphql; the other endpoints are on the same host. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/graphql";
    }

    public Store store() {
        return store;
    }

    /** Back to the seed's state, as a fresh start would be. */
    public void reset() {
        store = Store.seeded();
    }

    public void stop() {
        http.stop(0);
    }

    /** The port is the first argument, else -Dbackend.port (Maven's exec.args would reach the build's other exec), else 8080. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in on " + server.url());
    }

    /** The schema from schema.graphqls, each root field wired to the method of that name in Accounts, Shop, Baskets or Orders. */
    public static synchronized GraphQLSchema schema() {
        if (schema != null)
            return schema;
        TypeDefinitionRegistry types = new SchemaParser().parse(new InputStreamReader(
                BackendServer.class.getResourceAsStream("schema.graphqls"), StandardCharsets.UTF_8));
        Map<String, Method> methods = new HashMap<>();
        for (Class<?> handler : new Class<?>[] {Accounts.class, Shop.class, Baskets.class, Orders.class})
            for (Method method : handler.getDeclaredMethods())
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Call.class)
                    methods.put(method.getName(), method);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        for (String root : new String[] {"Query", "Mutation"}) {
            Map<String, DataFetcher> fetchers = new HashMap<>();
            for (FieldDefinition field : types.getType(root, ObjectTypeDefinition.class).get().getFieldDefinitions()) {
                Method method = methods.get(field.getName());
                if (method == null)
                    throw new IllegalStateException("no handler for " + root + "." + field.getName());
                fetchers.put(field.getName(), env -> {
                    Call call = env.getGraphQlContext().get(Call.class);
                    call.args = env.getArguments();
                    try {
                        return method.invoke(null, call);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
                    }
                });
            }
            wiring.type(root, builder -> builder.dataFetchers(fetchers));
        }
        schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        return schema;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        String type = "application/json";
        if (path.startsWith("/img/")) {
            image(exchange);
            return;
        }
        try {
            synchronized (store) {
                if (path.equals("/graphql")) {
                    // the seed's pictures are served here, so the app fetches them from this machine
                    body = json(graphql(exchange)).replace("https://img.locale.example/",
                            "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/");
                } else if (path.equals("/static/status.json")) {
                    body = json(store.status());
                } else if (path.equals("/directions/json")) {
                    body = json(Directions.route(query.get("origin"), query.get("waypoints"), query.get("destination")));
                } else if (path.startsWith("/3ds/")) {
                    body = store.secure(path.substring(5));
                    type = "text/html";
                } else if (path.equals("/admin/outbox")) {
                    body = json(store.outbox);
                } else if (path.startsWith("/admin/orders/")) {
                    body = json(store.setOrderStatus(path.substring(14), query.get("status"), query.get("reason")));
                } else {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
            }
        } catch (ApiError e) {
            send(exchange, 400, "application/json", json(e.json()));
            return;
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
            return;
        }
        send(exchange, 200, type, body);
    }

    private Map<String, Object> graphql(HttpExchange exchange) {
        Map<String, Object> request;
        try (InputStream in = exchange.getRequestBody()) {
            request = Store.normalize(GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        } catch (Exception e) {
            return error(new ApiError(1000, "Bad request", "The request is not JSON."));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Call call = new Call(store, auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null,
                exchange.getRequestHeaders().getFirst("DeviceId"),
                "http://" + exchange.getRequestHeaders().getFirst("Host"));
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        store.operations.add((String) request.get("operationName"));
        ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput()
                .query(String.valueOf(request.get("query")))
                .operationName((String) request.get("operationName"))
                .variables(variables == null ? Collections.emptyMap() : variables)
                .graphQLContext(Collections.singletonMap(Call.class, call)));
        if (result.getErrors().isEmpty())
            return Collections.singletonMap("data", result.getData());
        GraphQLError first = result.getErrors().get(0);
        if (first instanceof ExceptionWhileDataFetching) {
            Throwable cause = ((ExceptionWhileDataFetching) first).getException();
            if (cause instanceof ApiError)
                return error((ApiError) cause);
            cause.printStackTrace();
            return error(new ApiError(1000, "Server error", String.valueOf(cause)));
        }
        return error(new ApiError(1000, "Bad request", first.getMessage()));
    }

    private static Map<String, Object> error(ApiError e) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", null);
        List<Object> errors = new ArrayList<>();
        errors.add(Collections.singletonMap("message", json(e.json())));
        response.put("errors", errors);
        return response;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return query;
    }

    /** Gson 2.8 can't reflect into the JDK's immutable lists on Java 17: plain copies are written instead. */
    static String json(Object value) {
        return GSON.toJson(Store.<Object>normalize(value));
    }

    /** Any picture the seed names under /img/: a plain grey placeholder, the size asked by w and h when given. */
    private static void image(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int w = Math.max(1, Math.min(1200, query.get("w") == null ? 300 : Integer.parseInt(query.get("w"))));
        int h = Math.max(1, Math.min(1200, query.get("h") == null || query.get("h").equals("0") ? w / 2 : Integer.parseInt(query.get("h"))));
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) picture.getRaster().getDataBuffer()).getData(), 0x9E9E9E);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
