/*
 * Bundles what one report request carries: the batch header, its record list, text entries, the
 * template object and template JSON, chart and image paths, the language and the file name. Each
 * sits behind a plain getter and setter.
 */
package entity;

import java.util.List;

/**
 * Setters store the given list reference and getters return it as is, so changes made through
 * either side show in the request.
 */
public class FormRequest {
    /**
     * 批次基本信息
     */
    FormInfo formInfo;
    /**
     * 记录信息
     */
    List<MrecordListVo> formdata;
    /**
     * 文本信息
     */
    List<FormText> textList;
    /**
     * 模板信息
     */
    TemplateInfo templateInfo;
    /**
     * 模板json
     */
    String reportTemplateInfo;
    /**
     * 折线图文件路径
     */
    String chartUrl;
    /**
     * 图片路径列表
     */
    List<String> imgListStr;

    /**
     * Free-form String; no set of allowed language values is checked here.
     */
    String language;

    String fileName;


    public FormInfo getFormInfo() {
        return formInfo;
    }

    public void setFormInfo(FormInfo formInfo) {
        this.formInfo = formInfo;
    }

    public List<MrecordListVo> getFormdata() {
        return formdata;
    }

    public void setFormdata(List<MrecordListVo> formdata) {
        this.formdata = formdata;
    }

    public List<FormText> getTextList() {
        return textList;
    }

    public void setTextList(List<FormText> textList) {
        this.textList = textList;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public void setTemplateInfo(TemplateInfo templateInfo) {
        this.templateInfo = templateInfo;
    }

    /**
     * The template arrives both as a TemplateInfo object and as this JSON string, and nothing here
     * keeps the two in agreement.
     */
    public String getReportTemplateInfo() {
        return reportTemplateInfo;
    }

    public void setReportTemplateInfo(String reportTemplateInfo) {
        this.reportTemplateInfo = reportTemplateInfo;
    }

    public String getChartUrl() {
        return chartUrl;
    }

    public void setChartUrl(String chartUrl) {
        this.chartUrl = chartUrl;
    }

    public List<String> getImgListStr() {
        return imgListStr;
    }

    public void setImgListStr(List<String> imgListStr) {
        this.imgListStr = imgListStr;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
