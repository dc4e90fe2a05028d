/*
 * Carries the tapped row's position and the news list object from the list screen to the detail
 * screen as a sticky EventBus event.
 */
package com.tt.learnhaus.news_screen;

import java.util.List;

public class NewsEventModel {

    int position;
    List<ResNewsModel.Parameter> parameters;

    public NewsEventModel(int position, List<ResNewsModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResNewsModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
