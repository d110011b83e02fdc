/*
 * Passes the message's string form to PdfUtils to build a regular or a CCD PDF and returns
 * PdfUtils's result string.
 */
package com.fenrafen.sdzf_app;

import android.content.Context;

public class PdfCreate{

    public String createStr(Context context, Object message){
        System.out.println("PdfCreate接收" + message.toString());

        return PdfUtils.turnToPdf(context,message.toString());
    }

    public String createCCDStr(Context context, Object message){
        System.out.println("CCDPdfCreate接收" + message.toString());
        return PdfUtils.turnToCCDPdf(context, message.toString());
    }
}
