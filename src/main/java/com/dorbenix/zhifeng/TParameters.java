/*
 * Keeps an ordered list of TParameter objects, measures them as a batch and turns their results
 * into printable text. AddParameter appends to fParameters and increments FNum, and every loop
 * here except GetByIndex uses FNum as its bound, so the two must stay in step. ExcuteAll copies
 * access and cutoffvalue into each parameter and then runs its excute on the same sample array.
 * changelaguage fills the CNSTR description fields in Chinese or English, and FindByDescription
 * compares a displayed description against them to get the short name it passes to FindByName. The
 * print methods skip inactive parameters and choose GetPrintStr arguments from the parameter name
 * and prangstr.
 */
package com.dorbenix.zhifeng;

import java.util.ArrayList;
import java.util.LinkedList;

public class TParameters {
	public enum TstandardType {
		ISO1997, ANSI, JIS2001
	}
	
	/**
	 * ExcuteAll copies this into every parameter before calling excute.
	 */
	public int access;
	public double prang;
	public int cutoffPoint;
	/**
	 * ExcuteAll copies this into every parameter before calling excute.
	 */
	public double cutoffvalue;
	/**
	 * The print methods compare this against "800μm" and the literal CNRANGE400UMSTRe; on a match
	 * a parameter prints with GetPrintStr(5, 2, 8) instead of (5, 3, 8).
	 */
	public String prangstr = "";
	/**
	 * GetPrintStr copies this into each parameter it visits before printing it; GetPrintStrList
	 * does not.
	 */
	public double CLevel;

	public TParameters() {
		FCaption = "";
		
		
		
		
		
	}
	
	/**
	 * Drops the list and zeroes FNum, so afterwards the FNum-bounded loops in ExcuteAll,
	 * FindByName and the print methods run no iterations.
	 */
	public void Clear() {
		this.fParameters = new ArrayList<TParameter>();
		FNum=0;

	}

	private String FCaption = "";

	public String getFCaption() {
		return FCaption;
	}

	public void setFCaption(String FCaption) {
		this.FCaption = FCaption;
	}

	private String FName = "";

	public String getName() {
		return FName;
	}

	public void setName(String FName) {
		this.FName = FName;
	}
	
	/**
	 * Loops bounded by FNum call fParameters.get(i) for i up to FNum-1, so a value set above the
	 * list size makes get throw IndexOutOfBoundsException.
	 */
	public int getNum() {
		return FNum;
	}
	
	public void setNum(int FNum) {
		this.FNum = FNum;
	}

	// 语言切换//---------------------------------------------------------------
	private String CNSTRPa = "";
	/**
	 * Each CNSTR field holds one display description and stays empty until changelaguage assigns
	 * it; FindByDescription matches incoming text against these fields, so it only works for the
	 * language last passed to changelaguage.
	 */
	private String CNSTRPku = "";
	private String CNSTRPp = "";
	private String CNSTRPq = "";
	private String CNSTRPsk = "";
	private String CNSTRPt = "";
	private String CNSTRPv = "";
	private String CNSTRPz = "";
	private String CNSTRPz_JIS = "";
	private String CNSTRPc = "";
	private String CNSTRPlo = "";
	private String CNSTRPS = "";
	private String CNSTRPSm = "";
	private String CNSTRPHSC = "";
	private String CNSTRPPc = "";
	private String CNSTRPmax = "";
	private String CNSTRPz1max = "";
	private String CNSTRPdta = "";
	private String CNSTRPdtq = "";
	private String CNSTRPpm = "";
	private String CNSTRPpANSI = "";
	private String CNSTRPvANSI = "";
	private String CNSTRPdtc = "";

	private String CNSTRRa = "";
	private String CNSTRRku = "";
	private String CNSTRRp = "";
	private String CNSTRRq = "";
	private String CNSTRRsk = "";
	private String CNSTRRt = "";
	private String CNSTRRv = "";
	private String CNSTRRz = "";
	private String CNSTRRz_JIS = "";
	private String CNSTRRc = "";
	private String CNSTRR3y = "";
	private String CNSTRR3z = "";
	private String CNSTRRHSC = "";
	private String CNSTRRlo = "";
	private String CNSTRRPc = "";
	private String CNSTRRS = "";
	private String CNSTRRSm = "";
	private String CNSTRRmax = "";
	private String CNSTRRz1max = "";
	private String CNSTRRdta = "";
	private String CNSTRRdtq = "";
	private String CNSTRRpm = "";
	private String CNSTRRpANSI = "";
	private String CNSTRRvANSI = "";
	private String CNSTRRdtc = "";

