package com.example.oneitemandroid.bean;

/**
 * 团队信息
 */
public class TaskTeam {
}
