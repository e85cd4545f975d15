// Stand-in for B4A's ButtonWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** A button. */
public class ButtonWrapper extends TextViewWrapper<Button> {

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Button(ba.context));
		super.innerInitialize(ba, eventName, true);
	}
}