	private String CNSTRHtp = "";
	private String CNSTRTp = "";

	private String CNSTRWa = "";
	private String CNSTRWku = "";
	private String CNSTRWp = "";
	private String CNSTRWq = "";
	private String CNSTRWsk = "";
	private String CNSTRWt = "";
	private String CNSTRWv = "";
	private String CNSTRWz = "";
	private String CNSTRWc = "";
	private String CNSTRWHSC = "";
	private String CNSTRWlo = "";
	private String CNSTRWPc = "";
	private String CNSTRWS = "";
	private String CNSTRWSm = "";
	private String CNSTRWmax = "";
	private String CNSTRWz1max = "";
	private String CNSTRWdta = "";
	private String CNSTRWdtq = "";
	private String CNSTRWpm = "";
	private String CNSTRWpANSI = "";
	private String CNSTRWvANSI = "";

	private String CNSTRRk = "";
	private String CNSTRRpk = "";
	private String CNSTRRvk = "";
	private String CNSTRMr1 = "";
	private String CNSTRMr2 = "";
	private String CNSTRA1 = "";
	private String CNSTRA2 = "";
	private String CNSTRCR = "";
	private String CNSTRCF = "";
	private String CNSTRV0 = "";

	/**
	 * Value 1 selects the Chinese texts and any other value selects English; both branches
	 * overwrite the same fields, so the last call decides which language FindByDescription
	 * recognises.
	 */
	public void changelaguage(int language) {

		if (language == 1) // 中文
		{
			CNSTRPa = "Pa－轮廓的算术平均偏差";
			CNSTRPku= "Pku－轮廓的陡度";
			CNSTRPp = "Pp－取样长度内，最大轮廓峰高";
			CNSTRPq = "Pq－轮廓的均方根偏差";
			CNSTRPsk= "Psk－轮廓的偏斜度";
			CNSTRPt = "Pt－轮廓的总高度";
			CNSTRPv = "Pv－取样长度内，最大轮廓谷深";
			CNSTRPz = "Pz－轮廓的最大高度";
			CNSTRPz_JIS="Pz_JIS－微观不平度的十点高度值";
			CNSTRPc = "Pc－轮廓单元的平均高度";
			CNSTRPlo="Plo－轮廓展开长度";
			CNSTRPS = "PS－轮廓单峰的平均间距";
			CNSTRPSm= "PSm－轮廓单元的平均宽度";
			CNSTRPHSC  = "PHSC－轮廓峰数";
			CNSTRPPc = "PPc－峰计数";
			CNSTRPmax = "Pmax－评定长度内，轮廓的最大高度";
			CNSTRPz1max="Pz1max－";
			CNSTRPdta="Pda－轮廓的平均绝对斜率";
			CNSTRPdtq="Pdq－轮廓的均方根斜率";
			CNSTRPpm="Ppm－取样长度内，最大轮廓峰高";
			CNSTRPpANSI="Pp(ANSI)－评定长度内，最大轮廓峰高";
			CNSTRPvANSI="Pv(ANSI)－评定长度内，最大轮廓谷深";

			CNSTRRa ="Ra－轮廓的算术平均偏差";
			CNSTRRku ="Rku－轮廓的陡度";
			CNSTRRp = "Rp－最大轮廓峰高";
			CNSTRRq = "Rq－轮廓的均方根偏差";
			CNSTRRsk ="Rsk－轮廓的偏斜度";
			CNSTRRt = "Rt－轮廓的总高度";
			CNSTRRv = "Rv－最大轮廓谷深";
			CNSTRRz = "Rz－轮廓的最大高度";
			CNSTRRz_JIS="Rz(JIS)－微观不平度的十点高度值";
			CNSTRRc = "Rc－轮廓单元的平均高度";
			CNSTRR3y   = "R3y－第三峰谷高度最大值";
			CNSTRR3z   = "R3z－第三峰谷高度平均值";
			CNSTRRHSC  = "RHSC－轮廓峰数";
			CNSTRRlo="Rlo－轮廓展开长度";
			CNSTRRPc = "Rpc－峰计数";
			CNSTRRS = "Rs－轮廓单峰的平均间距";
			CNSTRRSm = "RSm－轮廓单元的平均宽度";
			CNSTRRmax =  "Rmax－评定长度内，轮廓的最大高度";
			CNSTRRz1max="Rz1max－评定长度内，轮廓的最大高度";
			CNSTRRdta="Rda－轮廓的平均绝对斜率";
			CNSTRRdtq="Rdq－轮廓的均方根斜率";
			CNSTRRpm="Rpm－取样长度内，最大轮廓峰高";
			CNSTRRpANSI="Rp(ANSI)－评定长度内，最大轮廓峰高";
			CNSTRRvANSI="Rv(ANSI)－评定长度内，最大轮廓谷深";
			// Same text in both branches, so this description matches regardless of language.
			CNSTRRdtc="R\u03B4c-";

			CNSTRHtp = "Htp－分层水平差";
			CNSTRTp = "tp-";

			CNSTRWa = "Wa－轮廓的算术平均偏差";
			CNSTRWku = "Wku－轮廓的陡度";
			CNSTRWp = "Wp－最大轮廓峰高";
			CNSTRWq = "Wq－轮廓的均方根偏差";
			CNSTRWsk = "Wsk－轮廓的偏斜度";
			CNSTRWt = "Wt－轮廓的总高度";
			CNSTRWv = "Wv－最大轮廓谷深";
			CNSTRWz= "Wz－轮廓的最大高度";
			CNSTRWc = "Wc－轮廓单元的平均高度";
			CNSTRWHSC = "WHSC－轮廓峰数";
			CNSTRWlo="Wlo－轮廓展开长度";
			CNSTRWPc = "WPc－峰计数";
			CNSTRWS = "WS－轮廓单峰的平均间距";
			CNSTRWSm = "WSm－轮廓单元的平均宽度";
			CNSTRWmax = "Wmax－评定长度内，轮廓的最大高度";
			CNSTRWdta="Wda－轮廓的平均绝对斜率";
			CNSTRWdtq="Wdq－轮廓的均方根斜率";
			CNSTRWpm="Wpm－取样长度内，最大轮廓峰高";
			CNSTRWpANSI="Wp(ANSI)－评定长度内，最大轮廓峰高";
			CNSTRWvANSI="Wv(ANSI)－评定长度内，最大轮廓谷深";

			CNSTRRk = "Rk－核心粗糙度深度";
			CNSTRRpk    = "Rpk－去除的峰值高度";
			CNSTRRvk    = "Rvk－去除的谷值深度";
			CNSTRMr1    = "RMr1－支撑率";
			CNSTRMr2    = "Rmr2－支撑率";
			CNSTRA1    = "A1-尖峰面积";
			CNSTRA2    = "A2-深谷面积";
			CNSTRV0    = "V0-储油量";
			CNSTRCR    = "CR-轮廓波峰区的区宽";
			CNSTRCF    = "CF-轮廓中心区的区宽";

		} else // 英文
		{
			CNSTRPa = "Pa-Profile Average";
			CNSTRPku= "Pku-Kurtosis";
			CNSTRPp = "Pp-Maximum Profile Peak Height";
			CNSTRPq = "Pq-Root Mean Square [RMS] Profile";
			CNSTRPsk= "Psk-Skewness";
			CNSTRPt = "Pt-Maximum Height of  the Profile";
			CNSTRPv = "Pv-Maximum Profile Valley Depth";
			CNSTRPz = "Pz-Maximum Height of Profile";
			CNSTRPz_JIS="Pz_JIS-Ten-point Height of  Irregularities";
			CNSTRPc = "Pc-Mean Height of Profile";
			CNSTRPlo="Plo-Developed Length of the raw profile";
			CNSTRPS = "PS-Mean Width of the Peak";
			CNSTRPSm= "PSm-Mean Width of the Profile";
			CNSTRPHSC  = "PHSC-High Spot Count Density";
			CNSTRPPc = "Ppc-Peak Count Density";
			CNSTRPmax = "Pmax-Maximum Profile Peak Height over entire evaluation length";
			CNSTRPz1max="Pz1max\uff0d";
			CNSTRPdta="Pda-Slop of the arithmetic mean";
			CNSTRPdtq="Pdq-Mean square slope";
			CNSTRPpm="Ppm-Maximum Profile Peak Height over sample length";
			CNSTRPpANSI="Pp(ANSI)-Maximum Profile Peak Height over evaluation length";
			CNSTRPvANSI="Pv(ANSI)-Maximum Profile Valley Depth over evaluation length";


			CNSTRRa ="Ra-Roughness Average";
			CNSTRRku ="Rku-Kurtosis";
			CNSTRRp = "Rp-Maximum Profile Peak Height";
			CNSTRRq = "Rq-Root Mean Square [RMS] Roughness";
			CNSTRRsk ="Rsk-Skewness";
			CNSTRRt = "Rt-Maximum Height of the Profile";
			CNSTRRv = "Rv-Maximum Profile Valley Depth";
			CNSTRRz = "Rz-Maximum Height of Profile";
			CNSTRRz_JIS="Rz(JIS)-Ten-point Height of  Irregularities";
			CNSTRRc = "Rc-Mean Height of Profile";
			CNSTRR3y   = "R3y-Roughness Peak to Valley Height ";
			CNSTRR3z   = "R3z-Mean Peak to Valley Height";
			CNSTRRHSC  = "RHSC-High Spot Count Density ";
			CNSTRRlo = "Rlo-Developed Length of the Roughness profile";
			CNSTRRPc = "Rpc-Peak Count Density";
			CNSTRRS = "RS-Mean Width of the Peak";
			CNSTRRSm = "RSm-Mean Width of the Profile";
			CNSTRRmax = "Rmax-Maximum Profile Peak Height over entire evaluation length";
			CNSTRRz1max	="";
			CNSTRRdta="Rda-Slop of the arithmetic mean";
			CNSTRRdtq="Rdq-Mean square slope";
			CNSTRRpm="Rpm-Maximum Profile Peak Height over sample length";
			CNSTRRpANSI="Rp(ANSI)-Maximum Profile Peak Height over evaluation length";
			CNSTRRvANSI="Rv(ANSI)-Maximum Profile Valley Depth over evaluation length";
			CNSTRRdtc="R\u03B4c-";

			CNSTRHtp = "Htp-";
			CNSTRTp = "TP-";

			CNSTRWa = "Wa-Waviness Average";
			CNSTRWku = "Wku-Kurtosis";
			CNSTRWp = "Wp-Maximum Profile Peak Height";
			CNSTRWq = "Wq-Root Mean Square [RMS] Waviness";
			CNSTRWsk = "Wsk-Skewness";
			CNSTRWt = "Wt-Maximum Height of the Profile";
			CNSTRWv = "Wv-Maximum Profile Valley Depth";
			CNSTRWz  = "Wz-Maximum Height of Profile";
			CNSTRWc= "Wc-Mean Height of Profile";
			CNSTRWHSC  = "WHSC-High Spot Count Density";
			CNSTRWlo = "Wlo-Developed Length of the Waviness profile";
			CNSTRWPc = "Wpc-Peak Count Density";
			CNSTRWS = "WS-Mean Width of the Peak";
			CNSTRWSm = "WSm-Mean Width of the Profile";
			CNSTRWmax = "Wmax-Maximum Profile Peak Height over entire evaluation length";
			CNSTRWdta="Wda-Slop of the arithmetic mean";
			CNSTRWdtq="Wdq-Mean square slope";
			CNSTRWpm="Wpm-Maximum Profile Peak Height over sample length";
			CNSTRWpANSI="Wp(ANSI)-Maximum Profile Peak Height over evaluation length";
			CNSTRWvANSI="Wv(ANSI)-Maximum Profile Valley Depth over evaluation length";


			CNSTRRk = "Rk-Kernel Roughness Depth";
			CNSTRRpk    = "Rpk-Reduced Peak Height";
			CNSTRRvk    = "Rvk-Reduced Valley Depth";
			CNSTRMr1    = "Rmr1-Material Ratio at Core Peak";
			CNSTRMr2    = "Rmr2-Material Ratio at Core Valley";
			CNSTRA1    = "A1-Peak Area";
			CNSTRA2    = "A2-Valley Area";
			CNSTRV0    = "V0-Oil Storage";
			CNSTRCR    = "CR-The width of Peak section";
			CNSTRCF    = "CF-The width of Profile centre section";

		}

	}

