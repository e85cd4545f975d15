// Stand-in for B4A's EditTextWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** A text field. */
public class EditTextWrapper extends TextViewWrapper<EditText> {

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new EditText(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
