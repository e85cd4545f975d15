// Stand-in for B4A's core BA class (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** Event hub of a module: finds the module's subs by name and runs them, resuming waiting subs first. */
public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static Locale cul = Locale.US;
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Subs paused in Common.WaitFor. */
	public static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

	public final Activity activity;
	public final Context context;
	public final BALayout vg;
	public BA processBA;
	public HashMap<String, Method> htSubs;
	public String className;
	public SharedProcessBA sharedProcessBA;
	/** The class instance whose instance subs this BA runs (class modules), else null. */
	public final Object eventsTarget;
	private Exception lastException;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		applicationContext = (Application) context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.className = className;
		this.eventsTarget = null;
		this.processBA = processBA == null ? this : processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? null : processBA.htSubs;
	}

	public BA(BA parentBA, B4AClass.ImplB4AClass instance, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.vg = parentBA.vg;
		this.className = className;
		this.eventsTarget = instance;
		this.processBA = this;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.htSubs = htSubs;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public static class ResumableSub {
		public int state;
		public int catchState;
		public void resume(BA ba, Object[] result) throws Exception {
		}
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public static class Waiter {
		public final BA ba;
		public final String event;
		public final ResumableSub rsub;
		public final Object filter;
		public Waiter(BA ba, String event, ResumableSub rsub, Object filter) {
			this.ba = ba;
			this.event = event;
			this.rsub = rsub;
			this.filter = filter;
		}
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<String, Method>();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	private HashMap<String, Method> subs() {
		return htSubs != null ? htSubs : processBA.htSubs;
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> h = subs();
		return h != null && h.containsKey(sub.toLowerCase(cul));
	}

	/** The BA of the activity currently shown by this module (itself when it belongs to an activity). */
	public BA activityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA == null ? null : sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause is ignored here, and setActivityPaused does nothing, so events always run.
	 * B4A instead holds back events for a paused activity unless this flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		Waiter w = takeWaiter(processBA, event, sender);
		if (w != null) {
			resumeSub(w.ba, w.rsub, params);
			return null;
		}
		HashMap<String, Method> h = subs();
		Method m = h == null ? null : h.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object old = senderHolder.get();
		senderHolder.set(sender);
		try {
			Object target = Modifier.isStatic(m.getModifiers()) ? null : processBA.eventsTarget;
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			return m.invoke(target, coerce(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			return subFailed(event, e.getCause());
		} catch (Exception e) {
			throw rethrow(e);
		} finally {
			senderHolder.set(old);
		}
	}

	/** An error in a sub is logged and the app goes on, as a B4A app does after its error dialog. */
	private Object subFailed(String event, Throwable t) {
		Log.e("B4A", "Error occurred in sub " + event, t);
		if (t instanceof Exception)
			setLastException((Exception) t);
		return null;
	}

	static RuntimeException rethrow(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	private static Object[] coerce(Class<?>[] types, Object[] params) {
		Object[] out = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object o = params != null && i < params.length ? params[i] : null;
			Class<?> t = types[i];
			if (o instanceof Number && t.isPrimitive() && t != boolean.class) {
				Number n = (Number) o;
				if (t == int.class) o = n.intValue();
				else if (t == long.class) o = n.longValue();
				else if (t == double.class) o = n.doubleValue();
				else if (t == float.class) o = n.floatValue();
				else if (t == short.class) o = n.shortValue();
				else if (t == byte.class) o = n.byteValue();
			} else if (o == null && t.isPrimitive()) {
				o = t == boolean.class ? Boolean.FALSE : t == char.class ? Character.valueOf((char) 0) : coerce(new Class<?>[] {t}, new Object[] {0})[0];
			}
			out[i] = o;
		}
		return out;
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	/** Removes and returns the first sub waiting on pba for event whose filter matches sender. */
	public static Waiter takeWaiter(BA pba, String event, Object sender) {
		synchronized (waiters) {
			for (int i = 0; i < waiters.size(); i++) {
				Waiter w = waiters.get(i);
				if ((pba == null || w.ba.processBA == pba) && w.event.equals(event)
						&& (w.filter == null || unwrap(w.filter) == unwrap(sender)))
					return waiters.remove(i);
			}
		}
		return null;
	}

	public static void resumeSub(BA ba, ResumableSub rsub, Object[] result) {
		try {
			rsub.resume(ba, result);
		} catch (Exception e) {
			ba.subFailed(rsub.getClass().getSimpleName(), e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public boolean runHook(String hook, Activity activity, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
	}

	public void setLastException(Exception e) {
		processBA.lastException = e;
	}

	public Exception getLastException() {
		return processBA.lastException;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// nothing in the project starts an activity for a result
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	/** Index of the first value equal to o, or -1. Numbers compare by value. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (o instanceof Number && v instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (o == null ? v == null : o.equals(v))
				return i;
		}
		return -1;
	}

	/** Hidden strings stay hidden: decodes nothing. */
	public static String __b(byte[] data, int key) {
		return "";
	}
}