	/**
	 * Kept in insertion order; FindByName returns the first entry whose name matches, so a later
	 * entry with a duplicate name is never found by name.
	 */
	private ArrayList<TParameter> fParameters = new ArrayList<TParameter>();

	/**
	 * Count of AddParameter calls since construction or Clear; the loops use this instead of
	 * fParameters.size().
	 */
	private int FNum = 0;

	/**
	 * Appends without checking for null or duplicate names and always returns true; a null entry
	 * would make FindByName throw on getFName.
	 */
	public boolean AddParameter(TParameter parameter) {
		fParameters.add(parameter);
		FNum++;
		return true;

	}

	/**
	 * Every parameter runs, active or not, in list order, each receiving the same Ya, count and
	 * startIndex; the copies of access and cutoffvalue must come before excute so that it sees the
	 * current settings.
	 */
	public void ExcuteAll(double[] Ya, int count, int startIndex) {
		// 批量测量
		for (int i = 0; i < FNum; i++) {
			fParameters.get(i).access = this.access;
			fParameters.get(i).cutoffvalue = this.cutoffvalue;
			fParameters.get(i).excute(Ya, count, startIndex);

		}

	}

	// 通过参数描述进行查找
	public TParameter FindByDescription(String name) {
		// Checks run top to bottom and the first field equal to name wins; for example, after
		// changelaguage(0), "Ra-Roughness Average" returns FindByName("Ra"). A null name throws
		// NullPointerException here.
		if (name.equals(CNSTRPa))
			return FindByName("Pa");
		if (name.equals( CNSTRPku))
			return FindByName("Pku");
		if (name.equals(CNSTRPp))
			return FindByName("Pp");
		if (name.equals(CNSTRPq))
			return FindByName("Pq");
		if (name.equals(CNSTRPsk))
			return FindByName("Psk");
		if (name.equals(CNSTRPt))
			return FindByName("Pt");
		if (name.equals(CNSTRPv))
			return FindByName("Pv");
		if (name.equals(CNSTRPz))
			return FindByName("Pz");
		// The description maps to the name "PzJIS", with no underscore, just as the Rz(JIS) text
		// below maps to "RzJIS".
		if (name.equals(CNSTRPz_JIS))
			return FindByName("PzJIS");
		if (name.equals(CNSTRPc))
			return FindByName("Pc");
		if (name.equals(CNSTRPS))
			return FindByName("PS");
		if (name.equals(CNSTRPSm))
			return FindByName("PSm");

		if (name.equals(CNSTRPz1max))
			return FindByName("Pz1max");
		if (name.equals(CNSTRPdtq))
			return FindByName("Pdq");
		if (name.equals(CNSTRPdtc))
			return FindByName("P\u03B4c");

		if (name.equals(CNSTRRa))
			return FindByName("Ra");
		if (name.equals(CNSTRRku))
			return FindByName("Rku");
		if (name.equals(CNSTRRp))
			return FindByName("Rp");
		if (name.equals(CNSTRRq))
			return FindByName("Rq");
		if (name.equals(CNSTRRsk))
			return FindByName("Rsk");
		if (name.equals(CNSTRRt))
			return FindByName("Rt");
		if (name.equals(CNSTRRv))
			return FindByName("Rv");
		if (name.equals(CNSTRRz))
			return FindByName("Rz");
		if (name.equals(CNSTRRz_JIS))
			return FindByName("RzJIS");
		if (name.equals(CNSTRRc))
			return FindByName("Rc");
		if (name.equals(CNSTRR3y))
			return FindByName("R3y");
		if (name.equals(CNSTRR3z))
			return FindByName("R3z");
		if (name.equals(CNSTRRHSC))
			return FindByName("RHSC");

		if (name.equals(CNSTRRPc))
			return FindByName("Rpc");
		if (name.equals(CNSTRRS))
			return FindByName("RS");
		if (name.equals(CNSTRRSm))
			return FindByName("RSm");

		if (name.equals(CNSTRRdta))
			return FindByName("Rda");
		if (name.equals(CNSTRRdtq))
			return FindByName("Rdq");
		if (name.equals(CNSTRRpANSI))
			return FindByName("Rp(ANSI)");
		if (name.equals(CNSTRRvANSI))
			return FindByName("Rv(ANSI)");
		if (name.equals(CNSTRRdtc))
			return FindByName("R\u03B4c");
		if (name.equals(CNSTRHtp))
			return FindByName("Htp");
		if (name.equals(CNSTRTp))
			return FindByName("Tp");

		if (name.equals(CNSTRRlo))
			return FindByName("Rlo");

		if (name.equals(CNSTRRmax))
			return FindByName("Rmax");
		if (name.equals(CNSTRRz1max))
			return FindByName("Rz1max");

		if (name.equals(CNSTRRpm))
			return FindByName("Rpm");

		// Reached when no branch matches, for example Plo, PHSC or any W description, and also
		// when the matched name is absent from the list.
		return null;
	}

