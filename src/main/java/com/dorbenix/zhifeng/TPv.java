/*
 * Reuses TRv's computation, labelled Pv, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPv extends TRv
{
    public TPv()
    {
        super();
        this.setFCaption("Pv");
        this.setFName("Pv");
		this.setFUnitStr("μm");
    }
}
