// Stand-in for B4A's B4AClass (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

/** A class module. */
public interface B4AClass {
	/** Base of class modules: the module's BA, created by the class on _initialize. */
	public static class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