	// 按名称查找参数
	public TParameter FindByName(String name) {
		// Case-sensitive exact match over the first FNum entries; "Rpc" and "RPc" count as
		// different names.
		for (int i = 0; i < FNum; i++) {
			if (fParameters.get(i).getFName().equals(name))
				return fParameters.get(i);
		}
		return null;
	}

	/**
	 * index counts only active parameters from zero; with active entries at list positions 1 and
	 * 3, index 0 returns position 1 and index 1 returns position 3. An index at or above
	 * GetActiveParameterCount() returns null.
	 */
	public TParameter GetActiveParameterByIndex(int index) {
		int count = 0;
		for (int i = 0; i < FNum; i++) {
			if (this.fParameters.get(i).IsActive)
				count++;
			if (index == count - 1)
				return fParameters.get(i);
		}
		return null;
	}

	/**
	 * Together with GetActiveParameterByIndex this lets callers walk the active parameters as
	 * 0..count-1.
	 */
	public int GetActiveParameterCount() {
		int count = 0;
		for (int i = 0; i < FNum; i++) {
			if (this.fParameters.get(i).IsActive)
				count++;
		}
		return count;
	}

	/**
	 * Bounds are checked against the list size rather than FNum, and any index outside 0..size-1
	 * returns null instead of throwing.
	 */
	public TParameter GetByIndex(int index) {
		// 先判下标
		if ((index > fParameters.size() - 1) || (index < 0))
			return null;

		return fParameters.get(index);

	}

