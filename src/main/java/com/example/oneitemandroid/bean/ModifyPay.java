/*
 * Carries a single String key field and nothing else.
 */
package com.example.oneitemandroid.bean;

public class ModifyPay {

    public String key;
}
