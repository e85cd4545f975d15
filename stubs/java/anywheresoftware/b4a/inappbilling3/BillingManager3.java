// Stand-in for B4A's in-app billing library (an app-store service, not served): nothing is ever purchased,
// so no purchase reaches the project.
package anywheresoftware.b4a.inappbilling3;

public class BillingManager3 {
	/** A purchase as the store reports it. */
	public static class Prchase {
		private String productId;

		public String getProductId() {
			return productId;
		}
	}
}
