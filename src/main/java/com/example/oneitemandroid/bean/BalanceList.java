package com.example.oneitemandroid.bean;

import java.util.List;

/**
 * One page of account ledger rows from /api/memberaccount/page.
 */
public class BalanceList {

    public int count;
    public int page_count;
    public List<MyList> list;

    public static class MyList {

        public int id;
        public String account_type;
        public String type_name;
        /**
         * Signed amount as text, e.g. "+10.00" or "-5".
         */
        public String account_data;
        public String remark;
        /**
         * Seconds since the epoch.
         */
        public long create_time;
    }
}
