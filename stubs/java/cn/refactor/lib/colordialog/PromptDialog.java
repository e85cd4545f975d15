// Stand-in for the ColorDialog library's PromptDialog (an outside Android library, not served by any registry):
// a dialog with a coloured title bar, a message and one positive button; the colour tells the dialog type.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * No type icon is drawn, unlike ColorDialog's PromptDialog: the dialog type only colours the title
 * strip and the button.
 */
public class PromptDialog extends Dialog {
	public static final int DIALOG_TYPE_INFO = 0, DIALOG_TYPE_SUCCESS = 1, DIALOG_TYPE_WARNING = 2, DIALOG_TYPE_WRONG = 3;
	private static final int[] TYPE_COLORS = {0xFF1976D2, 0xFF388E3C, 0xFFE65100, 0xFFD32F2F};
	private final TextView title, content;
	private final Button positive;
	private int dialogType;

	public interface OnPositiveListener {
		void onClick(PromptDialog dialog);
	}

	public PromptDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);
		content = new TextView(context);
		content.setTextColor(Color.BLACK);
		content.setTextSize(16);
		positive = new Button(context);
		positive.setTextColor(Color.WHITE);
		for (TextView v : new TextView[] {title, content, positive}) {
			v.setGravity(Gravity.CENTER);
			v.setPadding(pad, pad, pad, pad);
			root.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		setContentView(root);
		setDialogType(DIALOG_TYPE_INFO);
	}

	public void setDialogType(int type) {
		dialogType = type;
		int color = TYPE_COLORS[type];
		title.setBackgroundColor(color);
		positive.setBackgroundColor(color);
	}

	public int getDialogType() {
		return dialogType;
	}

	public TextView getTitleTextView() {
		return title;
	}

	public TextView getContentTextView() {
		return content;
	}

	public void setTitleText(CharSequence text) {
		title.setText(text);
	}

	public void setContentText(CharSequence text) {
		content.setText(text);
	}

	public void setAnimationEnable(boolean enable) {
		getWindow().setWindowAnimations(enable ? android.R.style.Animation_Dialog : 0);
	}

	public void setPositiveListener(CharSequence text, final OnPositiveListener listener) {
		positive.setText(text);
		positive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick(PromptDialog.this);
			}
		});
	}
}
