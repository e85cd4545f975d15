// Stand-in for B4A's B4AActivity interface (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

/** Implemented by every activity module. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
