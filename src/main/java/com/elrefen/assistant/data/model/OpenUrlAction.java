/*
 * Action that also carries a URL, passing title, action type, image URL and its open-URL request
 * to Action unchanged.
 */
package com.elrefen.assistant.data.model;

public class OpenUrlAction extends Action {

    public final String url;

    public OpenUrlAction(String title, ActionType actionType, String imageUrl, OpenUrlAssistantRequest assistantRequest, String url) {
        super(title, actionType, imageUrl, assistantRequest);
        this.url = url;
    }
}
