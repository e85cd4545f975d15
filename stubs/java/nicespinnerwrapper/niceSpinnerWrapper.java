// Stand-in for the NiceSpinner B4A wrapper (not served by any registry): a text view that shows the chosen item
// and opens a drop-down list; choosing an item raises <event>_item_clicked.
package nicespinnerwrapper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.ArrayList;

public class niceSpinnerWrapper extends TextViewWrapper<TextView> {
	private final ArrayList<Object> items = new ArrayList<Object>();
	private int selectedIndex, dividerHeight = 1, listBackground = Color.WHITE, listTextColor = Color.BLACK,
			selectedTextColor = Color.BLACK, listTextSize = 14;
	private int[] dividerColors;
	private Typeface listTypeface;

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			TextView t = new TextView(ba.context);
			t.setGravity(Gravity.CENTER_VERTICAL);
			t.setSingleLine();
			setObject(t);
		}
		super.innerInitialize(ba, eventName, true);
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDropDown();
			}
		});
	}

	/** The items to choose from; the first one is shown. */
	public void attachDataSource(java.util.List<?> list) {
		items.clear();
		items.addAll(list);
		setSelectedIndex(0);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		if (index >= 0 && index < items.size())
			setText(items.get(index));
	}

	public void setText(Object text) {
		getObject().setText(String.valueOf(text));
	}

	/** Colours of the line between the list items, drawn as a left-to-right gradient. */
	public void setDividerColor(int[] colors) {
		dividerColors = colors;
	}

	public void setDividerHeight(int height) {
		dividerHeight = height;
	}

	public void setDropdownListBackgroundColor(int color) {
		listBackground = color;
	}

	public void setDropdownListTextColor(int color) {
		listTextColor = color;
	}

	/** Text colour of the chosen item in the list. */
	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
	}

	public void setDropdownListTextSize(int size) {
		listTextSize = size;
	}

	public void setDropdownListTypeface(Typeface typeface) {
		listTypeface = typeface;
	}

	public void showDropDown() {
		final ListPopupWindow popup = new ListPopupWindow(ba.context);
		popup.setAnchorView(getObject());
		popup.setBackgroundDrawable(new ColorDrawable(listBackground));
		popup.setAdapter(new ArrayAdapter<Object>(ba.context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView v = (TextView) super.getView(position, convertView, parent);
				v.setTextColor(position == selectedIndex ? selectedTextColor : listTextColor);
				v.setTextSize(listTextSize);
				v.setTypeface(listTypeface);
				v.setGravity(getObject().getGravity());
				return v;
			}
		});
		popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setSelectedIndex(position);
				popup.dismiss();
				ba.raiseEvent(getObject(), eventName + "_item_clicked");
			}
		});
		popup.show();
		ListView list = popup.getListView();
		if (list != null) {
			if (dividerColors != null)
				list.setDivider(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, dividerColors));
			list.setDividerHeight(dividerHeight);
		}
	}
}
