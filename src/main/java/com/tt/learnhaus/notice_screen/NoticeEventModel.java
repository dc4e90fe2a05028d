/*
 * Carries the notice list and the index of the selected notice to NoticeDetailActivity, which
 * reads it as a sticky EventBus event.
 */
package com.tt.learnhaus.notice_screen;

import java.util.List;

public class NoticeEventModel {
    int position;
    List<ResNoticeModel.Parameter> parameters;

    public NoticeEventModel(int position, List<ResNoticeModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResNoticeModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
