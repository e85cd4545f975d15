// Stand-in for B4A's WebViewWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

/** A web view that shows a page by its address. */
public class WebViewWrapper extends ViewWrapper<WebView> {

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new WebView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
