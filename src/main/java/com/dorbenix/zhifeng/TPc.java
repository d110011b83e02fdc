/*
 * Reuses TRC's computation, labelled Pc, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPc extends TRC
{
    public TPc()
    {
        super();
        this.setFName("Pc");
		this.setFCaption("Pc");
		this.setFUnitStr("μm");		
    }	
}
