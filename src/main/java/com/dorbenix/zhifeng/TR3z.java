/*
 * Computes R3z with the same per-line peak and valley scan as R3y. Instead of keeping a maximum,
 * it adds each line's third-from-end peak and third-from-start valley as absolute values. It then
 * averages that sum over all lines.
 */
package com.dorbenix.zhifeng;

public class TR3z extends TParameter
{
    public TR3z()
    {
        super();
        this.setFName("R3z");
        this.setFCaption("R3z");
    }

	@Override
	public void excute(double[] data, int samplingNumber, int lineNumber)
	{
        // One-element arrays serve as output parameters for the Find calls.
        int[] refindex = new int[1];
        int[] peakindex1 = new int[1];
        int[] peakindex2 = new int[1];
        int[] valleyindex = new int[1];

        double[] peak = new double[samplingNumber];
        double[] valley = new double[samplingNumber];
        double r3z = 0;
        if(IsActive)
        {
        	int allSampleNumber = samplingNumber * lineNumber;
        	for (int i = 0; i < samplingNumber; i++)
            {
                peak[i] = 0;
                valley[i] = 0;
            }
            // With no samples, the value is 0.
            if (allSampleNumber == 0)
            {
            	setFValue(0);
            }
            else
            {
            	r3z = 0;
            	for (int i = 0; i < lineNumber; i++)
            	{
            		for (int j = 0; j < samplingNumber; j++)
            		{
                        peak[j] = 0;
                        valley[j] = 0;
                    }
            		int peakStart, valleyStart;
            		peakStart = valleyStart = i * samplingNumber;
            		int peakCount = 0;
            		// The scan is bounded at its start by the line's end, searches up to
            		// allSampleNumber, and resumes one past peakindex2.
            		while ((peakStart < samplingNumber * (i + 1)) && Find.findnextpeak(data, peakStart, allSampleNumber, refindex, peakindex1, peakindex2, samplingNumber))
                    {
                        peak[peakCount] = data[peakindex1[0]];
                        peakCount++;
                        peakStart = peakindex2[0] + 1;
                    }
            		int valleyCount = 0;
            		while ((valleyStart < samplingNumber * (i + 1)) && Find.findnextvillage(data, valleyStart, allSampleNumber, refindex, valleyindex, peakindex2, samplingNumber))
                    {
                        valley[valleyCount] = data[valleyindex[0]];
                        valleyCount++;
                        valleyStart = peakindex2[0] + 1;
                    }
                    
                    Find.sortbyascending(peak, 0, peakCount);
                    Find.sortbyascending(valley, 0, valleyCount);
                    
                    // With fewer than three valleys, valley[2] is the 0 left by the reset, so only
                    // the peak term counts.
                    if (peakCount >= 3)
                    {
                    	// Example: peaks sorted 1, 2, 3, 4 and valleys -3, -2, -1 add |2| + |-1| =
                    	// 3.
                    	r3z = r3z + Math.abs(peak[peakCount-3]) + Math.abs(valley[2]);
                    }
                }
                // Divides by every line, including lines with fewer than three peaks that added
                // nothing: one line giving 3 and one giving nothing average to 1.5. lineNumber is
                // nonzero here, because a zero would have made allSampleNumber 0.
                r3z = r3z / lineNumber;
                setFValue(r3z);
            }

        }
	}
}
