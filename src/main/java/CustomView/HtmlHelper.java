/*
 * Stateless string helpers: one strips invisible markup from server HTML with a precompiled
 * pattern, the other finishes a StringBuilder.
 */
package CustomView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small string helpers for the HTML texts the server sends.
 */
public class HtmlHelper {
    /**
     * (?is) ignores case and lets dot cross line breaks; the lazy .*? ends each block at its first
     * closing tag, so two scripts with text between them are removed separately.
     */
    private static final Pattern NON_CONTENT = Pattern.compile(
            "(?is)<script[^>]*>.*?</script>|<style[^>]*>.*?</style>|<!--.*?-->");

    /**
     * Replaces script and style blocks and comments with replacement; null becomes replacement.
     */
    public static String cleanHtml(String html, String replacement) {
        if (html == null) {
            return replacement;
        }
        return NON_CONTENT.matcher(html).replaceAll(Matcher.quoteReplacement(replacement));
    }

    /**
     * Appends text (nothing for null) and then suffix to builder, and returns the whole content.
     */
    public static String appendAndToString(StringBuilder builder, String text, String suffix) {
        if (text != null) {
            builder.append(text);
        }
        return builder.append(suffix).toString();
    }
}
