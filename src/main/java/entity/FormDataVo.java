/*
 * A plain mutable holder for two string data lists, two integer averages, an index and a unit
 * string, with no validation.
 */
package entity;

public class FormDataVo {

    /**
     * Stored as one String; nothing here splits or parses it.
     */
    String dataList;
    String dataListHV;
    int avg;

    int index;

    int avg2;

    String unit;


    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    public String getDataListHV() {
        return dataListHV;
    }

    public void setDataListHV(String dataListHV) {
        this.dataListHV = dataListHV;
    }

    /**
     * Unset integers read back as 0, which cannot be told apart from a real zero.
     */
    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAvg2() {
        return avg2;
    }

    public void setAvg2(int avg2) {
        this.avg2 = avg2;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
