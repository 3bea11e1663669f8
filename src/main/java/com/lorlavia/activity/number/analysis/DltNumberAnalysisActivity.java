/*
 * Number analysis for lottery code T01001, whose codes have a red part and a blue part separated
 * by a vertical bar, each part comma-separated. getCodeInfo turns a code into a basket entry with
 * red and blue display strings, and getCode builds the bet code string stored on that entry.
 */
package com.lorlavia.activity.number.analysis;

import android.graphics.Color;
import android.os.Bundle;

import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.adapter.DltNumberAnalysisAdapter;

public class DltNumberAnalysisActivity extends BaseNumberAnalysisActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which requests data for mLotno.
        mLotno = "T01001";
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar.setTitle("大乐透号码分析");
    }

    @Override
    protected void initListView() {
        mAdapter = new DltNumberAnalysisAdapter(this, mList, mNumberTextView);
        mNumberListView.setAdapter(mAdapter);
    }

    @Override
    public void getCodeInfo(AddView newView, String code) {
        try {
            StringBuffer redCode = new StringBuffer();
            StringBuffer blueCode = new StringBuffer();
            // Any parse failure below is caught and printed, and because addCodeInfo is the last
            // step, no entry is added for that code.
            CodeInfo codeInfo = newView.initCodeInfo(2, 1);
            codeInfo.setLotoNo(mLotno);
            codeInfo.setTouZhuType("zhixuan");
            codeInfo.setTouZhuTypeName("普通");
            codeInfo.setTouZhuCode(getCode(code));
            codeInfo.setZhuShu(1);
            codeInfo.setAmt(2);
            /**************************号码处理逻辑**************************/
            String[] ball = code.split("\\|");
            // Expects a bar in the code; without one, ball[1] throws and the code is skipped.
            String[] redBall = ball[0].split(",");
            String[] blueBall = ball[1].split(",");
            //设置号码数据

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < redBall.length; i++) {
                // Numbers are parsed and padded to two digits, so '3' and '03' both show as '03';
                // for '3,12,20,25,33|5,11' the red string is '03 12 20 25 33' and the blue one is
                // '05 11'.
                int num = Integer.valueOf(redBall[i]);
                if (num < 10){
                    buffer.append("0");
                    redCode.append("0");
                }
                buffer.append(num);
                redCode.append(num);
                if (i != redBall.length - 1) {
                    redCode.append(" ");
                }
            }
            for (int i = 0; i< blueBall.length; i++) {
                int num = Integer.valueOf(blueBall[i]);
                if (num < 10) {
                    buffer.append("0");
                    blueCode.append("0");
                }
                buffer.append(num);
                blueCode.append(num);
                if (i != blueBall.length - 1)
                    blueCode.append(" ");
            }
            //设置颜色
            codeInfo.addAreaCode(redCode.toString(), Color.RED);
            codeInfo.addAreaCode(blueCode.toString(), Color.BLUE);
            newView.addCodeInfo(codeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same parsing as getCodeInfo but joins everything into one string, with spaces
     * inside each part and a dash between the parts: '3,12,20,25,33|5,11' gives '03 12 20 25 33-05
     * 11'. Returns an empty string if parsing fails.
     */
    private String getCode(String code) {
        try {
            StringBuffer buffer = new StringBuffer();
            String[] ball = code.split("\\|");
            String[] redBall = ball[0].split(",");
            String[] blueBall = ball[1].split(",");
            for (int i = 0; i < redBall.length; i++) {
                int num = Integer.valueOf(redBall[i]);
                if (num < 10) {
                    buffer.append("0");
                }
                buffer.append(num);
                // The dash follows the last red number, so it separates the red part from the blue
                // part.
                if (i == redBall.length - 1) {
                    buffer.append("-");
                } else {
                    buffer.append(" ");
                }
            }
            for (int i = 0; i < blueBall.length; i++) {
                int num = Integer.valueOf(blueBall[i]);
                if (num < 10) {
                    buffer.append("0");
                }
                buffer.append(num);
                if (i != blueBall.length - 1) {
                    buffer.append(" ");
                }
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
