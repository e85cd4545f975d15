// Stand-in for the PersianDate library used by B4A projects (not served by any registry): converts a Gregorian
// date to the Persian (Jalali) calendar.
package anywheresoftware.b4a.student;

public class PersianDate {
	private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

	/** The Persian date of the Gregorian year, month and day, as year, month and day joined by separator. */
	public String getDate(int year, int month, int day, String separator) {
		int y2 = month > 2 ? year + 1 : year;
		// a day count, then whole 33-year cycles (12053 days), 4-year groups (1461 days) and years are taken off
		long days = 355666L + 365L * year + (y2 + 3) / 4 - (y2 + 99) / 100 + (y2 + 399) / 400 + day + DAYS_BEFORE_MONTH[month - 1];
		long py = -1595 + 33 * (days / 12053);
		days %= 12053;
		py += 4 * (days / 1461);
		days %= 1461;
		if (days > 365) {
			py += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		long pm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
		long pd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
		return py + separator + two(pm) + separator + two(pd);
	}

	private static String two(long n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}
}
