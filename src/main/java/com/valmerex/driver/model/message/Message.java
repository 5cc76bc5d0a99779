/*
 * Plain holder for one message: a title and content, plus a MessageAction and its actionContent
 * string, set and read only through accessors with no checks.
 */
package com.valmerex.driver.model.message;

public class Message {

	private String title;
	private String actionContent;
	private MessageAction action;
	private String content;

	public MessageAction getAction() {
		return action;
	}

	public String getActionContent() {
		return actionContent;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public void setAction(MessageAction action) {
		this.action = action;
	}

	public void setActionContent(String actionContent) {
		this.actionContent = actionContent;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
