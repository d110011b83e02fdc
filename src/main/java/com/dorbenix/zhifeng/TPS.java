/*
 * Reuses TRS's computation, labelled PS, in millimetres.
 */
package com.dorbenix.zhifeng;

public class TPS extends TRS
{
    public TPS()
    {
        super();
        this.setFName("PS");
		this.setFCaption("PS");
		this.setFUnitStr("mm");
    }	
}
