package ir.landalin.prescription;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class gostareshact extends Activity implements B4AActivity{
	static boolean afterFirstLayout;
	public static gostareshact mostCurrent;
	public static BA processBA;
	public static String _serverurl = "";
	public static boolean _networkenabled = false;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public SQL _database = null;
	public RandomAccessFile _cachefile = null;
	public customlistview _listview = null;
	public List _itemlist = null;
	public JSONParser _jsonparser = null;
	public slidemenu _slidemenu = null;
	public PanelWrapper _panelcon = null;
	public BitmapDrawable _markericon = null;
	public Map _settingsmap = null;

	public static class ResumableSub_Activity_Create extends BA.ResumableSub {
		int _network = 0;
		httpjob _j = null;
		httpjob _job = null;
		Map _mx = null;
		int _result1 = 0;
		gostareshact parent;
		boolean _firsttime;

		public ResumableSub_Activity_Create(gostareshact parent, boolean _firsttime) {
			this.parent = parent;
			this._firsttime = _firsttime;
		}

		@Override
		public void resume(BA ba, Object[] results) throws Exception {
			// State machine for the create flow. Each case sets the next state before doing its
			// work, and a return after WaitFor suspends the sub until the event re-enters resume
			// with the results.
			while (true) {
				try {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						mostCurrent._activity.LoadLayout("GostareshFrm", mostCurrent.activityBA);
						mostCurrent._listview._initialize(mostCurrent.activityBA, gostareshact.getObject(), "sv1");
						mostCurrent._panelcon.AddView(mostCurrent._listview._asview().getObject(), 0, 0,
								mostCurrent._panelcon.getWidth(), mostCurrent._panelcon.getHeight());
						mostCurrent._markericon.Initialize(Common.LoadBitmap(File.getDirAssets(), "myloc_marker.png").getObject());
						mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
						break;
					case 1:
						state = 4;
						// The bundled database is copied only when absent, so an existing file is
						// never overwritten. The copy must come before Initialize in case 4.
						if (!File.Exists(File.getDirInternal(), "prescription7.db")) {
							state = 3;
						}
						break;
					case 3:
						// copy the bundled database on first run
						state = 4;
						File.Copy(File.getDirAssets(), "prescription7.db", File.getDirInternal(), "prescription7.db");
						break;
					case 4:
						state = 5;
						mostCurrent._database.Initialize(File.getDirInternal(), "prescription7.db", false);
						mostCurrent._settingsmap.Initialize();
						break;
					case 5:
						state = 18;
						if (File.Exists(File.getDirInternal(), "log1")) {
							state = 7;
						}
						break;
					case 7:
						state = 8;
						break;
					case 8:
						state = 10;
						// From here until case 16 or 17 resets catchState to 0, any exception
						// while reading log1 is logged and startup continues.
						catchState = 16;
						break;
					case 10:
						state = 11;
						catchState = 16;
						mostCurrent._settingsmap = File.ReadMap(File.getDirInternal(), "log1");
						_network = (int) BA.ObjectToNumber(mostCurrent._settingsmap.Get("network"));
						break;
					case 11:
						state = 14;
						// Only a value of exactly 1 enables networking. No path in this sub sets
						// the flag back to false.
						if (_network == 1) {
							state = 13;
						}
						break;
					case 13:
						state = 14;
						_networkenabled = true;
						break;
					case 14:
						state = 17;
						break;
					case 16:
						state = 17;
						catchState = 0;
						Common.LogImpl("15701654", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
						break;
					case 17:
						state = 18;
						catchState = 0;
						break;
					case 18:
						state = 47;
						// On first creation the list is fetched from the server. Later creations
						// restore it from the "go" cache file instead.
						if (_firsttime) {
							state = 20;
						} else {
							state = 42;
						}
						break;
					case 20:
						state = 21;
						Common.ProgressDialogShow2(mostCurrent.activityBA,
								BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),
								false);
						_j = new httpjob();
						_j._initialize(processBA, "", gostareshact.getObject());
						_j._poststring(_serverurl + "gostaresh.php", "state=0");
						Common.WaitFor("jobdone", processBA, this, _j);
						// The resume point is case 48, which stores the finished job before case
						// 21 checks it.
						state = 48;
						return;
					case 21:
						state = 40;
						if (_j._success) {
							state = 23;
						} else {
							state = 35;
						}
						break;
					case 23:
						state = 24;
						break;
					case 24:
						state = 33;
						// A response of 12 characters or fewer gets the same connection-error
						// dialog as a failed request.
						if (_job._getstring().length() > 12) {
							state = 26;
						} else {
							state = 28;
						}
						break;
					case 26:
						// parse the received list and cache its last entry
						state = 33;
						mostCurrent._cachefile.Initialize(File.getDirInternal(), "go", false);
						mostCurrent._itemlist.Initialize();
						mostCurrent._jsonparser.Initialize(_job._getstring());
						mostCurrent._itemlist = mostCurrent._jsonparser.NextArray();
						// Only the last element of the parsed array is kept, and that element must
						// itself be a list.
						mostCurrent._itemlist.setObject((java.util.List) mostCurrent._itemlist.Get(mostCurrent._itemlist.getSize() - 1));
						_mx = new Map();
						_mx.Initialize();
						_mx.Put("List1", mostCurrent._itemlist.getObject());
						// Position 1 and the key "List1" must match what case 45 reads back.
						mostCurrent._cachefile.WriteB4XObject(_mx.getObject(), 1L);
						Common.ProgressDialogHide();
						break;
					case 28:
						state = 29;
						Common.ProgressDialogHide();
						Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
								BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
								"OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
								(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 49;
						return;
					case 29:
						state = 32;
						// -1 is DialogResponse.POSITIVE
						if (_result1 == -1) {
							state = 31;
						}
						break;
					case 31:
						state = 32;
						mostCurrent._activity.Finish();
						break;
					case 32:
						state = 33;
						break;
					case 33:
						state = 40;
						break;
					case 35:
						state = 36;
						Common.ProgressDialogHide();
						Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
								BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
								"OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
								(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 50;
						return;
					case 36:
						state = 39;
						// -1 is DialogResponse.POSITIVE
						if (_result1 == -1) {
							state = 38;
						}
						break;
					case 38:
						state = 39;
						mostCurrent._activity.Finish();
						break;
					case 39:
						state = 40;
						break;
					case 40:
						state = 47;
						// Both the success and failure paths reach this point, so the job is
						// released exactly once after the request.
						_j._release();
						break;
					case 42:
						state = 43;
						break;
					case 43:
						state = 46;
						if (File.Exists(File.getDirInternal(), "go")) {
							state = 45;
						}
						break;
					case 45:
						// restore the cached list
						state = 46;
						mostCurrent._itemlist.Initialize();
						mostCurrent._cachefile.Initialize(File.getDirInternal(), "go", false);
						_mx = new Map();
						_mx.Initialize();
						_mx.setObject((Map.MyMap) mostCurrent._cachefile.ReadB4XObject(1L));
						mostCurrent._itemlist.setObject((java.util.List) _mx.Get("List1"));
						break;
					case 46:
						state = 47;
						break;
					case 47:
						state = -1;
						break;
					case 48:
						state = 21;
						_job = (httpjob) results[0];
						break;
					case 49:
						state = 29;
						_result1 = (Integer) results[0];
						break;
					case 50:
						state = 36;
						_result1 = (Integer) results[0];
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// With catchState 0 the exception propagates. Otherwise control jumps to
					// catchState, and the stored exception is what LastException reads in case 16.
					if (catchState == 0)
						throw e;
					state = catchState;
					processBA.setLastException(e);
				}
			}
		}
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // The layout is polled every 5 ms until it has a nonzero width. Its measured size is
            // then fixed into its layout params.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Setting the flag before the call makes any later queued run return at once, so
			// afterFirstLayout runs only once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler means the key is consumed. A false result
			// finishes the activity only for the back key, and any other key returns false.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference lets a pending resume message avoid keeping a destroyed activity alive.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			gostareshact mc = mostCurrent;
            // The resume is skipped if another instance has become current since the message was
            // posted.
            if (mc == null || mc != activity.get())
            	return;

			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gostareshact) Resume **");
            // mostCurrent is read again after logging in case it changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
}
