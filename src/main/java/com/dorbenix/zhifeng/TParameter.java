/*
 * Base for every measured parameter. It holds a name, a caption, a unit string and the computed
 * value, plus public settings (IsActive and the level and cutoff fields) that subclasses read in
 * excute. Subclasses override excute to compute the value, then GetPrintStr formats it. By
 * default, excute does nothing and the unit is μm or μin.
 */
package com.dorbenix.zhifeng;

public class TParameter
{
    
    public enum TunitSystem {usmetric,usenglish};

    private String FCaption = "";
    private String FName = "";
    private String FUnitStr = "";
    private double FValue;
    /**
     * Subclasses shown here compute nothing while this is false.
     */
    public boolean IsActive;
    public int access;
    public double Rmr_CLevel;
    public double Rdc_mr1;
    public double Rdc_mr2;
    public double cutoffvalue;
    public double RMR_Rmr0;


    public double CLevel;
	
    public String getFCaption()
    {
        return FCaption;
    }

    public void setFCaption(String aFCaption)
    {
        this.FCaption = aFCaption;
    }

    public String getFName()
    {
        return FName;
    }

    public void setFName(String aFName)
    {
        this.FName = aFName;
    }

	public String getFUnitStr()
	{
		return FUnitStr;
	}

	public void setFUnitStr(String aFUnitStr)
	{
		this.FUnitStr = aFUnitStr;
	}

    public double getFValue()
    {
        return FValue;
    }

    public void setFValue(double aValue)
    {
        this.FValue = aValue;
    }
    
	public String GetPrintStr(int captionSize, int decimalFigures, int width)
	{
		// The caption is left-aligned in captionSize characters, then "=", then the value
		// left-aligned in width characters with decimalFigures decimals, then the unit
		// right-aligned in 9 characters.
		return String.format("%-"+captionSize+"s", FCaption) + "=" + String.format("%-"+width+"." + decimalFigures + "f", FValue)+String.format("%9s", FUnitStr);
	}
	
	public void SetUnitSystem(TunitSystem aStandardType)
	{	
		switch (aStandardType)
		{
			case usmetric:
				FUnitStr = "μm";
				break;
			case usenglish:
				FUnitStr = "μin";
				break;
		}
	}
	
	/**
	 * Does nothing unless overridden, so the value keeps whatever was set last.
	 */
	protected void excute(double[] data, int SamplingNumber, int LineNumber)
	{
	}
}
