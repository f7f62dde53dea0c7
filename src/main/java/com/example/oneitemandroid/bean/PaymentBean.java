/*
 * Describes one selectable payment option. Its only constructor sets all four fields, so the false
 * initializer on isCheck is always replaced by the argument.
 */
package com.example.oneitemandroid.bean;

public class PaymentBean {
    public String key;
    public String name;
    public String describe;
    public boolean isCheck = false;

    public PaymentBean(String key, String name, String describe, boolean isCheck) {
        this.key = key;
        this.name = name;
        this.describe = describe;
        this.isCheck = isCheck;
    }
}
