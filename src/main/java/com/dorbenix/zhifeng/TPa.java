/*
 * Reuses TRa's computation, labelled Pa, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPa extends TRa
{
    public TPa()
    {
        super();
        this.setFName("Pa");
		this.setFCaption("Pa");
		this.setFUnitStr("μm");		
    }	
}
