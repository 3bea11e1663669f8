/*
 * Number analysis for lottery code F47103, whose codes are comma-separated digits. getCodeInfo
 * shows each digit as its own red area and stores the bet string built by getCode.
 */
package com.lorlavia.activity.number.analysis;

import android.graphics.Color;
import android.os.Bundle;

import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.adapter.Fc3dNumberAnalysisAdapter;

public class FC3DNumberAnalysisActivity extends BaseNumberAnalysisActivity{

    /**
     * Terminator appended after the last digit group in getCode.
     */
    private String endCode = "^";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mLotno = "F47103";
        // Set before super.onCreate, which requests data for mLotno.
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar.setTitle("福彩3D号码分析");
    }

    @Override
    protected void initListView() {
        mAdapter = new Fc3dNumberAnalysisAdapter(this, mList, mNumberTextView);
        mNumberListView.setAdapter(mAdapter);
    }

    @Override
    public void getCodeInfo(AddView newView, String code) {
        try {
            CodeInfo codeInfo = newView.initCodeInfo(2, 1);
            codeInfo.setLotoNo(mLotno);
            codeInfo.setTouZhuType("zhixuan_normal");
            codeInfo.setTouZhuTypeName("直选普通");
            codeInfo.setIntlotoNo(1);
            codeInfo.setIntlotoNo(1);

            codeInfo.setTouZhuCode(getCode(code));
            codeInfo.setZhuShu(1);
            codeInfo.setAmt(2);

            // Each comma-separated part becomes a separate red area, shown as given without
            // padding.
            String[] ball = code.split(",");

            for (int i = 0; i < ball.length; i++) {
                String showNum = ball[i];
                codeInfo.addAreaCode(showNum, Color.RED);
            }
            newView.addCodeInfo(codeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 福彩3D数据处理
     * @param code
     * @return
     */
    public String getCode(String code){
        // Builds '20' and '01', then for each of the first three digits appends '01' and the
        // zero-prefixed digit, with '^' after each group: '1,2,3' gives '20010101^0102^0103^'.
        // Fewer than three parts throw, and an empty string is returned.
        try {
            String t_str = "";

            String[] ball = code.split(",");
            String typeCode = "20";
            String beishu_ = "01";
            // Each part is prefixed with '0' exactly as given, so '5' becomes '05'.
            String[] zhuma = {"01","0"+ball[0],"^","01","0"+ball[1],"^","01","0"+ball[2]};

            t_str += typeCode+beishu_;

            for (int i = 0; i < zhuma.length; i++) {
                t_str+=zhuma[i];
            }
            t_str+=endCode;
            return t_str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
