// Stand-in for B4A's CompoundButtonWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

/** A two-state button; raises <event>_checkedchange(checked). */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

	@Override
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_checkedchange")) {
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					ba.raiseEvent(button, eventName + "_checkedchange", checked);
				}
			});
		}
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	/** A check box. */
	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {

		@Override
		protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
			if (!keepOldObject)
				setObject(new CheckBox(ba.context));
			super.innerInitialize(ba, eventName, true);
		}
	}
}
