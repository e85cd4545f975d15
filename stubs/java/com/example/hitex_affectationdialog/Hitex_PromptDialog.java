// Stand-in for the Hitex B4A wrapper of the ColorDialog PromptDialog (not served by any registry): clicking the
// positive button raises <event>_click with the dialog as Sender.
package com.example.hitex_affectationdialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import cn.refactor.lib.colordialog.PromptDialog;

public class Hitex_PromptDialog extends AbsObjectWrapper<PromptDialog> {
	public static final int DIALOG_TYPE_INFO = PromptDialog.DIALOG_TYPE_INFO, DIALOG_TYPE_SUCCESS = PromptDialog.DIALOG_TYPE_SUCCESS,
			DIALOG_TYPE_WARNING = PromptDialog.DIALOG_TYPE_WARNING, DIALOG_TYPE_WRONG = PromptDialog.DIALOG_TYPE_WRONG;
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new PromptDialog(ba.context));
	}

	public void setTitle(CharSequence text) {
		getObject().setTitleText(text);
	}

	public void setContent(CharSequence text) {
		getObject().setContentText(text);
	}

	public void setDialogType(int type) {
		getObject().setDialogType(type);
	}

	public int getDialogType() {
		return getObject().getDialogType();
	}

	public void setAnimationEnable(boolean enable) {
		getObject().setAnimationEnable(enable);
	}

	public void setPositiveListener(CharSequence text) {
		getObject().setPositiveListener(text, new PromptDialog.OnPositiveListener() {
			public void onClick(PromptDialog dialog) {
				ba.raiseEvent(dialog, eventName + "_click");
			}
		});
	}

	public LabelWrapper getTitleLable() {
		LabelWrapper l = new LabelWrapper();
		l.setObject(getObject().getTitleTextView());
		return l;
	}

	public LabelWrapper getContentLable() {
		LabelWrapper l = new LabelWrapper();
		l.setObject(getObject().getContentTextView());
		return l;
	}

	public void Show() {
		getObject().show();
	}

	public void Dismiss() {
		getObject().dismiss();
	}
}
