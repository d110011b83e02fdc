/*
 * Answers the ccd channel: getCcdCondition reads the CCD parameters P1..P9 (entity.CCDData, JSON)
 * and returns the condition lines that the CCD report prints, one "name: value" each.
 */
package com.fenrafen.sdzf_app;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import entity.CCDData;

public class CcdHandler {

    static final String[] conditionNames = {"COND", "本底", "Pref", "SW(亮场)", "BH(亮场)",
            "BH(暗场)", "SW(暗场)", "SW(偏光)", "BH(偏光)"};

    public Object handler(String method, Object arguments) {
        if (!"getCcdCondition".equals(method) || arguments == null) {
            return null;
        }
        CCDData data = JSON.parseObject(arguments.toString(), CCDData.class);
        if (data == null) {
            return null;
        }
        double[] values = {data.getP1(), data.getP2(), data.getP3(), data.getP4(), data.getP5(),
                data.getP6(), data.getP7(), data.getP8(), data.getP9()};
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            lines.add(conditionNames[i] + ": " + values[i]);
        }
        return lines;
    }
}
