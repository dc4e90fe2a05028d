/*
 * Represents one month group of the expandable holiday list: its month string and its holidays as
 * children. getChildObjectList returns null until setChildObjectList is called.
 */
package com.tt.learnhaus.holidays;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;

import java.util.List;

public class HolidayParent implements ParentObject{
    List<Object> holidays_list;
    String month;
    @Override
    public List<Object> getChildObjectList() {
        return holidays_list;
    }

    @Override
    public void setChildObjectList(List<Object> list) {
        this.holidays_list = list;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
