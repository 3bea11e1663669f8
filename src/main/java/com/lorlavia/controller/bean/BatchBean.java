/*
 * Plain data holder with nine public String fields and no behavior; every field starts null.
 */
package com.lorlavia.controller.bean;

public class BatchBean {
    public String error_code;
    public String message;
    public String batchcode;
    public String starttime;
    public String endtime;
    public String opentime;
    public String syscurrenttime;
    public String time_remaining;
    public String lotNo;

}
