// Stand-in for the office engine's localized dialog strings (the engine is not served): the find messages.
package ef;

import java.util.HashMap;
import java.util.Map;

public final class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();
    private final Map<String, String> messages = new HashMap<>();

    private ErrorMessages() {
        messages.put("DIALOG_FIND_NOT_FOUND", "Text not found");
        messages.put("DIALOG_FIND_TO_BEGIN", "Reached the beginning of the document");
        messages.put("DIALOG_FIND_TO_END", "Reached the end of the document");
    }

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getMessages() {
        return messages;
    }
}
