/*
 * Stand-in for expandablerecyclerview 1.x's ParentObject (only 2.x, another API, can be had here): a
 * parent row's item, which owns the child items shown under it when it is expanded.
 */
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

public interface ParentObject {

    List<Object> getChildObjectList();

    void setChildObjectList(List<Object> childObjectList);
}
