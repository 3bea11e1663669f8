package com.lorlavia.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds an int id and four string fields and can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must write and read the fields in the same order, id first
 * and then name, beishu, money and peilv, or values land in the wrong fields.
 */
public class JcOldersetingInfo extends Entity implements Parcelable {
    private int id;
    private String name;//订单号码
    private String beishu;//订单总倍数
    private String money;//订单金额
    private String peilv;//订单赔率
    
    /**
     * Rebuilds an instance through the no-argument constructor, reading the fields back in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<JcOldersetingInfo> CREATOR = new Parcelable.Creator<JcOldersetingInfo>() {
        @Override
        public JcOldersetingInfo createFromParcel(Parcel source) {
            JcOldersetingInfo mMember = new JcOldersetingInfo();
            mMember.id = source.readInt();
            mMember.name = source.readString();
            mMember.beishu = source.readString();
            mMember.money = source.readString();
            mMember.peilv = source.readString();
            return mMember;
        }

        @Override
        public JcOldersetingInfo[] newArray(int size) {
            return new JcOldersetingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(beishu);
        dest.writeString(money);
        dest.writeString(peilv);
    }
    
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getBeishu() {
        return beishu;
    }
    public void setBeishu(String beishu) {
        this.beishu = beishu;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getPeilv() {
        return peilv;
    }
    public void setPeilv(String peilv) {
        this.peilv = peilv;
    }
    
   
}