	/**
	 * Lays parameters out mColumns to a row: FNum / mColumns full groups, each ending in CR LF
	 * plus a leading space for the next row, then the leftover entries with no trailing line
	 * break. For example, with FNum 7 and mColumns 3, the rows are entries 0–2, 3–5, then 6.
	 * Inactive entries are skipped but still use up their column slot, so a row can have fewer
	 * cells. An mColumns of 0 throws ArithmeticException.
	 */
	public String GetPrintStr(int mColumns, int mDecimal) {

		int i;
		String tmpStr;
		String resultListStr = "";
		// mDecimal becomes the minimum left-justified cell width; with mDecimal 10, "1.234" is
		// padded with five trailing spaces.
		String ss = "%-" + mDecimal + "s";

		// i is declared outside the loop because its final value, FNum / mColumns, is where the
		// leftover group starts below.
		for (i = 0; i < FNum / mColumns; i++) // 循环数值
		{
			for (int j = i * mColumns; j < i * mColumns + mColumns; j++) {
				fParameters.get(j).CLevel = this.CLevel;
				if (fParameters.get(j) == null)
					continue;
				if (!fParameters.get(j).IsActive)
					continue;
				// RHSC prints with GetPrintStr(5, 0, 4); every other name resets tmpStr to "" so
				// the check below can tell that no special format applied.
				if (fParameters.get(j).getFName().equals("RHSC")) {
					tmpStr = fParameters.get(j).GetPrintStr(5, 0, 4);

				} else {
					tmpStr = "";
				}

				// Overrides the value from the previous branch, so an entry named "Rpc" always
				// prints with (5, 2, 6).
				if (fParameters.get(j).getFName().equals("Rpc")) {
					tmpStr = fParameters.get(j).GetPrintStr(5, 2, 6);
				}

				// An empty tmpStr means no special case applied, or the special call itself
				// returned empty; either way the prangstr rule picks the format.
				if (tmpStr.equals("")) {
					if ((prangstr.equals("800"+"\u03bc"+"m"))
							|| (prangstr.equals("CNRANGE400UMSTRe"))) {
						tmpStr = fParameters.get(j).GetPrintStr(5, 2, 8);

					} else {
						tmpStr = fParameters.get(j).GetPrintStr(5, 3, 8);
					}
				}

				// Every cell is prefixed with one space and padded to the width built from
				// mDecimal.
				tmpStr = " " + String.format(ss, tmpStr);
				resultListStr += tmpStr;

			}
			// Appended after every full group, including the last, so the output can end with a
			// line break and a space before the leftover entries.
			resultListStr += '\r';
			resultListStr += '\n';

			resultListStr += " ";

		}

		// Runs only when FNum is not a multiple of mColumns, covering entries from i * mColumns to
		// FNum-1.
		if (FNum % mColumns != 0) {
			// 显示最后一组
			for (int j = i * mColumns; j < FNum; j++) {
				fParameters.get(j).CLevel = this.CLevel;
				if (fParameters.get(j) == null)
					continue;
				if (!fParameters.get(j).IsActive)
					continue;
				if (fParameters.get(j).getFName().equals("RHSC")) {
					tmpStr = fParameters.get(j).GetPrintStr(5, 0, 4);
				} else {
					tmpStr = "";
				}
				if (fParameters.get(j).getFName().equals("Rpc")) {
					tmpStr = fParameters.get(j).GetPrintStr(5, 2, 6);
				}

				if (tmpStr.equals("")) {
					if ((prangstr.equals("800"+"\u03bc"+"m"))
							|| (prangstr.equals("CNRANGE400UMSTRe") && fParameters
									.get(j).IsActive)) {
						tmpStr = fParameters.get(j).GetPrintStr(5, 2, 8);
					} else {
						tmpStr = fParameters.get(j).GetPrintStr(5, 3, 8);

					}
				}

				tmpStr = " " + String.format(ss, tmpStr);
				resultListStr += tmpStr;
			}
		}

		return resultListStr;
	}

