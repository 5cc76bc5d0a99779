/*
 * Three kinds of action a Message can name: task, notify, appoint.
 */
package com.valmerex.driver.model.message;

public enum MessageAction {
	task, 
	notify,
	appoint,
}
