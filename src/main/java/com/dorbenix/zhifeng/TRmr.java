/*
 * Rmr variant of TMrC that sets its name and fixes its unit to percent.
 */
package com.dorbenix.zhifeng;

public class TRmr extends TMrC {
	public TRmr() {
		super.setFName("Rmr");
		super.setFUnitStr("%");
	}
}
