/*
 * Asks Android's media scanner to index a file path, passing a MIME type looked up from the path's
 * extension when the static table has it.
 */
package com.fenrafen.sdzf_app;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.HashMap;
import java.util.Map;

public class OutInterFace {
    /**
     * Keys match exactly, so "PDF" or "JPG" find nothing and give null.
     */
    static Map<String,String> mimeTypesMap = new HashMap<>();
    static {
        mimeTypesMap.put("csv", "text/comma-separated-values");
        mimeTypesMap.put("jpeg", "image/jpeg");
        mimeTypesMap.put("jpg", "image/jpeg");
        mimeTypesMap.put("pdf", "application/pdf");

    }

    /** 扫描文件 */
    public String scanFile(Context context, Object message){
        String _message = message.toString();
        System.out.println("====xxxxxxx=h========获取接口参数======"+ message.toString());
        System.out.println("====扫描文件======"+_message);
        String mimeType = getMimeType(_message);
        System.out.println("====MimeType======"+mimeType);
        // A null type array lets the scanner infer the type itself.
        if (mimeType == null) {
            MediaScannerConnection.scanFile(context, new String[]{_message}, null, null);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{_message}, new String[]{mimeType}, null);
        }
        return  "ok";
    }

    /** 获取Mime类型 */
    public static String getMimeType(String url) {
        try{
            int lastIndex = url.lastIndexOf(".");
            System.out.println("====lastIndex======"+lastIndex);
            // -1 means no dot and 0 means a leading dot, as in ".pdf"; both give null.
            if (lastIndex < 1) { return null; }

            // "/sdcard/a.b/report.pdf" gives "pdf", but "/a.b/file" gives "b/file", which the
            // table lacks.
            String extensionName = url.substring(lastIndex + 1);
            System.out.println("====后缀名======"+extensionName);
            return mimeTypesMap.get(extensionName);

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
