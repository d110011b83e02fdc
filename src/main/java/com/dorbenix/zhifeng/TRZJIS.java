/*
 * Computes a ten-point style height for each line, then averages over lines. It collects every
 * peak height and valley height, sorts both, and takes the mean of the highest peaks minus the
 * mean of the lowest valleys. Five of each are used when available; otherwise it uses as many
 * pairs as the fewer of peaks and valleys.
 */
package com.dorbenix.zhifeng;

public class TRZJIS extends TParameter{

	public TRZJIS(){
		super.setFName("RzJIS");
		super.setFCaption("RzJIS");
	}
   	
	@Override
	public void excute(double[] profile, int NP, int NL) {
		
		int[] p2 = new int[1];
		int[] p3 = new int[1];
		int[] p5 = new int[1];
		int[] next = new int[1];
		
		if(IsActive == false)
		{
			return ;
		}
		int count;
		double rz;
		int Peak;
		int Village;
		int peak_num,village_num;
		double buffer;
		double peak_sum,village_sum;
		double[] rp1;
		double[] rv1;
		int i,j,k;
		
		count = NP*NL;
	
		if(count == 0){
			super.setFValue(0);
			return;
		}
		// peak heights and valley depths of the current line
		rp1 = new double[count];
		rv1 = new double[count];
	
		for(rz = 0, i = 0; i < NL; ++i)
		{
			// Clearing the whole buffers for each line keeps heights from the previous line out of
			// the sorts, which cover indices 0 through peak_num and 0 through village_num.
			for(j = 0; j < count; ++j ) 
				rp1[j] = rv1[j] = 0.0;
		
			for( Peak = i*NP, peak_num = 0; Peak < (i+1)*NP && Find.findnextpeak( profile, Peak,count,p2,p3,next,NP) ; Peak = next[0] )
			{
				rp1[peak_num++] = profile[p3[0]];
			}
			for( Village = i*NP, village_num = 0; Village < (i+1)*NP && Find.findnextvillage( profile,Village,count,p2,p5,next,NP); Village = next[0])
			{
				rv1[village_num++] = profile[p5[0]];
			}
			if(peak_num >= 5 && village_num >= 5 )
			{

				// An ascending bubble sort over indices 0 through peak_num, so rp1[peak_num-k]
				// steps down from the largest entry.
				for(j = 0; j <= peak_num; ++j)
					for(k = 0; k <= peak_num-j-1; ++k)
						if(rp1[k] > rp1[k+1]) 
						{
							buffer=rp1[k];
							rp1[k]=rp1[k+1];
							rp1[k+1]=buffer;
						}
		
				for(j = 0; j <= village_num; ++j)
					for(k = 0; k <= village_num-j-1; ++k)
						if(rv1[k] > rv1[k+1]) 
						{
							buffer=rv1[k];
							rv1[k]=rv1[k+1];
							rv1[k+1]=buffer;
						}
			
				for(k = 0,peak_sum = 0.0,village_sum = 0.0; k < 5; ++k)
				{
					peak_sum += rp1[peak_num-k];
					village_sum += rv1[k];
				}
				// Valleys are signed heights: top peaks summing 20 and bottom valleys summing -15
				// add (20+15)/5 = 7.
				rz +=  (peak_sum-village_sum)/5.0;

				
			}
			else if(peak_num > village_num)
			{
			       
				for(j = 0; j <= peak_num; ++j)
					for(k = 0; k <= peak_num-j-1; ++k)
						if(rp1[k] > rp1[k+1]) 
						{
							buffer=rp1[k];
							rp1[k]=rp1[k+1];
							rp1[k+1]=buffer;
						}
			
				for(j = 0; j <= village_num; ++j)
					for(k = 0; k <= village_num-j-1; ++k)
						if(rv1[k] > rv1[k+1]) 
						{
							buffer=rv1[k];
							rv1[k]=rv1[k+1];
							rv1[k+1]=buffer;
						}
	
				// Only village_num pairs are summed; the divisor is village_num here and peak_num
				// in the last branch.
				for(k = 0,peak_sum = 0.0,village_sum = 0.0; k < village_num; ++k)
				{
					peak_sum += rp1[peak_num-k];
					village_sum += rv1[k];
				}
				
				// A line with no valleys adds nothing.
				if(village_num > 0)
					rz +=  (peak_sum-village_sum)/(double)village_num;
				
			}
			else
			{
				for(j = 0; j <= peak_num; ++j)
					for(k = 0; k <= peak_num-j-1; ++k)
						if(rp1[k] > rp1[k+1]) 
						{
							buffer=rp1[k];
							rp1[k]=rp1[k+1];
							rp1[k+1]=buffer;
						}
		
				for(j = 0; j <= village_num; ++j)
					for(k = 0; k <= village_num-j-1; ++k)
						if(rv1[k] > rv1[k+1]) 
						{
							buffer=rv1[k];
							rv1[k]=rv1[k+1];
							rv1[k+1]=buffer;
						}
			
				for(k = 0,peak_sum = 0.0,village_sum = 0.0; k < peak_num; ++k)
				{
					peak_sum += rp1[peak_num-k];
					village_sum += rv1[k];
				}
				if(peak_num > 0)
					rz +=  (peak_sum-village_sum)/(double)peak_num;

			}
		}
		
		// Lines that add nothing still count in the NL divisor.
		super.setFValue(rz/NL);
	}
	
}
