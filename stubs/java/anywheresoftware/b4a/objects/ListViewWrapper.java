// Stand-in for B4A's ListViewWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/** A list of single-line or two-line-and-bitmap rows built from template views; raises <event>_itemclick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private SingleLineLayout singleLine;
	private TwoLinesAndBitmapLayout twoLines;
	private BaseAdapter adapter;

	/** Row template of single-line items. */
	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	/** Row template of two-line items with a bitmap. */
	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public ImageViewWrapper ImageView = new ImageViewWrapper();
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			int full = ba.context.getResources().getDisplayMetrics().widthPixels;
			singleLine = new SingleLineLayout();
			singleLine.itemHeight = Common.DipToCurrent(50);
			template(singleLine.Label, ba, 5, 0, full, 50, 18);
			twoLines = new TwoLinesAndBitmapLayout();
			twoLines.itemHeight = Common.DipToCurrent(60);
			template(twoLines.Label, ba, 60, 5, full, 30, 18);
			template(twoLines.SecondLabel, ba, 60, 35, full, 20, 14);
			twoLines.ImageView.Initialize(ba, "");
			twoLines.ImageView.SetLayout(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50));
			final ListView lv = new ListView(ba.context);
			adapter = new Adapter();
			lv.setAdapter(adapter);
			setObject(lv);
		}
		super.innerInitialize(ba, eventName, true);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[4]);
			}
		});
	}

	private static void template(LabelWrapper l, BA ba, int left, int top, int fullWidth, int height, float textSize) {
		l.Initialize(ba, "");
		int x = Common.DipToCurrent(left);
		l.SetLayout(x, Common.DipToCurrent(top), fullWidth - x, Common.DipToCurrent(height));
		l.setTextSize(textSize);
		l.setTextColor(Common.Colors.White);
		l.setGravity(android.view.Gravity.CENTER_VERTICAL);
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLines;
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		items.add(new Object[] {0, text, null, null, value});
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {1, text1, text2, bitmap, value});
		adapter.notifyDataSetChanged();
	}

	/** A new view placed and styled like the template, in the row. */
	private static View copy(ViewWrapper<?> t, BALayout row) {
		View src = t.getObject(), v;
		if (src instanceof TextView) {
			TextView s = (TextView) src, c = new TextView(src.getContext());
			c.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
			c.setTextColor(s.getTextColors());
			c.setGravity(s.getGravity());
			c.setTypeface(s.getTypeface());
			v = c;
		} else
			v = new ImageView(src.getContext());
		Drawable bg = src.getBackground();
		if (bg != null && bg.getConstantState() != null)
			v.setBackground(bg.getConstantState().newDrawable());
		v.setVisibility(src.getVisibility());
		row.addView(v, new BALayout.LayoutParams(t.getLeft(), t.getTop(), t.getWidth(), t.getHeight()));
		return v;
	}

	private class Adapter extends BaseAdapter {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[4];
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new row on every call and ignores convertView, unlike B4A's ListView, which
		 * reuses recycled rows.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			BALayout row = new BALayout(parent.getContext());
			if ((Integer) item[0] == 0) {
				row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
				((TextView) copy(singleLine.Label, row)).setText((CharSequence) item[1]);
			} else {
				row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, twoLines.itemHeight));
				((ImageView) copy(twoLines.ImageView, row)).setImageBitmap((Bitmap) item[3]);
				((TextView) copy(twoLines.Label, row)).setText((CharSequence) item[1]);
				((TextView) copy(twoLines.SecondLabel, row)).setText((CharSequence) item[2]);
			}
			return row;
		}
	}
}
