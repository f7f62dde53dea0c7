/*
 * Serializable message record. status is the only int field, so it reads 0 until set.
 */
package com.example.oneitemandroid.bean;

import java.io.Serializable;

public class MessageCenterEnt implements Serializable {

    public String id;
    public String content;
    public String type;
    public String extraUrl;
    public String fromUserId;
    public String toUserId;
    public int status;
    public String publishTime;
}
