// Stand-in for B4A's ConcreteViewWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Wraps any view, e.g. one returned by PanelWrapper.GetView. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
