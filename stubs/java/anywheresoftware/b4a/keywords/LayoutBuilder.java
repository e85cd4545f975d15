// Stand-in for B4A's LayoutBuilder (B4A runtime, not served by any registry); written from the project's calls.
// Also the layout loader: reads the stand-in's own JSON .bal format (see the README).
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/** Loads a layout file into a parent and runs its designer script. */
public class LayoutBuilder {
	/**
	 * Holds only the wrapper in this stub, while B4A's class also carries the view's anchor
	 * settings.
	 */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The layouts are written in dip for the device they load on, so there is nothing left to scale. */
	public static void setScaleRate(double rate) {
	}

	/**
	 * Does nothing in this stub, unlike B4A, which rescales the positions and sizes of the views
	 * in the map by the scale rate.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
	}

	/** Reads asset name.toLowerCase() + ".bal" and builds its views in parent (whose size in pixels is given). */
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
		String file = name.toLowerCase(BA.cul) + ".bal";
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			File.Copy2(File.OpenInput(File.getDirAssets(), file).getObject(), out);
			JSONObject json = new JSONObject(out.toString("UTF-8"));
			addViews(json.getJSONArray("views"), ba, parent, width, height, views);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException("Error loading layout file: " + file, e);
		}
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class<?> script;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, BALayout.getDeviceScale());
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static int dip(JSONObject o, String key, int full) {
		int v = o.optInt(key, 0);
		return v == -1 ? full : Math.round(v * BALayout.getDeviceScale());
	}

	private static void addViews(JSONArray arr, BA ba, ViewGroup parent, int pw, int ph,
			LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		Object module = ba.activity;
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.getJSONObject(i);
			String name = o.getString("name");
			String type = o.getString("type");
			Class<?> c = Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type);
			Field f = field(module.getClass(), "_" + name.toLowerCase(BA.cul));
			ViewWrapper<?> w = (ViewWrapper<?>) c.getConstructor().newInstance();
			w.Initialize(ba, name);
			View v = w.getObject();
			int width = dip(o, "width", pw), height = dip(o, "height", ph);
			parent.addView(v, new BALayout.LayoutParams(dip(o, "left", 0), dip(o, "top", 0), width, height));
			applyProps(o, w, v);
			if (f != null && f.getType().isInstance(w))
				f.set(module, w);
			views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(w));
			JSONArray children = o.optJSONArray("children");
			if (children != null) {
				ViewGroup inner = w instanceof ScrollViewWrapper ? ((ScrollViewWrapper) w).getPanel().getObject() : (ViewGroup) v;
				int ih = w instanceof ScrollViewWrapper ? ((ScrollViewWrapper) w).getPanel().getHeight() : height;
				addViews(children, ba, inner, width, ih, views);
			}
		}
	}

	private static Field field(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static void applyProps(JSONObject o, ViewWrapper<?> w, View v) throws Exception {
		if (o.has("color"))
			v.setBackgroundColor(Color.parseColor(o.getString("color")));
		if (o.has("visible"))
			w.setVisible(o.getBoolean("visible"));
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (o.has("text"))
				t.setText(o.getString("text"));
			if (o.has("textSize"))
				t.setTextSize((float) o.getDouble("textSize"));
			if (o.has("textColor"))
				t.setTextColor(Color.parseColor(o.getString("textColor")));
		}
		if (o.has("panelHeight") && w instanceof ScrollViewWrapper)
			((ScrollViewWrapper) w).getPanel().setHeight(dip(o, "panelHeight", 0));
	}
}
