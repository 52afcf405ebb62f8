// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.kawa.functions;

/**
 * Formats text from a format string, where ~A stands for the next argument's display form and
 * ~~ for a tilde.
 */
public class Format {
    public static String formatToString(final int start, final Object format, final Object... args) {
        final String pattern = format.toString();
        final StringBuilder text = new StringBuilder();
        int next = start;
        for (int i = 0; i < pattern.length(); i++) {
            final char c = pattern.charAt(i);
            if (c != '~' || i + 1 == pattern.length()) {
                text.append(c);
            }
            else if (Character.toUpperCase(pattern.charAt(++i)) == 'A') {
                text.append(args[next++]);
            }
            else if (pattern.charAt(i) == '~') {
                text.append('~');
            }
            else {
                throw new IllegalArgumentException("unknown directive ~" + pattern.charAt(i) + " in " + pattern);
            }
        }
        return text.toString();
    }
}
