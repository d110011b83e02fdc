/*
 * Reuses TRSk's computation, labelled Psk, with no unit.
 */
package com.dorbenix.zhifeng;

public class TPsk extends TRSk
{
    public TPsk()
    {
        super();
        this.setFName("Psk");
		this.setFCaption("Psk");
		this.setFUnitStr("");
    }	
}
