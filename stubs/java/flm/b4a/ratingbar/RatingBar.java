// Stand-in for the RatingBar B4A library (not served by any registry): an android.widget.RatingBar inside a
// panel, drawn with the given star bitmaps; a change by the user raises <event>_changed(rating).
package flm.b4a.ratingbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class RatingBar extends ViewWrapper<ViewGroup> {
	private Bitmap on, off;

	@Override
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			FrameLayout f = new FrameLayout(ba.context);
			f.addView(new Bar(ba.context), new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
			setObject(f);
		}
		super.innerInitialize(ba, eventName, true);
		bar().setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
			public void onRatingChanged(android.widget.RatingBar r, float rating, boolean fromUser) {
				if (fromUser)
					ba.raiseEvent(getObject(), eventName + "_changed", rating);
			}
		});
	}

	/** The bar, as wide as its stars. */
	private static class Bar extends android.widget.RatingBar {
		int starWidth;

		Bar(Context context) {
			super(context);
		}

		@Override
		protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			if (starWidth > 0)
				setMeasuredDimension(resolveSize(starWidth * getNumStars() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
						getMeasuredHeight());
		}
	}

	private Bar bar() {
		return (Bar) getObject().getChildAt(0);
	}

	public void setRating(float rating) {
		bar().setRating(rating);
	}

	/** Star images for on, half (the project gives none: off stands for it) and off. */
	public void SetBitmaps(CanvasWrapper.BitmapWrapper on, CanvasWrapper.BitmapWrapper half, CanvasWrapper.BitmapWrapper off) {
		this.on = on.getObject();
		this.off = off.getObject();
	}

	/** Draws each star with the bitmaps set, width pixels wide and high. */
	public void ForceItemWidth(int width) {
		Drawable[] layers = {star(off, width), star(off, width), star(on, width)};
		LayerDrawable d = new LayerDrawable(layers);
		d.setId(0, android.R.id.background);
		d.setId(1, android.R.id.secondaryProgress);
		d.setId(2, android.R.id.progress);
		bar().setProgressDrawableTiled(d);
		bar().starWidth = width;
		bar().requestLayout();
	}

	private Drawable star(Bitmap b, int w) {
		b = Bitmap.createScaledBitmap(b, w, w, true);
		b.setDensity(Bitmap.DENSITY_NONE);
		return new BitmapDrawable(getObject().getResources(), b);
	}
}
