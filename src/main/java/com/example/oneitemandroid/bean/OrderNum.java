/*
 * Holds five order counters as int fields; any counter never set stays 0.
 */
package com.example.oneitemandroid.bean;

/**
 * 用户订单数量
 */
public class OrderNum {
    public int waitpay;
    public int waitsend;
    public int waitconfirm;
    public int waitrate;
    public int refunding;
}
