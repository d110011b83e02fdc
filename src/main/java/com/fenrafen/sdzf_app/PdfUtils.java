/*
 * Builds PDF work-order reports with iText from a JSON request and returns the output path.
 * turnToPdf writes a hardness-measurement report and turnToCCDPdf writes a CCD report. Each parses
 * a FormRequest, reads a comma-separated flag string to decide which sections to show, collects
 * header label/value pairs into an insertion-ordered map, then writes the sections in a fixed
 * order into the file the request names. At the end each asks the Android media scanner to index
 * that file. Static helpers translate labels, format averages and compute image scale percentages;
 * no state is kept between calls.
 */
package com.fenrafen.sdzf_app;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import entity.FormInfo;
import entity.FormRequest;
import entity.FormText;
import entity.MrecordListVo;
import entity.TemplateInfo;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods; every report call builds its own Document, writer and fonts, so calls
 * share nothing.
 */
public class PdfUtils {

    /**
     * Prints a fixed marker and calls none of the report code.
     */
    public static void main(String[] args) {
        System.out.println("xxxxxxxxxxxxxxxxxxx");
    }

    // 硬度测试表格 pdf
    public static String turnToPdf(Context context, String navistr) {
        // Entry point for the hardness report: the whole request arrives as JSON text and is
        // parsed here with fastjson. The method returns "0" when that text parses to null, when
        // an attachment image fails to load or when writing fails with a FileNotFoundException,
        // DocumentException or IOException. It returns pdffileName once the file is written.
        FormRequest nfrequest = JSON.parseObject(navistr, FormRequest.class);
        System.out.print("========pdf进入==============");
        Date timeD=new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");

        // This check must come before any getter on nfrequest, since every later step reads from
        // it.
        if (nfrequest == null) return "0";

        // getI18n calls equals on this value, so it must not be null; "zh" keeps Chinese labels,
        // and any other value selects the English table.
        String language = nfrequest.getLanguage();
        FormInfo forinfo = nfrequest.getFormInfo();
        TemplateInfo templateInfo = nfrequest.getTemplateInfo();
        // LinkedHashMap keeps insertion order, so header pairs print in the order of the puts
        // below; a repeated key keeps its first position but takes the later value.
        Map<String,String> map = new LinkedHashMap<String,String>();
        List<MrecordListVo> formdata = nfrequest.getFormdata();

        // Used unchanged as the FileOutputStream path and as the media-scan path; nothing here
        // adds a directory or extension.
        String pdffileName = nfrequest.getFileName();
        System.out.println("==========pdf文件名称========"+pdffileName);
        // Every section flag starts as true, so without a flag string all sections are shown.
        boolean pname      = true; //发布方名称
        boolean phone      = true; //电话号码
        boolean Material   = true ;//	材质
        boolean BTNumber   = true;  //批次号
        boolean Holder     = true;  //作业人
        boolean assigngroup= true;  //委托方
        boolean techgroup  = true;  //检测方
        boolean remask     = true;  //备注
        boolean attachment = true;  //附件
        boolean textmessage= true;  //文本信息
        boolean createtime = true;  //创建时间
        boolean measurechart = true;  //数据图表
        boolean measuretest= true;  //平均值表格
        // Flag string rule: "0" at a position shows that part and any other text hides it. The
        // order is name, phone, material, batch, operator, test group (index 5), assigning group
        // (index 6), remark, attachment, text, chart, average table, created time. Example:
        // "0,1,0,0,0,0,0,0,0,0,0,0,0" hides only the phone row.
        if(nfrequest.getReportTemplateInfo() != null && nfrequest.getReportTemplateInfo().length() > 0){
            String reportTemplateInfo = nfrequest.getReportTemplateInfo();
            // At least 13 entries are needed, and String.split drops trailing empty strings, so
            // "0,0,...,0,," with empty tail fields yields fewer elements; the resulting
            // ArrayIndexOutOfBoundsException is thrown before the try block and is not caught
            // here.
            String[] reportTempQu = reportTemplateInfo.split(",");
            pname = reportTempQu[0].equals("0")?true:false;
            phone = reportTempQu[1].equals("0")?true:false;
            Material = reportTempQu[2].equals("0")?true:false;
            BTNumber = reportTempQu[3].equals("0")?true:false;
            Holder = reportTempQu[4].equals("0")?true:false;
            techgroup = reportTempQu[5].equals("0")?true:false;
            assigngroup = reportTempQu[6].equals("0")?true:false;
            remask = reportTempQu[7].equals("0")?true:false;
            attachment = reportTempQu[8].equals("0")?true:false;
            textmessage= reportTempQu[9].equals("0")?true:false;
            measurechart= reportTempQu[10].equals("0")?true:false;
            measuretest= reportTempQu[11].equals("0")?true:false;
            createtime= reportTempQu[12].equals("0")?true:false;
        }
        // Keys are the template's labels and values come from FormInfo. Every enabled getter must
        // return non-null because toString is called on it; only the created-time value falls back
        // to an empty string, and its key is the translated label rather than a template field.
        if(pname) map.put(templateInfo.get_name(), forinfo.get_pname().toString());  //申报人 取发布人
        if(phone) map.put(templateInfo.get_number(), forinfo.get_pno().toString()); // 电话号码
        if(Material) map.put(templateInfo.get_artifactname(), forinfo.get_uname().toString()); //材质
        if(BTNumber) map.put(templateInfo.get_bnum(), forinfo.get_bnum().toString());  // 批次号
        if(techgroup) map.put(templateInfo.get_testgroup(), forinfo.get_testgroup().toString()); // 检测方
        if(assigngroup) map.put(templateInfo.get_assigngroup(), forinfo.get_assigngroup().toString());  //委托方
        // Putting the same key and value again leaves the map's size, order and contents as they
        // were.
        if(assigngroup) map.put(templateInfo.get_assigngroup(), forinfo.get_assigngroup().toString());  //委托方
        if(createtime) map.put(getI18n("创建时间",language), forinfo.get_createtime() != null ? forinfo.get_createtime().toString():"");
        if(Holder) map.put(templateInfo.get_operator(), forinfo.get_operator().toString());  // 作业人
        // Built with the library's default page size and margins; nothing may be added to it until
        // open is called below.
        Document document = new Document();  // 1.新建document对象

        try {
            // 2.建立一个pdfwriter实例
            FileOutputStream fos = new FileOutputStream(pdffileName);
            // The writer must be bound to the document before document.open, otherwise no PDF
            // bytes reach fos.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, fos);

            // 解决中文显示问题
            BaseFont bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            // Font roles in this report: 24 bold for the title, 18 bold for spacers, 16 bold for
            // section headings, 12 normal for average-table rows, 11 bold for that table's header,
            // 11 italic for spacers after info rows and 11 normal for body text.
            Font fontChinese24 =  new Font(bfChinese, 24, Font.BOLD);
            Font fontChinese18 =  new Font(bfChinese, 18, Font.BOLD);
            Font fontChinese16 =  new Font(bfChinese, 16, Font.BOLD);
            Font fontChinese12 =  new Font(bfChinese, 12, Font.NORMAL);
            Font fontChinese11   = new Font(bfChinese, 11,Font.BOLD);
            Font fontChinese11b   = new Font(bfChinese, 11,Font.ITALIC);
            Font fontChinese11e  = new Font(bfChinese, 11,Font.NORMAL);

            // 3.打开文件
            document.open();
            // 4.向文件中写入内容
            // 4.1 报表信息 / Report Info
            PdfPTable tablemain = new PdfPTable(1);
            // The title sits in a one-column borderless table so it can be centred both ways
            // inside a fixed 50-point-high cell.
            PdfPCell cellmain = new PdfPCell(new Paragraph(getI18n("工单报表", language),fontChinese24));
            cellmain.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
            cellmain.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
            cellmain.setBorder(Rectangle.NO_BORDER);
            cellmain.setFixedHeight(50f);
            tablemain.getDefaultCell().setBorder(0);
            tablemain.addCell(cellmain);
            document.add(tablemain);

            // A paragraph with leading 18 holding a single space acts as a vertical gap; the same
            // pattern separates every section below.
            document.add(new Paragraph(18f, " ", fontChinese18));

            // 4.2 工单信息 / Worksheet Info
            PdfPTable tableinfo = new PdfPTable(1);
            tableinfo.getDefaultCell().setBorder(0); // 设置table边框 0-无边框
            PdfPCell cellinfo = new PdfPCell(new Paragraph(getI18n("工单信息", language),fontChinese16));
            cellinfo.setBorder(0);
            cellinfo.setFixedHeight(35f);
            tableinfo.addCell(cellinfo);
            document.add(tableinfo);

            document.add(new Paragraph(18f," ",fontChinese18));

            // A rough running count rather than a measured height: it starts at 20, grows by 10
            // per printed info row and for the detail heading, and by 20 before the remarks, where
            // it decides on a page break.
            int tableHeight = 20;
            // A non-empty map guarantees the loop below leaves kvlinked holding either two or four
            // strings, so the index reads after it stay in range.
            if(map.keySet().size()>0){
                // 每两个键值对组成一行
                LinkedList<List<String>> keyvaluelist = new LinkedList<List<String>>();
                // kvlinked gathers up to two pairs as key, value, key, value; a full list is
                // flushed to keyvaluelist only when the next key arrives. With five keys: keys 1–2
                // fill a list, key 3 flushes it, keys 3–4 fill another, key 5 flushes that, and
                // key 5 alone remains.
                List<String> kvlinked = new LinkedList<String>();
                Iterator<String> keys = map.keySet().iterator();
                while (keys.hasNext()) {
                    if(kvlinked.size() == 4){
                        keyvaluelist.add(kvlinked);
                        kvlinked = new LinkedList<String>();
                    }
                    String keyname = keys.next();
                    kvlinked.add(keyname);
                    kvlinked.add(map.get(keyname));
                }
                // The final list is flushed here only if it holds two pairs; a single leftover
                // pair stays in kvlinked for the one-column row.
                if(kvlinked.size() == 4){
                    keyvaluelist.add(kvlinked);
                }

                if(keyvaluelist.size() > 0){
                    for(int ij = 0;ij < keyvaluelist.size() ;ij++){
                        List<String>  kf = keyvaluelist.get(ij);
                        PdfPTable table = new PdfPTable(2);//2列
                        table.setWidths(new int[]{50,50});
                        // Each row shows two "label:value" cells side by side; widths 50 and 50
                        // are relative, giving equal halves of the table width.
                        PdfPCell cell0 = new PdfPCell(new Paragraph(kf.get(0)+":"+kf.get(1),fontChinese11e));
                        PdfPCell cell1 = new PdfPCell(new Paragraph(kf.get(2)+":"+kf.get(3),fontChinese11e));
                        cell0.setBorder(Rectangle.NO_BORDER);
                        cell1.setBorder(Rectangle.NO_BORDER);
                        table.addCell(cell0);
                        table.addCell(cell1);
                        document.add(table);
                        document.add(new Paragraph(18f, " ", fontChinese11b ));
                        // One step of the rough height count per two-pair row.
                        tableHeight = tableHeight + 10;
                    }
                }
                // With an even key count kvlinked still holds four strings after being flushed, so
                // this branch runs only for the odd leftover pair.
                if(kvlinked.size() != 4){
                    PdfPTable table = new PdfPTable(1);//1列
                    table.setWidths(new int[]{50});
                    PdfPCell cref = new PdfPCell(new Paragraph(kvlinked.get(0)+":"+kvlinked.get(1),fontChinese11e));
                    cref.setBorder(Rectangle.NO_BORDER);
                    table.addCell(cref);
                    document.add(table);
                    document.add(new Paragraph(18f, " ", fontChinese11b ));
                    tableHeight = tableHeight + 10;
                }
            }
            System.out.println("===========formHeight========="+tableHeight);

            // 4.3 测量明细 / File Detail
            document.add(new Paragraph(18f, " ", fontChinese16));
            // Counts the measurement-detail heading in the rough height.
            tableHeight = tableHeight + 10;
            PdfPTable tabledetail = new PdfPTable(1);
            tabledetail.getDefaultCell().setBorder(0);
            // With split-late off, a row that does not fit is split on the current page instead of
            // being moved whole to the next one; setSplitRows(true) allows that split.
            tabledetail.setSplitLate(false); // 设置分割时大于单元格的内容向后移
            tabledetail.setSplitRows(true); //设置可分割
            PdfPCell cellori = new PdfPCell(new Paragraph(getI18n("测量明细", language),fontChinese16));
            cellori.setBorder(0);
            tabledetail.addCell(cellori);
            cellinfo.setFixedHeight(35f);
            document.add(tabledetail);

            // 遍历打印测量明细
            if(formdata != null && formdata.size() >0){
                // One-based record counter printed as "NO.n"; the average table below numbers its
                // rows in the same order.
                int rowI = 0;
                for (MrecordListVo dataVo : formdata){

                    document.add(new Paragraph(18f, " ", fontChinese16));

                    rowI += 1;

                    //日期 / Date
                    int[] widtharr = {500};
                    PdfPTable tabletime = new PdfPTable(1);
                    tabletime.setWidths(widtharr);
                    PdfPCell celltime = new PdfPCell(new Paragraph(getI18n("日期", language) + ":" +dataVo.get_createtime(),fontChinese11e));
                    celltime.setBorder(Rectangle.NO_BORDER);
                    tabletime.addCell(celltime);
                    document.add(tabletime);

                    // 名称  / Name
                    PdfPTable tablename = new PdfPTable(1);
                    tablename.setWidths(widtharr);
                    PdfPCell cellname = new PdfPCell(new Paragraph(getI18n("名称", language) + ":" +dataVo.get_cname(),fontChinese11e));
                    cellname.setBorder(Rectangle.NO_BORDER);
                    tablename.addCell(cellname);
                    document.add(tablename);

                    // 硬度标尺  / HardnessScale
                    int[] widtharr2col = {250,250};
                    // Widths 250 and 250 are relative, so the two cells split the table evenly.
                    PdfPTable table2col = new PdfPTable(2);
                    table2col.setWidths(widtharr2col);

                    System.out.println("==Rouse=========dataVo.get_work_mode========="+dataVo.get_work_mode());
                    System.out.println("==Rouse=========dataVo.get_avgcount========="+dataVo.get_avgcount());

                    PdfPCell h_scale = null;
                    PdfPCell Transient_latch =null;
                    // A non-empty scale takes precedence and shows scale with work mode; otherwise
                    // a non-empty device type shows probe type with material name; if both are
                    // null or empty neither cell is built and the guard below skips the row.
                    if(dataVo.get_scale() != null && !dataVo.get_scale().isEmpty()){
                        h_scale = new PdfPCell(new Paragraph(getI18n("硬度标尺", language)+":"+dataVo.get_scale(),fontChinese11e));
                        Transient_latch = new PdfPCell(new Paragraph(getI18n("工作模式", language)+":"+dataVo.get_work_mode(),fontChinese11e));
                    }else if(dataVo.get_devicetype() != null && !dataVo.get_devicetype().isEmpty()){
                        h_scale = new PdfPCell(new Paragraph(getI18n("探头类型", language)+":"+dataVo.get_devicetype(),fontChinese11e));
                        Transient_latch = new PdfPCell(new Paragraph(getI18n("材料名称", language)+":"+dataVo.get_mname(),fontChinese11e));
                    }

                    if(h_scale != null && Transient_latch!=null) {
                        h_scale.setBorder(Rectangle.NO_BORDER);
                        Transient_latch.setBorder(Rectangle.NO_BORDER);
                        table2col.addCell(h_scale);
                        table2col.addCell(Transient_latch);
                        document.add(table2col);
                    }
                    // 定时锁存时长  / TransientLatch
                    PdfPTable sv2 = new PdfPTable(2);
                    sv2.setWidths(widtharr2col);
                    sv2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                            // The latch duration appears only when it is above zero and is printed
                            // with an " s" suffix; the average-count cell is added in either case,
                            // and an empty cell completes its row when it stands alone.
                            if(dataVo.get_time_latch()>0){
                                PdfPCell TransientLatch = new PdfPCell(new Paragraph(getI18n("定时锁存时长", language)+":" +dataVo.get_time_latch() + " s",fontChinese11e));
                                TransientLatch.setBorder(Rectangle.NO_BORDER);
                                sv2.addCell(TransientLatch);
                            }
                        PdfPCell boolavg = new PdfPCell(new Paragraph(getI18n("平均次数", language)+":"+dataVo.get_avgcount(),fontChinese11e));
                        boolavg.setBorder(Rectangle.NO_BORDER);
                        sv2.addCell(boolavg);
                        sv2.completeRow();
                    document.add(sv2);

                    // NO.
                    PdfPTable tableNo = new PdfPTable(1);
                    tableNo.setWidths(widtharr);
                    // Only the bottom border is drawn, 1 point and black, so the record number
                    // sits above a rule that separates it from the data.
                    PdfPCell cellNo = new PdfPCell(new Paragraph("NO." +rowI ,fontChinese11e));
                    cellNo.setBorderWidthTop(0);
                    cellNo.setBorderWidthLeft(0);
                    cellNo.setBorderWidthRight(0);
                    cellNo.setBorderWidthBottom(1);
                    cellNo.setBorderColorBottom(BaseColor.BLACK);
                    tableNo.addCell(cellNo);
                    document.add(tableNo);

                    // 数据 / Data
                    PdfPTable tabledata = new PdfPTable(1);
                    tabledata.setWidths(widtharr);
                    // The data list arrives as one string and is placed as a single paragraph
                    // without further splitting.
                    PdfPCell data = new PdfPCell(new Paragraph(dataVo.get_dataList(), fontChinese11e));
                    data.setBorder(Rectangle.NO_BORDER);
                    tabledata.addCell(data);
                    document.add(tabledata);

                    // 平均值 / Avg
                    PdfPTable tableavg = new PdfPTable(1);
                    tableavg.setWidths(widtharr);
                    // getAvgStr prefers the record's unit; only when the unit is null or empty
                    // does it use the material config name and the float flag.
                    PdfPCell avg = new PdfPCell(new Paragraph(getI18n("平均值", language) + ":" +getAvgStr(dataVo.getUnit(), dataVo.get_materialConfigName(), dataVo.get_isfloat(), dataVo.get_avgtval()), fontChinese11e));
                    avg.setBorder(Rectangle.NO_BORDER);
                    tableavg.addCell(avg);
                    document.add(tableavg);
                }
            }
            // 4.4 平均值表格
            if(measuretest) {
                document.add(new Paragraph(18f, " ", fontChinese16));
                PdfPTable tableav = new PdfPTable(2);
                PdfPCell avgin = null;
                PdfPCell avgnumber = null;
                // Light grey (204,204,204) is applied only to the two header cells; data rows keep
                // the default cell borders.
                BaseColor bkColor = new BaseColor(204, 204, 204);
                tableav.setWidths(new int[]{20, 200});
                // NO./ Order number.
                avgin = new PdfPCell(new Paragraph(getI18n("序号", language), fontChinese11));
                //Average./ mean value.

                avgnumber = new PdfPCell(new Paragraph(getI18n("平均值", language), fontChinese11));

                // Header cells are fixed at 25 points high and centred both ways.
                avgin.setFixedHeight(25f);
                avgnumber.setFixedHeight(25f);

                avgin.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                avgnumber.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                avgin.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                avgnumber.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                avgin.setBorderColor(bkColor);
                avgnumber.setBorderColor(bkColor);

                tableav.addCell(avgin);
                tableav.addCell(avgnumber);

                document.add(tableav);

                if(formdata != null && formdata.size() >0) {
                    // avgI restarts at 1 and follows formdata order, so row n here matches the
                    // "NO.n" block in the details.
                    int avgI = 0;
                    for (MrecordListVo dataVo : formdata){
                        avgI += 1;
                        PdfPTable tableavgdata = new PdfPTable(2);
                        tableavgdata.setWidths(new int[]{20, 200});
                        PdfPCell avgindata = new PdfPCell(new Paragraph(avgI + "", fontChinese12));  // NO.
                        PdfPCell avgnumberdata = new PdfPCell(new Paragraph(getAvgStr(dataVo.getUnit(), dataVo.get_materialConfigName(), dataVo.get_isfloat(), dataVo.get_avgtval()), fontChinese12));

                        avgindata.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                        avgnumberdata.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                        avgindata.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                        avgnumberdata.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);

                        tableavgdata.addCell(avgindata);
                        tableavgdata.addCell(avgnumberdata);
                        document.add(tableavgdata);
                    }
                }
            }

            System.out.println("===========tableHeight========="+tableHeight);

            // Any exception while building the chart is caught and printed, and the report
            // continues without the chart.
            if(measurechart){
                document.add(new Paragraph(18f, " ", fontChinese16));
                // 4.5 data graph
                try{
                    System.out.println("===========图片22q===="+tableHeight);
                    // The chart always starts on a fresh page, pushed down by the two spacers that
                    // follow.
                    document.newPage();
                    document.add(new Paragraph(18f, " ", fontChinese16));
                    document.add(new Paragraph(18f, " ", fontChinese18));
                    // 注意此处引入的图片包应为import com.itextpdf.text.Image;
                    Image image = Image.getInstance(nfrequest.getChartUrl());
                    // scalePercent(100) runs after scaleAbsoluteHeight and recomputes both scaled
                    // sides from the image's own size, so the image is placed at its natural size;
                    // the 500 figure takes effect through the cell's fixed height.
                    image.scaleAbsoluteHeight(500);
                    image.setAlignment(Image.ALIGN_CENTER);
                    image.scalePercent(100);


                    PdfPTable tableImgs = new PdfPTable(1);
                    tableImgs.getDefaultCell().setBorder(0);
                    PdfPCell cellimage = new PdfPCell(image);
                    cellimage.setBorder(0);
                    // The chart cell is 500 points tall whatever the image's size.
                    cellimage.setFixedHeight(500f);
                    cellimage.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                    cellimage.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                    tableImgs.addCell(cellimage);
                    document.add(tableImgs);
                }catch (Exception exi){
                    exi.printStackTrace();
                }
            }

            // 4.6 备注
            if(remask) {
                // Remarks section: heading, then the remark text cut into pieces of at most 150
                // characters, each in its own borderless row.
                document.add(new Paragraph(18f, " ", fontChinese18));
                tableHeight = tableHeight + 20;
                // Integer division is above zero only when the rough count reaches 1000; the
                // remarks then start a new page and the count restarts at 0.
                if(tableHeight/1000 > 0){
                    document.newPage();
                    tableHeight = 0 ;
                }
                PdfPTable tableRemask = new PdfPTable(1);
                tableRemask.getDefaultCell().setBorder(0);
                PdfPCell cellRemask = new PdfPCell(new Paragraph(getI18n("备注", language), fontChinese16));  // Remark
                cellRemask.setBorder(0);
                cellRemask.setFixedHeight(35f);
                tableRemask.addCell(cellRemask);
                document.add(tableRemask);

                // A null remark prints the heading with no text rows.
                String Remask = forinfo.get_remark();  //备注
                // 每 150 个字符一段
                int stringlength = Remask != null ? Remask.length() : 0;
                stringlength = stringlength / 150;
                if(Remask != null && Remask.length()%150 > 0) stringlength = stringlength+ 1;
                if (Remask != null && Remask.length() > 0) {
                    for(int remi=0;remi< stringlength;remi++){
                        // Lengths and cuts count UTF-16 chars; the last piece is whatever remains
                        // after earlier pieces are removed.
                        String temagepath = (Remask.length() >= 150 ? Remask.substring(0, 150) : Remask);
                        PdfPTable tempdir = new PdfPTable(1);//1列
                        tempdir.getDefaultCell().setBorder(0);
                        PdfPCell cellre = new PdfPCell(new Paragraph(temagepath, fontChinese11e));
                        cellre.setBorder(0);
                        tempdir.addCell(cellre);
                        document.add(tempdir);
                        // Drops the piece just printed; when exactly 150 chars remain this leaves
                        // an empty string, but the loop count has already run out.
                        if(Remask.length() >= 150)
                            Remask = Remask.substring(150, Remask.length());
                    }
                }
            }
            // 4.7 附件
            if(attachment) {
                // Attachment section: the heading, then one page per image path in the request.
                document.add(new Paragraph(18f, " ", fontChinese18));
                PdfPTable tableAtta = new PdfPTable(1);
                tableAtta.getDefaultCell().setBorder(0);
                PdfPCell cellAtta = new PdfPCell(new Paragraph(getI18n("附件", language), fontChinese16));
                cellAtta.setBorder(0);
                cellAtta.setFixedHeight(35f);
                tableAtta.addCell(cellAtta);
                document.add(tableAtta);

                System.out.println("===========图片q===="+tableHeight);
                // newPage runs before every image, including the first, so the heading stays on
                // the previous page and each image begins its own page.
                if(nfrequest.getImgListStr() != null && nfrequest.getImgListStr().size() > 0){
                    int attai = 0;
                    for(String str : nfrequest.getImgListStr()){
                        document.newPage();
                        attai = attai + 1;
                        try{
                            System.out.println("===========图片"+attai+"===="+tableHeight);
                            document.add(new Paragraph(18f, " ", fontChinese18));
                            // 注意此处引入的图片包应为import com.itextpdf.text.Image;
                            Image image = Image.getInstance(str);
                            ExifInterface existif = new ExifInterface(str);
                            // A missing orientation tag reads as ORIENTATION_UNDEFINED, which,
                            // like NORMAL and the flip values, matches no case and leaves the
                            // image unrotated.
                            int attri = existif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            System.out.println("===========图片"+attai+"==degree=="+attri);
                            // 按 EXIF 方向把图片转正（逆时针角度）
                            switch (attri){
                                // iText rotates counterclockwise while the EXIF values give the
                                // clockwise turn needed, so ROTATE_90 maps to 270 and ROTATE_270
                                // to 90, which are the same turns.
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    image.setRotationDegrees(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    image.setRotationDegrees(270);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    image.setRotationDegrees(90);
                                    break;
                            }

                            image.scaleAbsoluteHeight(500);
                            image.setAlignment(Image.ALIGN_CENTER);
                            // Scale depends on width alone through getPercent2: a 1600-wide image
                            // gives 25 percent and is placed 400 units wide, with its height
                            // scaled by the same 25 percent; this replaces the absolute height set
                            // just above.
                            image.scalePercent(getPercent2(image.getHeight(), image.getWidth()));

                            PdfPTable table = new PdfPTable(1);
                            table.getDefaultCell().setBorder(0);
                            PdfPCell cell = new PdfPCell(image);
                            cell.setBorder(0);
                            // Each attachment cell is fixed at 500 points high and centred both
                            // ways.
                            cell.setFixedHeight(500f);
                            cell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                            cell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                            table.addCell(cell);
                            document.add(table);
                        }catch (BadElementException | IOException e){
                            System.out.println("实例化【图片】 - 失败！");
                            fos.close();
                            return "0";
                        }
                    }
                }
            }
            // 4.8 文本信息
            if(textmessage) {
                // Text section: one borderless row per FormText, in list order; a null or empty
                // list prints the heading alone.
                document.add(new Paragraph(18f, " ", fontChinese18));
                PdfPTable tableTextMessage = new PdfPTable(1);
                tableTextMessage.getDefaultCell().setBorder(0);
                PdfPCell cellTextMessage = new PdfPCell(new Paragraph(getI18n("文本信息", language), fontChinese16));
                cellTextMessage.setBorder(0);
                cellTextMessage.setFixedHeight(35f);
                tableTextMessage.addCell(cellTextMessage);
                document.add(tableTextMessage);

                if (nfrequest.getTextList() != null && nfrequest.getTextList().size() > 0) {
                    for (FormText tex : nfrequest.getTextList()) {
                        PdfPTable tdir = new PdfPTable(1);//1列
                        tdir.getDefaultCell().setBorder(0);
                        PdfPCell cellt = new PdfPCell(new Paragraph(tex.get_textdesc(), fontChinese11e));
                        cellt.setBorder(0);
                        tdir.addCell(cellt);
                        document.add(tdir);
                    }
                }
            }
             // The document must be closed before the stream is released so the finished PDF
             // structure reaches the file.
             document.close();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "0";
        } catch (DocumentException e) {
            e.printStackTrace();
            return "0";
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        }
        // Registers the written file with Android's media store so other apps can find it.
        MediaScannerConnection.scanFile(context, new String[]{pdffileName}, null, null);
        return pdffileName;
    }