	/**
	 * Appends one unpadded string per active parameter to the caller's list, in list order, with
	 * no row breaks. It does not copy CLevel, so each parameter prints with whatever CLevel it
	 * already holds.
	 */
	public void GetPrintStrList(LinkedList<String> resultList) {
		int j;
		String tmpStr;

		for (j = 0; j < FNum; j++) // 循环数值
		{
			if (fParameters.get(j) == null)
				continue;
			if (!fParameters.get(j).IsActive)
				continue;
			if (fParameters.get(j).getFName().equals("RHSC")) {
				tmpStr = fParameters.get(j).GetPrintStr(5, 0, 4);
			} else {
				tmpStr = "";
			}

			if (fParameters.get(j).getFName().equals("Rpc")) {
				tmpStr = fParameters.get(j).GetPrintStr(5, 2, 6);
			}

			if (tmpStr.equals("")) {
				if ((prangstr.equals("800"+"\u03bc"+"m"))
						|| (prangstr.equals("CNRANGE400UMSTRe"))) {
					tmpStr = fParameters.get(j).GetPrintStr(5, 2, 8);

				} else {
					tmpStr = fParameters.get(j).GetPrintStr(5, 3, 8);
				}
			}

			resultList.add(tmpStr);
		}
	}

	/**
	 * Forwards the unit system to the first FNum parameters, active or not.
	 */
	public void SetUnitSystem(TParameter.TunitSystem unitSystem) {
		for (int i = 0; i < FNum; i++) {
			this.fParameters.get(i).SetUnitSystem(unitSystem);
		}
	}

}
