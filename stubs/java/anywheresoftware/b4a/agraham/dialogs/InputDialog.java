// Stand-in for the Dialogs library used by B4A projects (not served by any registry): the project only creates
// a custom layout dialog and never shows it.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
	public static class CustomLayoutDialog {
	}
}
