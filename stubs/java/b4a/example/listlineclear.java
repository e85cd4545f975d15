// Stand-in for the small "listlineclear" B4A library (not served by any registry): removes a list's divider lines.
package b4a.example;

import android.widget.ListView;

import anywheresoftware.b4a.objects.ListViewWrapper;

public class listlineclear {
	public void _clear(ListViewWrapper list) {
		ListView v = list.getObject();
		v.setDivider(null);
		v.setDividerHeight(0);
	}
}
