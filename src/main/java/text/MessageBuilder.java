/*
 * Joins a message and a value by string concatenation; a null value appears as the text null.
 */
package text;

/** Builds the mapper's error messages. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
