/*
 * Carries the homework list and the index of the entry to open first, as the sticky EventBus event
 * that the detail screen reads.
 */
package com.tt.learnhaus.homework_screen;

import java.util.List;

public class HomeworkEventModel {

    List<ResHomeworkModel.Parameter> parameters;
    int position;

    public HomeworkEventModel(int position, List<ResHomeworkModel.Parameter> parameters){
        this.position=position;
        this.parameters=parameters;
    }

    public List<ResHomeworkModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
