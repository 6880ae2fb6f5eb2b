/*
 * Static helpers that look up message IDs through the Resources singleton's Messages and show
 * dialogs with the results.
 */
package com.fenvibex.updateclient.support;

import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;

public class UiMessages implements UpdateConstants
{

	/**
	 * Shows a warning.
	 * 
	 * @param content
	 */
	static public void showWarning(String content)
	{
		Log.trace("getWarningMsgBox");

		// The content is shown as given; only the title is looked up as a message ID.
		Resources.getInstance().showMessage(content, 2, getText("ID_TXT_UPDATECLIENT_SELECTIONPANEL_BTN"));
	}

	/**
	 * Shows an error.
	 * 
	 * @param id
	 * @param title
	 */
	static public void showError(String id, String title)
	{
		Log.debug("processing getErrorMsgBox ...");
		Log.trace("getWarningMsgBox");

		// Unlike showWarning, both arguments are message IDs and are looked up before display.
		String msg = getText(id);
		String tit = getText(title);

		Resources.getInstance().showMessage(msg, 3, tit);
	}

	/**
	 * Shows the cancel message and returns the user's answer.
	 */

	static public int showAbortMessage()
	{
		Log.trace("showMassageUserAbort()");

		Resources resources = Resources.getInstance();

		Messages messages = resources.getMessages();
		String title = messages.getString("ID_TXT_UPDATE_TITEL_CANCEL");
		// The dialog's answer goes back to the caller unchanged.
		return resources.showConfirmDialog(messages.getString("ID_TXT_UPDATE_MSG_CANCEL"), title);
	}
	
	static public String getText(String id)
	{
		return Resources.getInstance().getMessages().getString(id);
	}
}
