/*
 * Turns a map of update-response parameters into UpdateModule objects and a few session-level
 * values. parseUpdates walks the map, storing the session ID, the expected update count and the
 * silent flag, and hands each key starting with update_info to parseUpdateInfo. parseUpdateInfo
 * decodes the value, splits it on semicolons through splitParameters and fills a new UpdateModule.
 * Modules collect in updateModules, which is never cleared, so a second parseUpdates call on the
 * same instance appends to the earlier modules.
 */
package com.fenvibex.updateclient;

import com.fenvibex.logging.Log;
import com.fenvibex.updateclient.support.UiMessages;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class UpdateParser
{
	private int updatesCount;
	private String session;
	private boolean isSilent;
	private Vector<UpdateModule> updateModules;

	public UpdateParser()
	{
		super();
		updatesCount = 0;
		session = null;
		isSilent = false;
		updateModules = null;
		updateModules = new Vector<UpdateModule>();
	}

	/**
	 * Starts at 553648129 and keeps it only if nothing goes wrong. It returns -520028164 for a
	 * null or empty map, an unparsable updates_count, a malformed update_info entry, or a module
	 * count that differs from updates_count. The first failing entry stops the loop, so later
	 * entries are not read.
	 */
	public int parseUpdates(Map<String, String> params)
	{
		int rv = 553648129;
		UpdateModule updateModule = null;
		String paramName = null;
		String paramValue = null;

		if (null == params || params.isEmpty())
		{
			rv = -520028164;
		}
		else
		{
			Log.info("get update modules ...");

			for (Map.Entry<String, String> entry : params.entrySet())
			{
				paramName = entry.getKey();
				paramValue = entry.getValue();

				if (paramName.equalsIgnoreCase("session"))
				{
					session = paramValue;
					Log.info("Session id = " + paramValue);
				}
				else if (paramName.equalsIgnoreCase("updates_count"))
				{
					try
					{
						this.updatesCount = Integer.valueOf(paramValue);
					}
					catch (Exception e)
					{
						rv = -520028164;
						Log.trace("false format by updates_count");
						break;
					}
				}
				else if (paramName.equalsIgnoreCase("IS_SILENT"))
				{
					try
					{
						if (paramValue.equalsIgnoreCase("TRUE"))
						{
							isSilent = true;
						}
					}
					catch (Exception e)
					{
						rv = -520028164;
						Log.trace("false format by updates_count");
						break;
					}
				}
				else if (paramName.startsWith("update_info"))
				{
					// This prefix match is case-sensitive, unlike the other keys, so entries such
					// as update_info1 and update_info2 each become one module.
					updateModule = parseUpdateInfo(paramName, paramValue);
					if (null == updateModule)
					{
						rv = -520028164;
						break;
					}
					else
					{
						addModule(updateModule);
					}
				}
			}
		}
		// This runs after the loop, so the map's iteration order does not matter. For example,
		// updates_count 2 with only one valid update_info entry fails here. It also runs after an
		// earlier break, and in that case it only repeats the failure code.
		if (updatesCount != updateModules.size())
		{
			rv = -520028164;
			Log.trace("Error in properties, " + "updates_count = " + updatesCount
					+ ",  update_info-modules = " + updateModules.size());
		}
		return rv;
	}

	private UpdateModule parseUpdateInfo(String paramName, String paramValue)
	{
		String decodedValue = null;
		UpdateModule updateModule = null;
		Vector<String> parameters = null;
		String moduleName = null;

		decodedValue = new String(com.fenvibex.converters.StringDecoder.decode(paramValue));

		// Field order: critical flag, URL, file name, installed version, new version, module-name
		// message ID. Fields past the sixth are ignored.
		parameters = splitParameters(decodedValue);

		if (null == parameters)
		{
			Log.trace("Error in properties");
			return null;
		}
		else if (parameters.size() < 6)
		{
			Log.trace("Count of the parameter is false");
			return null;
		}
		else
		{
			updateModule = new UpdateModule();
			updateModule.setInfoKey(paramName);
			Log.trace("get properties.....");

			Log.trace("isCritical = " + parameters.get(0));
			// Any first field other than TRUE, in any letter case, makes the module non-critical.
			if ("TRUE".equalsIgnoreCase(parameters.get(0)))
			{
				updateModule.setCritical(true);
			}
			else
			{
				updateModule.setCritical(false);
			}

			updateModule.setUrl(parameters.get(1));
			Log.trace("Url = " + parameters.get(1));

			updateModule.setFileName(parameters.get(2));
			Log.trace("FileName = " + parameters.get(2));

			updateModule.setInstalledVersion(parameters.get(3));
			Log.trace("Installierte Version = " + parameters.get(3));

			updateModule.setNewVersion(parameters.get(4));
			Log.trace("New version = " + parameters.get(4));

			// The sixth field is a message ID, so the stored name is the text UiMessages.getText
			// returns for it.
			moduleName = UiMessages.getText(parameters.get(5));
			updateModule.setModuleName(moduleName);
			Log.trace("ModulName = " + moduleName);
		}
		return updateModule;
	}

	private Vector<String> splitParameters(String moduleInfo)
	{

		Vector<String> parameters = null;

		if (null == moduleInfo)
		{

			return null;
		}
		// StringTokenizer skips empty tokens, so "A;;B" gives two fields, not three, and every
		// later field shifts down by one. Each kept token is trimmed, so "true; u
		// ;f.zip;1.0;1.1;ID" gives six fields.
		StringTokenizer st = new StringTokenizer(moduleInfo, ";");

		parameters = new Vector<String>();

		while (st.hasMoreTokens())
		{
			parameters.add(st.nextToken().trim());
		}

		return parameters;

	}

	private void addModule(UpdateModule updateModule)
	{
		this.updateModules.add(updateModule);
	}

	/**
	 * Getter for available modul updates
	 * 
	 * @return
	 */
	public Vector<UpdateModule> getUpdateModules()
	{
		return updateModules;
	}

	/**
	 * Getter for count of modul updates
	 * 
	 * @return
	 */
	public int getUpdatesCount()
	{
		return updatesCount;
	}

	/**
	 * Getter for session
	 * 
	 * @return
	 */
	public String getSession()
	{
		return session;
	}

	/**
	 * Getter for information about silent update
	 * 
	 * @return
	 */
	public boolean isSilent()
	{
		return isSilent;
	}

}
