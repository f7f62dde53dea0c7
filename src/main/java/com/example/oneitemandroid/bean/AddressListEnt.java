/*
 * Carries one page of addresses: count and page_count as ints, plus a list of ListDTO entries.
 * Both classes are Serializable, so a whole page or a single entry can be passed as one object;
 * is_default and type are ints here.
 */
package com.example.oneitemandroid.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListEnt implements Serializable {

    public int count;
    public int page_count;
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        public String id;
        public int member_id;
        public int type;
        public String name;
        public String mobile;
        public String telephone;
        public String province_id;
        public String city_id;
        public String district_id;
        public String address;
        public String full_address;
        public int is_default;
    }
}
