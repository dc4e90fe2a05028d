/*
 * Carries the inbox list and the index of the chosen item into InboxDetailActivity, which reads it
 * as a sticky event to fill its pager and open that page.
 */
package com.tt.learnhaus.inbox_screen;

import java.util.List;

public class InboxEventModel {
    int position;
    List<ResInboxModel.Parameter> parameters;

    public InboxEventModel(int position, List<ResInboxModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResInboxModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
