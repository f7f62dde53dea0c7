/*
 * Holds activeness figures as public String fields and a list of RulesDTO rows, each with
 * activeness, money and rate strings. No field is parsed or checked here.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class ActivenessEnt {

    public String activeness;
    public String task_activeness;
    public String spread_activeness;
    public String package_activeness;
    public String today_activeness;
    public String video_activeness_count;
    public String video_activeness;
    public String parent_video_activeness;
    public String ad_browse_count;
    public String goods_browse_count;
    public String browse_goods_activeness;

    public List<RulesDTO> rules;

    public static class RulesDTO {
        public String activeness;
        public String money;
        public String rate;
    }
}
