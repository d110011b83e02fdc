/*
 * Reuses TRku's computation, labelled Pku, with no unit.
 */
package com.dorbenix.zhifeng;

public class TPku extends TRku
{
    public TPku ()
    {
        super();
        this.setFName("Pku");
		this.setFCaption("Pku");
		this.setFUnitStr("");
    }

}
