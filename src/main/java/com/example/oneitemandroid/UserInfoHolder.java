/*
 * Provides one shared instance, created eagerly and returned by getInstance. It holds a token key
 * name and a current user field.
 */
package com.example.oneitemandroid;

import com.example.oneitemandroid.bean.User;

public class UserInfoHolder {

    private final String Token = "token";  //对TOKEN的定义
    private static UserInfoHolder instance = new UserInfoHolder();
    //当前用户信息
    private User user;

    public UserInfoHolder() {

    }
    //对外暴露得到该类实例的方法
    public static UserInfoHolder getInstance() {
        return instance;
    }
}