    // CCD 测量表格 pdf
    public static String turnToCCDPdf(Context context, String ccdstr) {
        // CCD report: same request shape, flags, header block, remarks, attachments and text as
        // turnToPdf, but each record lists measurement conditions and results as two-column string
        // lists, with no chart page and no average table.
        FormRequest nfrequest = JSON.parseObject(ccdstr, FormRequest.class);
        System.out.print("========pdf进入==============");
        Date timeD=new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");

        if (nfrequest == null) return "0";

        String language = nfrequest.getLanguage();
        FormInfo forinfo = nfrequest.getFormInfo();
        TemplateInfo templateInfo = nfrequest.getTemplateInfo();
        Map<String,String> map = new LinkedHashMap<String,String>();
        List<MrecordListVo> formdata = nfrequest.getFormdata();

        String pdffileName = nfrequest.getFileName();
        System.out.println("==========pdf文件名称========"+pdffileName);
        boolean pname      = true; //发布方名称
        boolean phone      = true; //电话号码
        boolean Material   = true ;//	材质
        boolean BTNumber   = true;  //批次号
        boolean Holder     = true;  //作业人
        boolean assigngroup= true;  //委托方
        boolean techgroup  = true;  //检测方
        boolean remask     = true;  //备注
        boolean attachment = true;  //附件
        boolean textmessage= true;  //文本信息
        boolean createtime = true;  //创建时间

        // Uses the same 13-entry flag layout; entries 10 and 11 are compared but the results are
        // discarded, so they only need to exist for the later indexes to be reachable.
        if(nfrequest.getReportTemplateInfo() != null && nfrequest.getReportTemplateInfo().length() > 0){
            String reportTemplateInfo = nfrequest.getReportTemplateInfo();
            String[] reportTempQu = reportTemplateInfo.split(",");
            pname = reportTempQu[0].equals("0")?true:false;
            phone = reportTempQu[1].equals("0")?true:false;
            Material = reportTempQu[2].equals("0")?true:false;
            BTNumber = reportTempQu[3].equals("0")?true:false;
            Holder = reportTempQu[4].equals("0")?true:false;
            techgroup = reportTempQu[5].equals("0")?true:false;
            assigngroup = reportTempQu[6].equals("0")?true:false;
            remask = reportTempQu[7].equals("0")?true:false;
            attachment = reportTempQu[8].equals("0")?true:false;
            textmessage= reportTempQu[9].equals("0")?true:false;
            reportTempQu[10].equals("0");
            reportTempQu[11].equals("0");
            createtime= reportTempQu[12].equals("0")?true:false;
        }
        // The header map is filled exactly as in the hardness report, including the repeated
        // assigning-group put.
        if(pname) map.put(templateInfo.get_name(), forinfo.get_pname().toString());  //申报人 取发布人
        if(phone) map.put(templateInfo.get_number(), forinfo.get_pno().toString()); // 电话号码
        if(Material) map.put(templateInfo.get_artifactname(), forinfo.get_uname().toString()); //材质
        if(BTNumber) map.put(templateInfo.get_bnum(), forinfo.get_bnum().toString());  // 批次号
        if(techgroup) map.put(templateInfo.get_testgroup(), forinfo.get_testgroup().toString()); // 检测方
        if(assigngroup) map.put(templateInfo.get_assigngroup(), forinfo.get_assigngroup().toString());  //委托方
        if(assigngroup) map.put(templateInfo.get_assigngroup(), forinfo.get_assigngroup().toString());  //委托方
        if(createtime) map.put(getI18n("创建时间",language), forinfo.get_createtime() != null ? forinfo.get_createtime().toString():"");
        if(Holder) map.put(templateInfo.get_operator(), forinfo.get_operator().toString());  // 作业人

        Document document = new Document();  // 1.新建document对象

        try {
            // 2.建立一个pdfwriter实例
            FileOutputStream fos = new FileOutputStream(pdffileName);
            PdfWriter pdfWriter = PdfWriter.getInstance(document, fos);

            // 解决中文显示问题
            BaseFont bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            Font fontChinese24 =  new Font(bfChinese, 24, Font.BOLD);
            Font fontChinese18 =  new Font(bfChinese, 18, Font.BOLD);
            Font fontChinese16 =  new Font(bfChinese, 16, Font.BOLD);
            Font fontChinese12 =  new Font(bfChinese, 12, Font.NORMAL);
            Font fontChinese11   = new Font(bfChinese, 11,Font.BOLD);
            Font fontChinese11b   = new Font(bfChinese, 11,Font.ITALIC);
            Font fontChinese11e  = new Font(bfChinese, 11,Font.NORMAL);

            // 3.打开文件
            document.open();
            // 4.向文件中写入内容
            // 4.1 报表信息 / Report Info
            PdfPTable tablemain = new PdfPTable(1);
            PdfPCell cellmain = new PdfPCell(new Paragraph(getI18n("工单报表", language),fontChinese24));
            cellmain.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
            cellmain.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
            cellmain.setBorder(Rectangle.NO_BORDER);
            cellmain.setFixedHeight(50f);
            tablemain.getDefaultCell().setBorder(0);
            tablemain.addCell(cellmain);
            document.add(tablemain);

            document.add(new Paragraph(18f, " ", fontChinese18));

            // 4.2 工单信息 / Worksheet Info
            PdfPTable tableinfo = new PdfPTable(1);
            tableinfo.getDefaultCell().setBorder(0); // 设置table边框 0-无边框
            PdfPCell cellinfo = new PdfPCell(new Paragraph(getI18n("工单信息", language),fontChinese16));
            cellinfo.setBorder(0);
            cellinfo.setFixedHeight(35f);
            tableinfo.addCell(cellinfo);
            document.add(tableinfo);

            document.add(new Paragraph(18f," ",fontChinese18));

            // Same rough height count as in turnToPdf, used only by the remarks page-break check
            // and logging.
            int tableHeight = 20;
            // Pairs header entries two per row exactly as in the hardness report; an odd leftover
            // pair gets a one-column row.
            if(map.keySet().size()>0){
                // 每两个键值对组成一行
                LinkedList<List<String>> keyvaluelist = new LinkedList<List<String>>();
                List<String> kvlinked = new LinkedList<String>();
                Iterator<String> keys = map.keySet().iterator();
                while (keys.hasNext()) {
                    if(kvlinked.size() == 4){
                        keyvaluelist.add(kvlinked);
                        kvlinked = new LinkedList<String>();
                    }
                    String keyname = keys.next();
                    kvlinked.add(keyname);
                    kvlinked.add(map.get(keyname));
                }
                if(kvlinked.size() == 4){
                    keyvaluelist.add(kvlinked);
                }

                if(keyvaluelist.size() > 0){
                    for(int ij = 0;ij < keyvaluelist.size() ;ij++){
                        List<String>  kf = keyvaluelist.get(ij);
                        PdfPTable table = new PdfPTable(2);//2列
                        table.setWidths(new int[]{50,50});
                        PdfPCell cell0 = new PdfPCell(new Paragraph(kf.get(0)+":"+kf.get(1),fontChinese11e));
                        PdfPCell cell1 = new PdfPCell(new Paragraph(kf.get(2)+":"+kf.get(3),fontChinese11e));
                        cell0.setBorder(Rectangle.NO_BORDER);
                        cell1.setBorder(Rectangle.NO_BORDER);
                        table.addCell(cell0);
                        table.addCell(cell1);
                        document.add(table);
                        document.add(new Paragraph(18f, " ", fontChinese11b ));
                        tableHeight = tableHeight + 10;
                    }
                }
                if(kvlinked.size() != 4){
                    PdfPTable table = new PdfPTable(1);//1列
                    table.setWidths(new int[]{50});
                    PdfPCell cref = new PdfPCell(new Paragraph(kvlinked.get(0)+":"+kvlinked.get(1),fontChinese11e));
                    cref.setBorder(Rectangle.NO_BORDER);
                    table.addCell(cref);
                    document.add(table);
                    document.add(new Paragraph(18f, " ", fontChinese11b ));
                    tableHeight = tableHeight + 10;
                }
            }
            System.out.println("===========formHeight========="+tableHeight);


            // 4.3 测量明细 / File Detail
            document.add(new Paragraph(18f, " ", fontChinese16));
            tableHeight = tableHeight + 10;
            PdfPTable tabledetail = new PdfPTable(1);
            tabledetail.getDefaultCell().setBorder(0);
            tabledetail.setSplitLate(false); // 设置分割时大于单元格的内容向后移
            tabledetail.setSplitRows(true); //设置可分割
            PdfPCell cellori = new PdfPCell(new Paragraph(getI18n("测量明细", language),fontChinese16));
            cellori.setBorder(0);
            tabledetail.addCell(cellori);
            cellinfo.setFixedHeight(35f);
            document.add(tabledetail);

            // 遍历打印测量明细
            int colNum = 2;

            if(formdata != null && formdata.size() >0){
                int rowI = 0;
                for (MrecordListVo dataVo : formdata){

                    document.add(new Paragraph(18f, " ", fontChinese16));

                    rowI += 1;

                    //日期 / Date
                    int[] widtharr = {500};
                    PdfPTable tabletime = new PdfPTable(1);
                    tabletime.setWidths(widtharr);
                    PdfPCell celltime = new PdfPCell(new Paragraph(getI18n("日期", language) + ":" +dataVo.get_createtime(),fontChinese11e));
                    celltime.setBorder(Rectangle.NO_BORDER);
                    tabletime.addCell(celltime);
                    document.add(tabletime);

                    // 名称  / Name
                    PdfPTable tablename = new PdfPTable(1);
                    tablename.setWidths(widtharr);
                    PdfPCell cellname = new PdfPCell(new Paragraph(getI18n("名称", language) + ":" +dataVo.get_cname(),fontChinese11e));
                    cellname.setBorder(Rectangle.NO_BORDER);
                    tablename.addCell(cellname);
                    document.add(tablename);

                    int[] widtharr2col = {250,250};

                    PdfPTable tab1 = new PdfPTable(colNum);
                    tab1.setWidths(widtharr2col);

                    PdfPTable tab2 = new PdfPTable(colNum);
                    tab2.setWidths(widtharr2col);

                    // 测量条件
                    PdfPTable tableConditionName = new PdfPTable(1);
                    PdfPCell cellCondiName = new PdfPCell(new Paragraph(getI18n("测量条件", language)+":",fontChinese11e));
                    cellCondiName.setBorder(0);
                    tableConditionName.addCell(cellCondiName);
                    document.add(tableConditionName);

                    PdfPCell p_str = null;

                    // The condition list must be non-null, since size is read on it at once;
                    // entries are laid out left then right, two per row.
                    List<String> condition = dataVo.get_CcdCondition();
                    int conditionLen = condition.size();
                    // 5 entries give n = 3; the last row's right cell is left empty.
                    int n = (int) Math.ceil(conditionLen / (double) colNum);
                    for (int i = 0;i < n ; i ++) {

                        PdfPTable tab0 = new PdfPTable(colNum);
                        tab0.setWidths(widtharr2col);

                        // Row i shows entry i*2 in the left cell and entry i*2+1 in the right
                        // cell.
                        p_str = new PdfPCell(new Paragraph(condition.get(i * colNum), fontChinese11e));
                        p_str.setBorder(Rectangle.NO_BORDER);
                        tab0.addCell(p_str);
                        document.add(tab0);

                        p_str = new PdfPCell(new Paragraph(i * colNum + 1 < conditionLen ? condition.get(i * colNum + 1) : "", fontChinese11e));
                        p_str.setBorder(Rectangle.NO_BORDER);
                        tab0.addCell(p_str);
                        document.add(tab0);
                    }

                    // NO.
                    PdfPTable tableNo = new PdfPTable(1);
                    tableNo.setWidths(widtharr);
                    // Same bottom-ruled record number as the hardness report, placed between
                    // conditions and results.
                    PdfPCell cellNo = new PdfPCell(new Paragraph("NO." +rowI ,fontChinese11e));
                    cellNo.setBorderWidthTop(0);
                    cellNo.setBorderWidthLeft(0);
                    cellNo.setBorderWidthRight(0);
                    cellNo.setBorderWidthBottom(1);
                    cellNo.setBorderColorBottom(BaseColor.BLACK);
                    tableNo.addCell(cellNo);
                    document.add(tableNo);

                    // 数据 / Data
                    List<String> result = dataVo.get_CcdResult();
                    int resultLen = result.size();
                    // Likewise 7 results give 4 rows, the last with an empty right cell.
                    int resultRows = (int) Math.ceil(resultLen / (double) colNum);
                    for (int i = 0;i < resultRows ; i ++) {
                        PdfPTable tab0 = new PdfPTable(colNum);

                        tab0.setWidths(widtharr2col);

                        p_str = new PdfPCell(new Paragraph(result.get(i * colNum), fontChinese11e));
                        p_str.setBorder(Rectangle.NO_BORDER);
                        tab0.addCell(p_str);
                        document.add(tab0);

                        p_str = new PdfPCell(new Paragraph(i * colNum + 1 < resultLen ? result.get(i * colNum + 1) : "", fontChinese11e));
                        p_str.setBorder(Rectangle.NO_BORDER);
                        tab0.addCell(p_str);
                        document.add(tab0);
                    }
                }
            }


            // 4.5 备注
            if(remask) {
                // Remarks use the same 150-character pieces and the same page-break check as the
                // hardness report.
                document.add(new Paragraph(18f, " ", fontChinese18));
                tableHeight = tableHeight + 20;
                if(tableHeight/1000 > 0){
                    document.newPage();
                    tableHeight = 0 ;
                }
                PdfPTable tableRemask = new PdfPTable(1);
                tableRemask.getDefaultCell().setBorder(0);
                PdfPCell cellRemask = new PdfPCell(new Paragraph(getI18n("备注", language), fontChinese16));  // Remark
                cellRemask.setBorder(0);
                cellRemask.setFixedHeight(35f);
                tableRemask.addCell(cellRemask);
                document.add(tableRemask);

                String Remask = forinfo.get_remark();  //备注
                // 每 150 个字符一段
                int stringlength = Remask != null ? Remask.length() : 0;
                stringlength = stringlength / 150;
                if(Remask != null && Remask.length()%150 > 0) stringlength = stringlength+ 1;
                if (Remask != null && Remask.length() > 0) {
                    for(int remi=0;remi< stringlength;remi++){
                        String temagepath = (Remask.length() >= 150 ? Remask.substring(0, 150) : Remask);
                        PdfPTable tempdir = new PdfPTable(1);//1列
                        tempdir.getDefaultCell().setBorder(0);
                        PdfPCell cellre = new PdfPCell(new Paragraph(temagepath, fontChinese11e));
                        cellre.setBorder(0);
                        tempdir.addCell(cellre);
                        document.add(tempdir);
                        if(Remask.length() >= 150)
                            Remask = Remask.substring(150, Remask.length());
                    }
                }
            }
            // 4.6 附件
            if(attachment) {
                // Attachments follow the hardness report: one new page per image, EXIF-based
                // rotation and width-based scaling.
                document.add(new Paragraph(18f, " ", fontChinese18));
                PdfPTable tableAtta = new PdfPTable(1);
                tableAtta.getDefaultCell().setBorder(0);
                PdfPCell cellAtta = new PdfPCell(new Paragraph(getI18n("附件", language), fontChinese16));
                cellAtta.setBorder(0);
                cellAtta.setFixedHeight(35f);
                tableAtta.addCell(cellAtta);
                document.add(tableAtta);

                System.out.println("===========图片q===="+tableHeight);
                if(nfrequest.getImgListStr() != null && nfrequest.getImgListStr().size() > 0){
                    int attai = 0;
                    for(String str : nfrequest.getImgListStr()){
                        document.newPage();
                        attai = attai + 1;
                        try{
                            System.out.println("===========图片"+attai+"===="+tableHeight);
                            document.add(new Paragraph(18f, " ", fontChinese18));
                            // 注意此处引入的图片包应为import com.itextpdf.text.Image;
                            Image image = Image.getInstance(str);
                            ExifInterface existif = new ExifInterface(str);
                            // A missing orientation tag reads as ORIENTATION_UNDEFINED and leaves
                            // the image unrotated.
                            int attri = existif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            System.out.println("===========图片"+attai+"==degree=="+attri);
                            // 按 EXIF 方向把图片转正（逆时针角度）
                            switch (attri){
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    image.setRotationDegrees(180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    image.setRotationDegrees(270);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    image.setRotationDegrees(90);
                                    break;
                            }

                            image.scaleAbsoluteHeight(500);
                            image.setAlignment(Image.ALIGN_CENTER);
                            // Width-only scaling, for example an 800-wide image gives 50 percent.
                            image.scalePercent(getPercent2(image.getHeight(), image.getWidth()));

                            PdfPTable table = new PdfPTable(1);
                            table.getDefaultCell().setBorder(0);
                            PdfPCell cell = new PdfPCell(image);
                            cell.setBorder(0);
                            cell.setFixedHeight(500f);
                            cell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
                            cell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
                            table.addCell(cell);
                            document.add(table);
                        }catch (BadElementException | IOException e){
                            System.out.println("实例化【图片】 - 失败！");
                            fos.close();
                            return "0";
                        }
                    }
                }
            }
            // 4.7 文本信息
            if(textmessage) {
                // The text section prints one row per FormText description, in list order.
                document.add(new Paragraph(18f, " ", fontChinese18));
                PdfPTable tableTextMessage = new PdfPTable(1);
                tableTextMessage.getDefaultCell().setBorder(0);
                PdfPCell cellTextMessage = new PdfPCell(new Paragraph(getI18n("文本信息", language), fontChinese16));
                cellTextMessage.setBorder(0);
                cellTextMessage.setFixedHeight(35f);
                tableTextMessage.addCell(cellTextMessage);
                document.add(tableTextMessage);

                if (nfrequest.getTextList() != null && nfrequest.getTextList().size() > 0) {
                    for (FormText tex : nfrequest.getTextList()) {
                        PdfPTable tdir = new PdfPTable(1);//1列
                        tdir.getDefaultCell().setBorder(0);
                        PdfPCell cellt = new PdfPCell(new Paragraph(tex.get_textdesc(), fontChinese11e));
                        cellt.setBorder(0);
                        tdir.addCell(cellt);
                        document.add(tdir);
                    }
                }
            }
            // Close the document before the stream so the complete PDF is written out.
            document.close();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "0";
        } catch (DocumentException e) {
            e.printStackTrace();
            return "0";
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        }
        // Runs once the file is written, then the requested path is returned.
        MediaScannerConnection.scanFile(context, new String[]{pdffileName}, null, null);
        return pdffileName;
    }

    /**
     * Picks a side by orientation: taller images scale against 297 by height, others against 210
     * by width, then the ratio times 100 is rounded. Example: h 594, w 420 gives 297/594*100 = 50;
     * equal sides take the width branch.
     */
    private static int getPercent(float h, float w) {
        int p = 0;
        float p2 = 0.0f;
        if (h > w) {
            p2 = 297 / h * 100;
        } else {
            p2 = 210 / w * 100;
        }
        p = Math.round(p2);
        return p;
    }
    /**
     * Scales by width alone: 400/w*100, rounded. Example: w 800 gives 50, w 1600 gives 25; w 0
     * makes the float division infinite, and Math.round then returns Integer.MAX_VALUE.
     */
    private static int getPercent2(float h, float w) {
        int p = 0;
        float p2 = 0.0f;
        p2 = (400 / w)*100;
        p = Math.round(p2);
        return p;
    }

    /**
     * Returns the Chinese label unchanged for "zh"; for any other language it looks up an English
     * label by exact match, and labels missing from the chain below return an empty label.
     */
    private static String getI18n(String zhongwen, String language){
        String yingwen="";
        System.out.println("========language===="+language);
        // The match is exact and case-sensitive, so "ZH" or "zh-CN" take the English path, and a
        // null language throws NullPointerException.
        if (language.equals("zh")) return zhongwen;
        else
        System.out.println("========zhongwen===="+zhongwen);

        // Only a non-"zh" call reaches this chain, because the "zh" case has already returned.
        if(zhongwen.equals("创建时间")) {
            yingwen = "Createtime";
        }else if(zhongwen.equals("工单报表")){
            yingwen = "Report Info";
        }else if(zhongwen.equals("工单信息")){
            yingwen = "Worksheet Info";
        }else if(zhongwen.equals("日期")){
            yingwen = "Date";
        }else if(zhongwen.equals("名称")){
            yingwen = "Name";
        }else if(zhongwen.equals("探头类型")){
            yingwen = "Impact Type";
        }else if(zhongwen.equals("材料名称")){
            yingwen = "Material";
        }else if(zhongwen.equals("冲击方向")){
            yingwen = "Direct";
        }else if(zhongwen.equals("平均次数")){
            yingwen = "Average";
        }else if(zhongwen.equals("序号")){
            yingwen = "NO";
        }else if(zhongwen.equals("平均值")){
            yingwen ="Avg";
        }else if(zhongwen.equals("附件")){
            yingwen ="Attachment";
        }else if(zhongwen.equals("备注")){
            yingwen ="Remark";
        }else if(zhongwen.equals("文本信息")){
            yingwen ="Text message";
        }else if(zhongwen.equals("硬度标尺")){
            yingwen ="Hardness scale";
        }else if(zhongwen.equals("工作模式")){
            yingwen ="Working Mode";
        }else if(zhongwen.equals("定时锁存时长")){
            yingwen ="Timing latch duration";
        }else if(zhongwen.equals("测量明细")){
            yingwen ="File Detail";
        }else if(zhongwen.equals("测量条件")){
            yingwen ="Measurement Condition";
        }
        return yingwen;
    }

    /**
     * Formats an average for display: a non-empty unit wins and is appended to the raw double;
     * otherwise materialConfigName is appended, with the value cut to a whole number when isFloat
     * is 0.
     */
    static String getAvgStr(String unit, String materialConfigName, int isFloat, double value){
        if(unit == null || unit.equals("")){
            // Math.floor rounds toward negative infinity before the int cast, so 45.7 gives "45 "
            // plus the name and -1.2 gives "-2 " plus the name.
            if(isFloat == 0) return (int)Math.floor(value) + " " +materialConfigName;
            else return value+" "+ materialConfigName;
        }
        else{
            // The double is shown with Java's default text form, so 12 prints as "12.0" followed
            // by a space and the unit.
            return value+" "+ unit;
        }
    }
}
