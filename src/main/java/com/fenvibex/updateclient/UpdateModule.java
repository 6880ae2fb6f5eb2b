package com.fenvibex.updateclient;

import com.fenvibex.updateclient.support.UpdateConstants;

import javax.swing.JProgressBar;

/**
 * Mutable holder for one update entry. UpdateParser fills the flag, URL, file name, versions, name
 * and infoKey. Status, position, enabled and the progress bar keep their defaults until a setter
 * is called.
 */
public class UpdateModule implements UpdateConstants
{
	/**
	 * Flag, that the update is critical
	 */
	private boolean						critical		= false;
	/**
	 * Flag, that update is enabled
	 */
	private boolean						enabled			= true;

	/**
	 * URL to the update file
	 */
	private String						url				= null;
	/**
	 * Name of the update file
	 */
	private String						fileName		= null;
	/**
	 * Currently installed version of this update
	 */
	private String						installedVersion	= null;
	/**
	 * New version of this update
	 */
	private String						newVersion		= null;
	/**
	 * Status of this update
	 */
	private String						status			= "DESELECTED";

	/**
	 * Key, that identify the modul in the response-string
	 */
	private String						infoKey			= null;
	/**
	 * Position of the modul in the update-list
	 */
	private int							position		= -1;

	/**
	 * Name of this module
	 */
	private String						moduleName		= null;
	
	/**
	 * Left null by the parser; it stays null until setProgressBar is called.
	 */
	private JProgressBar progressBar = null;

	

	/**
	 * @param moduleName
	 *            the moduleName to set
	 */
	public void setModuleName(String moduleName)
	{
		this.moduleName = moduleName;
	}

	/**
	 * @return the moduleName
	 */
	public String getModuleName()
	{
		return moduleName;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public void setPosition(int position)
	{
		// The default of -1 means no position has been assigned yet.
		this.position = position;
	}

	/**
	 * @return the position
	 */
	public int getPosition()
	{
		return position;
	}

	/**
	 * @param progressBar - the progressBar to set		
	 */
	public void setProgressBar(JProgressBar progressBar)
	{
		this.progressBar = progressBar;
	}
	
	/**
	 * @return progressBar - the progressBar		
	 */
	public JProgressBar getProgressBar()
	{
		return this.progressBar;
	}
	/**
	 * @param infoKey
	 *            - the infoKey to set
	 */
	public void setInfoKey(String infoKey)
	{
		// UpdateParser passes the full parameter name here, such as update_info2, not only its
		// suffix.
		this.infoKey = infoKey;
	}

	/**
	 * @return the infoKey
	 */
	public String getInfoKey()
	{
		return infoKey;
	}

	/**
	 * @return - enabled
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * @param enabled
	 *            - Flag, that update is enabled
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status)
	{
		// Defaults to "DESELECTED". No value is checked here, so any string is accepted.
		this.status = status;
	}

	/**
	 * @return the critical
	 */
	public boolean isCritical()
	{
		return critical;
	}

	/**
	 * @param critical
	 *            - the critical to set
	 */
	public void setCritical(boolean critical)
	{
		// The parser sets this to true only when the first field is "TRUE" in any case.
		this.critical = critical;
	}

	/**
	 * @return the url
	 */
	public String getUrl()
	{
		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url)
	{
		this.url = url;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * @param fileName
	 *            - the fileName to set
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * @return the installedVersion
	 */
	public String getInstalledVersion()
	{
		return installedVersion;
	}

	/**
	 * @param installedVersion
	 *            the installedVersion to set
	 */
	public void setInstalledVersion(String installedVersion)
	{
		this.installedVersion = installedVersion;
	}

	/**
	 * @return the newVersion
	 */
	public String getNewVersion()
	{
		return newVersion;
	}

	/**
	 * @param newVersion
	 *            the newVersion to set
	 */
	public void setNewVersion(String newVersion)
	{
		this.newVersion = newVersion;
	}
}
