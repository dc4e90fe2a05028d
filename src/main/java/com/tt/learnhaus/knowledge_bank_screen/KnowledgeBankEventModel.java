/*
 * Carries a start position and the full item list from the list screen to the detail screen, where
 * it is read as a sticky event.
 */
package com.tt.learnhaus.knowledge_bank_screen;

import java.util.List;

public class KnowledgeBankEventModel {
    int position;
    List<ResKnowledgeBankModel.Parameter> parameters;

    public KnowledgeBankEventModel(int position, List<ResKnowledgeBankModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResKnowledgeBankModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
