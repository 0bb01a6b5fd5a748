package com.example.yuwentianxia.data.huodong;

/**
 * A teacher's message on an activity. The activity adapter only declares a list of these, and
 * no code reads a member yet.
 */
public class TeacherLeaveMessageList {
}
