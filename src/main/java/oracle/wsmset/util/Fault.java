/*
 * Checked exception with no message or cause, thrown only by the diagnostic service's sendFault.
 */
package oracle.wsmset.util;

public class Fault extends Exception {

	private static final long serialVersionUID = 0L;

	public Fault() {
		
	}
	
}
