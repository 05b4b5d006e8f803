/*
 * Bundles two strings, f and e, with the list comboNumbs, storing the references exactly as
 * passed.
 */
package valroNo;

import java.util.ArrayList;

 class ComboStringCommerceFr_E {
	String f;
	String e;
	ArrayList comboNumbs;
	
	public ComboStringCommerceFr_E(
		String f,
		String e,
		ArrayList comboNumbs
	) {
		this.f = f;
		this.e = e;
		this.comboNumbs = comboNumbs;
	}
}
