// Stand-in for B4A's JavaObject library (not served by any registry): creates objects and calls methods by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Set by InitializeStatic: static methods of this class are called. */
	private Class<?> staticClass;

	/** The current activity of the module, or its context when none is shown. */
	public void InitializeContext(BA ba) {
		BA a = ba.activityBA();
		setObject(a != null ? a.activity : ba.context);
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException(className + " has no constructor for these arguments");
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		staticClass = Class.forName(className);
		// B4A's JavaObject wraps the Class object itself after InitializeStatic; this stub leaves
		// the wrapped object null and keeps the class apart, so getObject gives null and RunMethod
		// reaches only static methods.
		setObject(null);
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object target = getObject();
		Class<?> c = target != null ? target.getClass() : staticClass;
		for (Method m : c.getMethods()) {
			if (m.getName().equals(method) && (target != null || Modifier.isStatic(m.getModifiers()))
					&& fits(m.getParameterTypes(), args))
				return m.invoke(target, args);
		}
		throw new NoSuchMethodException(c.getName() + "." + method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			if (args[i] == null ? t.isPrimitive() : !box(t).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		return t == int.class ? Integer.class : t == long.class ? Long.class : t == double.class ? Double.class
				: t == float.class ? Float.class : t == boolean.class ? Boolean.class : t == short.class ? Short.class
				: t == byte.class ? Byte.class : Character.class;
	}
}
