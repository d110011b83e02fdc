/*
 * Flutter activity that registers two method channels on the engine's messenger so Dart code can
 * call native helpers; it reports each helper's return value back to Dart as a success result. The
 * first channel picks a PDF or file-scan helper from the method name, while the second passes
 * every call to one handler.
 */
package com.dorbenix.SmartTest

import com.fenrafen.sdzf_app.CcdHandler
import com.fenrafen.sdzf_app.OutInterFace
import com.fenrafen.sdzf_app.PdfCreate

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    var  PLUGIN_NAXL="com.naxl.plugin/naxl"

    var  PLUGIN_CCD="com.naxl.plugin/ccd"

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        System.out.print("##configureFlutterEngine start")
        super.configureFlutterEngine(flutterEngine)
        System.out.print("##configureFlutterEngine end")
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, PLUGIN_NAXL)
            .setMethodCallHandler { call, result ->
                //处理来自flutter的调用
                System.out.print("##开始进入自定义原生,请求的方法名="+call.method)
                // Each matched branch creates a new helper for that single call, passing the
                // activity context and the raw Dart arguments.
                if (call.method == "getCreatePdf") {
                    val pdfCreate=PdfCreate()
                    result.success(pdfCreate.createStr(context,call.arguments))
                }else if(call.method=="getCreateCCDPdf"){
                    val pdfCreate=PdfCreate()
                    result.success(pdfCreate.createCCDStr(context,call.arguments))
                }else if(call.method=="scanFile"){
                    val anInterFace=OutInterFace()
                    result.success(anInterFace.scanFile(context,call.arguments))
                }else{
                    result.notImplemented()
                }
            }

        // Unlike the first channel, no method name is filtered here; the name itself goes to the
        // handler along with the arguments.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, PLUGIN_CCD)
            .setMethodCallHandler { call, result ->
                val ccdHandler=CcdHandler()
                result.success(ccdHandler.handler(call.method, call.arguments))
    }
}

}
