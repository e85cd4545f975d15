// Stand-in for B4A's BALayout (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A ViewGroup that places each child at the absolute position and size held in its LayoutParams. */
public class BALayout extends ViewGroup {
	/**
	 * The scale starts at 1, so DipToCurrent returns its argument unchanged until setDeviceScale
	 * is called. In B4A the scale is the device's density.
	 */
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	private static int resolve(int spec, int own) {
		int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
		if (mode == MeasureSpec.EXACTLY)
			return size;
		if (own >= 0)
			return mode == MeasureSpec.AT_MOST ? Math.min(own, size) : own;
		return mode == MeasureSpec.AT_MOST ? size : 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int w = resolve(widthMeasureSpec, own == null ? -1 : own.width);
		int h = resolve(heightMeasureSpec, own == null ? -1 : own.height);
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			int cw = lp.width >= 0 ? lp.width : w, ch = lp.height >= 0 ? lp.height : h;
			c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams p = c.getLayoutParams();
			int left = 0, top = 0;
			if (p instanceof LayoutParams) {
				left = ((LayoutParams) p).left;
				top = ((LayoutParams) p).top;
			}
			c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/** Position and size in pixels; a width or height of -1 fills the parent. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
