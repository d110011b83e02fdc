/*
 * Htp parameter: the difference between two Calonetp results, each times 100, taken at heights
 * placed between RV and RP by the fractions FC1 and FC2.
 */
package com.dorbenix.zhifeng;

public class THtp extends TParameter  {
	private double FC1;
	private double FC2;
	private double hTP1;
	private double hTP2;
	public THtp()
	{
		super.setFName("Htp");
		super.setFCaption("Htp");
	
	}

	@Override
	public void excute(double[] Heightdata, int wind, int messwerte) {
		double[] RP=new double[1];
		double[] RV=new double[1];
		int mess=wind * messwerte;//测量点数
		if (IsActive)//如果需要计算标准值
		{
			if (mess==0)
			{
				super.setFValue(0);
			}
			else
			{			
				Filter.Cal_rv_rp(Heightdata,0,mess,RV,RP);		
				// Each level moves from RP toward RV by its fraction. Until setC runs, both
				// fractions are 0, both levels equal RP and the value is 0.
				hTP1=Filter.Calonetp(RP[0]-FC1*(RP[0]-RV[0]),Heightdata,mess)*100;
				hTP2=Filter.Calonetp(RP[0]-FC2*(RP[0]-RV[0]),Heightdata,  mess)*100;
				super.setFValue(hTP2-hTP1);
			}
		}

	}
	
	public void setC(double FC1,double FC2){
		this.FC1=FC1;
		this.FC2=FC2;
	}
	
	


	@Override
	public void SetUnitSystem(TunitSystem aValue) {
		switch (aValue){
		case usmetric:
			this.setFUnitStr("μm");
			break;
		case usenglish:
			this.setFUnitStr("μin");
			break;
		}
	}

}
