/*
 * Reuses TRdc's computation, labelled Pδc, as a percentage.
 */
package com.dorbenix.zhifeng;

public class TPdtc  extends TRdc
{
    public TPdtc()
    {
        super();
        this.setFName("Pδc");
		this.setFCaption("Pδc");
		this.setFUnitStr("%");
    }	
}
