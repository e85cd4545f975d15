// Stand-in for B4A's Regex keyword (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** Regular expressions (java.util.regex). */
public class Regex {
	/** True when the whole text matches the pattern. */
	public static boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
