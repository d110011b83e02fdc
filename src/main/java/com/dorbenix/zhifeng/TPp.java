/*
 * Reuses TRp's computation, labelled Pp, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPp extends TRp
{
    public TPp()
    {
        super();
        this.setFName("Pp");
		this.setFCaption("Pp");
		this.setFUnitStr("μm");	
    }
}
