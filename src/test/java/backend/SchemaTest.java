/*
 * Parses every GraphQL document AppDocuments finds in the app and validates it against
 * BackendServer's schema, reporting all failures at once, each prefixed by its class name.
 */
package backend;

import static org.junit.Assert.assertTrue;

import graphql.parser.Parser;
import graphql.validation.ValidationError;
import graphql.validation.Validator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;

public class SchemaTest {
    @Test
    public void everyOperationOfTheAppValidatesAgainstTheSchema() throws Exception {
        Map<String, String> docs = AppDocuments.all();
        // The floor on the count catches an extraction that quietly finds few or no documents,
        // which would otherwise pass with nothing validated.
        assertTrue(docs.size() >= 80);
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, String> doc : docs.entrySet()) {
            List<ValidationError> errors = new Validator().validateDocument(BackendServer.schema(),
                    Parser.parse(doc.getValue()), Locale.ENGLISH);
            for (ValidationError error : errors)
                failures.add(doc.getKey() + ": " + error.getMessage());
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
