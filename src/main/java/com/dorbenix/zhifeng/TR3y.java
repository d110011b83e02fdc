/*
 * Computes R3y line by line over lines of samplingNumber points each. For each line it gathers
 * peak and valley heights with Find and sorts both lists. It then takes the third entry from the
 * end of the peaks minus the third entry from the start of the valleys. The value is the largest
 * such difference over all lines. It stays 0 if no line has three peaks or if no difference is
 * positive.
 */
package com.dorbenix.zhifeng;

public class TR3y extends TParameter
{
    public TR3y()
    {
        super();
      	this.setFName("R3y");
	    this.setFCaption("R3y");
    }
	@Override
	public void excute(double[] data, int samplingNumber, int lineNumber)
	{
        // One-element arrays serve as output parameters for the Find calls.
        int[] refindex = new int[1];
        int[] peakindex1 = new int[1];
        int[] peakindex2 = new int[1];
        int[] valleyindex = new int[1];

        // Sized for one line and cleared before each line, since each line is handled on its own.
        double[] peak = new double[samplingNumber];
        double[] valley = new double[samplingNumber];
        double r3y = 0;
        if (IsActive)
        {
        	int allSampleNumber = samplingNumber * lineNumber;
        	for (int i = 0; i < samplingNumber; i++)
            {
                peak[i] = valley[i] = 0;
            }
            if (allSampleNumber == 0)
            {
    			setFValue(0);
                return;
            }
            
            r3y = 0;
            
            for (int i = 0; i < lineNumber; i++)
            {
            	for (int j = 0; j < samplingNumber; j++)
                {
                    peak[j] = 0;
                    valley[j] = 0;
                }
                int g1, g2;
                g1 = g2 = i * samplingNumber;
                int peakCount = 0;
            	// Only the start index is bounded by the line's end; the search itself gets
            	// allSampleNumber as its limit. Each new search starts one past peakindex2, so the
            	// same peak is not found twice.
            	while ((g1 < samplingNumber * (i + 1)) && Find.findnextpeak(data, g1, allSampleNumber, refindex, peakindex1, peakindex2, samplingNumber))
                {
                	peak[peakCount] = data[peakindex1[0]];
                    peakCount++;
                    g1 = peakindex2[0] + 1;
                }

                int valleyCount = 0;
                // Valleys are scanned again from the line's start, separately from the peaks, and
                // peakindex2 serves as the end marker.
                while ((g2 < samplingNumber * (i + 1)) && Find.findnextvillage(data, g2, allSampleNumber, refindex, valleyindex, peakindex2, samplingNumber))
                {
                	valley[valleyCount] = data[valleyindex[0]];
                    valleyCount++;
                    g2 = peakindex2[0] + 1;
                }
               
                Find.sortbyascending(peak, 0, peakCount);
                Find.sortbyascending(valley, 0, valleyCount);
                
                // Only peakCount is checked; with fewer than three valleys, valley[2] is the 0
                // left by the reset. Example: sorted peaks 1, 2, 3, 4 and valleys -3, -2, -1 give
                // 2 - (-1) = 3.
                if (peakCount >= 3)
                {
                	if (peak[peakCount - 3] - valley[2] > r3y)
                    {
                        r3y = peak[peakCount - 3] - valley[2];
                    }
                }
            }
            this.setFValue(r3y);
        }
    }	
}
