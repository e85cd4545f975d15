// Stand-in for the Reflection library used by B4A projects (not served by any registry): Java reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
