// Stand-in for B4A's DateTime keyword (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.keywords;

/** Date and time helpers. */
public class DateTime {
	/** Now, in milliseconds since the epoch. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
