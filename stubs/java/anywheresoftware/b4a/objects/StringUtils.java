// Stand-in for B4A's StringUtils (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/** Text helpers. */
public class StringUtils {

	/** Height in pixels of text laid out in the label's width, font and size. */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = Math.max(0, ViewWrapper.widthOf(textView) - textView.getPaddingLeft() - textView.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding()).build();
		return layout.getHeight();
	}
}
