/*
 * One saved login entry: name, password, save-password flag, a time and a quick flag. The
 * three-argument constructor leaves time at 0 and isQuick false.
 */
package com.lorlavia.model;

/**
 *  用户登陆历史Bean
 */
public class UserHistoryBean {

    public String userName;

    public String password;

    public boolean isSavePassword;

    public long time;
    
    public boolean isQuick;
    
    public UserHistoryBean(){}
    
    public UserHistoryBean(String userName, String password, boolean isSavePassword){
        this.userName = userName;
        this.isSavePassword = isSavePassword;
        this.password = password;
    }

}
