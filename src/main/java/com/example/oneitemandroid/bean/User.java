/*
 * Carries only the session token, which getToken returns unchanged.
 */
package com.example.oneitemandroid.bean;

/**
 * data of /api/login/login.
 */
public class User {

    public String token;

    public String getToken() {
        return token;
    }
}
