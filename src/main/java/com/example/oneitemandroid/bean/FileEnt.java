/*
 * Describes one file entry with six String fields and no logic.
 */
package com.example.oneitemandroid.bean;

public class FileEnt {

    public String site_id;
    public String pic_name;
    public String pic_path;
    public String pic_spec;
    public String update_time;
    public String file_ext;
}
