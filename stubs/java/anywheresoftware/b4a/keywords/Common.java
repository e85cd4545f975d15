// Stand-in for B4A's Common keywords (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

/** The language keywords; every member is static. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final File File = new File();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Regex Regex = new Regex();
	public static final B4AApplication Application = new B4AApplication();
	private static final Random random = new Random();
	private static ProgressDialog progressDialog;

	/** A sub that was started and may still be running; its object is the ResumableSub. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		synchronized (BA.waiters) {
			BA.waiters.add(new BA.Waiter(ba, event.toLowerCase(BA.cul), rsub, senderFilter));
		}
	}

	/** Raises "complete" with the return value to the sub waiting for rsub (after the current event). */
	public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object returnValue) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA.Waiter w = BA.takeWaiter(null, "complete", rsub);
				if (w != null)
					BA.resumeSub(w.ba, w.rsub, new Object[] {returnValue});
			}
		});
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	private static Context uiContext(BA ba) {
		BA a = ba == null ? null : ba.activityBA();
		return a != null ? a.activity : BA.applicationContext;
	}

	public static void StartActivity(BA ba, Object activity) {
		Context ctx = uiContext(ba);
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ctx, (Class<?>) activity);
		if (!(ctx instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	public static void ExitApplication() {
		BA.LogInfo("ExitApplication");
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private static AlertDialog.Builder builder(CharSequence message, CharSequence title, BA ba) {
		return new AlertDialog.Builder(uiContext(ba)).setMessage(message).setTitle(title);
	}

	private static void show(AlertDialog d) {
		Msgbox.dialogs.add(d);
		d.show();
	}

	/**
	 * This returns as soon as the dialog is shown, while B4A's Msgbox is modal and waits until the
	 * user closes it.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		show(builder(message, title, ba).setPositiveButton("OK", null).create());
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows a dialog; the pressed button raises msgbox_result with a DialogResponse value. Android shows no button whose caption is empty. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = builder(message, title, ba).setCancelable(cancelable);
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(dialog[0], "msgbox_result", which);
			}
		};
		b.setPositiveButton(positive, click).setNeutralButton(cancel, click).setNegativeButton(negative, click);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(dialog[0], "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
			}
		});
		dialog[0] = b.create();
		show(dialog[0]);
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(uiContext(ba));
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		show(progressDialog);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	private static BALayout layoutOf(BA ba) {
		BA a = ba == null ? null : ba.activityBA();
		return a != null ? a.vg : null;
	}

	/** Percentage of the activity's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		BALayout vg = layoutOf(ba);
		int w = vg != null && vg.getWidth() > 0 ? vg.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (w * percentage / 100);
	}

	/** Percentage of the activity's height. */
	public static int PerYToCurrent(float percentage, BA ba) {
		BALayout vg = layoutOf(ba);
		int h = vg != null && vg.getHeight() > 0 ? vg.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (h * percentage / 100);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	/** Formats value for a smart string: "" as is, "m.f" as a number with at least m integer digits and at most f decimals. */
	public static String SmartStringFormatter(String format, Object value) {
		if (!format.matches("\\d+\\.\\d+"))
			return BA.ObjectToString(value);
		String[] p = format.split("\\.");
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
		f.setGroupingUsed(false);
		f.setMinimumIntegerDigits(Integer.parseInt(p[0]));
		f.setMaximumFractionDigits(Integer.parseInt(p[1]));
		return f.format(BA.ObjectToNumber(value));
	}
}
