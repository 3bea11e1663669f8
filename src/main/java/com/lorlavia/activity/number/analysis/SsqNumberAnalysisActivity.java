/*
 * Number analysis for lottery code F47104, whose codes list red numbers separated by commas, with
 * the blue number joined to the last red one by a vertical bar. getCodeInfo builds red and blue
 * display strings for a basket entry, and getCode builds the bet code string stored on it.
 */
package com.lorlavia.activity.number.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.adapter.SsqNumberAnalysisAdapter;

public class SsqNumberAnalysisActivity extends BaseNumberAnalysisActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which requests data for mLotno.
        mLotno = "F47104";
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar.setTitle("双色球号码分析");
    }

    @Override
    protected void initListView() {
        mAdapter = new SsqNumberAnalysisAdapter(this, mList, mNumberTextView);
        mNumberListView.setAdapter(mAdapter);
    }

    @Override
    public void getCodeInfo(AddView newView, String code) {
        try {
            StringBuffer redCode = new StringBuffer();
            String blueCode = "";
            // Any failure below is caught and printed; addCodeInfo is the last step, so a
            // malformed code adds nothing.
            CodeInfo codeInfo = newView.initCodeInfo(2, 1);
            codeInfo.setLotoNo(mLotno);
            codeInfo.setTouZhuType("zhixuan");
            codeInfo.setTouZhuTypeName("普通");
            codeInfo.setTouZhuCode(getCode(code));
            codeInfo.setZhuShu(1);
            codeInfo.setAmt(2);
			/**************************号码处理逻辑**************************/
            String[] redBall = code.split(",");
            //设置号码数据
            String[] blueArr;
            String blueBall = "";
            for (int i = 0; i < redBall.length; i++) {
                String showNum;
                // Only the last comma part carries the blue number, so it is split on the bar, for
                // example '33|7' into red '33' and blue '7'.
                if (i == redBall.length - 1) {
                    blueArr = redBall[i].split("\\|");
                    showNum = blueArr[0];
                    blueBall = blueArr[1];
                } else {
                    showNum = redBall[i];
                }
                int num = Integer.valueOf(showNum);
                if (num < 10)
                    redCode.append("0");
                redCode.append(num);
                if (i != redBall.length - 1)
                    redCode.append(" ");
                //蓝球处理
                if (!TextUtils.isEmpty(blueBall)) {
                    num = Integer.valueOf(blueBall);
                    blueCode = num + "";
                    if (num < 10) {
                        blueCode = 0 + blueCode;
                    }
                }
            }
            //设置颜色
            codeInfo.addAreaCode(redCode.toString(), Color.RED);
            codeInfo.addAreaCode(blueCode, Color.BLUE);
            newView.addCodeInfo(codeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCode(String code) {
        try {
            StringBuffer buffer = new StringBuffer();
            // Prefix placed before the red numbers, which are then written as two digits each with
            // no separator.
            buffer.append("0001");
            String blueBall = "";
            String[] redBall = code.split(",");
            for (int i = 0; i < redBall.length; i++) {
                String num;
                if (i == redBall.length - 1) {
                    String[] split = redBall[i].split("\\|");
                    num = split[0];
                    blueBall = split[1];
                } else {
                    num = redBall[i];
                }
                int number = Integer.valueOf(num);
                if (number < 10) {
                    buffer.append("0");
                }
                buffer.append(number);
                // Runs only on the last pass, appending '~' and the padded blue number once;
                // '1,5,12,20,28,33|7' gives '0001010512202833~07^'.
                if (!TextUtils.isEmpty(blueBall)) {
                    number = Integer.valueOf(blueBall);
                    buffer.append("~");
                    if (number < 10) {
                        buffer.append("0");
                    }
                    buffer.append(number);
                }
            }
            buffer.append("^");
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
